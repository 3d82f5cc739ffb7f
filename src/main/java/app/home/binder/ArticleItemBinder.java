/*
 * Binds an Article to its row and opens the article in WebActivity on a tap. onCreateDataBinding
 * inflates the row, convert sets the article on the binding and flushes it, and onClick starts the
 * page from the binder's context.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenredor.ui.WebActivity;
import com.fenredor.vo.Article;

import app.binding2.ArticleItemBinding;
import app.common.util.ClickUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * One article row. Tapping it opens the article's jump URL in WebActivity.
 */
public final class ArticleItemBinder extends BaseDataBindingBinder<Article, ArticleItemBinding> {
    @Override
    @NotNull
    public ArticleItemBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater,
                                @NotNull ViewGroup parent, int viewType) {
        // These checks throw at once when a parameter declared non-null arrives as null, instead
        // of failing later inside the binding.
        Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row itself.
        ArticleItemBinding inflate = ArticleItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemHomeArticleItemViewB…tInflater, parent, false)");
        return inflate;
    }

    @Override
    public void convert(@NotNull BinderDataBindingHolder<ArticleItemBinding> holder, @NotNull Article data) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // The base binder's own convert runs before this row's article is set.
        super.convert(holder, data);
        ArticleItemBinding binding = holder.getDataBinding();
        binding.setArticle(data);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(@NotNull BinderDataBindingHolder<ArticleItemBinding> holder,
                  @NotNull View view, @NotNull Article data, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Taps that ClickUtils.isFastClickView flags are ignored and open no page.
        if (ClickUtils.isFastClickView(view)) {
            return;
        }
        // getContext() is the binder's context, so the page starts from the screen that holds the
        // list.
        WebActivity.start(getContext(), data.getJumpUrl());
    }
}
