/*
 * Shows a store-introduction row that lists the enabled tags of a CMS31200TagModel and opens that
 * module's edit page when the edit icon is tapped. The adapter calls setData, which keeps the
 * model and rebuilds the tag rows inside the container. The edit click reads that same stored
 * model to fill a Bundle and routes to the page that LogicRegistry returns for the module id. The
 * delete icon is always hidden.
 */
package com.quarinex.decoration.editer.itemview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.CMS31200TagItemModel;
import com.quarinex.decoration.editer.model.CMS31200TagModel;
import com.quarinex.router.Router;

import decoration.registry.LogicRegistry;

import app.decoration.callback2.ActivityResultListener;

/**
 * 标签
 */
public class CMS31200TagHolder extends RecyclerView.ViewHolder implements ActivityResultListener {
    private TextView labelView;
    private TextView tipsView;
    private ImageView editView;
    private ImageView deleteView;
    private LinearLayout tagContainer;

    /**
     * Set only by setData and read by the edit click handler, so the edit icon must not be tapped
     * before the first bind.
     */
    private CMS31200TagModel model;

    public CMS31200TagHolder(View itemView) {
        super(itemView);
        labelView = (TextView) itemView.findViewById(R.id.tv_input_item_label);
        labelView.setText("门店介绍");
        tipsView = (TextView) itemView.findViewById(R.id.tv_tips);
        editView = (ImageView) itemView.findViewById(R.id.iv_edit);
        deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
        tagContainer = (LinearLayout) itemView.findViewById(R.id.ll_tags);
        editView.setOnClickListener(v -> openEditPage(itemView, v));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // 编辑按钮操作
    private void openEditPage(View view, View v) {
        // The extras carry the module id, this item's id and the data key. The target page is
        // looked up from the module id alone, so two items of one module open the same page with
        // different extras.
        Bundle bundle = new Bundle();
        bundle.putString("decoration_edit_module_id", model.getModuleId());
        bundle.putString("decoration_edit_module_item_id", model.get_id());
        bundle.putString("decoration_edit_logic_data_key", model.getDataKey());
        Router.getInstance().build(LogicRegistry.getEditPageByKey(model.getModuleId())).with(bundle).navigation(view.getContext());
    }

    public void setData(CMS31200TagModel model) {
        this.model = model;
        deleteView.setVisibility(View.GONE);
        if (tipsView != null) {
            tipsView.setText(model.getTips());
        }
        // A recycled holder still holds the rows of its previous model, so without this clear the
        // tags would pile up on every bind.
        tagContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (CMS31200TagItemModel item : model.getTag()) {
            // A disabled tag gets no row at all, rather than a hidden one.
            if (!item.is_enable()) continue;
            // Inflating against the container without attaching gives the row its layout params;
            // addView then attaches it exactly once.
            View layout = inflater.inflate(R.layout.decoration_edit_layout_edit_31200_tag_item, tagContainer, false);
            TextView textView = (TextView) layout.findViewById(R.id.tv_text);
            textView.setText(item.getText());
            tagContainer.addView(layout);
        }
    }


}
