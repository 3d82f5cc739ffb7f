/*
 * Binds one ProductBean to the home product card: the cover image, the tag list's visibility, the
 * price and the title. setProduct stores the product, sets dirty bit 0x1 and asks for a rebind,
 * and invalidateAll replaces the flags with 0x2. executeBindings later takes and clears the flags
 * under the lock, reads the product's fields once and pushes them to all views. The constructor
 * maps the five tagged views, clears their tags and starts with a full rebind, so a fresh binding
 * binds once even before a product is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageLoaderHelper;
import app.binding.ViewBindingAdapters;
import com.fenredor.vo.ProductBean;

import java.util.List;

/**
 * Binds a ProductBean. With no id map, every bound view is found through its tag across the five
 * slots.
 */
public class ItemHomeProductBindingImpl extends ItemHomeProductBinding {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemHomeProductBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemHomeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 4 hold the card, cover, tag list, price text and name text, and the last two are
    // handed to the superclass in name-then-price order. A localFieldCount of 0 means nothing is
    // observed.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Clears the lookup tags that mapBindings used to find the views. setRootTag then records this
    // binding on the root.
    this.cardView.setTag(null);
    this.coverImage.setTag(null);
    this.tagList.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Schedules the first pass with the full-rebind bit. With no product yet, that pass loads a
    // null cover url, hides the tag list, and writes null price and title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags rather than ORing them, which drops a pending 0x1. 0x2 alone still passes
    // the 0x3 checks in executeBindings.
    synchronized(this) {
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
  public void setProduct(ProductBean Product) {
    // The product is not observed. Edits to the same instance appear only after setProduct or
    // invalidateAll.
    this.mProduct = Product;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Reports the change under id 28 to property listeners, then schedules a rebind.
    notifyPropertyChanged(28);
    super.requestRebind();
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
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A setProduct arriving during the pass sets a
    // fresh bit and causes another rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String productDetailTitle = null;
    int productTagsSizeInt = 0;
    List<String> productTags = null;
    String productNow_price = null;
    String productCover_url = null;
    // Reads mProduct once, so the whole pass uses one instance even if setProduct runs meanwhile.
    ProductBean product = mProduct;
    boolean productTagsSizeIntGtInt_0 = false;
    int productTagsVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null product leaves every value null, and the tag count falls back to 0.
                if (product != null) {
                    // read product.cover_url
                    productCover_url = product.getCover_url();
                    // read product.now_price
                    productNow_price = product.getNow_price();
                    // read product.product_detail_title
                    productDetailTitle = product.getProduct_detail_title();
                    // read product.tags
                    productTags = product.getTags();
                }

                // read product.tags.size(), 0 without tags
                productTagsSizeInt = productTags != null ? productTags.size() : 0;
                // read product.tags.size() > 0
                productTagsSizeIntGtInt_0 = productTagsSizeInt > 0;
        // Bits 0x4 and 0x8 record which side of the visibility choice was taken. They change only
        // the local copy, never mDirtyFlags. For example, three tags sets 0x8 and VISIBLE, while
        // no tags or a null list sets 0x4 and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (productTagsSizeIntGtInt_0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // read product.tags.size() > 0 ? View.VISIBLE : View.GONE
                productTagsVisibility = ((productTagsSizeIntGtInt_0) ? (View.VISIBLE) : (View.GONE));
    }
    // All five views refresh together whenever the product or the full-rebind bit is set. There is
    // no finer split.
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs on every pass with bit 0x1 or 0x2, even with a null url, so the cover is reloaded
        // each time the product is set.
        ImageLoaderHelper.loadResizedImage(this.coverImage, productCover_url, 0.0F, 0.0F, false);
        // An empty or missing tag list hides the tag RecyclerView entirely rather than showing an
        // empty row.
        this.tagList.setVisibility(productTagsVisibility);
        // now_price goes to priceText through the price adapter with fixed zero and false options,
        // and the title goes to nameText as plain text.
        ViewBindingAdapters.setPriceText(this.priceText, productNow_price, 0, 0, 0, false, false, 0.0F);
        TextViewBindingAdapter.setText(this.nameText, productDetailTitle);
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
