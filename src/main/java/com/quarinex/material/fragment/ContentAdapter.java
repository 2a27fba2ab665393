/*
 * Recycler adapter for the material category list that changes behaviour by the category type its
 * fragment reports. When the type is "1002", product cards show check, visibility and edit
 * controls and open the material editor on click. For any other type, tapping a material opens the
 * shop detail route instead. The fragment supplies both the type and the provider id passed along.
 */
package com.quarinex.material.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.material.adapter.BaseMaterialContentRecyclerAdapter;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.view.MaterialProductView;
import com.quarinex.material.view.MaterialView;
import com.quarinex.router.Router;

class ContentAdapter extends BaseMaterialContentRecyclerAdapter {

    /**
     * Source of the category type, the choose id and the provider id; its activity is also the
     * navigation origin.
     */
    private final MaterialCategoryItemFragment fragment;


    public ContentAdapter(MaterialCategoryItemFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    // Exposes the adapter's context to its listeners
    public static Context getAdapterContext(ContentAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void onBindMaterialView(MaterialView materialView, Material material) {
        super.onBindMaterialView(materialView, material);
        // Only product cards in category "1002" are changed; every other card keeps the base
        // binding from the super call.
        if (materialView instanceof MaterialProductView && TextUtils.equals(fragment.getMaterialCategoryType(), "1002")) {
            MaterialProductView productView = (MaterialProductView) materialView;
            productView.setShowCheckProduct(true);
            productView.setVisibleFlag(true);
            productView.setShowEdit(true);
            // Tags the card with the fragment's provideId(), the same value the fragment matches
            // incoming MaterialChooseProductEvent ids against.
            productView.setChooseType(fragment.provideId());
            productView.setClickCallback(new ProductClickListener(this, material));
        }
    }

    @Override
    public void onMaterialClick(Material material, MaterialContent content) {
        super.onMaterialClick(material, content);
        // The base handling above runs for every category, but only non-"1002" categories also
        // navigate to the shop detail route.
        if (!TextUtils.equals(fragment.getMaterialCategoryType(), "1002")) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_MATERIAL", material);
            bundle.putInt("key_provide_id", fragment.providerId);
            Router.getInstance().build("resourse_shop_detail")
                    .with(bundle)
                    .navigation(fragment.getActivity());
        }
    }
}
