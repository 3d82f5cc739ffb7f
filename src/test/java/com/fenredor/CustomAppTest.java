package com.fenredor;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomAppTest {

    @Test
    public void manifestApplicationStartsAndReadsTheApiSetting() {
        CustomApp app = (CustomApp) RuntimeEnvironment.getApplication();
        SPUtils.getInstance().remove("SWITCH_API_URL"); // SPUtils keeps it from other tests
        assertEquals("https://api.service.example", app.getApiBaseUrl());

        SPUtils.getInstance().put("SWITCH_API_URL", "http://127.0.0.1:8080/");
        assertEquals("http://127.0.0.1:8080/", app.getApiBaseUrl());
    }
}
