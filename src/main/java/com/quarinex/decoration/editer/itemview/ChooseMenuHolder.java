/*
 * Binds one menu entry row with a title, an icon, an optional on/off checkbox and a divider. A tap
 * on the row or on the edit image opens a DecorationMenuDialog offering two actions: an album
 * picker and a material chooser for the model's template. Before the dialog opens, this holder
 * registers itself with the contract view as the listener for picture results. An uploaded picture
 * returns through onPicUploaded, and a picked material returns through onMaterialSelected. Both
 * store the new icon URL in the model and call bind again with the saved position and count.
 * configureCrop supplies the model's aspect ratio to the cropper, and the loading callbacks are
 * passed on to the contract view.
 */
package com.quarinex.decoration.editer.itemview;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.action.ChooseMaterialAction;
import com.quarinex.decoration.editer.activity.DecorationMenuDialog;
import com.quarinex.decoration.editer.model.ChooseMenuModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.utils.SharePicUploader;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPicContent;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.List;

import app.decoration.action.AlbumPickAction;
import app.decoration.action.PoolAction;

public class ChooseMenuHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, SharePicUploader.UploadView, MaterialApi.MaterialSelectListener {

    private TextView titleView;
    private View divider;
    private ImageView iconView;
    private ImageView editImageView;
    private CheckBox checkBox;

    private ChooseMenuModel model;
    private Drawable defaultBackground;
    /**
     * Position and count are saved by bind, so the asynchronous picture callbacks can rebind with
     * the same divider rule.
     */
    private int position;
    private int count;
    public DecorationEditContract.EditItemCallback selectionListener;
    public DecorationEditContract.View contractView;

    public ChooseMenuHolder(View itemView, DecorationEditContract.EditItemCallback selectionListener, DecorationEditContract.View contractView) {
        super(itemView);
        // Captured before any bind, so bind can restore it when the model gives -1.
        this.defaultBackground = itemView.getBackground();
        this.selectionListener = selectionListener;
        this.contractView = contractView;
        titleView = (TextView) itemView.findViewById(R.id.tv_text);
        checkBox = (CheckBox) itemView.findViewById(R.id.cb_select);
        iconView = itemView.findViewById(R.id.iv_icon);
        editImageView = itemView.findViewById(R.id.iv_edit_img);
        divider = (View) itemView.findViewById(R.id.line);
        // The checkbox writes straight into the bound model; no refresh of the list is requested.
        checkBox.setOnCheckedChangeListener(this);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuDialog(ChooseMenuHolder.this);
            }
        });
        editImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuDialog(ChooseMenuHolder.this);
            }
        });
    }


    /**
     * Static entry point that just makes the given holder open its dialog.
     */
    public static void openMenuDialog(ChooseMenuHolder adapter) {
        adapter.showMenuDialog();
    }

    private void showMenuDialog() {
        // Registering here makes this row the one that receives the next album upload result.
        contractView.setOnPicReadyListener(this);
        List<PoolAction> actions = new ArrayList<>();
        // The context must be an Activity, and a FragmentActivity for the dialog below, or these
        // casts throw.
        AlbumPickAction action1 = new AlbumPickAction((Activity) contractView.provideContext());
        ChooseMaterialAction action2 = new ChooseMaterialAction((Activity) contractView.provideContext(), model.getTemplateId(), this);
        actions.add(action1);
        actions.add(action2);
        DecorationMenuDialog.newInstance(actions).show(((FragmentActivity) contractView.provideContext()).getSupportFragmentManager(), "edit_dialog");
    }

    @Override
    public void onMaterialSelected(Material material) {
        MaterialContent content = material.getMaterialContent();
        // Material content that is not a picture is ignored, and the icon stays as it was.
        if (content instanceof MaterialPicContent) {
            MaterialPicContent pic = (MaterialPicContent) content;
            model.setIcon(pic.image);
            bind(model, position, count);
        }
    }

    @Override
    public CropImage.ActivityBuilder configureCrop(CropImage.ActivityBuilder options) {
        // The crop is constrained only when both aspect values are positive, and then at least
        // 40x40 is required. Otherwise the options go back unchanged and the crop is free.
        if (model != null && model.getAspectX() > 0 && model.getAspectY() > 0) {
            options.setAspectRatio(model.getAspectX(), model.getAspectY());
            options.setMinCropResultSize(40, 40);
        }
        return options;
    }

    @Override
    public void onPicUploaded(BBSSharePicEntry entry) {
        // The icon becomes the web URL of the uploaded picture, and the row is redrawn at once
        // instead of waiting for a list refresh.
        model.setIcon(entry.picWebUrl);
        bind(model, position, count);
    }

    @Override
    public void showLoadingProgress() {
        // Loading state is passed through to the contract view, which owns the progress UI.
        contractView.showLoadingProgress();
    }

    @Override
    public void hideLoadingProgress() {
        contractView.hideLoadingProgress();
    }


    public void bind(ChooseMenuModel model, int position, int size) {
        this.model = model;
        this.position = position;
        this.count = size;
        titleView.setText(model.getTitle());
        // The model is assigned first, so if the checked-change listener fires here it writes the
        // same value back into this model.
        checkBox.setChecked(model.isCheck());

        // A positive model placeholder id is used; zero or a negative value falls back to
        // ls_empty_menu.
        Glide.with(contractView.provideContext())
                .load(model.getIcon())
                .placeholder(model.getPlaceHolder() > 0 ? model.getPlaceHolder() : R.drawable.ls_empty_menu)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iconView);

        if (model.getBackgroudColor() != -1) {
            itemView.setBackgroundResource(model.getBackgroudColor());
        } else {
            itemView.setBackground(defaultBackground);
        }

        // With size 3, only position 2 hides its divider.
        if (size - 1 == position) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        // Hiding the checkbox does not clear it; the model keeps its check value.
        if (model.isShowSwitch()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        model.setCheck(isChecked);
    }
}
