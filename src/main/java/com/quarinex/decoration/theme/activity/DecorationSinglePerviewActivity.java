/*
 * Opens a single template page preview by placing a DecorationPreviewFragment, with its title bar
 * shown, inside the container layout. It needs a "info" extra holding the page and optionally a
 * "key" extra naming a cached CMS string. Without extras or without the page, the activity
 * finishes at once. Each resume reports entry to Monitor along with any referring url extra.
 */
package com.quarinex.decoration.theme.activity;

import android.os.Bundle;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.decoration.R;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;
import com.quarinex.monitor.Monitor;

import annotations.Route;

@Route(path = "decoration_cms_single_preview")
public class DecorationSinglePerviewActivity extends KidBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.decoration_container_activity);
        if (getIntent() != null && getIntent().getExtras() != null) {

            DecorationTemplatesInfo.TemplatePageInfo templatePageInfo = (DecorationTemplatesInfo.TemplatePageInfo) getIntent().getSerializableExtra("info");
            String cmsKey = (String) getIntent().getStringExtra("key");
            // A missing page finishes the activity because the fragment reads the page without a
            // null check.
            if (templatePageInfo == null) {
                finish();
                return;
            }
            // commitAllowingStateLoss lets the add go through even after state has been saved, and
            // this add runs on every onCreate.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, DecorationPreviewFragment.newInstance(templatePageInfo, cmsKey, true))
                    .commitAllowingStateLoss();

        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Referring url is optional; null is passed to Monitor when the extra or the intent is
        // missing.
        String mReferUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this,"com.quarinex.decoration.theme.activity.DecorationSinglePerviewActivity","com.quarinex.decoration.theme.activity.DecorationSinglePerviewActivity","onResume",
        false,new Object[0],null,void.class,0,
        null,null,"",
        null,null,null,mReferUrl);
    }
}
