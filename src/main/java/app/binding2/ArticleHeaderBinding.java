/*
 * Binds an ArticlesBean to a header item whose five views are found once by mapBindings and passed
 * to the parent binding by slot number. setArticle stores the article, sets dirty flag 0x1 and
 * schedules a rebind, while invalidateAll sets flag 0x2 instead. executeBindings takes and clears
 * the flags, then writes the category's cate_info into titleText and its cate_name into dateText
 * when either flag is set. Every read and write of mDirtyFlags here is synchronized on the
 * binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.fenredor.R;
import com.fenredor.vo.ArticlesBean;

public class ArticleHeaderBinding extends ItemHomeArticleListBinding  {

    public static final IncludedLayouts includes = null;
    /**
     * Only the views with ids line and rv are located by id, at slots 3 and 4 of the array
     * mapBindings builds.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.line, 3);
        idToIndex.put(R.id.rv, 4);
    }

    public ArticleHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Five is the size of the bindings array, slots 0 to 4, which the three-argument
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, idToIndex));
    }
    @Override
    public void setArticle(ArticlesBean article) {
        this.mArticle = article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public ArticleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the order the parent constructor expects: slot 0
        // is the root layout, 3 the line view, 4 the list, and 2 and 1 the two text views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes both texts even if setArticle is never called, in
        // which case both become null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        com.fenredor.vo.ArticlesBean.CateInfoBean articleCateInfo = null;
        java.lang.String titleTextText = null;
        java.lang.String articleCateInfoCateName = null;
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a setArticle that arrives
        // during binding marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenredor.vo.ArticlesBean article = mArticle;

        // Mask 0x3 accepts either flag: after setArticle the flags are 0x1, and 0x1 & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (article != null) {
                    // read article.cateInfo
                    articleCateInfo = article.getCate_info();
                }
            // A null article or null category leaves both strings null, so both text views are
            // cleared.
            if (articleCateInfo != null) {
                // read article.cateInfo.cateInfo
                titleTextText = articleCateInfo.getCate_info();
                // read article.cateInfo.cateName
                java.lang.String cateInfoCateName = articleCateInfo.getCate_name();


                articleCateInfoCateName = cateInfoCateName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, articleCateInfoCateName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 still passes the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the article arrives only through setArticle.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
