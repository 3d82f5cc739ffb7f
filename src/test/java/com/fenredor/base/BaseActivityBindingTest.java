package com.fenredor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenredor.ui.mine.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding2.FeedbackBinding;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityBindingTest {

    @Test
    public void mappedLayoutFollowsLiveDataAndTwoWayField() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // DataBindingUtil found the layout's class through the mapper
        assertTrue(activity.binding instanceof FeedbackBinding);

        activity.binding.inputField.setText("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", activity.viewModel.getContent().get());
        assertTrue(activity.binding.sizeText.getText().toString().contains("5"));

        activity.viewModel.getContent().set("changed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("changed", activity.binding.inputField.getText().toString());
    }
}
