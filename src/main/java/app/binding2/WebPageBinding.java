/*
 * Binds a web page screen: a LinearLayout root holding an included toolbar, a ProgressBar and a
 * WebView. The only variable is a url string, which executeBindings writes into the toolbar as its
 * hint; the toolbar's check state is set to false whenever the constant flag is set. A change to
 * the url or to the toolbar binding sets dirty bits and schedules a rebind. The toolbar is
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenredor.R;

public class WebPageBinding extends WebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included into the root at slot 1, and the progress bar and web
        // view are found by id into slots 2 and 3, for 4 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the toolbar binding at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (app.binding2.ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the constant flag and falls inside both masks in executeBindings, so the
                // first bind sets the hint and the check state.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the url id and returns false for any other.
        if (39 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        // Sets 0x2, which falls in the 0x6 mask but not in 0x4, so the next bind rewrites only the
        // hint and leaves the check state alone.
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.binding2.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 for field id 0. That bit lies outside both masks, so such a change only leads to
     * the toolbar rebinding itself through executeBindingsOn.
     */
    public final boolean onChangeToolbar(app.binding2.ToolbarBinding Toolbar, int fieldId) {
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
        java.lang.String url = mUrl;
        // Example: after setUrl the flags are 0x2. 0x2 & 0x6 is nonzero, so the hint updates,
        // while 0x2 & 0x4 is zero, so setChecked is skipped. A null url is passed on as a null
        // hint.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setHint(url);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read java.lang.Boolean.FALSE
            this.toolbar.setChecked(java.lang.Boolean.valueOf(false));
        }
        // Runs the toolbar's own pending bindings after its hint and check state have been set
        // here.
        executeBindingsOn(toolbar);
    }

    // setters
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Also forwarded to the included toolbar, so its observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): url
        flag 2 (0x4L): java.lang.Boolean.FALSE
    flag mapping end*/
}
