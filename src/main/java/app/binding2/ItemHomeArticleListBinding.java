/*
 * Binds the article-list row layout: it exposes the row's root, inner list and two text views as
 * final fields, and has an mArticle field for the row's article. A subclass implements setArticle.
 * Rows are built through the two inflate overloads. The short overload fills in the default
 * component, and both reach inflateInternal with the same layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredor.R;
import com.fenredor.vo.ArticlesBean;

public abstract class ItemHomeArticleListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  public ArticlesBean mArticle;

  public ItemHomeArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View titleMore, RecyclerView articleList, TextView titleText,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.articleList = articleList;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  /**
   * Declared with a nullable parameter, so a row may be bound with no article.
   */
  public abstract void setArticle(@Nullable ArticlesBean article);

  /**
   * Passes root and attachToRoot through unchanged and adds the component value from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemHomeArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the data binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemHomeArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemHomeArticleListBinding>inflateInternal(inflater, R.layout.item_home_article_list_view, root, attachToRoot, bindingComponent);
  }
}
