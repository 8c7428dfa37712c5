/*
 * Carries phoneNumber, captcha and timestamp through unchanged: read from this screen's intent,
 * handed to the fragment with setData, returned in the listener callback and put on the next
 * intent beside sex.
 */
package com.up72.sandan.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.up72.sandan.ui.login.newest.SexFragment;

/**
 * Sex step of the older sign-up (RouteManager.toSelectSex, after YzmActivity): hosts SexFragment
 * and hands the choice on to AddInfoActivity.
 */
public class SelectSexActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SexFragment fragment = new SexFragment();
        fragment.setData(getIntent().getStringExtra("phoneNumber"), getIntent().getStringExtra("captcha"),
                getIntent().getStringExtra("timestamp"));
        fragment.setListener((sex, phoneNumber, captcha, timestamp) -> {
            startActivity(new Intent(this, AddInfoActivity.class).putExtra("sex", sex)
                    .putExtra("phoneNumber", phoneNumber).putExtra("captcha", captcha).putExtra("timestamp", timestamp));
            // Finishing right after the start means back from AddInfoActivity skips this screen
            // and goes to whatever lay beneath it.
            finish();
        });
        // The fragment fills android.R.id.content, the activity's root content view, so no layout
        // file is set.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
