/*
 * Recycler adapter for the picture grid that adds its own cell type on top of the base material
 * adapter. Materials whose content_type is 10001 get a picture holder with a cover image, a name
 * and a fixed width taken from the fragment. All other rows go through the base adapter's creation
 * and binding. As in the list adapter, category "1002" turns product cards into editable ones that
 * open the material editor, while other categories send taps to the shop detail route.
 */
package com.quarinex.material.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.material.R;
import com.quarinex.material.adapter.BaseMaterialContentRecyclerAdapter;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPicContent;
import com.quarinex.material.view.MaterialProductView;
import com.quarinex.material.view.MaterialView;
import com.quarinex.router.Router;
import com.daldenia.component.util.image.ImageLoader2;

class PicAdapter extends BaseMaterialContentRecyclerAdapter {

    private final MaterialProductPicListItemFragment fragment;
    /**
     * getItemViewType() and onCreateViewHolder() must agree on this value for picture cells to get
     * their own holder.
     */
    public static final int ITEM_TYPE_PIC = 0x0200010F;

    public PicAdapter(MaterialProductPicListItemFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    // Exposes the adapter's context to its listeners
    public static Context getAdapterContext(PicAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void onBindMaterialView(MaterialView materialView, Material material) {
        super.onBindMaterialView(materialView, material);
        // Only product cards in category "1002" get the edit controls and the editor callback.
        if (materialView instanceof MaterialProductView && TextUtils.equals(fragment.getMaterialCategoryType(), "1002")) {
            MaterialProductView productView = (MaterialProductView) materialView;
            productView.setShowCheckProduct(true);
            productView.setVisibleFlag(true);
            productView.setShowEdit(true);
            productView.setClickCallback(new PicProductShareListener(this, material));
        }
    }

    @Override
    public void onMaterialClick(Material material, MaterialContent content) {
        super.onMaterialClick(material, content);
        // The base handling above always runs; navigation to shop detail is added only outside
        // category "1002".
        if (!TextUtils.equals(fragment.getMaterialCategoryType(), "1002")) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_MATERIAL", material);
            bundle.putInt("key_provide_id", fragment.providerId);
            Router.getInstance().build("resourse_shop_detail")
                    .with(bundle)
                    .navigation(fragment.getActivity());
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object model = getDataList().get(position);
        if (model instanceof Material &&
                10001 == ((Material) model).content_type) {
            return ITEM_TYPE_PIC;
        } else {
            // Every non-picture row reports type 0, and that is the type the base
            // onCreateViewHolder() receives.
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object model = getDataList().get(position);
        if (holder instanceof MaterialProductPicListItemFragment.InnerViewHolder) {
            // The holder type implies the row was typed ITEM_TYPE_PIC, i.e. a Material with
            // content_type 10001, whose content is cast to MaterialPicContent.
            Material material = (Material) model;
            MaterialPicContent content = (MaterialPicContent) material.getMaterialContent();
            String image = content.image;
            MaterialProductPicListItemFragment.InnerViewHolder vh = (MaterialProductPicListItemFragment.InnerViewHolder) holder;
            ImageLoader2.loadImage(image, vh.coverImage, null);
            // Null or empty names show as blank, so a recycled holder never keeps an old name.
            vh.nameText.setText(TextUtils.isEmpty(material.name) ? "" : material.name);
            // Taps go through onMaterialClick(), so the "1002" category rule applies to picture
            // cells too.
            holder.itemView.setOnClickListener(new PicItemClickListener(this, material, content));

            // Works on a copy of the params and calls setLayoutParams() only when the width
            // differs, so a recycled cell already at the right width triggers no new layout
            // request. The width is the one set in the fragment's createRecyclerAdapter().
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(holder.itemView.getLayoutParams());
            if (layoutParams.width != MaterialProductPicListItemFragment.getItemWidth(fragment)) {
                layoutParams.width = MaterialProductPicListItemFragment.getItemWidth(fragment);
                holder.itemView.setLayoutParams(layoutParams);
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_PIC) {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches item views itself.
            View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.material_pic_item, parent, false);
            return new MaterialProductPicListItemFragment.InnerViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }
}
