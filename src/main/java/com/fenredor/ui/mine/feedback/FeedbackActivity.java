/*
 * Lets the user type feedback and keeps the current text length in FeedbackViewModel, which the
 * layout binding also holds. The screen closes itself once a KEY_FEEDBACK_SUCCESS event is posted.
 */
package com.fenredor.ui.mine.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.fenredor.R;
import com.fenredor.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.binding2.FeedbackBindingBase;
import app.feedback.FeedbackViewModel;

public class FeedbackActivity extends BaseActivity<FeedbackBindingBase> {
    public FeedbackViewModel viewModel;

    public final void bindInputCounter() {
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the UTF-16 chars of the whole text after each edit, so an emoji stored as
                // two chars adds 2 to the count.
                viewModel.setTextCount(s.toString().length());
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watcher reads this field whenever the text changes, so the field must be set before
        // bindInputCounter runs.
        viewModel = getViewModel(this, FeedbackViewModel.class);
        binding.setViewModel(viewModel);
        setBackView(binding.toolbarBinding.iconView);
        bindInputCounter();
        // The feedback was sent: the screen closes.
        LiveEventBus.get("KEY_FEEDBACK_SUCCESS", Boolean.class).observe(this, sent -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

}
