/*
 * Hosts the CMS page editor fragment in a container, passing it the template and page index from
 * the extras; the activity finishes if there is no intent, no template, or no page list.
 */
package com.quarinex.decoration.theme.activity;

import android.os.Bundle;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.decoration.R;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;

import annotations.Route;

/**
 * CMS page editor (route "decoration_cms_edit"): hosts DecorationEditFragment for page "postion" of
 * the template "info". Closes when the template is missing.
 */
@Route(path = "decoration_cms_edit")
public class DecorationEditActivity extends KidBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.decoration_container_activity);
        DecorationTemplatesInfo info = getIntent() != null ? (DecorationTemplatesInfo) getIntent().getSerializableExtra("info") : null;
        if (info == null || info.getPages() == null) {
            finish();
            return;
        }
        // The fragment is added only on first creation. After a recreation, the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // The page index defaults to 0 when "postion" is absent. commitAllowingStateLoss lets
            // the commit go through even after the state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, DecorationEditFragment.newInstance(info, getIntent().getIntExtra("postion", 0)))
                    .commitAllowingStateLoss();
        }
    }
}
