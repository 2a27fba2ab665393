/*
 * Product edit screen reached through the plateform route. It inherits the product edit flow but
 * leaves album opening, the picture-removed-for-preview hook and the before-preview hook empty.
 * Each resume is reported to Monitor with the referrer URL taken from the launching intent.
 */
package com.quarinex.material.activity;

import com.quarinex.monitor.Monitor;

import annotations.Route;

@Route(path = "product_plateform_material_edit")
public class MaterialPlateformProductEditActivity extends MaterialProductEditActivity {

    @Override
    public void onPicRemovedForPreview() {
    }

    @Override
    public void openAlbum() {
        // close in plateform
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialPlateformProductEditActivity",
                "com.quarinex.material.activity.MaterialPlateformProductEditActivity", "onResume", false, new Object[0],
                null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void onBeforeJumpPreview() {
        // close in plateform
    }

}
