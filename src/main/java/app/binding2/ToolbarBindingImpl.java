/*
 * Drives a toolbar layout from setter values: each shown setter stores its value, then ORs its own
 * bit into mDirtyFlags through markDirty and requests a rebind. executeBindings takes and clears
 * the bits under the lock and updates only the views whose bit, or the full-rebind bit 0x80, is
 * set. Nothing is observed, so only the shown setters and invalidateAll lead to a pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapters;

/**
 * The toolbar include: back icon (index 1), title (2), action icon (3) and bottom line (4). The
 * variables the layout does not show (description, checked, maxLines, showMenu, showRow) are only
 * stored.
 */
public class ToolbarBindingImpl extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public String mTitle;
    public String mTitleColor;
    public Integer mBackIcon;
    public Boolean mBackVisible;
    public Boolean mActionVisible;
    public Boolean mShowDivider;
    public Boolean mShowMenu;
    public Boolean mShowRow;

    /**
     * Bits: 1 title, 2 titleColor, 4 backIcon, 8 backVisible, 0x10 actionVisible, 0x20
     * showDivider, 0x40 hint, 0x80 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root and the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root ConstraintLayout, goes in as rootLayout; indexes 1 to 4 follow the
        // order the superclass constructor expects.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.arrowView.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask in executeBindings, so the first pass, scheduled from the
            // constructor, reaches every check; a null icon or null back flag still skips its own.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shared by the shown setters. The bit is ORed under the lock, so bits from several setters
     * build up until the next pass.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        markDirty(0x1L);
    }

    @Override
    public void setTitleColor(String titleColor) {
        this.mTitleColor = titleColor;
        markDirty(0x2L);
    }

    @Override
    public void setBackIcon(Integer backIcon) {
        this.mBackIcon = backIcon;
        markDirty(0x4L);
    }

    @Override
    public void setBackVisible(Boolean backVisible) {
        this.mBackVisible = backVisible;
        markDirty(0x8L);
    }

    @Override
    public void setActionVisible(Boolean actionVisible) {
        this.mActionVisible = actionVisible;
        markDirty(0x10L);
    }

    @Override
    public void setShowDivider(Boolean showDivider) {
        this.mShowDivider = showDivider;
        markDirty(0x20L);
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        markDirty(0x40L);
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
    }

    @Override
    public void setMaxLines(Integer maxLines) {
        this.mMaxLines = maxLines;
    }

    @Override
    public void setShowMenu(Boolean showMenu) {
        this.mShowMenu = showMenu;
    }

    @Override
    public void setShowRow(Boolean showRow) {
        this.mShowRow = showRow;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setTitle and setBackIcon dirtyFlags is 0x5. 0x5 & 0x81 and 0x5 & 0x84 are
        // nonzero while 0x5 & 0x82 is 0, so only the title text and the icon are rebound.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, mTitle);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Runs for 0x2 or 0x80 only, so a title change alone leaves the colour as it was.
            ViewBindingAdapters.setTextColorHex(this.valueText, mTitleColor);
        }
        // A null icon keeps the layout's back icon.
        if ((dirtyFlags & 0x84L) != 0 && mBackIcon != null) {
            ViewBindingAdapters.setImageRes(this.iconView, mBackIcon);
        }
        // A null back flag keeps what the layout or the screen set; the line shows unless set to
        // false; the action icon shows only when set to true.
        if ((dirtyFlags & 0x88L) != 0 && mBackVisible != null) {
            this.iconView.setVisibility(Boolean.FALSE.equals(mBackVisible) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.badgeView.setVisibility(ViewDataBinding.safeUnbox(mActionVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.arrowView.setVisibility(Boolean.FALSE.equals(mShowDivider) ? View.GONE : View.VISIBLE);
        }
        // The hint shows in the title's place while no title is set.
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null hint removes any hint on valueText.
            this.valueText.setHint(mHint);
        }
    }
}
