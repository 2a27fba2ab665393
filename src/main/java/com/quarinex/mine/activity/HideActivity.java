package com.quarinex.mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldenia.app.developer.ui.activity.DeveloperActivity;

/**
 * Hidden page reached by tapping the settings version five times: opens the developer page.
 */
public class HideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeveloperActivity.start(this);
        finish();
    }
}
