/*
 * Shows each Material of a load-more list as a MaterialProductView, using the goods model, pid,
 * share type and price strings given to the constructor. Every row gets the same goods model, pid
 * and prices; only the material and its position differ per row. Each row's tracking callbacks are
 * forwarded to the adapter's TrackListener. A click on a row opens the product material edit page
 * through the Router, with a Bundle carrying the material, goods model, share type and prices. The
 * editable flag is read when a row is bound, so a change reaches only rows that are bound again.
 */
package com.quarinex.material.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.material.R;
import com.quarinex.material.constants.CMD;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialGoodsModel;
import com.quarinex.material.model.MaterialProductContent;
import com.quarinex.material.view.MaterialProductView;
import com.quarinex.router.Router;

import md.TrackListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MaterialProductDetailAdapter extends KWRecyclerLoadMoreAdapter<Material> {
    private MaterialGoodsModel goodsModel;
    private TrackListener trackListener;
    private String pid;
    private Context context;
    /**
     * Read by every bind to decide whether a row shows its edit control, so rows must be rebound
     * after it changes, for example through a data-set change notification.
     */
    public boolean editable;
    private int shareType;//分享的类型
    private String itemPmPriceName;
    private String salePrice;
    /**
     * Held for callers through getMaterial and setMaterial; row binding uses the list item at each
     * position, not this field.
     */
    private Material material;

    /**
     * All rows are rendered from these values: pid becomes each row's track source, and both price
     * strings are passed along with every material.
     */
    public MaterialProductDetailAdapter(Context context, MaterialGoodsModel goodsModel, String pid, int shareType, TrackListener trackListener,
                                        String itemPmPriceName,String salePrice) {
        super(context);
        this.context = context;
        this.goodsModel = goodsModel;
        this.pid = pid;
        this.trackListener = trackListener;
        this.shareType = shareType;
        this.itemPmPriceName = itemPmPriceName;
        this.salePrice = salePrice;
    }

    public Material getMaterial() {
        return material;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The row view is built in code, so neither parent nor viewType affects it and every
        // product row looks alike.
        MaterialProductView view = new MaterialProductView(context);
        return new MaterialProductViewHolder(view, pid);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only product holders are bound here; a holder of any other type is left alone by this
        // method.
        if (holder instanceof MaterialProductViewHolder) {
            ((MaterialProductViewHolder) holder).bindData(position, getData().get(position));
        }
    }

    public class MaterialProductViewHolder extends RecyclerView.ViewHolder {
        public MaterialProductView productView;
        public String pid;

        public MaterialProductViewHolder(@NonNull View itemView, String pid) {
            super(itemView);
            productView = (MaterialProductView) itemView;
            this.pid = pid;
        }

        /**
         * Configures the view from the adapter-wide values first, then hands over this row's
         * material together with both price strings.
         */
        public void bindData(int position, Material material) {
            productView.setShowEdit(editable);
            // The callback's view and content arguments go to openEditPage, which reads only the
            // material captured for this row and the goods model the view passes back.
            productView.setClickCallback((view, productContent, goodsModel1) -> openEditPage(material, view, productContent, goodsModel1));
            productView.setVisibleFlag(true);
            productView.setData(goodsModel);
            productView.setShareType(shareType);
            // item events are reported with the adapter position
            productView.setTrackListener(new TrackListener() {
                @Override
                public void onTrack(@NotNull String id, @NotNull String state, @Nullable String moduleName) {
                    trackListener.onTrack(id, state, moduleName);
                }

                @Override
                public void onItemClick(@NotNull String s, @Nullable String s1) {
                    // The view's first argument is replaced, so a click on the fourth row reports
                    // "3".
                    trackListener.onItemClick(String.valueOf(position), s1);
                }

                @Override
                public void onItemShare(@NotNull String s, @Nullable String s1) {
                    trackListener.onItemShare(String.valueOf(position), s1);
                }

                @Override
                public void onItemSave(@NotNull String s, @Nullable String s1) {
                    trackListener.onItemSave(String.valueOf(position), s1);
                }

                @Override
                public void onTrackValue(@Nullable String s) {

                }
            });
            productView.setTrackSource(pid);
            productView.setMaterial(material, itemPmPriceName, salePrice);
        }

        /**
         * Reports a formatted track value with the material's product_id only when both a listener
         * and a material exist. It then opens the edit page with the same keys that
         * MaterialApi.openMaterialEdit uses for material, product and prices, plus key_share_type.
         */
        private void openEditPage(Material material, View view, MaterialProductContent productContent, MaterialGoodsModel goodsModel) {
            if(trackListener!=null&&material!=null){
                trackListener.onTrackValue(String.format(productView.getContext().getString(R.string.track_value), "sourceid", material.product_id));
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_MATERIAL", material);
            bundle.putParcelable("key_product", goodsModel);
            bundle.putInt("key_share_type", shareType);
            bundle.putString("salePrice", salePrice);
            bundle.putString("itemPmPriceName", itemPmPriceName);
            // Always uses the standard edit route. Unlike MaterialApi.openMaterialEdit, the
            // material's platform is not compared here, so the platform edit page is never chosen
            // from this adapter.
            Router.getInstance().build(CMD.PRODUCT_MATERIAL_EDIT)
                    .with(bundle).navigation(context);
        }
    }
}
