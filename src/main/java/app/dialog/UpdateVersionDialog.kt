/*
 * Shows a non-cancelable app-update dialog whose buttons either install an already downloaded APK
 * or start a download through UpdateAppService. The dialog reads its state from a
 * VersionViewModel: `loading`, `downloaded`, `version` (whose `config.force` selects forced or
 * optional mode) and `dialogVisible`. The call order matters: `show` creates and displays the
 * fragment, `onCreate` sets the style, and `onCreateView` must assign both `binding` and
 * `viewModel` before it calls `setupViews`, because every step there dereferences them with `!!`.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.fenredor.R
import app.base.BaseDialogFragment
import com.fenredor.component.UpdateAppService
import app.binding2.UpdateVersionDialogBinding
import app.update.ApkPath
import app.common.util.ClickUtils
import java.io.File

class UpdateVersionDialog : BaseDialogFragment() {

    /**
     * Stays null until onCreateView fetches it through getViewModel with the host activity, so it
     * must not be read before the view exists.
     */
    var viewModel: VersionViewModel? = null
        private set
    var binding: UpdateVersionDialogBinding? = null
        private set

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // Creating the fragment through the manager's fragmentFactory, not a constructor,
            // follows the same path the system uses to recreate it.
            val dialog = fragmentManager.fragmentFactory.instantiate(
                Utils.getApp().classLoader,
                UpdateVersionDialog::class.java.name
            ) as UpdateVersionDialog
            // With this set, back presses and outside touches do not close the dialog, so only the
            // cancel button calls dismiss.
            dialog.isCancelable = false
            dialog.showDialog(fragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, in onCreate, because it only takes effect before the dialog
        // window is created.
        setStyle(STYLE_NO_TITLE, R.style.alertDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = UpdateVersionDialogBinding.inflate(inflater).also { this.binding = it }
        // A lifecycle owner lets LiveData expressions in the layout refresh themselves.
        binding.lifecycleOwner = this
        this.viewModel = getViewModel(activity!!, VersionViewModel::class.java)
        binding.viewModel = viewModel
        // Applies the bindings right away so the views hold current values before setupViews
        // changes their visibility.
        binding.executePendingBindings()
        setupViews()
        return binding.root
    }

    fun setupViews() {
        // The optional-update group shows only before the download starts and when the update is not forced;
        // the forced confirm button shows only before the download starts and when the update is forced.
        viewModel!!.loading.observe(viewLifecycleOwner, Observer {
            binding!!.notForceGroup.visibility =
                if (viewModel!!.loading.value!! || viewModel!!.version.value!!.config.force == 1) View.GONE else View.VISIBLE
            binding!!.installButtonAlt.visibility =
                if (viewModel!!.loading.value!! || viewModel!!.version.value!!.config.force != 1) View.GONE else View.VISIBLE
        })
        // The same visibility rules are also applied once now, so the first frame is correct; for
        // example, loading false and force 1 gives notForceGroup GONE and installButtonAlt
        // VISIBLE. Both `loading` and `version` must already hold values.
        binding!!.notForceGroup.visibility =
            if (viewModel!!.loading.value!! || viewModel!!.version.value!!.config.force == 1) View.GONE else View.VISIBLE
        binding!!.installButtonAlt.visibility =
            if (viewModel!!.loading.value!! || viewModel!!.version.value!!.config.force != 1) View.GONE else View.VISIBLE
        binding!!.installButtonAlt.setOnClickListener { view ->
            if (ClickUtils.isFastClickView(view)) return@setOnClickListener
            // When the APK is already downloaded, tapping installs the file at ApkPath.FILE_PATH
            // and skips a second download.
            if (viewModel!!.downloaded.value!!) {
                AppUtils.installApp(File(ApkPath.FILE_PATH))
                return@setOnClickListener
            }
            // Setting loading first makes the observer hide both button sets, even if no version
            // is present and nothing is enqueued.
            viewModel!!.loading.value = true
            if (viewModel!!.version.value != null) {
                val versionConfig = viewModel!!.version.value!!.config
                UpdateAppService.enqueueDownload(context, versionConfig.downloadUrl)
            }
        }
        // Uses the same install-or-download rule as installButtonAlt.
        binding!!.installButton.setOnClickListener { view ->
            if (ClickUtils.isFastClickView(view)) return@setOnClickListener
            if (viewModel!!.downloaded.value!!) {
                AppUtils.installApp(File(ApkPath.FILE_PATH))
            } else {
                viewModel!!.loading.value = true
                if (viewModel!!.version.value != null) {
                    val versionConfig = viewModel!!.version.value!!.config
                    UpdateAppService.enqueueDownload(context, versionConfig.downloadUrl)
                }
            }
        }
        binding!!.cancelButton.setOnClickListener { view ->
            if (ClickUtils.isFastClickView(view)) return@setOnClickListener
            // The view model is updated before dismiss so that anything observing it sees the
            // change.
            viewModel!!.dialogVisible.value = true
            dismiss()
        }
    }
}
