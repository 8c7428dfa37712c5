/*
 * Bare activity that only forwards the persistable-bundle onCreate overload to its superclass and
 * sets no content view.
 */
package com.up72.sandan.ui.act;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class TestDemoActvity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
