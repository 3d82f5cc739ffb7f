/*
 * Shared dialog button listener that only dismisses the dialog it belongs to.
 */
package app.mine.address.edit

import androidx.fragment.app.DialogFragment
import app.ui.ConfirmDialog

object CancelDialogListener :  ConfirmDialog.ButtonListener {
    override fun onClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

}
