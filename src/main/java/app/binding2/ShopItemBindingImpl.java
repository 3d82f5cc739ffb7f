/*
 * Shows one product in a card: its cover image, loaded at a fixed square size, and its detail
 * title. setProduct stores the product and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock, then refreshes both views whenever
 * either bit is set. The product is not observed, so later changes to it appear only after
 * setProduct is called again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoaderHelper;

import com.fenredor.R;
import com.fenredor.vo.ProductBean;

/**
 * Bits are 0x1 for a new product and 0x2 for a full rebind from invalidateAll(). Both fall in mask 0x3.
 */
public class ShopItemBindingImpl extends ShopItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no id-only views, so the map is null. The slot count 3 covers just root, image and
    // title (slots 0 to 2).
    sViewsWithIds = null;
  }
  // views
  public final CardView root;
  // runtime
  public long mDirtyFlags = -1L;

  public ShopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ShopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.image.setTag(null);
    this.root = (CardView) bindings[0];
    this.root.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Sets 0x2 and schedules the first pass, which fills both views even before any product is
    // set: the cover URL and the title are then null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assignment, not OR, so earlier bits are dropped; 0x2 alone still passes the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so only setProduct and invalidateAll() mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductBean product = this.product;
    String productCoverUrl = null;
    // Example: after setProduct alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both the
    // image and the title are refreshed.
    long productDirtyFlags = dirtyFlags & 0x3L;
    String productProductDetailTitle;
    // A null product leaves both cover URL and title null, and both are still passed on below.
    if (productDirtyFlags != 0 && product != null) {
        productCoverUrl = product.getCover_url();
        productProductDetailTitle = product.getProduct_detail_title();
    } else {
        productProductDetailTitle = null;
    }
    if (productDirtyFlags != 0) {
        ImageView imageView = this.image;
        // Both size arguments come from dp_80, read through getDimension as pixel floats. Width
        // and height therefore always match.
        ImageLoaderHelper.loadResizedImage(imageView, productCoverUrl, imageView.getResources().getDimension(R.dimen.dp_80),
                this.image.getResources().getDimension(R.dimen.dp_80), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productProductDetailTitle);
    }
  }
  @Override
  public void setProduct(ProductBean Product) {
    // Stored before the bit is set, so the pass the bit schedules reads the new product.
    this.product = Product;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
}
