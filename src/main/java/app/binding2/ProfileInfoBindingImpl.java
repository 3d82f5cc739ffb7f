/*
 * Fills a profile row from six values. Titles and button text go to text views, two Boolean flags
 * set the row and button visibility, and a badge count picks the avatar image through
 * EmptyStateImages. Each setter writes its field, ORs in its own dirty bit, notifies listeners and
 * schedules a rebind. executeBindings takes and clears the bits, then updates only the views whose
 * mask matches. Bit map: 0x1 title, 0x2 subtitle, 0x4 button text, 0x8 badge count, 0x10 showRow,
 * 0x20 showButton, 0x40 full invalidate.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileInfoBindingImpl extends ProfileInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups: the root and its four children are all found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 action button, 2 title, 3 subtitle, 4 avatar.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every view mask below, so a full invalidate rewrites all five
                // views. It is also the only bit this class sets that reaches the 0x44 and 0x48
                // tests for button text and badge count.
                mDirtyFlags = 0x40L;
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
        // Ids 31, 32, 13 and 15 route to the four setters; any other id returns false.
        if (31 == variableId) {
            setShowButton((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setShowRow((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowButton(@Nullable java.lang.Boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setShowRow(@Nullable java.lang.Boolean ShowRow) {
        this.mShowRow = ShowRow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitleText = Title;
        synchronized(this) {
            // Example: setTitle alone leaves dirtyFlags at 0x1, which matches only the 0x41 test,
            // so only titleView is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitleText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter running during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitleText;
        java.lang.String title = mTitleText;
        java.lang.String buttonText = mButtonText;
        java.lang.Integer badgeCount = mBadgeCount;
        int showRowViewGONEViewVISIBLE = 0;
        java.lang.Boolean showRow = mShowRow;
        java.lang.Boolean showButton = mShowButton;
        int showButtonViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x48L) != 0) {



                // read ViewDataBinding.safeUnbox(badgeCount)
                badgeCount = ViewDataBinding.safeUnbox(badgeCount);
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // read ViewDataBinding.safeUnbox(showRow)
                showRow = ViewDataBinding.safeUnbox(showRow);
            if((dirtyFlags & 0x50L) != 0) {
                if(showRow) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewDataBinding.safeUnbox(showRow) ? View.VISIBLE : View.GONE
                showRowViewGONEViewVISIBLE = (showRow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // read ViewDataBinding.safeUnbox(showButton)
                showButton = ViewDataBinding.safeUnbox(showButton);
            if((dirtyFlags & 0x60L) != 0) {
                if(showButton) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewDataBinding.safeUnbox(showButton) ? View.VISIBLE : View.GONE
                showButtonViewGONEViewVISIBLE = (showButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Visibility is written separately from the text, so a showButton change does not
            // rewrite the button label.
            this.actionButton.setVisibility(showButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Example: a null or zero badge count passes 0 to setEmptyStateImage.
            app.binding.EmptyStateImages.setEmptyStateImage(this.avatarView, badgeCount.intValue());
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // rootLayout is the row's own root, so GONE hides the whole item, including its
            // children.
            this.rootLayout.setVisibility(showRowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
