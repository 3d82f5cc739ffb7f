package app.feedback;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.network.RespCallback;
import app.repository.ShopRepository;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenredor.R;
import com.fenredor.vo.Resp;
import com.jeremyliao.liveeventbus.LiveEventBus;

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
     * a toast and returns early. A valid text is sent; on success a toast says so and
     * KEY_FEEDBACK_SUCCESS closes the screen.
     */
    public void submitFeedback(View view) {
        String text = content.get();
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.mine_hint_feedback);
            return;
        }
        // 500 characters is the limit, so a 501-character entry is rejected.
        if (text.length() > 500) {
            ToastUtils.showShort(R.string.mine_hint_feedback_size);
            return;
        }
        ShopRepository.getInstance().submitFeedback(text, new RespCallback<Resp>() {
            @Override
            public void onSuccess(Resp data) {
                ToastUtils.showShort(R.string.mine_feedback_success);
                LiveEventBus.get("KEY_FEEDBACK_SUCCESS").post(true);
            }

            @Override
            public void onError(Resp data, int status, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
