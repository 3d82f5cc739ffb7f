/*
 * Binds one Article to a card layout: the cover view gets the article's cover URL and the title
 * view its title. setArticle and invalidateAll each set a dirty bit and request a rebind, and
 * executeBindings later takes the bits and pushes the values to the views. The binding observes
 * nothing, so the views change only when setArticle or invalidateAll runs again.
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

import com.fenredor.vo.Article;

import app.binding.ImageLoaderHelper;

public class ArticleBinding extends ArticleItemBindingBase {

    /**
     * No included layouts and no views looked up by id; the card, cover and title are the three
     * slots 0, 1 and 2 filled by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = null;

    public final CardView cardView;
    /**
     * Bit 0x1 marks a new article and 0x2 a full invalidation; -1 keeps every bit set until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public ArticleBinding(DataBindingComponent uiComponent, View root) {
        this(uiComponent, root, mapBindings(uiComponent, root, 3, INCLUDES, VIEW_IDS));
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setArticle that arrives while views are
            // written sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String articleTitle = null;
        String articleCoverUrl = null;
        Article article = this.article;

        // Mask 0x3 covers both bits: construction (0x2) then setArticle (0x1) leaves 0x3, and one
        // pass reads the article once. A null article leaves URL and title null, and both are
        // still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (article != null) {
                articleCoverUrl = article.getCover_url();
                articleTitle = article.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoaderHelper.loadResizedImage(this.coverView, articleCoverUrl, 0.0f, 0.0f, false);
            TextViewBindingAdapter.setText(this.titleView, articleTitle);
        }
    }

    @Override
    public void setArticle(Article article) {

        this.article = article;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ArticleBinding(DataBindingComponent uiComponent, View root, Object[] array) {
        super(uiComponent, root, 0
                , (ImageView) array[1]
                , (TextView) array[2]
        );
        this.coverView.setTag(null);
        this.cardView = (CardView) array[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
