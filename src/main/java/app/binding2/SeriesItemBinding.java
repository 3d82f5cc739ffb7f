/*
 * Binds one SeriesListBean into a grid item, putting its category name into the text view and its
 * category image URL into the icon through ImageLoaderHelper. setSeries stores the bean, sets a
 * bit and requests a rebind. executeBindings takes and clears the bits under the lock and, when
 * either bit is set, writes both values, using null for each when the bean is null.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoaderHelper;

import androidx.databinding.DataBindingComponent;

import com.fenredor.R;
import com.fenredor.vo.SeriesListBean;

/**
 * Bits are 0x1 for a new series bean and 0x2 for a full rebind from invalidateAll(). Both fall in the 0x3 mask
 * used by executeBindings().
 */
public class SeriesItemBinding extends HomeGridProductBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; only card_view needs an id slot (3), while slots 0 to 2 hold
    // the root, icon and name.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 3);
  }
  // views
  public final ConstraintLayout root;
  // runtime
  public long mDirtyFlags = -1L;

  public SeriesItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, since this binding observes nothing.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (CardView) bindings[3]
        , (ImageView) bindings[1]
        );
    this.nameText.setTag(null);
    this.iconImage.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x2 so the first pass writes the views.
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
    // Nothing is observed here, so only setSeries and invalidateAll() mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SeriesListBean seriesBean = this.seriesBean;
    String seriesBeanCateName = null;
    long seriesDirtyFlags = dirtyFlags & 0x3L;
    String seriesBeanCateUrl;
    // The bean is read once into a local; when it is null, both values stay null, so the text is
    // cleared and loadResizedImage gets a null URL.
    if (seriesDirtyFlags != 0 && seriesBean != null) {
        seriesBeanCateUrl = seriesBean.getCate_url();
        seriesBeanCateName = seriesBean.getCate_name();
    } else {
        seriesBeanCateUrl = null;
    }
    if (seriesDirtyFlags != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, seriesBeanCateName);
        ImageLoaderHelper.loadResizedImage(this.iconImage, seriesBeanCateUrl, 0.0f, 0.0f, false);
    }
  }
  @Override
  public void setSeries(SeriesListBean Series) {
    this.seriesBean = Series;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // The bit is set before the property notification and rebind request, so the scheduled pass
    // sees the new bean.
    notifyPropertyChanged(30);
    super.requestRebind();
  }
}
