/*
 * Binds one ShoppingCarProduct to a shopping cart row card: title, cover image, price, count,
 * selection state, and an enabled flag that depends on the count. setProduct and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings swaps the flags out under the lock,
 * derives every value from the product and its SKU info, and writes the views when 0x1 or 0x2 is
 * set. Enabled and disabled text colors for two text views are set only on a full rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoaderHelper;
import app.binding.ViewBindingAdapters;
import com.fenredor.R;
import com.fenredor.vo.DetailBean;
import com.fenredor.vo.ShoppingCarProduct;
import com.fenredor.vo.SkuInfoBean;

public class ShoppingCarItemBinding extends ItemShoppingBagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots: 0 is the card root, 1 to 7 are tagged views, and 8 and 9 are found
        // by id. The constructor's casts rely on these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.product_name, 9);
    }

    /**
     * Every bit is set at the start, so the binding counts as pending from construction. The
     * constructor's invalidateAll replaces this value with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView;

    public ShoppingCarItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ShoppingCarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.nameText.setTag(null);
        this.addView.setTag(null);
        this.coverView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.priceText.setTag(null);
        this.specText.setTag(null);
        this.countText.setTag(null);
        this.oldPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProduct(@Nullable ShoppingCarProduct product) {
        this.product = product;
        synchronized (this) {
            // 0x1 means a new product and 0x2 a full rebind from invalidateAll(). Mask 0x3 recomputes every
            // product value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is replaced. 0x2 alone still
            // satisfies mask 0x3, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setProduct call during this
        // pass marks the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShoppingCarProduct product = this.product;
        long dirtyProduct = dirtyFlags & 0x3L;
        String productSkuInfoProductDetailTitle;
        boolean productSelected;
        boolean productProductNum1;
        String productProductNumText;
        String productSkuInfoDetailCoverUrl;
        String productSkuInfoNowPrice;
        if (dirtyProduct != 0L) {
            SkuInfoBean productSkuInfo;
            int productProductNum;
            // A null product gives a null SKU, a count of 0 and not selected. The texts and image
            // URL are then null, and the count shows "0".
            if (product != null) {
                productSkuInfo = product.getSku_info();
                productSelected = product.isSelected();
                productProductNum = product.getProduct_num();
            } else {
                productSkuInfo = null;
                productProductNum = 0;
                productSelected = false;
            }
            DetailBean productSkuInfoDetail;
            // Null SKU info leaves the title, price and detail null, so the image loader receives
            // a null URL.
            if (productSkuInfo != null) {
                productSkuInfoDetail = productSkuInfo.getDetail();
                productSkuInfoProductDetailTitle = productSkuInfo.getProduct_detail_title();
                productSkuInfoNowPrice = productSkuInfo.getNow_price();
            } else {
                productSkuInfoNowPrice = null;
                productSkuInfoDetail = null;
                productSkuInfoProductDetailTitle = null;
            }
            // Example: product_num 1 or 0 gives false and disables oldPriceText, while product_num
            // 3 gives true and enables it.
            productProductNum1 = true;
            if (productProductNum <= 1) {
                productProductNum1 = false;
            }
            productProductNumText = String.valueOf(productProductNum);
            productSkuInfoDetailCoverUrl = null;
            if (productSkuInfoDetail != null) {
                productSkuInfoDetailCoverUrl = productSkuInfoDetail.getCover_url();
            }
        } else {
            productSkuInfoProductDetailTitle = null;
            productSkuInfoDetailCoverUrl = null;
            productProductNumText = null;
            productSkuInfoNowPrice = null;
            productSelected = false;
            productProductNum1 = false;
        }
        if (dirtyProduct != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, productSkuInfoProductDetailTitle);
            ViewBindingAdapters.setSelectedState(addView, productSelected);
            ImageView view = coverView;
            // Both target sizes come from the dp_90 dimension in pixels, read from the view's
            // resources.
            ImageLoaderHelper.loadResizedImage(view, productSkuInfoDetailCoverUrl, view.getResources().getDimension(R.dimen.dp_90),
                    coverView.getResources().getDimension(R.dimen.dp_90), false);
            ViewBindingAdapters.setPriceText(priceText, productSkuInfoNowPrice, 0, 0, 0, false, false, 0.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, productProductNumText);
            this.oldPriceText.setEnabled(productProductNum1);
        }
        // These colors do not depend on the product, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0L) {
            TextView view = specText;
            ViewBindingAdapters.setEnabledTextColor(view, ViewDataBinding.getColorFromResource(view, R.color.color_212121), ViewDataBinding.getColorFromResource(specText, R.color.color_d8d8d8));
            TextView view1 = oldPriceText;
            ViewBindingAdapters.setEnabledTextColor(view1, ViewDataBinding.getColorFromResource(view1, R.color.color_212121),
                    ViewDataBinding.getColorFromResource(oldPriceText, R.color.color_d8d8d8));
        }
    }
}
