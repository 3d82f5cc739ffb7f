/*
 * Abstract binding for the home article item layout, holding its image view and the current
 * Article value; a subclass implements setArticle. The static inflate methods inflate
 * item_home_article_item_view and return its binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenredor.R;

public abstract class ArticleItemBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;

    public com.fenredor.vo.Article mArticle;

    public ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView mcv, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setArticle(com.fenredor.vo.Article article);

    public static ArticleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil and delegates to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArticleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, typed to
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_article_item_view, root, attachToRoot, bindingComponent);
    }
}
