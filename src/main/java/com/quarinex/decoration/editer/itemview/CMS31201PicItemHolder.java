/*
 * Binds one picture entry of a CMS31201 list: its index, title, description, image and an enable
 * toggle. setData stores the item model, which the toggle's click handler later mutates. After
 * flipping the flag, the click asks the contract view to refresh, and the next setData redraws the
 * icon from the new state. A non-empty description is painted with a horizontal pink gradient
 * shader. The image is loaded through Glide with a placeholder.
 */
package com.quarinex.decoration.editer.itemview;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.CMS31201PicListItemModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;

public class CMS31201PicItemHolder extends RecyclerView.ViewHolder {

    private TextView positionView;
    private TextView titleView;
    private TextView descView;
    private ImageView imageView;
    private ImageView deleteView;

    private CMS31201PicListItemModel itemModel;
    public DecorationEditContract.View contractView;

    public CMS31201PicItemHolder(View itemView, DecorationEditContract.View contractView) {
        super(itemView);
        this.contractView = contractView;
        positionView = (TextView) itemView.findViewById(R.id.tv_position);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        descView = (TextView) itemView.findViewById(R.id.tv_desc);
        imageView = (ImageView) itemView.findViewById(R.id.iv_img);
        deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
        // Despite its name, this icon toggles the item's enabled flag; it does not remove
        // anything.
        deleteView.setOnClickListener(v -> onDeleteClick(contractView, v));
    }

    // 切换启用状态
    private void onDeleteClick(DecorationEditContract.View contractView, View v) {
        // The holder does not redraw the icon itself. It relies on notifyDataChanged rebinding it,
        // so an enabled item then shows decoration_head_unenable.
        itemModel.set_enable(!itemModel.is_enable());
        contractView.notifyDataChanged();
    }

    private void applyGradient(TextView textView) {
        // The gradient width is estimated as text size times character count. At 30px and 4
        // characters the gradient runs from x=0 to x=120, and CLAMP keeps the end color past that.
        float textWidth = textView.getPaint().getTextSize() * textView.getText().length();
        LinearGradient gradient = new LinearGradient(0, 0, textWidth, 0,
                Color.parseColor("#FFFF2395"), Color.parseColor("#FFFF2257"), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }

    public void setData(CMS31201PicListItemModel itemModel) {
        this.itemModel = itemModel;
        positionView.setText(itemModel.getIndex());
        if (itemModel.is_enable()) {
            deleteView.setImageResource(R.drawable.decoration_head_enable);
        } else {
            deleteView.setImageResource(R.drawable.decoration_head_unenable);
        }

        titleView.setText(itemModel.getTitle());
        // Both branches set the text, but only a non-empty description gets the gradient shader.
        if (TextUtils.isEmpty(itemModel.getDesc())) {
            descView.setText(itemModel.getDesc());
        } else {
            descView.setText(itemModel.getDesc());
            applyGradient(descView);
        }

        // Decodes the image as a Bitmap. DiskCacheStrategy.RESOURCE caches the decoded result
        // rather than the original download.
        Glide.with(itemView.getContext())
                .asBitmap()
                .load(itemModel.getImage_1())
                .placeholder(R.drawable.ls_default_icon)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
        // The toggle icon is shown only for items that allow editing.
        if (itemModel.is_allow_edit()) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }
    }
}
