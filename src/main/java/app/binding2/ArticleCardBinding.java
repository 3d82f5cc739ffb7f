/*
 * Binds a single string, the title, into a card layout. setTitle stores it and sets dirty bit 0x1,
 * and the next executeBindings pass hands it to ImageLoaderHelper.loadResizedImage as the source
 * for imageView. The two-argument constructor finds the views with mapBindings; the three-argument
 * one passes them to CardTitleBinding and calls invalidateAll, so a first pass is always queued.
 * Setters and invalidateAll write the bits under the object lock, and executeBindings reads and
 * clears them.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ArticleCardBinding extends CardTitleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ArticleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 2 binding slots, the CardView at 0 and the ImageView at 1. With no include
        // table and no id table, they are filled only from tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ArticleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable fields are registered for this binding.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-pass bit; together with the title bit it forms the 0x3 mask
                // checked in executeBindings().
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending work.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before a rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a setTitle during this pass sets bits for
        // a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x3 covers a new title (0x1) and invalidateAll (0x2). After setTitle alone, dirtyFlags
        // is 0x1 and 0x1 & 0x3 is nonzero, so the image loads again.
        if ((dirtyFlags & 0x3L) != 0) {
                // Both sizes are 0.0F and the last argument is false.
                app.binding.ImageLoaderHelper.loadResizedImage(imageView, title, 0.0F, 0.0F, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
