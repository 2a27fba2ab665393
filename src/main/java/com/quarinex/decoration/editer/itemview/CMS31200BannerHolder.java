/*
 * Shows a read-only preview of a banner carousel inside the editor. A tap on the edit icon opens
 * the module's own edit page instead. setData converts each carousel entry of CMS31200BannerModel
 * into the image list of a Cms4Model20003 and hands it to the banner view. The view's
 * image-display callback is supplied here so images load through Glide with rounded corners. The
 * delete icon is always hidden for this row.
 */
package com.quarinex.decoration.editer.itemview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.CMS31200BannerItemModel;
import com.quarinex.decoration.editer.model.CMS31200BannerModel;
import com.quarinex.router.Router;
import com.quarinex.template.model.Cms4Model20003;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.view.Cms4View20003;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import app.decoration.callback2.ActivityResultListener;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtil;

import transform.CornerTransform;

import decoration.registry.LogicRegistry;

/**
 * 这里用的广告图模板
 */
public class CMS31200BannerHolder extends RecyclerView.ViewHolder implements ActivityResultListener {

    private ImageView editView;
    private ImageView deleteView;
    private TextView titleView;
    private TextView tipsView;
    private CMS31200BannerModel model;
    private Cms4View20003 bannerView;

    public CMS31200BannerHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_input_item_label);
        titleView.setText("广告图");
        tipsView = itemView.findViewById(R.id.tv_tips);
        editView = itemView.findViewById(R.id.iv_edit);
        deleteView = itemView.findViewById(R.id.iv_delete);
        bannerView = itemView.findViewById(R.id.cm_banner);

        editView.setOnClickListener(v -> openEditor(itemView, v));
    }

    /**
     * The three bundle entries identify the module, the item and its data key for the edit page.
     * LogicRegistry resolves the page route from the module id. The model from setData must be
     * present.
     */
    private void openEditor(View itemView, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("decoration_edit_module_id", model.getModuleId());
        bundle.putString("decoration_edit_module_item_id", model.get_id());
        bundle.putString("decoration_edit_logic_data_key", model.getDataKey());
        Router.getInstance()
                .build(LogicRegistry.getEditPageByKey(model.getModuleId()))
                .with(bundle)
                .navigation(itemView.getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void setData(CMS31200BannerModel model) {
        this.model = model;

        deleteView.setVisibility(View.GONE);

        // findViewById returns null when the layout has no tv_tips view, so the tip is set only
        // when the view exists.
        if (tipsView != null) {
            tipsView.setText(model.getTips());
        }

        // A fresh model is built on every bind, so nothing from a previous carousel is carried
        // over.
        Cms4Model20003 cmsModel = new Cms4Model20003();
        Cms4Model20003.DataEntity dataEntity = new Cms4Model20003.DataEntity();
        List<Cms4Model20003.DataEntity.ImageEntity> list = new ArrayList<>();

        Cms4Model20003.StyleEntity styleEntity = new Cms4Model20003.StyleEntity();
        ContainerStyleEntity container = new ContainerStyleEntity();
        container.setMarginBottom(16);
        styleEntity.setContainer(container);

        // With a null carousel the banner view receives no data and no listener in this bind. An
        // empty carousel still passes an empty image list.
        if (model.getCarousel()!=null) {
            for (CMS31200BannerItemModel modelItem : model.getCarousel()) {
                Cms4Model20003.DataEntity.ImageEntity imageEntity = new Cms4Model20003.DataEntity.ImageEntity();
                imageEntity.setImage(modelItem.getImage());
                imageEntity.setTitle(modelItem.getTitle());
                imageEntity.setLink(modelItem.getLink());
                // Every slide gets the same fixed ratio of 0.6, whatever the source image's size.
                imageEntity.setRatio(0.6f);
                list.add(imageEntity);
            }
            dataEntity.setList(list);
            cmsModel.setData(dataEntity);
            cmsModel.setStyle(styleEntity);
            bannerView.setData(cmsModel, null);
            bannerView.setCmsViewListener(new CmsViewListener() {
                @Override
                public void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType imageSizeType, int placeholderColor) {
                    // Corners are 6 dp converted to pixels by DensityUtil. Center crop is applied
                    // before the corner transform so the rounding fits the cropped frame.
                    CornerTransform cornerTransform = new CornerTransform(itemView.getContext(), DensityUtil.dp2px(6.0f));
                    Glide.with(itemView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop(), cornerTransform).dontAnimate().into(imageView);
                }

                @Override
                public void onCmsViewClickListener(CmsModel model, String action, boolean singleClick) {

                }

                @Override
                public void onCmsReportEvent(Object event, int type, String name, String pid, String blockName) {

                }
            });
        }
    }
}
