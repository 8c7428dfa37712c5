package com.up72.sandan.ui.login.newest;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts LoginFragment, the sign-in pages. The back key steps back through the pages; leaving
 * the first page closes the screen.
 */
public class NewLoginActivity extends AppCompatActivity {
    private LoginFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = new LoginFragment();
        fragment.setOnLoginEndListener(this::finish);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        fragment.onBackPressed();
    }
}
