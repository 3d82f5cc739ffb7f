/*
 * Runs a form for entering or editing an address. The activity binds the form layout to an
 * AddressEditViewModel, fills it from a serialized Address extra when one is passed, and re-runs
 * the view model's form check after every text change in the name, phone, region and detail
 * fields. Each of the three typed fields gets an injected clear icon whose visibility follows both
 * its text watcher and focus changes. Leaving a field puts an error on its layout when the field
 * is empty or the phone check fails. The screen closes on a confirmed back press or on an
 * edit-success event from the event bus.
 */
package com.fenredor.ui.mine.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenredor.R
import com.fenredor.base.BaseActivity
import com.fenredor.vo.Address
import app.binding2.FormBinding
import app.common.util.ClickUtils
import app.common.util.PhoneUtils
import app.common.util.ResourceUtils
import app.mine.address.edit.AddressEditViewModel
import app.mine.address.edit.CityDialog
import app.ui.ConfirmDialog
import app.core.widget.SimpleTextWatcher

/**
 * The three clear views are created in initViews, and onFocusChange dereferences them with !!, so
 * focus listeners must not fire before initViews has run.
 */
class EditAddressActivity : BaseActivity<FormBinding>(), View.OnFocusChangeListener {
    private var nameClearView: View? = null
    private var phoneClearView: View? = null
    private var addressClearView: View? = null
    private var viewModel: AddressEditViewModel? = null
    override fun getLayoutId(): Int = R.layout.activity_edit_address

    /**
     * The activity never finishes straight from a back press: only the positive button calls
     * finish, while the negative button just dismisses the dialog and stays on the form.
     */
    override fun onBackPressed() {
        // Ask before leaving, the edits would be lost
        val builder = ConfirmDialog.Builder(supportFragmentManager)
        builder.setSubTitle(ResourceUtils.getString(R.string.dialog_address_edit_title))
        builder.setNegativeButton(
            ResourceUtils.getString(R.string.cancel),
            object : ConfirmDialog.ButtonListener {
                override fun onClick(dialog: DialogFragment) {
                    dialog.dismiss()
                }
            })
        builder.setPositiveButton(
            ResourceUtils.getString(R.string.confirm),
            object : ConfirmDialog.ButtonListener {
                override fun onClick(dialog: DialogFragment) {
                    dialog.dismiss()
                    finish()
                }
            })
        builder.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is obtained before initViews, because every watcher added there calls
        // viewModel!!.
        viewModel = getViewModel(this, AddressEditViewModel::class.java)
        binding!!.setFormViewModel(viewModel)
        initViews()
        // Runs after initViews, so any text the binding writes into the fields reaches the
        // watchers already attached.
        loadIntentAddress()
    }

    private fun loadIntentAddress() {
        // With no extra, the cast yields null and the view model is left exactly as created.
        val address: Address? = intent.getSerializableExtra("KEY_ADDRESS") as Address?
        if (address != null) {
            // These three calls run only when an address was passed; mode is assigned after
            // enterEditMode, so 2 is the value held when bindAddress runs.
            viewModel!!.enterEditMode()
            viewModel!!.mode = 2
            viewModel!!.bindAddress(address)
        }
        // The observer is tied to this activity's lifecycle, and any posted value, whether true,
        // false or null, finishes the screen.
        LiveEventBus.get("KEY_ADDRESS_EDIT_SUCCESS", Boolean::class.java)
            .observe(
                this,
                object : Observer<Boolean?> {
                    override fun onChanged(value: Boolean?) {
                        finish()
                    }
                })
    }

    private fun initViews() {
        setBackView(binding!!.ivBack)
        // Clear icons are built before the focus listeners are set, since onFocusChange needs them
        // to be non-null.
        nameClearView = createClearButton(binding!!.nameLayout, binding!!.etName)
        phoneClearView = createClearButton(binding!!.phoneLayout, binding!!.etPhone)
        addressClearView = createClearButton(binding!!.addressLayout, binding!!.etAddress)
        binding!!.etName.setOnFocusChangeListener(this)
        binding!!.etPhone.setOnFocusChangeListener(this)
        binding!!.etAddress.setOnFocusChangeListener(this)
        // divider is city_click_view, which lies over the region field and takes its taps
        binding!!.cityClickView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // When ClickUtils reports a fast click, the tap is dropped and no city dialog
                    // opens.
                    if (ClickUtils.isFastClickView(v)) {
                        return
                    }
                    CityDialog.show(this@EditAddressActivity)
                }
            })
        // The region field gets no clear icon; its changes only trigger validation.
        binding!!.etCity.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                viewModel!!.validateForm()
            }
        })
        binding!!.etName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setClearVisibility(nameClearView, binding!!.etName)
                viewModel!!.validateForm()
            }
        })
        binding!!.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setClearVisibility(phoneClearView, binding!!.etPhone)
                viewModel!!.validateForm()
            }
        })
        binding!!.etAddress.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setClearVisibility(addressClearView, binding!!.etAddress)
                viewModel!!.validateForm()
            }
        })
    }

    /**
     * For example, focusing etName while it holds "Li" shows its icon and disables the layout's
     * error. Leaving it empty hides the icon and sets the error text, while leaving it with text
     * sets no error.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        var visibility: Int
        when (v.getId()) {
            R.id.et_name -> {
                visibility = View.GONE
                val clearView: View = nameClearView!!
                if (hasFocus) {
                    visibility = if (TextUtils.isEmpty(binding!!.etName.text)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                clearView.visibility = visibility
                if (hasFocus) {
                    binding!!.nameLayout.isErrorEnabled = false
                } else if (TextUtils.isEmpty(binding!!.etName.text)) {
                    binding!!.nameLayout.error = "请填写收货人"
                }
            }

            R.id.et_phone -> {
                visibility = View.GONE
                val clearView: View = phoneClearView!!
                if (hasFocus) {
                    visibility = if (TextUtils.isEmpty(binding!!.etPhone.text)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                clearView.visibility = visibility
                if (hasFocus) {
                    binding!!.phoneLayout.isErrorEnabled = false
                } else if (TextUtils.isEmpty(binding!!.etPhone.text)) {
                    binding!!.phoneLayout.error = "请填写手机号"
                } else if (!PhoneUtils.isValidPhone(viewModel!!.contactMobile.get())) {
                    binding!!.phoneLayout.error = "请填写正确的手机号"
                }
            }

            R.id.et_address -> {
                visibility = View.GONE
                val clearView: View = addressClearView!!
                if (hasFocus) {
                    visibility = if (TextUtils.isEmpty(binding!!.etAddress.text)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                clearView.visibility = visibility
                if (hasFocus) {
                    binding!!.addressLayout.isErrorEnabled = false
                } else if (TextUtils.isEmpty(binding!!.etAddress.text)) {
                    binding!!.addressLayout.error = "请填写详细信息"
                }
            }
        }
    }

    // Adds a hidden clear icon at the end of the input's inner frame
    private fun createClearButton(inputLayout: ViewGroup, textView: TextView): View {
        // The cast requires the layout's first child to be a FrameLayout; otherwise it throws
        // ClassCastException.
        val frameLayout: FrameLayout = inputLayout.getChildAt(0) as FrameLayout
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        params.rightMargin = SizeUtils.dp2px(10f)
        val clearView = ImageView(this)
        clearView.visibility = View.GONE
        clearView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Setting empty text fires the field's watcher, which then hides this icon and
                // revalidates the form.
                textView.text = ""
            }
        })
        clearView.setImageResource(R.mipmap.ic_clear)
        frameLayout.addView(clearView, params)
        return clearView
    }

    // The clear icon is shown only while the field has focus and text
    private fun setClearVisibility(clearView: View?, textView: TextView) {
        // For example, a field holding "abc" that is not focused still has its icon hidden.
        if (TextUtils.isEmpty(textView.text) || !textView.isFocused) {
            clearView!!.visibility = View.GONE
        } else {
            clearView!!.visibility = View.VISIBLE
        }
    }

    companion object LAUNCHER {
        /**
         * A null address is still put as the extra; on reading, it comes back null and the form is
         * opened without edit mode.
         */
        fun start(context: Context, address: Address?) {
            val intent = Intent(context, EditAddressActivity::class.java)
            intent.putExtra("KEY_ADDRESS", address)
            context.startActivity(intent)
        }
    }
}
