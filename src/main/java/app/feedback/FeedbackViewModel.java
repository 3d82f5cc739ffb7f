package app.feedback;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenredor.R;

/**
 * Holds the feedback text the user types and its character count for the view.
 */
public class FeedbackViewModel extends BaseViewModel {

    public MutableLiveData<Integer> textCount = new MutableLiveData<>(0);

    public ObservableField<String> content = new ObservableField<>();

    /**
     * 设置当前输入的文字个数
     */
    public void setTextCount(int size) {
        textCount.setValue(size);
    }

    public ObservableField<String> getContent() {
        return content;
    }


    public MutableLiveData<Integer> getTextCount() {
        return textCount;
    }


    /**
     * Checks the content before submitting. Null or empty text, or more than 500 characters, shows
     * a toast and returns early.
     */
    public void submitFeedback(View view) {
        String s = content.get();
        if (StringUtils.isEmpty(s)) {
            ToastUtils.showShort(R.string.mine_hint_feedback);
            return;
        }
        // 500 characters is the limit, so a 501-character entry is rejected.
        if (s.length() > 500) {
            ToastUtils.showShort(R.string.mine_hint_feedback_size);
            return;
        }

    }
}
