/*
 * Binds a mine-page action row from six inherited values: title, icon, hint icon, hint, hint
 * colour and the click listener. Each setter stores its value and calls markDirty with its own
 * bit. executeBindings takes and clears the flags and updates only the views whose bit, or the
 * full-rebind bit 0x40, is set. The constructor maps six tagged slots, hands five views to
 * ItemStatusBinding and ends with invalidateAll, so the first pass applies every value.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapters;
import app.mine.MineClickListener;

/**
 * One row of the mine page: icon (index 1), title (2), hint (3), hint icon (4) and divider (5).
 * A click on the row goes to the MineClickListener, which tells the rows apart by the id the
 * include gives the root.
 */
public class ItemMineActionListBinding extends ItemStatusBinding {

    /**
     * There are no includes and no id table, so all six slots are found by tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 1 title, 2 icon, 4 hintIcon, 8 filterState, 0x10 hint, 0x20 hintColor, 0x40 full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public ItemMineActionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemMineActionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not kept as a field. Slots 1 to 5 go to the superclass in the order icon, hint
        // icon, title, hint, divider, and the divider gets no binding here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x40, which every mask in executeBindings includes,
            // so one pass refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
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
     * Shared by all six setters. It ORs the setter's bit under the lock, so bits from several
     * setters build up until one pass, then schedules the rebind. No property-change notification
     * is sent.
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
    public void setIcon(Integer icon) {
        this.mIcon = icon;
        markDirty(0x2L);
    }

    @Override
    public void setHintIcon(Integer hintIcon) {
        this.mHintIcon = hintIcon;
        markDirty(0x4L);
    }

    @Override
    public void setFilterState(MineClickListener filterState) {
        this.mFilterState = filterState;
        markDirty(0x8L);
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        markDirty(0x10L);
    }

    @Override
    public void setHintColor(String hintColor) {
        this.mHintColor = hintColor;
        markDirty(0x20L);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock, so a setter called during the pass marks a new bit
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        // A null icon skips the call, so setIcon(null) leaves the earlier image on the left icon.
        if ((dirtyFlags & 0x42L) != 0 && mIcon != null) {
            ViewBindingAdapters.setImageRes(this.leftIcon, mIcon);
        }
        // The hint icon shows only when one is set.
        if ((dirtyFlags & 0x44L) != 0) {
            if (mHintIcon != null) {
                ViewBindingAdapters.setImageRes(this.rightIcon, mHintIcon);
            }
            // Visibility follows the value on every pass with 0x4 or 0x40, so setting the hint
            // icon to null hides the view.
            this.rightIcon.setVisibility(mHintIcon != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            final MineClickListener listener = mFilterState;
            // Setting null removes the row's click handler, so the row stops reacting to clicks.
            getRoot().setOnClickListener(listener == null ? null : v -> listener.onClick(v));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, mHint);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Hint text and hint colour have separate bits, so a new colour alone re-colours the
            // hint without rewriting its text.
            ViewBindingAdapters.setTextColorHex(this.subtitleText, mHintColor);
        }
    }
}
