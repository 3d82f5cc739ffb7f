/*
 * Shows the login user's mobile and unionid from a UserInfoViewModel and titles the included
 * toolbar. setViewModel stores the model, sets dirty bit 0x2 and schedules a rebind. invalidateAll
 * sets 0x4 and also invalidates the toolbar. executeBindings reads the model under mask 0x6 and
 * writes both text views. It sets the toolbar title only under 0x4, then runs the toolbar's
 * pending bindings. Bit 0x1 records a change the toolbar reports through onFieldChange.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

import app.user.UserInfoViewModel;

public class AccountBindingImpl extends AccountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is phoneLayout (which holds the toolbar include in slot
        // 4), 2 is mobileText and 3 is unionidText. Slots 5 to 7 are found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_layout, 5);
        sViewsWithIds.put(R.id.wx_layout, 6);
        sViewsWithIds.put(R.id.btn_logout, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout phoneLayout;
    @NonNull
    public final android.widget.TextView mobileText;
    @NonNull
    public final android.widget.TextView unionidText;

    public AccountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 7 as the logout button, slots 5 and 6 as the two layouts and slot 4 as the
        // toolbar. The count 1 gives onFieldChange a single slot, 0, which is used for the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (app.binding2.ToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLayout = (android.widget.LinearLayout) bindings[1];
        this.phoneLayout.setTag(null);
        this.mobileText = (android.widget.TextView) bindings[2];
        this.mobileText.setTag(null);
        this.unionidText = (android.widget.TextView) bindings[3];
        this.unionidText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x4, which both executeBindings masks (0x6 and 0x4)
                // include, so every view is rewritten.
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
        // Only variable id 40 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (40 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test but not the 0x4 test, so a new model rewrites the two
            // texts without resetting the toolbar title.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that id 40 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.binding2.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(app.binding2.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String viewModelLoginUserMobile = null;
        com.fenredor.vo.LoginUserDto viewModelLoginUser = null;
        java.lang.String viewModelLoginUserUnionid = null;
        UserInfoViewModel viewModel = mViewModel;

        // A null model or a null login user leaves both strings null, so the text views are set to
        // null rather than keeping stale values.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginUser
                    viewModelLoginUser = viewModel.getLoginUser();
                }


                if (viewModelLoginUser != null) {
                    // read viewModel.loginUser.mobile
                    viewModelLoginUserMobile = viewModelLoginUser.getMobile();
                    // read viewModel.loginUser.unionid
                    viewModelLoginUserUnionid = viewModelLoginUser.getUnionid();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, viewModelLoginUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unionidText, viewModelLoginUserUnionid);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbar.setTitle(getRoot().getResources().getString(R.string.mine_setting));
            this.toolbar.setBackVisible(true);
        }
        // Runs after the title and back visibility are set, so the toolbar applies them in this
        // same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
