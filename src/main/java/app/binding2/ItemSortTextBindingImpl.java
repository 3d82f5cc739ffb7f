/*
 * Turns a SortEntity's selected flag and category name into the item's look: the selected state of
 * the frame and text, the divider's visibility and the text itself. setSortEntity stores the
 * entity and sets bit 0x1. executeBindings takes and clears the flags, reads the entity once and
 * updates all three views. It applies the fixed selector colours only when bit 0x2 from
 * invalidateAll is set. The constructor clears the view tags and schedules that initial pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.fenredor.R;
import com.fenredor.vo.SortEntity;

/**
 * Binds one SortEntity to a frame, its text and a divider. Dirty bits: 0x1 a new entity, 0x2 the
 * initial pass. No viewIds are used; the three views take indices 0 to 2 directly.
 */
public class ItemSortTextBindingImpl extends ItemSortTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;
    // views
    public final FrameLayout frameLayout;

    public ItemSortTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public ItemSortTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the divider and slot 1 the text, passed in the superclass's divider-then-text
        // order. Slot 0, the frame, is kept in this class.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.divider.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.sortTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, so any later invalidateAll also reapplies the
                // selector colours, not only the entity values.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSortEntity(SortEntity SortEntity) {
        this.mSortEntity = SortEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 33 for this variable, then schedules a rebind.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one entity even if setSortEntity runs meanwhile.
        SortEntity sortEntity = mSortEntity;
        boolean sortEntitySelect1 = false;
        String sortEntityCateName = null;
        int dividerVisibility = 0;

        // A null entity counts as unselected with a null name, which also hides the divider.
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: an entity with select true and cate_name "Shoes" gives a selected state
                // of true, the text Shoes and a VISIBLE divider.
                sortEntitySelect1 = sortEntity != null ? sortEntity.isSelect() : false;
                sortEntityCateName = sortEntity != null ? sortEntity.getCate_name() : null;

                // the divider is shown only for the selected entry
                dividerVisibility = ((sortEntitySelect1) ? (View.VISIBLE) : (View.GONE));
            // Bits 0x4 and 0x8 record the branch in the local copy only, and mDirtyFlags keeps no
            // trace of them.
            if((dirtyFlags & 0x3L) != 0) {
                if(sortEntitySelect1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setVisibility(dividerVisibility);
            // Frame and text get the same selected state, so the selector background and text
            // colour switch together.
            ViewBindingAdapters.setSelectedState(this.frameLayout, sortEntitySelect1);
            ViewBindingAdapters.setSelectedState(this.sortTextView, sortEntitySelect1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortTextView, sortEntityCateName);
        }
        // These colour pairs use fixed resources and are set only on the initial pass.
        if ((dirtyFlags & 0x2L) != 0) {

            // color_f4f4f4 and white are read through the frame's context, converted to drawables
            // and passed as the frame's two selector backgrounds.
            ViewBindingAdapters.setSelectorBackground(this.frameLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.frameLayout, R.color.color_f4f4f4)), androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.frameLayout, R.color.white)));
            // The text gets color_4d4d4d and color_b67659 as its two selector colours, so its
            // colour follows the selected state set above.
            ViewBindingAdapters.setSelectedTextColor(this.sortTextView, ViewDataBinding.getColorFromResource(this.sortTextView, R.color.color_4d4d4d), ViewDataBinding.getColorFromResource(this.sortTextView, R.color.color_b67659));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
