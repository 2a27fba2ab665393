/*
 * Product-card callback for the picture grid that opens the material editor for the material
 * captured at bind time. It passes the adapter's context and null as the third argument.
 */
package com.quarinex.material.fragment;

import android.view.View;

import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialGoodsModel;
import com.quarinex.material.model.MaterialProductContent;
import com.quarinex.material.view.MaterialProductView;

class PicProductShareListener implements MaterialProductView.ProductClickCallback {

    private final PicAdapter adapter;
    private final Material material;

    PicProductShareListener(PicAdapter adapter, Material material) {
        this.adapter = adapter;
        this.material = material;
    }

    @Override
    public void onProductClick(View v, MaterialProductContent content, MaterialGoodsModel goods) {
        // The material comes from the bind call rather than the click arguments, so each card
        // opens the editor for its own material.
        MaterialApi.openMaterialEdit(PicAdapter.getAdapterContext(adapter), material, null);
    }
}
