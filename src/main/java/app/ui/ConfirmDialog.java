/*
 * Shows a confirmation dialog whose title, subtitle, button texts and button colors come from
 * argument keys, with three optional click listeners held in fields. newInstance builds the
 * fragment through the fragment factory and fills those keys. Builder collects the same values,
 * applies cancelability, and shows the fragment with showDialog. A non-empty neutral text switches
 * the dialog from the two-button group to the single confirmButton.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.Utils;
import com.fenredor.R;

import app.base.BaseDialogFragment;
import app.binding2.ConfirmDialogBinding;

public class ConfirmDialog extends BaseDialogFragment {
    public interface ButtonListener {
        void onClick(DialogFragment dialog);
    }

    public ConfirmDialogBinding binding;
    public ButtonListener positiveListener;
    public ButtonListener negativeListener;
    public ButtonListener neutralListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ConfirmDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ConfirmDialogBinding.inflate(inflater);
        Bundle args = getArguments();
        if (args != null) {
            String title = args.getString("KEY_TITLE");
            if (!TextUtils.isEmpty(title)) {
                // Title and subtitle views are shown only for non-empty text; otherwise they keep
                // the visibility they were inflated with.
                binding.closeView.setText(title);
                binding.closeView.setVisibility(View.VISIBLE);
            }

            String subTitle = args.getString("KEY_SUB_TITLE");
            if (!TextUtils.isEmpty(subTitle)) {
                binding.titleView.setText(subTitle);
                binding.titleView.setVisibility(View.VISIBLE);
            }

            String positiveBtnText = args.getString("KEY_POSITIVE_TEXT");
            if (!TextUtils.isEmpty(positiveBtnText)) {
                // Positive settings drive binding.cancelButton and negative ones
                // binding.messageView, here and in the click listeners below, so the text, color
                // and listener for one side must stay on the same view.
                binding.cancelButton.setText(positiveBtnText);
            }

            String negativeBtnText = args.getString("KEY_NEGATIVE_TEXT");
            if (!TextUtils.isEmpty(negativeBtnText)) {
                binding.messageView.setText(negativeBtnText);
            }

            String neutralBtnText = args.getString("KEY_NEUTRAL_TEXT");
            if (!TextUtils.isEmpty(neutralBtnText)) {
                binding.confirmButton.setText(neutralBtnText);
                binding.confirmButton.setVisibility(View.VISIBLE);
                // With a neutral text the two-button group is hidden; without one the
                // confirmButton is hidden and the group shown.
                binding.buttonGroup.setVisibility(View.GONE);
            } else {
                binding.confirmButton.setVisibility(View.GONE);
                binding.buttonGroup.setVisibility(View.VISIBLE);
            }

            // A color of 0 means unset and keeps the layout's color, so fully transparent black
            // cannot be chosen; getInt also returns 0 for a missing key.
            int positiveBtnTextColor = args.getInt("KEY_POSITIVE_TEXT_COLOR");
            int negativeBtnTextColor = args.getInt("KEY_NEGATIVE_TEXT_COLOR");
            int neutralBtnTextColor = args.getInt("KEY_NEUTRAL_TEXT_COLOR");
            if (positiveBtnTextColor != 0) {
                binding.cancelButton.setTextColor(positiveBtnTextColor);
            }
            if (negativeBtnTextColor != 0) {
                binding.messageView.setTextColor(negativeBtnTextColor);
            }
            if (neutralBtnTextColor != 0) {
                binding.confirmButton.setTextColor(neutralBtnTextColor);
            }
        }

        // Positive and neutral clicks do nothing without a listener and never dismiss on their
        // own, so their listeners must dismiss when needed. A negative click falls back to
        // dismiss.
        binding.cancelButton.setOnClickListener(v -> {
            if (positiveListener != null) positiveListener.onClick(ConfirmDialog.this);
        });
        binding.messageView.setOnClickListener(v -> {
            if (negativeListener != null) {
                negativeListener.onClick(ConfirmDialog.this);
            } else {
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(v -> {
            if (neutralListener != null) neutralListener.onClick(ConfirmDialog.this);
        });
        return binding.getRoot();
    }

    /**
     * on positive button clicked.
     */
    public final void setPositiveListener(ButtonListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    /**
     * on negative button clicked.
     */
    public final void setNegativeListener(ButtonListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    /**
     * on neutral button clicked.
     */
    public final void setNeutralListener(ButtonListener neutralListener) {
        this.neutralListener = neutralListener;
    }

    /**
     * Empty or null texts leave the layout defaults, and each listener may be null. Listeners are
     * stored on the fragment, not in the bundle.
     */
    public static ConfirmDialog newInstance(FragmentManager fm, String title, String subTitle,
                                                   String positiveText, @ColorInt int positiveTextColor,
                                                   String negativeText, @ColorInt int negativeTextColor,
                                                   String neutralText, @ColorInt int neutralTextColor,
                                                   ButtonListener positiveListener,
                                                   ButtonListener negativeListener,
                                                   ButtonListener neutralListener) {
        ConfirmDialog fragment = (ConfirmDialog) fm.getFragmentFactory()
                .instantiate(Utils.getApp().getClassLoader(), ConfirmDialog.class.getName());
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE", title);
        bundle.putString("KEY_SUB_TITLE", subTitle);
        bundle.putString("KEY_POSITIVE_TEXT", positiveText);
        bundle.putInt("KEY_POSITIVE_TEXT_COLOR", positiveTextColor);
        bundle.putString("KEY_NEGATIVE_TEXT", negativeText);
        bundle.putInt("KEY_NEGATIVE_TEXT_COLOR", negativeTextColor);
        bundle.putString("KEY_NEUTRAL_TEXT", neutralText);
        bundle.putInt("KEY_NEUTRAL_TEXT_COLOR", neutralTextColor);
        fragment.setArguments(bundle);
        fragment.setPositiveListener(positiveListener);
        fragment.setNegativeListener(negativeListener);
        fragment.setNeutralListener(neutralListener);
        return fragment;
    }

    /**
     * Fluent setters exist for title, subtitle, positive and negative buttons. Neutral text,
     * colors and cancelable are set through the public fields, and colors default to 0, which
     * keeps the layout colors.
     */
    public static class Builder {
        public ButtonListener positiveListener;
        public ButtonListener negativeListener;
        public ButtonListener neutralListener;
        /**
         * build passes this to setCancelable; true allows the dialog to be canceled.
         */
        public boolean cancelable = true;
        public FragmentManager fragmentManager;
        public String title;
        public String subTitle;
        public String positiveText;
        public int positiveTextColor;
        public String negativeText;
        public int negativeTextColor;
        public String neutralText;
        public int neutralTextColor;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setPositiveButton(String text, ButtonListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, ButtonListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }


        /**
         * Only builds the fragment; show also calls showDialog with the same fragment manager.
         */
        public ConfirmDialog build() {
            ConfirmDialog fragment = ConfirmDialog.newInstance(fragmentManager, title, subTitle,
                    positiveText, positiveTextColor,
                    negativeText, negativeTextColor,
                    neutralText, neutralTextColor,
                    positiveListener, negativeListener, neutralListener);
            fragment.setCancelable(cancelable);
            return fragment;
        }

        public ConfirmDialog show() {
            ConfirmDialog fragment = build();
            fragment.showDialog(fragmentManager);
            return fragment;
        }
    }
}
