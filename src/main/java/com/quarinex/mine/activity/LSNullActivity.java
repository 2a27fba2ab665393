package com.quarinex.mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Target of the "empty" route: a link that opens nothing; the page closes at once.
 */
public class LSNullActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
