/*
 * Sends each tap on the profile screen to its destination: an activity, a fixed web page, or a
 * bottom menu for calling the contact phone. A single `onClick` first drops fast repeat taps and
 * then branches on the view id. The only view-model state it reads is `contactPhone`. `callPhone`
 * asks for the call permission and places the call only after the permission is granted.
 */
package app.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenredor.R
import com.fenredor.ui.WebActivity
import com.fenredor.ui.login.LoginActivity
import com.fenredor.ui.mine.address.AddressListActivity
import com.fenredor.ui.mine.favorite.FavoriteListActivity
import com.fenredor.ui.mine.setting.AboutActivity
import com.fenredor.ui.mine.setting.SettingActivity
import app.common.util.ClickUtils
import app.common.util.PermissionHelper
import app.ui.BottomMenuDialog

/**
 * The view model may be null; in that case the contact phone comes out null and no call is placed.
 */
class MineClickListener(val viewModel: MineViewModel?) {

    fun onClick(view: View) {
        // Repeated taps in quick succession are ignored, which prevents opening the same screen
        // twice.
        if (ClickUtils.isFastClickView(view)) return
        when (view.id) {
            R.id.iv_avatar -> {
                SettingActivity.start(view.context)
            }
            R.id.tv_login -> {
                LoginActivity.Companion().start(view.context)
            }
            R.id.order_layout -> {
                WebActivity.start(view.context, "https://web.shop.example/pages/my/orders")
            }
            R.id.address_layout -> {
                AddressListActivity.launcher.start(view.context, 0)
            }
            R.id.favor_layout -> {
                FavoriteListActivity.start(view.context)
            }
            R.id.coupon_layout -> {
                WebActivity.start(view.context, "https://web.shop.example/pages/my/coupons")
            }
            R.id.share_layout -> {
                WebActivity.start(view.context, "https://web.shop.example/pages/my/invite_main")
            }
            R.id.about_layout -> {
                AboutActivity.start(view.context)
            }
            R.id.service_layout -> {
                // The menu has a single entry, a label joined to the phone number, so the click
                // position is never checked.
                val phones = arrayListOf("拨打电话：" + viewModel?.contactPhone?.value)
                BottomMenuDialog.show(
                    (view.context as FragmentActivity).supportFragmentManager,
                    phones,
                    object : BottomMenuDialog.MenuItemListener {
                        override fun onItemClick(dialog: BottomMenuDialog, position: Int) {
                            dialog.dismiss()
                            // The number is read again at click time, so it uses the latest value
                            // rather than the one in the label.
                            val phone = viewModel?.contactPhone?.value
                            callPhone(phone)
                        }
                    }
                )
            }
            R.id.iv_ad -> {
                WebActivity.start(view.context, "")
            }
        }
    }

    /**
     * The permission request runs first. Inside onGranted, a null or empty phone returns quietly.
     * Otherwise a number such as 4001234567 becomes the URI "tel:4001234567", and ACTION_CALL
     * dials it directly instead of opening the dialer.
     */
    fun callPhone(phone: String?) {
        PermissionHelper.requestCallPermission(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                if (StringUtils.isEmpty(phone)) return
                val intent = Intent(Intent.ACTION_CALL)
                val data = Uri.parse("tel:$phone")
                intent.data = data
                ActivityUtils.startActivity(intent)
            }

            override fun onDenied() {
                // A denied permission shows a short toast and places no call.
                ToastUtils.showShort(R.string.permission_call_phone)
            }
        })
    }
}
