package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import c.k.g_2;
import c.p.a0;
import c.p.b0;
import c.p.d0;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
    public T binding;
    abstract public int getLayoutId();

    public static <V extends a0> V getViewModel(d0 provider, Class<V> modelClass) {
        return new b0(provider).a(modelClass);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // binding is assigned only in onCreateView, so this relies on that callback having run
        // before this one.
        binding.a(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment machinery attaches the returned
        // root view itself.
        binding = g_2.a(inflater, getLayoutId(), container, false);
        return binding.b();
    }


}
