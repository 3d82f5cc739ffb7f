/*
 * Fills a view flipper with one inflated title view per notice in a HomePageNotice. Tapping a
 * title opens that notice's URL in WebActivity. Each bind first clears the flipper's old children,
 * so a recycled row shows only the current notices, and an empty notice list leaves the flipper
 * empty.
 */
package app.home.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding2.ItemNoticeListBinding
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.fenredor.R
import com.fenredor.ui.WebActivity
import com.fenredor.vo.HomePageNotice

class NoticeBinder : BaseDataBindingBinder<HomePageNotice, ItemNoticeListBinding>() {
    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemNoticeListBinding {
        return ItemNoticeListBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<ItemNoticeListBinding>,
        data: HomePageNotice
    ) {
        super.convert(holder, data)
        val binding = holder.dataBinding
        val instance = binding.noticeFlipper
        // The flipper starts flipping only with more than one notice. With one it stays still.
        instance.isAutoStart = data.notices.size > 1
        // Without this, children from an earlier bind would pile up on a recycled flipper.
        instance.removeAllViews()
        for (i in data.notices.indices) {
            // With a null parent the root's XML layout params are not applied, so addView gives
            // the view the flipper's default params.
            val view = LayoutInflater.from(context).inflate(R.layout.flipperview_advertisement, null)
            // The !! throws if the inflated layout has no title view.
            val itemView = view.findViewById<TextView>(R.id.title)!!
            itemView.text = data.notices[i].title
            itemView.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    // Kotlin gives each loop pass its own i, so each title opens its own notice's
                    // url.
                    WebActivity.start(context, data.notices[i].url)
                }
            })
            instance.addView(view)
        }
        binding.executePendingBindings()
    }
}
