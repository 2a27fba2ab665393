/*
 * Click handler for a picture grid cell that passes the bound material and its picture content to
 * the adapter's onMaterialClick(), so category rules apply as for other rows.
 */
package com.quarinex.material.fragment;

import android.view.View;

import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialPicContent;

class PicItemClickListener implements View.OnClickListener {
    private final PicAdapter adapter;
    private final Material material;
    private final MaterialPicContent content;

    public PicItemClickListener(PicAdapter adapter, Material material, MaterialPicContent content) {
        this.adapter = adapter;
        this.material = material;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        adapter.onMaterialClick(material, content);
    }
}
