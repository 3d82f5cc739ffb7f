/*
 * Shows a HomeCall row and, on a tap, asks the user to confirm before calling the row's contact.
 * Binding only passes the showLine flag to the layout. The click builds a ConfirmDialog on the
 * context's support fragment manager. Its cancel button only dismisses the dialog; its confirm
 * button dismisses and then passes the contact to callManager.callPhone.
 */
package app.home.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding2.HomeCallItemBinding
import app.common.util.ResourceUtils
import app.mine.MineClickListener
import app.ui.ConfirmDialog
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.fenredor.R
import com.fenredor.vo.HomeCall

class ContactBinder: BaseDataBindingBinder<HomeCall, HomeCallItemBinding>() {

    /**
     * One MineClickListener, built with a null argument, serves the confirm action of every row
     * this binder handles.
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
        val binding: HomeCallItemBinding = holder.dataBinding
        binding.setShow(data.showLine)
        binding.executePendingBindings()
    }

    override fun onClick(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<HomeCallItemBinding>,
        view: View,
        data: HomeCall,
        position: Int
    ) {
        super.onClick(holder, view, data, position)
        // The context must be a FragmentActivity, or this cast throws.
        val builder = ConfirmDialog.Builder((context as FragmentActivity).supportFragmentManager)
        // The title joins the fixed prefix with the raw contact value.
        builder.setTitle("拨打电话：" + data.contact)
        // The shared stateless DISMISS instance closes the dialog and does nothing else.
        builder.setNegativeButton(ResourceUtils.getString(R.string.cancel), DismissListener.DISMISS)
        builder.setPositiveButton(ResourceUtils.getString(R.string.confirm),
            object : ConfirmDialog.ButtonListener {
                override fun onClick(dialog: androidx.fragment.app.DialogFragment) {
                    // The dialog is closed before callPhone runs, whatever that call then does.
                    dialog.dismiss()
                    callManager.callPhone(data.contact)
                }
            })
        builder.show()
    }
}
