/*
 * Base for data-bound screens: onCreate inflates the subclass layout into binding, sets the
 * activity as its lifecycle owner, then calls the overridable initStatusBar. It also hides the
 * keyboard on taps outside a focused EditText, and it resets resources to a default configuration
 * whenever the font scale is not 1.
 */
package com.fenredor.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.common.util.StatusBarHelper

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Null until onCreate runs DataBindingUtil.setContentView, so subclasses read it only after
     * super.onCreate.
     */
    @JvmField
    var binding : T? = null

    abstract fun getLayoutId() : Int

    override fun onBackPressed() {
        finish()
    }

    fun <V : ViewModel> getViewModel(
            owner: ViewModelStoreOwner,
            modelClass: Class<V>): V {

        // ViewModelProvider keeps one instance per owner and class, so repeated calls return the
        // same view model.
        return ViewModelProvider(owner).get(modelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding?.lifecycleOwner = this

        initStatusBar()
    }

    open fun initStatusBar() {
        StatusBarHelper.setStatusBarDefault(this)
        StatusBarHelper.addStatusBarPadding(this, binding?.root)
    }

    //监听返回按钮
    fun setBackView(backView: View?) {
        backView?.setOnClickListener { onBackPressed() }
    }

    // 设置界面中，所有EditText都 点击其他位置 隐藏键盘的操作 [start] ------
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            // Only a focused EditText can trigger hiding; any other focused view, or no focus,
            // leaves the keyboard alone.
            if (isTouchOutsideEditText(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev))
            true
        else
            onTouchEvent(ev)
    }

    fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l =  intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds are exclusive: with left 40 and width 200, right is 240, so a touch at x
            // 240 counts as outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }
    // 设置界面中，所有EditText都 [end] ------

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1F) {//非默认值
            // Reading resources runs the getResources override, which resets the font scale before
            // the new configuration is applied.
            resources
        }

        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()

        if (res != null) {
            // A fontScale of 1.3 triggers updateConfiguration with a default Configuration, so
            // text sizes are computed at scale 1.
            if (res.configuration.fontScale != 1F) {//非默认值
                val newConfig = Configuration()
                newConfig.setToDefaults()//设置默认
                res.updateConfiguration(newConfig, res.displayMetrics)
            }
        }

        return res
    }

}
