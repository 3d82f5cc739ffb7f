/*
 * Robolectric tests of the feedback screen. The first test runs with no backend or login and
 * checks the empty-text toast, the live character count, the 500-character limits of the field and
 * of the view model, and the back arrow. The second sends a valid text as the demo user and reads
 * it back from the backend's stub/feedback list.
 */
package com.fenredor.ui.mine.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenredor.R;
import com.fenredor.TestBackend;
import com.google.gson.JsonObject;

import app.binding2.FeedbackBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void countFollowsTheTextAndEmptyOrOverLongTextIsRefused() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        FeedbackBinding binding = (FeedbackBinding) activity.binding;
        binding.submitButton.performClick();
        assertEquals(activity.getString(R.string.mine_hint_feedback), TestBackend.toast());

        binding.inputField.setText("hello");
        // Idling the main looper runs the queued text-change work, so the count and the two-way
        // content are up to date before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.mine_feedback_size, 5), binding.sizeText.getText().toString());
        assertEquals("hello", activity.viewModel.getContent().get());

        // the field takes 500 characters at most; the view model refuses anything longer
        String tooLong = new String(new char[501]).replace('\0', 'a');
        binding.inputField.setText(tooLong);
        shadowOf(Looper.getMainLooper()).idle();
        // 501 characters were typed, but the count reads 500, because the field keeps only the
        // first 500.
        assertEquals(activity.getString(R.string.mine_feedback_size, 500), binding.sizeText.getText().toString());
        // Setting the view model directly gets all 501 characters past the field, to reach the
        // view model's own length check.
        activity.viewModel.getContent().set(tooLong);
        activity.viewModel.submitFeedback(binding.submitButton);
        assertEquals(activity.getString(R.string.mine_hint_feedback_size), TestBackend.toast());
        // the two-way field also flows back into the view (capped there)
        assertEquals(500, binding.inputField.getText().length());

        TestBackend.tap(binding.toolbarBinding.iconView);
        assertTrue(binding.toolbarBinding.iconView.isShown()); // the back arrow shows and goes back
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aValidTextReachesTheServerWithTheUserAndTheScreenCloses() {
        TestBackend.start();
        String unionid = TestBackend.login(TestBackend.DEMO_MOBILE).getUnionid();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        FeedbackBinding binding = (FeedbackBinding) activity.binding;
        binding.inputField.setText("发货很快，包装很好");
        TestBackend.tap(binding.submitButton);
        TestBackend.waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.mine_feedback_success), TestBackend.toast());
        // The stub/feedback hook answers the feedback stored so far; its first entry is expected
        // to be this text, with the logged-in user's unionid as userId.
        JsonObject sent = TestBackend.post("stub/feedback", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("发货很快，包装很好", sent.get("content").getAsString());
        assertEquals(unionid, sent.get("userId").getAsString());
    }
}
