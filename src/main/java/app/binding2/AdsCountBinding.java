/*
 * Binds a splash countdown: the SplashViewModel's countdown LiveData is shown as text in the
 * inherited TextView inside a ConstraintLayout root. Setting the model, or a new countdown value,
 * sets a dirty bit and schedules a rebind. executeBindings then re-reads the value, re-registers
 * the observer and writes the text.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public class AdsCountBinding extends ImageTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ads view is located by id, into slot 2; slots 0 and 1 come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ads, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdsCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdsCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the countdown LiveData at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.textView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the constant flag and lies inside the 0x7 mask, so the first bind always
                // sets the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id and returns false for any other.
        if (40 == variableId) {
            setViewModel((app.launch.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.launch.SplashViewModel ViewModel) {
        // Stores the model and sets 0x2, so the next bind reads the countdown LiveData from the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for field id 0; any other id returns false.
     */
    public final boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        app.launch.SplashViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue = null;
        java.lang.Integer viewModelCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue1 = 0;

        // 0x7 covers the count, model and constant flags, so any change re-reads the model and its
        // countdown.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel
                viewModel = mViewModel;


                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCountdown();
                    }
                    // Observes the current LiveData in slot 0, or drops the observer when it is
                    // null.
                    updateLiveDataRegistration(0, viewModelCount);


                    // A missing model, LiveData or value leaves the Integer null; safeUnbox turns
                    // that into 0, so the text shows "0" instead of failing. A value of 5 becomes
                    // "5".
                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.count.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValue);


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.count.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue1);
        }
        // Uses the same mask as the read block, so the text is set exactly when it was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
