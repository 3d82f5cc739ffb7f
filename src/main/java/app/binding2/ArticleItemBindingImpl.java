/*
 * Maps a three-slot card row and renders one Article's cover. setArticle stores the article, sets
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags, reads cover_url
 * once, and passes it to ImageLoaderHelper.loadResizedImage. setVariable refuses every id, so the
 * article can only be set through setArticle.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoaderHelper;

import com.fenredor.R;
import com.fenredor.vo.Article;

/**
 * One card per Article; only the cover image is bound.
 */
public class ArticleItemBindingImpl extends ArticleItemBinding {

    /**
     * Null because the card includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // card_view has an id but no expression and takes slot 2, after the root at 0 and
        // imageView at 1.
        sViewsWithIds.put(R.id.card_view, 2);
    }

    public final ConstraintLayout root;

    public ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Only imageView and the root carried mapping tags, because card_view was found by id.
        this.imageView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setArticle(Article article) {
        this.mArticle = article;
        synchronized (this) {
            // Bit 0x1 alone reruns the image load, since executeBindings guards on 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 6. setVariable refuses 6 like every other id, so this
        // id cannot be set generically.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, including the 6 that setArticle reports.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setArticle during this pass sets new bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleCoverUrl = null;
        // Reads the field once, so the whole pass uses one article even if setArticle replaces it
        // meanwhile.
        com.fenredor.vo.Article article = this.mArticle;

        // With a null article the URL stays null and is still passed to loadResizedImage.
        if ((dirtyFlags & 0x3L) != 0) {
                if (article != null) {
                    // read article.cover_url
                    articleCoverUrl = article.getCover_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The same 0f, 0f and false go with every URL, null or not. Only the view and the
                // URL vary between rows.
                ImageLoaderHelper.loadResizedImage(this.imageView, articleCoverUrl, 0f, 0f, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites pending bits with the full-rebind bit, which the 0x3 guard also covers.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 0x1: article, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
