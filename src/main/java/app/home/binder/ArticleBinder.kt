package app.home.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ItemHomeArticleListBinding
import app.common.util.ClickUtils
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.fenredor.ui.WebActivity
import com.fenredor.vo.Article
import com.fenredor.vo.ArticlesBean

class ArticleBinder: BaseDataBindingBinder<ArticlesBean,  ItemHomeArticleListBinding>() {
    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemHomeArticleListBinding {
        return ItemHomeArticleListBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<ItemHomeArticleListBinding>,
        data: ArticlesBean
    ) {
        super.convert(holder, data)
        val binding = holder.a()
        binding.article = data
        // A fresh inner adapter is built on every bind. A recycled holder never keeps a previous
        // item's articles or click handler.
        val adapter = d.d.a.b.a.a()
        adapter.a(Article::class.java, ArticleBinder2())
        binding.articleList.adapter = adapter
        adapter.b(data.list)
        adapter.a(d.d.a.b.a.g.b_2 { _, view, position ->
            if (ClickUtils.isFastClickView(view)) {
                return@b_2
            }
            // position belongs to the inner adapter, so the article is read from that adapter and
            // not from the outer data.
            val article = adapter.f()[position] as Article
            WebActivity.start(e(), article.jumpUrl)
        })
        binding.e()
    }
}
