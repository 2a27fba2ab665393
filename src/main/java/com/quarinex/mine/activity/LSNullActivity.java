package com.quarinex.mine.activity;

import android.os.Bundle;

import android.app.Activity;

/**
 * Target of the "empty" route: a link that opens nothing; the page closes at once. A plain Activity: its
 * manifest theme is the platform's translucent one, which AppCompat refuses.
 */
public class LSNullActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
