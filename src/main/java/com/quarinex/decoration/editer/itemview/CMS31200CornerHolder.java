/*
 * Edits a single corner-badge image, plus optionally its link, inside the decoration editor.
 * Tapping the row or the edit icon opens a menu with an optional jump action, an album pick and a
 * material choice. Pictures returned by upload or material selection are written into the model
 * and then sent to the presenter through editImage. The delete icon appears only for omissible
 * models and asks for confirmation before calling presenter.delete. setData loads the image with
 * Glide, rounding the corners when the model gives a positive radius.
 */
package com.quarinex.decoration.editer.itemview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.action.AddJumpAction;
import com.quarinex.decoration.editer.activity.DecorationMenuDialog;
import com.quarinex.decoration.editer.action.ChooseMaterialAction;
import com.quarinex.decoration.editer.model.CMS31200CornerModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.utils.SharePicUploader;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPicContent;
import com.theartofdev.edmodo.cropper.CropImage;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

import app.decoration.action.AlbumPickAction;
import app.decoration.action.PoolAction;

import app.decoration.callback2.ActivityResultListener;

import app.live.callback.EditListener;

import com.quarinex.decoration.live.view.GoodsView;

import event.ChooseMarketEvent;

import listener.ConfirmDialogListener;

import transform.CornerTransform;

public class CMS31200CornerHolder extends RecyclerView.ViewHolder implements ActivityResultListener, SharePicUploader.UploadView, MaterialApi.MaterialSelectListener, EditListener {

    public DecorationEditContract.EditItemCallback presenter;
    public DecorationEditContract.View view;
    private CMS31200CornerModel model;
    private ImageView imageView;
    private ImageView deleteView;
    private ImageView editView;
    private TextView titleView;
    private TextView tipsView;

    /**
     * The constructor parameter editView is the contract view, not the edit icon. The icon is
     * stored in this.editView, and the parameter is what the delete lambda passes on.
     */
    public CMS31200CornerHolder(View itemView, DecorationEditContract.EditItemCallback presenter, final DecorationEditContract.View editView) {
        super(itemView);
        this.presenter = presenter;
        this.view = editView;
        titleView = itemView.findViewById(R.id.tv_input_item_label);
        titleView.setText("钱包入口角标");
        tipsView = itemView.findViewById(R.id.tv_tips);
        imageView = itemView.findViewById(R.id.iv_img);
        this.editView = itemView.findViewById(R.id.iv_edit);
        this.deleteView = itemView.findViewById(R.id.iv_delete);

        itemView.setOnClickListener(v -> onContentClick(v));
        this.editView.setOnClickListener(v -> onEditClick(v));
        deleteView.setOnClickListener(v -> confirmDelete(editView, v));
    }

    private void showEditDialog() {
        // All three listeners are registered before the menu opens, so link and picture results
        // land on this row.
        view.setIEditView(this);
        view.setOnPicReadyListener(this);
        view.setListener(this);

        List<PoolAction> actionList = new ArrayList<>();
        // The jump action is added first and only when the link is editable. Otherwise the menu
        // holds just the album and material actions.
        if (model.isLinkEditable()) {
            AddJumpAction jumpAction = new AddJumpAction(view);
            jumpAction.setLink(model.getLink());
            actionList.add(jumpAction);
        }
        // Both actions, and the dialog's fragment manager, need provideContext() to be a
        // FragmentActivity; any other context makes the casts throw.
        AlbumPickAction albumPickAction = new AlbumPickAction((Activity) view.provideContext());
        ChooseMaterialAction chooseMaterialAction = new ChooseMaterialAction((Activity) view.provideContext(), model.getTemplateId(), this);
        actionList.add(albumPickAction);
        actionList.add(chooseMaterialAction);
        DecorationMenuDialog
                .newInstance(actionList)
                .show(((FragmentActivity) view.provideContext()).getSupportFragmentManager(), "edit_dialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onItemSelected(ChooseMarketEvent event) {
        // Market selections go to the presenter's handleEvent rather than being applied to the
        // model here.
        presenter.handleEvent(event);
    }

    @Override
    public void onItemAction(ChooseMarketEvent event, String data) {
        // Stores the link chosen through the jump action.
        model.setLink(data);
    }

    @Override
    public void onGoodsViewAttached(GoodsView goodsView) {

    }

    private void onContentClick(View v) {
        showEditDialog();
    }

    private void onEditClick(View v) {
        showEditDialog();
    }

    /**
     * The parameter view shadows the field of the same name; both come from the constructor.
     */
    private void confirmDelete(DecorationEditContract.View view, View v) {
        ConfirmDialogListener listener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Deletion happens only on confirm. Cancelling leaves the model and the row
                // untouched.
                presenter.delete(model);
            }

            @Override
            public void onCancel() {

            }
        };

        String string = view.provideContext().getResources().getString(R.string.decoration_edit_delete_image_warning);
        view.showErrorDialog(BaseConfirmDialog.newInstance(
                view.provideContext().getResources().getString(R.string.decoration_tips),
                string,
                false,
                listener));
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
        // The URL is stored on the model before editImage so the presenter receives the updated
        // image. onImageUpdated runs last to refresh the edit view.
        model.setImage(picEntry.picWebUrl);
        presenter.editImage(model);
        view.onImageUpdated();
    }

    public void setData(CMS31200CornerModel model) {
        this.model = model;
        // A radius of 0 or less means no corner transform. For example, a radius of 8 builds a
        // CornerTransform with 8 passed to it.
        CornerTransform cornerTransform = model.getRadius() > 0 ? new CornerTransform(view.provideContext(), model.getRadius()) : null;
        RequestBuilder requestBuilder = Glide.with(view.provideContext())
                                             .asBitmap()
                                             .dontAnimate()
                                             .load(model.getImage())
                                             .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (cornerTransform != null) {
            // For rounded images the request switches to center crop plus corners and sets the
            // disk cache to NONE, replacing the RESOURCE strategy set above.
            requestBuilder.transform(new CenterCrop(), cornerTransform).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // The builder passes through the model's handleImage before it is loaded into imageView.
        this.model.handleImage(requestBuilder)
                  .into(imageView);
        // Visibility is set on every bind, so a recycled row never keeps a delete icon from an
        // omissible model.
        deleteView.setVisibility(model.isOmissible() ? View.VISIBLE : View.GONE);
        if (tipsView != null) {
            tipsView.setText(model.getTips());
        }
    }

    @Override
    public void onMaterialSelected(Material material) {
        MaterialContent materialContent = material.getMaterialContent();
        // Non-picture materials are ignored. A picture takes the same path as an upload: the model
        // is updated, then the presenter is called, then the view is refreshed.
        if (materialContent instanceof MaterialPicContent) {
            model.setImage(((MaterialPicContent) materialContent).image);
            presenter.editImage(model);
            view.onImageUpdated();
        }
    }
}
