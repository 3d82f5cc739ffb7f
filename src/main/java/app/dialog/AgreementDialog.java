/*
 * Shows the user agreement as a non-cancelable dialog. show stores the AgreementEntity in the
 * arguments and keeps the confirm listener on the instance. onCreate reads the entity, and
 * onCreateView renders its content with the 《…》 title turned into a link to its URL. Tapping
 * contentView accepts and dismisses, while tapping titleView dismisses and finishes the host
 * activity.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.base.BaseDialogFragment;
import app.binding2.AgreementDialogBinding;
import app.common.util.ClickUtils;
import app.common.util.ResourceUtils;
import app.common.util.UserSession;

import com.blankj.utilcode.util.SpanUtils;
import com.fenredor.R;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.AgreementEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用户协议弹窗
 */
public class AgreementDialog extends BaseDialogFragment {

    public AgreementDialogBinding binding;
    public AgreementEntity agreement;
    /**
     * Held only in a field, not in the arguments, so an instance the system recreates has it null;
     * the null check in the click handler covers that case.
     */
    public View.OnClickListener confirmListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.alertDialogStyle);
        // Read in onCreate, before onCreateView uses it, so show must supply a non-null
        // "key_agreement".
        agreement = (AgreementEntity) getArguments().getSerializable("key_agreement");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AgreementDialogBinding.inflate(inflater);
        // Records the acceptance in UserSession and dismisses, then runs the listener given to
        // show, if there is one.
        binding.contentView.setOnClickListener(v -> {
            UserSession.acceptAgreement();
            dismiss();
            if(confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        binding.titleView.setOnClickListener(v -> {
            dismiss();
            // Declining closes the whole host activity, not just the dialog.
            getActivity().finish();
        });
        highlightLinks(binding.confirmView, agreement.getContent(), agreement.getUrl());
        return binding.getRoot();
    }

    /**
     * Builds styled text into textView from three parts: the text before the 《…》 match, then the
     * match as a colored, non-underlined click span followed by a line break, then the rest.
     */
    public final void highlightLinks(TextView textView, String content, String url) {
        //找到要匹配的内容
        Matcher titleMatcher = Pattern.compile("(《[\\s\\S]+》)").matcher(content);
        SpanUtils spanUtils = SpanUtils.with(textView);
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A per-view fast-click guard keeps the page from opening twice.
                if (ClickUtils.isFastClickView(widget)) {
                    return;
                }
                WebActivity.start(getContext(), url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ResourceUtils.getColor(R.color.color_b67659));
                ds.setUnderlineText(false);
            }
        };

        if (titleMatcher.find()) {
            String matchText = titleMatcher.group(1);
            if (matchText != null) {
                // Example: content "读《甲》。" gives start 1 and end 4, so "读" stays plain, "《甲》" is
                // linked and "。" stays plain.
                int startPosition = content.indexOf(matchText);
                int endPosition = startPosition + matchText.length();
                spanUtils.append(content.substring(0, startPosition));
                spanUtils.appendLine(matchText).setClickSpan(clickSpan);
                spanUtils.append(content.substring(endPosition));
            }
        }
        // create() applies everything appended so far to textView.
        spanUtils.create();
    }

    public static void show(FragmentManager manager, AgreementEntity agreement, View.OnClickListener listener) {
        final AgreementDialog dialog = new AgreementDialog();
        // Not cancelable, so the user has to tap one of the two choices.
        dialog.setCancelable(false);
        final Bundle bundle = new Bundle();
        bundle.putSerializable("key_agreement", agreement);
        dialog.setArguments(bundle);
        dialog.confirmListener = listener;
        dialog.showDialog(manager);
    }


}
