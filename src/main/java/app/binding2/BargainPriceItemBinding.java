/*
 * Binds one bargain-price list item by taking a BargainPriceBean and writing its cover image,
 * product name and activity texts into the card's views. The constructor maps the inflated tree
 * into a seven-slot array, hands the views to the superclass, clears their tags and calls
 * invalidateAll(), which schedules a first full pass. setBargainPrice() stores the bean, marks it
 * dirty and requests a rebind. executeBindings() later takes and clears the dirty bits under the
 * lock, reads the bean's fields and pushes them into the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoaderHelper;

import com.fenredor.R;
import com.fenredor.vo.BargainPriceBean;

/**
 * Binds one BargainPriceBean; no observed fields, so onFieldChange() always returns false.
 */
public class BargainPriceItemBinding extends BargainItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = null;
        // Slots 5 and 6 are views that are captured by id but have no binding expressions; slots 0
        // to 4 come from tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.card_view, 6);
    }

    public BargainPriceItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 must exceed the highest slot index used, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BargainPriceItemBinding(DataBindingComponent _componentBinding, View root, Object[] nls) {
        super(_componentBinding, root, 0, (CardView) nls[6], (ConstraintLayout) nls[0], (ImageView) nls[2], (View) nls[5], (TextView) nls[3], (TextView) nls[4], (TextView) nls[1]);
        // Starts with every bit set until invalidateAll() narrows it to the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views, so they do not remain on
        // the views.
        this.container.setTag(null);
        this.cover.setTag(null);
        this.title.setTag(null);
        this.oldPrice.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; the mask 3 in executeBindings() includes it, so the
            // first pass binds even with a null bean.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The bean can only be set through setBargainPrice(); this generic id-based setter accepts
        // nothing.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBargainPrice(BargainPriceBean bargainPrice) {
        this.mBargainPrice = bargainPrice;
        synchronized (this) {
            // Bit 1 marks the bean as changed.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String product_name;
        BargainPriceBean.ActivityDescBean activityDesc;
        String cover_url;
        String title;
        String info;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a bean set during binding raises
            // new bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BargainPriceBean bargainPriceBean = this.mBargainPrice;
        // 3 = bean changed (1) or full rebind (2). Example: after the constructor the flags are 2,
        // and 2 & 3 is nonzero. A null bean then gives null for every string, and the views are
        // cleared.
        if ((dirtyFlags & 3) != 0) {
            if (bargainPriceBean != null) {
                product_name = bargainPriceBean.getProduct_name();
                activityDesc = bargainPriceBean.getActivityDesc();
                cover_url = bargainPriceBean.getCover_url();
            } else {
                cover_url = null;
                activityDesc = null;
                product_name = null;
            }
            // A bean without an activity description leaves both activity texts null.
            if (activityDesc != null) {
                title = activityDesc.getTitle();
                info = activityDesc.getInfo();
            } else {
                info = null;
                title = null;
            }
        } else {
            cover_url = null;
            product_name = null;
            info = null;
            title = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageLoaderHelper.loadResizedImage(this.cover, cover_url, 0.0f, 0.0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, product_name);
            // The activity info goes into oldPrice and the activity title goes into price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, title);
        }
    }
}
