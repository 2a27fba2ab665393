/*
 * Lets the user add an image either from the album or from the material library. A tap opens a
 * menu dialog with those two actions. The resulting picture URL comes back through onPicUploaded
 * or onMaterialSelected. Either way it goes to the model's listener if one is set, otherwise to
 * the presenter, and then the edit view is told the image changed. Crop settings for album
 * pictures come from the model's aspect values.
 */
package com.quarinex.decoration.editer.itemview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.action.ChooseMaterialAction;
import com.quarinex.decoration.editer.activity.DecorationMenuDialog;
import com.quarinex.decoration.editer.model.AddImageModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.utils.SharePicUploader;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPicContent;
import com.theartofdev.edmodo.cropper.CropImage;

import app.decoration.action.AlbumPickAction;
import app.decoration.action.PoolAction;

import java.util.ArrayList;
import java.util.List;

public class AddImageHolder extends RecyclerView.ViewHolder implements SharePicUploader.UploadView, MaterialApi.MaterialSelectListener {

    public TextView titleView;
    public TextView tipsView;
    public DecorationEditContract.EditItemCallback presenter;
    public DecorationEditContract.View view;
    private AddImageModel model;

    public AddImageHolder(View itemView,
                          final DecorationEditContract.EditItemCallback presenter,
                          final DecorationEditContract.View view) {
        super(itemView);
        this.presenter = presenter;
        this.view = view;
        titleView = itemView.findViewById(R.id.tv_title);
        tipsView = itemView.findViewById(R.id.tv_tips);

        itemView.setOnClickListener(v -> showMenuDialog(view, v));
    }

    /**
     * This depends on setData having run, since model.getTemplateId() is read here. The context
     * from provideContext() must be a FragmentActivity, or the casts throw ClassCastException.
     */
    private void showMenuDialog(DecorationEditContract.View view, View v) {
        // Registers this holder for picture-ready callbacks before the menu opens, so an album
        // pick made through the dialog reports back to this row.
        view.setOnPicReadyListener(this);
        AlbumPickAction albumPickAction = new AlbumPickAction((Activity) view.provideContext());
        ChooseMaterialAction chooseMaterialAction = new ChooseMaterialAction((Activity) view.provideContext(), model.getTemplateId(), this);
        List<PoolAction> actionList = new ArrayList<>();
        actionList.add(albumPickAction);
        actionList.add(chooseMaterialAction);
        DecorationMenuDialog
                .newInstance(actionList)
                .show(((FragmentActivity) view.provideContext()).getSupportFragmentManager(), "edit_dialog");
    }

    /**
     * Only picture materials are handled; any other content type is ignored, and onImageUpdated is
     * not called.
     */
    @Override
    public void onMaterialSelected(Material material) {
        MaterialContent materialContent = material.getMaterialContent();
        if (materialContent instanceof MaterialPicContent) {
            if (model.getListener() != null) {
                model.getListener().onImageAdded(((MaterialPicContent) materialContent).image);
            } else {
                presenter.addImage(((MaterialPicContent) materialContent).image);
            }
            view.onImageUpdated();
        }
    }

    @Override
    public void showLoadingProgress() {
        view.showLoadingProgress();
    }

    @Override
    public CropImage.ActivityBuilder configureCrop(CropImage.ActivityBuilder options) {
        if (model != null && model.getAspectX() > 0 && model.getAspectY() > 0) {
            options.setAspectRatio(model.getAspectX(), model.getAspectY());
            options.setMinCropResultSize(40, 40);
        }
        return options;
    }

    @Override
    public void hideLoadingProgress() {
        view.hideLoadingProgress();
    }

    @Override
    public void onPicUploaded(BBSSharePicEntry picEntry) {
        // A listener on the model takes priority over the presenter, so the uploaded picWebUrl
        // reaches exactly one of them.
        if (model.getListener() != null) {
            model.getListener().onImageAdded(picEntry.picWebUrl);
        } else {
            presenter.addImage(picEntry.picWebUrl);
        }
        view.onImageUpdated();
    }

    public void setData(AddImageModel model) {
        this.model = model;
        if (TextUtils.isEmpty(model.getTips())) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setText(model.getTips());
            tipsView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(model.getTitle())) {
            titleView.setText(model.getTitle());
        }
    }
}
