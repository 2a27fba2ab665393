/*
 * Hosts a single CMS page. It reads a URL string from the launching intent's extras under the
 * given key and finishes if the extras or that string are missing. Otherwise it adds a
 * BaseCmsFragment built from that string into the container.
 */
package com.quarinex.common.cms.activity;

import android.os.Bundle;

import com.quarinex.component.base.KidBaseActivity;
import com.daldenia.component.R;

import annotations.Route;

@Route(path = "sqmodule")
public class BaseCmsActivity extends KidBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_cms_activity_layout);

        if (getIntent() != null && getIntent().getExtras() != null) {

            String requestUrl = getIntent().getExtras().getString("UkFXX1BBVEg");
            if (requestUrl == null) {
                finish();
                return;
            }

            BaseCmsFragment fragment = BaseCmsFragment.newInstance(requestUrl);
            // The commit allows state loss, so adding the fragment does not throw if the activity
            // state has already been saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, fragment)
                    .commitAllowingStateLoss();
        } else {

            finish();
        }
    }
}
