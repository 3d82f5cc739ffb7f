/*
 * Shows each Article as one row of a binder-based list: the row inflates its own data-binding
 * layout, hands the Article to the binding and flushes it at once, and a tap opens the article's
 * jump URL in WebActivity.
 */
package app.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.Article;

import app.binding2.ArticleItemBindingBase;
import app.common.util.ClickUtils;

public final class ArticleBinder extends QuickDataBindingItemBinder<Article, ArticleItemBindingBase> {

    @Override
    public ArticleItemBindingBase onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ArticleItemBindingBase.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<ArticleItemBindingBase> holder, Article data) {
        ArticleItemBindingBase binding = holder.getDataBinding();
        binding.setArticle(data);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<ArticleItemBindingBase> holder, View view, Article data, int position) {
        // Taps that ClickUtils reports as fast clicks on this view are ignored, so only the taps
        // it lets through start WebActivity.
        if (!ClickUtils.isFastClickView(view)) {
            WebActivity.start(this.getContext(), data.getJumpUrl());
        }
    }
}
