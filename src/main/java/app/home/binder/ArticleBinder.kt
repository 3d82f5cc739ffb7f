/*
 * Binds an ArticlesBean row to its layout and fills a nested list with the bean's articles, one
 * Article row each. Every bind builds a fresh nested adapter, so articles never carry over into a
 * recycled row. A child click reported by the nested adapter opens that article's jump URL in
 * WebActivity, unless ClickUtils counts it as a fast click.
 */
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
        val binding = holder.dataBinding
        binding.setArticle(data)
        // The new adapter replaces whatever a recycled row held. The Article binder is registered
        // before setList so that Article items have a view type.
        val adapter = com.chad.library.adapter.base.BaseBinderAdapter()
        adapter.addItemBinder(Article::class.java, ArticleItemBinder())
        binding.articleList.adapter = adapter
        adapter.setList(data.list)
        adapter.setOnItemChildClickListener(com.chad.library.adapter.base.listener.OnItemChildClickListener { _, view, position ->
            if (ClickUtils.isFastClickView(view)) {
                return@OnItemChildClickListener
            }
            // position indexes the nested adapter's own list, so this cast holds while only
            // Article items are set into it.
            val article = adapter.data[position] as Article
            WebActivity.start(context, article.jumpUrl)
        })
        binding.executePendingBindings()
    }
}
