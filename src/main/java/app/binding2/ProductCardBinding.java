/*
 * Binds a product card: it reads a ProductBean's cover url, price, detail title and tag list and
 * pushes them into an image, two text views and a tag RecyclerView inside a CardView root. It
 * observes no fields, so only setProduct or invalidateAll mark it dirty. executeBindings then
 * snapshots and clears the flags and rewrites every view from the current product.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoaderHelper;

public class ProductCardBinding extends ProductItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // All five views are found by layout tag, so neither an include table nor an id table is
        // needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slots 1 to 4 are handed to the parent's image, tag list and two text
        // views, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.productImage.setTag(null);
        this.tagList.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the constant flag and lies inside the 0x3 mask, so the first bind always
                // fills the views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the product id; any other returns false.
        if (28 == variableId) {
            setProduct((com.fenredor.vo.ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.fenredor.vo.ProductBean Product) {
        // Stores the product and sets 0x1, and the next bind reads it in full. Changes made inside
        // the same ProductBean later are not seen until setProduct or invalidateAll runs again.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setProduct during the bind schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productNowPrice = null;
        java.lang.String productProductDetailTitle = null;
        com.fenredor.vo.ProductBean product = mProduct;
        int productTagsSize = 0;
        boolean productTagsSizeInt0 = false;
        int productTagsSizeInt0ViewVISIBLEViewGONE = 0;
        java.lang.String detailCoverUrl = null;
        java.util.List<java.lang.String> productTags = null;
        com.fenredor.vo.DetailBean detail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product every value keeps its default: null texts and url and zero
                // tags, so the tag list is hidden.
                if (product != null) {
                    // read product.now_price
                    productNowPrice = product.getNow_price();
                    // read product.product_detail_title
                    productProductDetailTitle = product.getProduct_detail_title();
                    // read product.detail
                    detail = product.getDetail();
                    // read product.tags
                    productTags = product.getTags();
                }


                // A product without detail yields a null cover url, which is passed to the image
                // loader as is.
                if (detail != null) {
                    // read product.detail.cover_url
                    detailCoverUrl = detail.getCover_url();
                }
                // Example: a tag list of size 3 gives 3 > 0, so the list becomes VISIBLE; a null
                // or empty list gives 0 and GONE.
                if (productTags != null) {
                    // read product.tags.size()
                    productTagsSize = productTags.size();
                }


                // read product.tags.size() > 0
                productTagsSizeInt0 = (productTagsSize) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(productTagsSizeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read product.tags.size() > 0 ? View.VISIBLE : View.GONE
            productTagsSizeInt0ViewVISIBLEViewGONE = ((productTagsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is written on each bind, because all of them depend only on the product.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoaderHelper.loadResizedImage(this.productImage, detailCoverUrl, 0.0f, 0.0f, false);
            this.tagList.setVisibility(productTagsSizeInt0ViewVISIBLEViewGONE);
            // The price string is formatted through ViewBindingAdapters.setPriceText, with zero
            // and false for its remaining arguments.
            app.binding.ViewBindingAdapters.setPriceText(this.productName, productNowPrice, 0, 0, 0, false, false, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productProductDetailTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.tags.size() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): product.tags.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
