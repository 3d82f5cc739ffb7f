/*
 * Drives a full-screen fail layout from a BaseViewModel: the root's visibility follows the model's
 * refreshing LiveData, and the action button calls the model's onReload. setActionHandler sets bit
 * 0x2, a change in the observed LiveData arrives through onFieldChange and sets 0x1, and
 * invalidateAll sets 0x4. executeBindings re-reads refreshing on any of these, re-registers it as
 * observed field 0 and sets the visibility. The button's listener is attached only on the 0x4
 * pass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

/**
 * The root is VISIBLE only when the boolean derived from the handler's refreshing LiveData is
 * true, and GONE otherwise. actionButton clicks go to the handler's onReload.
 */
public class LoadingFullFailBindingImpl extends LoadingFullFailBinding implements app.listener.ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views in the id table take slots 2 to 4 and go to the superclass after the button as
        // icon, description and message. The button and the root are found by tag in slots 1 and
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_desc, 2);
        sViewsWithIds.put(R.id.tv_empty_message, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public LoadingFullFailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the button and the three views in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LoadingFullFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, matching the single case 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        // The root layout in slot 0 is kept here because it is the view whose visibility is bound.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll(), because the initial bit 0x4 makes executeBindings() attach this listener
        // to actionButton.
        this.clickListener = new app.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial bit. It attaches the click listener once and, being inside
                // 0x7, also evaluates visibility.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setActionHandler(app.base.BaseViewModel actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new handler re-reads refreshing and updates
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        // Reports id 40 for the handler variable before scheduling the rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the refreshing LiveData registered in
        // executeBindings. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActionHandlerEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActionHandlerEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ActionHandlerEnabled, int fieldId) {
        // Field id 0 means the LiveData's value changed, and 0x1 makes the next pass re-read it.
        // This method only marks the flag, and returning true tells the binding to schedule the
        // rebind.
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
        androidx.lifecycle.LiveData<java.lang.Boolean> actionHandlerEnabled = null;
        // Read once, so the whole pass uses one handler even if setActionHandler runs meanwhile.
        app.base.BaseViewModel actionHandler = mActionHandler;
        boolean actionHandlerEnabledGetBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {
                        // With a null handler, refreshing stays null and the root's visibility is
                        // derived from null.
                        if (actionHandler != null) {
                            // read actionHandler.refreshing
                            actionHandlerEnabled = actionHandler.getRefreshing();
                        }
                    // Runs on every such pass, so a new handler moves the observation to that
                    // model's LiveData, and a null handler leaves slot 0 observing nothing.
                    // Updates arrive only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, actionHandlerEnabled);

                    // Example: refreshing holding true gives VISIBLE. False, no value yet or a
                    // null handler all unbox to false and give GONE.
                    actionHandlerEnabledGetBoolean = ViewDataBinding.safeUnbox(actionHandlerEnabled != null ? actionHandlerEnabled.getValue() : null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(actionHandlerEnabledGetBoolean) {
                            // As in the flag table, 0x10 marks true and 0x8 marks false, in the
                            // local copy only.
                            dirtyFlags |= 0x10L;}
                        else {
                            dirtyFlags |= 0x8L;}
                    }
        }
        // The listener is attached only on the initial pass. A new handler needs no reattachment,
        // since the click callback reads mActionHandler at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rootLayout.setVisibility(((actionHandlerEnabledGetBoolean) ? (View.VISIBLE) : (View.GONE)));
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the latest handler given to setActionHandler gets the call, and a
        // click with no handler is ignored. sourceId is not checked because only one listener (id
        // 1) exists.
        app.base.BaseViewModel actionHandler = mActionHandler;
        boolean actionHandlerJavaLangObjectNull = false;

        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler.onReload();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler.refreshing
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): actionHandler.refreshing is false
        flag 4 (0x10L): actionHandler.refreshing is true
    flag mapping end*/
}
