/*
 * Opened from a push notification. It passes the "intent" string extra to the home-page
 * navigation, then closes itself. If there are no extras, it just finishes.
 */
package com.fenredor.component.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenredor.R;

public class HmsPushActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // Posting to the decor view delays navigation and finish until after onCreate has
        // returned.
        decorView.post(() -> {
            Intent intent = getIntent();
            if (intent.getExtras() != null) {
                String notifyMessage = intent.getStringExtra("intent");
                app.navigation.NavHelper.openHomePage(HmsPushActivity.this, notifyMessage);
            }
            finish();
        });
        overridePendingTransition(R.anim.anim_open, R.anim.anim_close);
    }
}
