/*
 * Concrete binding for a selectable tag chip. setFindTag stores a FindTag and marks 0x1; the pass
 * then writes its name and selected state to tagView. The initial pass, 0x2 from invalidateAll,
 * also installs the text colors and backgrounds for both states. With no id map, both views are
 * found by binding tag: the root at slot 0 and tagView at slot 1.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.fenredor.R;
import com.fenredor.vo.FindTag;

public class TagItemBinding extends FindTagFilterBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;

    public TagItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and tagView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public TagItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the one-time resource setup; 0x1 is left for FindTag changes.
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
    public void setFindTag(FindTag FindTag) {
        this.findTag = FindTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // requestRebind schedules a single pass, so several setFindTag calls before it runs are
        // handled together.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean findTagSelectEquals1 = false;
        FindTag findTag = this.findTag;
        String findTagTagName = null;
        int findTagSelect = 0;

        // Mask 0x3 lets either bit trigger the read. A null FindTag gives a selected value of 0
        // and a null name, so the text is cleared and the chip shows as unselected.
        if ((dirtyFlags & 0x3L) != 0) {

                findTagSelect = findTag != null ? findTag.getSelected() : 0;
                findTagTagName = findTag != null ? findTag.getTagName() : null;

                // Only a value of exactly 1 counts as selected; for example, 2 gives false.
                findTagSelectEquals1 = (findTagSelect) == ((1));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, findTagTagName);
            ViewBindingAdapters.setSelectedState(this.tagView, findTagSelectEquals1);
        }
        // Colors and drawables are loaded only on the initial pass; a later setFindTag, which sets
        // only 0x1, skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setSelectedTextColor(this.tagView, ViewDataBinding.getColorFromResource(this.tagView, R.color.color_1f2d3d), ViewDataBinding.getColorFromResource(this.tagView, R.color.white));
            ViewBindingAdapters.setSelectorBackground(this.tagView, ViewDataBinding.getDrawableFromResource(this.tagView, R.drawable.shape_bg_f4f4f4_r45), ViewDataBinding.getDrawableFromResource(this.tagView, R.drawable.shape_bg_b67659_r45));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
