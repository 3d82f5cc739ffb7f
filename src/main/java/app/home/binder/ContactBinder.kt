package app.home.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding2.HomeCallItemBinding
import app.common.util.ResourceUtils2
import app.mine.MineClickListener
import app.ui.ConfirmDialog
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.fenredor.R
import com.fenredor.vo.HomeCall

class ContactBinder: BaseDataBindingBinder<HomeCall, HomeCallItemBinding>() {

    /**
     * One instance, built with null, is shared by every row this binder binds.
     */
    val callManager = MineClickListener(null)

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeCallItemBinding {
        return HomeCallItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: QuickDataBindingItemBinder.BinderDataBindingHolder<HomeCallItemBinding>, data: HomeCall) {
        super.convert(holder, data)
        val binding: HomeCallItemBinding = holder.a()
        binding.visible = data.showLine
        binding.e()
    }

    override fun c(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<HomeCallItemBinding>,
        view: View,
        data: HomeCall,
        position: Int
    ) {
        super.c(holder, view, data, position)
        // The value from e() must be a FragmentActivity, or this cast throws.
        val builder = ConfirmDialog.Builder((e() as FragmentActivity).d())
        builder.setTitle("拨打电话：" + data.contact)
        // Cancel only closes the dialog and never dials.
        builder.setNegativeButton(ResourceUtils2.getString2(R.string.cancel), DismissListener.DISMISS)
        builder.setPositiveButton(ResourceUtils2.getString2(R.string.confirm),
            object : ConfirmDialog.ButtonListener {
                override fun onClick(dialog: c.m.d.b_2) {
                    // The call starts only after confirmation, and the dialog is closed first.
                    dialog.dismiss()
                    callManager.callPhone(data.contact)
                }
            })
        builder.show()
    }
}
