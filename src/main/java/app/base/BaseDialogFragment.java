/*
 * Dialog fragment base that tolerates repeated or late show and dismiss calls. showDialog acts
 * only while no dialog is visible: it removes an earlier fragment under the class-name tag and
 * calls show, which commits an add allowing state loss. dismiss closes only an attached, showing
 * dialog. Both call the empty setShowing hook first, and onStart wires outside-touch and back-key
 * dismissal for cancelable dialogs.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common.util.Logger;

import java.lang.reflect.Field;

public class BaseDialogFragment extends AppCompatDialogFragment {
    public boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void dismiss() {
        // Calls setShowing(false) first, then closes the dialog only while it is attached and
        // visible, so repeated calls do nothing. An IllegalStateException is logged and not
        // thrown.
        try {
            setShowing(false);
            if (getFragmentManager() != null && isDialogShowing()) {
                super.dismiss();
            }
        } catch (IllegalStateException e) {
            Logger.logError("BaseDialogFragment", "", e);
        }
    }

    public void setShowing(boolean showing) {
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Sets the dismissed flag false and the shown-by-me flag true by reflection on the
            // class three levels above the runtime class, as DialogFragment.show does; any failure
            // is only printed and the add below still runs.
            Field dismissed = getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mDismissed");
            Field shown = getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shown.setAccessible(true);
            dismissed.setBoolean(this, false);
            shown.setBoolean(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        // Unlike commit, commitAllowingStateLoss does not throw once the host has saved its state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void showDialog(FragmentManager manager) {
        try {
            if (!isDialogShowing()) {
                setShowing(true);
                // This is the same tag as the show call below, so an earlier instance of this
                // class is removed first.
                Fragment prev = manager.findFragmentByTag(this.getClass().getName());
                if (prev != null) {
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.remove(prev);
                    ft.commitAllowingStateLoss();
                }
                show(manager, this.getClass().getName());
            }
        } catch (IllegalStateException e) {
            Logger.logError("BaseDialogFragment", "", e);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The returned dialog drops cancel, dismiss and show listeners, so none set through those
        // setters are called back.
        return new NoListenerDialog(getContext(), getTheme());
    }

    public static <V extends ViewModel> V getViewModel(ViewModelStoreOwner owner, Class<V> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }

    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the superclass handling; the public listener may be null.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Bounds are inclusive. A view at (100, 200) measured 300 by 400 spans x 100 to 400 and y 200
     * to 600, so (400, 600) is inside. A null view counts as outside.
     */
    public final boolean isTouchInside(View contentView, int x, int y) {
        if (contentView == null) {
            return false;
        }
        int[] location = new int[2];
        contentView.getLocationOnScreen(location);
        int dialogLeft = location[0];
        int dialogTop = location[1];
        int dialogRight = dialogLeft + contentView.getMeasuredWidth();
        int dialogBottom = dialogTop + contentView.getMeasuredHeight();
        if ((y < dialogTop) || (y > dialogBottom) ||
                (x < dialogLeft) || (x > dialogRight)) {
            return false;
        } else {
            return true;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            View decorView = dialog.getWindow().getDecorView();
            // Touches outside the fragment's root view dismiss a cancelable dialog. Every touch
            // returns true, so the decor view's own touch handling never runs.
            decorView.setOnTouchListener((view, event) -> {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                if (isTouchInside(getView(), x, y)) {
                    return true;
                }

                if (isCancelable()) {
                    dismiss();
                }
                return true;
            });

            // Back and escape are consumed even when the dialog is not cancelable, so they never
            // close such a dialog; other keys return false.
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    if (isCancelable()) {
                        dismiss();
                    }

                    return true;
                }
                return false;
            });
        }
    }
}
