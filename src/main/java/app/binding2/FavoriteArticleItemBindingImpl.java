/*
 * Maps a four-slot row and renders one FavoriteBean. setFavorite stores the bean in the base's
 * public favorite field, sets 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock, reads title and cover_url once, sets the title text and loads the cover at
 * a size taken from dp_60. The constructor clears the bound views' mapping tags and calls
 * invalidateAll, so the first pass shows an empty title before any favorite is set.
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
import com.fenredor.vo.FavoriteBean;

/**
 * Binds a FavoriteBean's title and cover. Bit 0x1 means the favorite was replaced and bit 0x2
 * means a full rebind.
 */
public class FavoriteArticleItemBindingImpl extends FavoriteArticleItemBinding {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the menu view, in slot 3, is found by id. Slots 1 and 2 are bound views and slot 0 is
    // the root.
    sViewsWithIds.put(R.id.menu, 3);
  }
  // views
  public final ConstraintLayout root;

  public FavoriteArticleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, iconImage at 1, titleText at 2 and menu at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FavoriteArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3, the menu view, fills the base's arrowImage parameter, which the base does not keep.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        );
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1 with 0x2. Both bits are inside the 0x3 guard, so no update is
        // skipped.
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
  public void setFavorite(FavoriteBean Favorite) {
    // The bean itself is not observed. Changes inside the same instance show only after
    // setFavorite is called again or after invalidateAll.
    this.favorite = Favorite;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property id 6. setVariable refuses every id, so this setter is the only way to
    // supply the favorite.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is refused, including the 6 that setFavorite reports.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock means a setFavorite during this pass sets new bits
        // and causes another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String favoriteTitle = null;
    String favoriteCoverUrl = null;
    // Reads the field once, so the pass uses one bean even if setFavorite runs meanwhile.
    FavoriteBean favorite = this.favorite;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null favorite leaves title and url null. The text is cleared and the loader
                // receives a null url.
                if (favorite != null) {
                    // read favorite.cover_url
                    favoriteCoverUrl = favorite.getCover_url();
                    // read favorite.title
                    favoriteTitle = favorite.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, favoriteTitle);
        // Width and height both come from the dp_60 dimension, which getDimension returns in
        // pixels.
        ImageLoaderHelper.loadResizedImage(this.iconImage, favoriteCoverUrl, this.iconImage.getResources().getDimension(R.dimen.dp_60), this.iconImage.getResources().getDimension(R.dimen.dp_60), false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): favorite
      flag 1 (0x2L): null
    flag mapping end*/
}
