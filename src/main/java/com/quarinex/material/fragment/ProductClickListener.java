/*
 * Product-card callback for the category list that opens the material editor for the material
 * captured at bind time. It passes the list adapter's context and null as the third argument.
 */
package com.quarinex.material.fragment;

import android.view.View;

import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialGoodsModel;
import com.quarinex.material.model.MaterialProductContent;
import com.quarinex.material.view.MaterialProductView;

class ProductClickListener implements MaterialProductView.ProductClickCallback {

    private final ContentAdapter adapter;
    private final Material material;

    ProductClickListener(ContentAdapter adapter, Material material) {
        this.adapter = adapter;
        this.material = material;
    }

    @Override
    public void onProductClick(View v, MaterialProductContent content, MaterialGoodsModel goods) {
        // The context comes through the adapter's static accessor, and the material is the one the
        // card was bound with.
        MaterialApi.openMaterialEdit(ContentAdapter.getAdapterContext(adapter), material,null);
    }
}
