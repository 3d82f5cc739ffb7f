/*
 * Gives fragments a data-binding view: onCreateView inflates the layout id a subclass returns and
 * keeps the binding, and onActivityCreated later makes the fragment the binding's lifecycle owner
 * so bound LiveData refreshes the views.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
    public T binding;
    abstract public int getLayoutId();

    public static <V extends ViewModel> V getViewModel(ViewModelStoreOwner owner, Class<V> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.setLifecycleOwner(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }


}
