/*
 * Concrete binding for one shopping-bag row: executeBindings reads the title, icon, count
 * description, subtitle and SKU info from the bound ShoppingBagSku and writes them into the row's
 * text views and image. The sku variable and three of the views come from the parent class; this
 * class adds the root layout and countDescView. Bit 1 of dirtyFlags is the full-refresh flag set
 * by invalidateAll, which the constructor calls, and mask 0x3 also admits bit 0.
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

import app.binding.ImageLoaderHelper;

import com.fenredor.R;
import com.fenredor.vo.ShoppingBagSku;

public class ShoppingBagItemBinding extends ShoppingBagSkuBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public final TextView countDescView;
    public long dirtyFlags = -1L;

    public ShoppingBagItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, all found by binding tags: 0 root, 1 image, 2 countView, 3 nameView, 4
        // priceView, 5 countDescView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShoppingBagSku productSku = this.sku;
        String productSkuCountDesc = null;
        String productSkuSkuInfo = null;
        String productSkuIcon = null;
        String productSkuSubtitle = null;
        String productSkuTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null sku leaves every string null, so the texts are cleared and the image loader
            // receives a null icon.
            if (productSku != null) {
                productSkuCountDesc = productSku.getCountDesc();
                productSkuSkuInfo = productSku.getSkuInfo();
                productSkuIcon = productSku.getIcon();
                productSkuSubtitle = productSku.getSubtitle();
                productSkuTitle = productSku.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title goes into countView, the count description into countDescView, the subtitle
            // into nameView and the SKU info into priceView.
            TextViewBindingAdapter.setText(this.countView, productSkuTitle);
            // getDimension converts the 60dp resource to pixels as a float, used for both width
            // and height.
            ImageLoaderHelper.loadResizedImage(this.imageView, productSkuIcon, this.imageView.getResources().getDimension(R.dimen.dp_60), this.imageView.getResources().getDimension(R.dimen.dp_60), false);
            TextViewBindingAdapter.setText(this.countDescView, productSkuCountDesc);
            TextViewBindingAdapter.setText(this.nameView, productSkuSubtitle);
            TextViewBindingAdapter.setText(this.priceView, productSkuSkuInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any earlier flags instead of ORing them in, since the full refresh
                // covers them.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

public ShoppingBagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields: the row observes nothing and only refreshes through dirty flags set in
    // code.
    super(bindingComponent, root, 0
            , (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]
            , (TextView) bindings[4]
            );
    this.countView.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countDescView = (TextView) bindings[5];
    this.countDescView.setTag(null);
    this.nameView.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
    invalidateAll();
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static
    {
        includedLayouts = null;
    viewsWithIds = null;

    }
    
}
