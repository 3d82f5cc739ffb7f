/*
 * A stateless button listener that only dismisses its dialog, so the single DISMISS instance can
 * be reused.
 */
package app.home.binder

import app.ui.ConfirmDialog

internal class DismissListener : ConfirmDialog.ButtonListener {
    override fun onClick(dialog: androidx.fragment.app.DialogFragment) {
        dialog.dismiss()
    }

    companion object {
        @JvmField val DISMISS = DismissListener()
    }
}
