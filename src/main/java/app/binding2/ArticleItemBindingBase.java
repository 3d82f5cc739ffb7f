/*
 * Base binding for the discover article item layout. It holds the cover image and title views
 * found at inflation, plus the article variable that a concrete subclass binds through setArticle.
 * The three-argument inflate supplies the default binding component and delegates to the
 * four-argument form, which inflates item_discover_article_view under the given parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.R;
import com.fenredor.vo.Article;

public abstract class ArticleItemBindingBase extends ViewDataBinding {
    public final ImageView coverView;
    public final TextView titleView;
    public Article article;

    public ArticleItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.titleView = titleView;
    }

    public static ArticleItemBindingBase inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleItemBindingBase inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ArticleItemBindingBase>inflateInternal(inflater, R.layout.item_discover_article_view, root, attachToRoot, component);
    }

    public abstract void setArticle(Article article);
}
