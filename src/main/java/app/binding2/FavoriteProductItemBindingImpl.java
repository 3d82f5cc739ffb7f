/*
 * Maps a six-slot row and renders one FavoriteBean into title, cover and subtitle. setFavorite
 * stores the bean in mFavorite, sets bit 1 and requests a rebind. executeBindings copies and
 * clears the flags under the lock and reads cover_url, title and price together. It then sets the
 * title text, loads the cover at dp_90 and passes the price to ViewBindingAdapters.setPriceText
 * for the subtitle. The constructor sets every flag bit, clears the bound views' mapping tags and
 * calls invalidateAll, which narrows the flags to 2, so the first pass runs with no bean.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoaderHelper;
import app.binding.ViewBindingAdapters;

import com.fenredor.R;
import com.fenredor.vo.FavoriteBean;

/**
 * Binds one FavoriteBean; no observed fields, so onFieldChange() always returns false.
 */
public class FavoriteProductItemBindingImpl extends FavoriteProductItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 favorite set, bit 2 full rebind; mask 3 covers both.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        // menu and product_name get indices 4 and 5 of the six views; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.product_name, 5);
    }

    public FavoriteProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, cover at 1, title at 2, subtitle at 3, menu at 4 and
        // product_name at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FavoriteProductItemBindingImpl(DataBindingComponent _componentBinding, View root, Object[] nls) {
        // nls[4] (the menu view) and nls[5] (product_name) fill the base's icon and menu
        // parameters, which the base drops, and nls[3] becomes subtitle.
        super(_componentBinding, root, 0, (TextView) nls[2], (ImageView) nls[1], (ImageView) nls[4], (TextView) nls[5], (TextView) nls[3]);
        this.dirtyFlags = -1L;
        this.title.setTag(null);
        this.cover.setTag(null);
        this.rootLayout = (ConstraintLayout) nls[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces a pending bit 1 with 2. Both lie inside the mask 3 that executeBindings
            // checks, so nothing is skipped.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFavorite(FavoriteBean favorite) {
        this.mFavorite = favorite;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies property id 28. setVariable refuses every id, so the bean can only arrive
        // through setFavorite.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String cover_url;
        String title;
        String price;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under the lock means a setFavorite during this pass sets new
            // bits and causes another pass.
            this.dirtyFlags = 0L;
        }
        // Reads the field once, so all three getters use the same bean.
        FavoriteBean favoriteBean = this.mFavorite;
        if ((dirtyFlags & 3) != 0) {
            // A null favorite writes null title, cover and price instead of keeping the previous
            // values.
            if (favoriteBean != null) {
                cover_url = favoriteBean.getCover_url();
                title = favoriteBean.getTitle();
                price = favoriteBean.getPrice();
            } else {
                title = null;
                cover_url = null;
                price = null;
            }
        } else {
            // Without bit 1 or bit 2 the block below does not run, so these nulls are never
            // written to the views.
            title = null;
            cover_url = null;
            price = null;
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
            ImageView imageView = this.cover;
            // The cover is requested at dp_90 in both dimensions.
            ImageLoaderHelper.loadResizedImage(imageView, cover_url, imageView.getResources().getDimension(R.dimen.dp_90), this.cover.getResources().getDimension(R.dimen.dp_90), false);
            // The trailing 0, 0, 0, false, false and 0.0f are the same for every row. Only the
            // view and the price vary.
            ViewBindingAdapters.setPriceText(this.subtitle, price, 0, 0, 0, false, false, 0.0f);
        }
    }
}
