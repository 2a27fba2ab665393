/*
 * Binds an EditImageModel to an image row: the image is sized to the list's usable width, with
 * optional rounded corners, title, tips, a delete button and a link line. Tapping the row or the
 * edit icon registers this holder with the edit view in three roles, then opens a menu dialog with
 * an add-jump action (only when the link is editable), album pick and material choice. Results
 * come back through callbacks. An uploaded picture or a chosen picture material becomes the
 * model's image and is passed to presenter.editImage. A jump action's data becomes the model's
 * link. Each of these results is followed by editView.refresh(). Deleting first asks for
 * confirmation.
 */
package com.quarinex.decoration.editer.itemview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.quarinex.decoration.editer.action.ChooseMaterialAction;
import com.quarinex.decoration.editer.activity.DecorationMenuDialog;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.decoration.live.view.GoodsView;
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

import app.live.callback.EditListener;

import event.ChooseMarketEvent;

import listener.ConfirmDialogListener;

import app.decoration.action.AlbumPickAction;
import app.decoration.action.PoolAction;

import app.decoration.callback2.ActivityResultListener;

import transform.CornerTransform;

public class EditImageHolder extends RecyclerView.ViewHolder implements ActivityResultListener, SharePicUploader.UploadView, MaterialApi.MaterialSelectListener, EditListener {
    private TextView titleView;
    private TextView tipsView;
    public DecorationEditContract.EditItemCallback presenter;
    public DecorationEditContract.View editView;
    private ImageView imageView;
    private ImageView deleteButton;
    private EditImageModel model;
    private ImageView editButton;
    private View linkLayout;
    private TextView linkTextView;

    public EditImageHolder(View itemView, DecorationEditContract.EditItemCallback presenter, DecorationEditContract.View editView) {
        super(itemView);
        this.presenter = presenter;
        this.editView = editView;
        titleView = itemView.findViewById(R.id.tv_input_item_label);
        tipsView = itemView.findViewById(R.id.tv_tips);
        imageView = itemView.findViewById(R.id.iv_img);
        editButton = itemView.findViewById(R.id.iv_edit);
        deleteButton = itemView.findViewById(R.id.iv_delete);
        linkLayout = itemView.findViewById(R.id.cl_Link);
        linkTextView = itemView.findViewById(R.id.tv_link_text);
        // The whole row and the edit icon both open the same menu.
        itemView.setOnClickListener((v) -> onContentClick(v));
        editButton.setOnClickListener((v) -> onEditClick(v));
        deleteButton.setOnClickListener((v) -> confirmDelete(editView, v));
    }

    private void onEditClick(View v) {
        showEditMenu();
    }

    private void onContentClick(View v) {
        showEditMenu();
    }

    private void confirmDelete(DecorationEditContract.View editView, View v) {
        ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // A listener set on the model takes over deletion from the presenter; only one of
                // the two is called.
                if (getModel().getListener() != null) {
                    getModel().getListener().onDelete(getModel());
                } else {
                    presenter.delete(getModel());
                }
                // The list is refreshed after either delete path so the removed row disappears.
                editView.refresh();
            }

            @Override
            public void onCancel() {
            }
        };
        String warning = editView.provideContext().getResources().getString(R.string.decoration_edit_delete_image_warning);
        editView.showErrorDialog(
                BaseConfirmDialog.newInstance(
                        editView.provideContext().getResources().getString(R.string.decoration_tips),
                        warning, false, confirmDialogListener));
    }

    private void showEditMenu() {
        // The holder registers as result, picture-ready and edit listener before the menu opens,
        // so whichever action finishes reports back to this row's model.
        editView.setIEditView(this);
        editView.setOnPicReadyListener(this);
        editView.setListener(this);
        List<PoolAction> list = new ArrayList<>();
        // When the link is editable the menu order is jump, album, material; otherwise it is
        // album, material.
        if (model.isLinkEditable()) {
            AddJumpAction addJumpAction = new AddJumpAction(editView);
            addJumpAction.setLink(model.getLink());
            list.add(addJumpAction);
        }
        AlbumPickAction action1 = new AlbumPickAction((Activity) editView.provideContext());
        // The model's template id goes to the material picker, and this holder receives the pick
        // through onMaterialSelected.
        ChooseMaterialAction action2 = new ChooseMaterialAction((Activity) editView.provideContext(), model.getTemplateId(), this);
        list.add(action1);
        list.add(action2);
        // The context must be a FragmentActivity, because the dialog is shown through its support
        // fragment manager under the tag "edit_dialog".
        DecorationMenuDialog.newInstance(list)
                .show(((FragmentActivity) editView.provideContext()).getSupportFragmentManager(), "edit_dialog");
    }


    @Override
    public void onItemSelected(ChooseMarketEvent event) {
        presenter.handleEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void setData(EditImageModel model) {
        this.model = model;
        ViewGroup parent = (ViewGroup) editView.getRecyclerView();
        // The usable width is the list's width minus its horizontal padding: a 1080 px list with
        // 30 px padding on each side gives 1020.
        int parentWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int width = parentWidth;
        // Image margins are subtracted only when the layout params carry margins: with 24 px start
        // and end margins, 1020 becomes 972, and that value is passed to fitSize.
        if (imageView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            width = parentWidth - params.getMarginStart() - params.getMarginEnd();
        }
        // fitSize receives both the image view and the computed width.
        this.model.fitSize(imageView, width);

        CornerTransform transform = null;
        // A radius of zero or less means no corner transform.
        if (model.getRadius() > 0) {
            transform = new CornerTransform(editView.provideContext(), model.getRadius());
        }

        // The image loads as a bitmap without the fade animation and without disk caching.
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(editView.provideContext()).asBitmap()
                .dontAnimate())
                .load(model.getImage())
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // A placeholder value of -1 means no placeholder.
        if (model.getPlaceHolder() != -1) {
            builder.placeholder(model.getPlaceHolder());
        }
        if (transform != null) {
            // Glide applies the transforms in order, so the image is center-cropped first and the
            // corners are rounded on the cropped bitmap.
            builder.transform(new CenterCrop(),transform);
            builder.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // The model's handleImage gets the builder last and may adjust it before the load goes
        // into the view.
        this.model.handleImage(builder).into(imageView);
        // Only omissible images offer deletion.
        deleteButton.setVisibility(model.isOmissible() ? View.VISIBLE : View.GONE);
        // The tips and title views are looked up by id and may be null; each step runs only if its
        // view exists.
        if (tipsView != null) {
            tipsView.setText(model.getTips());
        }
        if (titleView != null) {
            // An empty title hides the title view instead of leaving a blank line.
            if (TextUtils.isEmpty(model.getTitle())) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(model.getTitle());
            }
        }
        // Without a link layout in the row, the link steps below are skipped.
        if (linkLayout == null) {
            return;
        }
        if (TextUtils.isEmpty(model.getLink())) {
            linkLayout.setVisibility(View.GONE);
        } else {
            linkLayout.setVisibility(View.VISIBLE);
            linkTextView.setText(model.getLink());
        }

    }

    private EditImageModel getModel() {
        return model;
    }

    @Override
    public void onGoodsViewAttached(GoodsView goodsView) {

    }

    @Override
    public void onItemAction(ChooseMarketEvent event, String data) {
        // The jump action's data becomes the model's link, and the refresh redraws the row with
        // its link line.
        model.setLink(data);
        editView.refresh();
    }

    @Override
    public void showLoadingProgress() {
        editView.showLoadingProgress();
    }

    @Override
    public void hideLoadingProgress() {
        editView.hideLoadingProgress();
    }

    @Override
    public CropImage.ActivityBuilder configureCrop(CropImage.ActivityBuilder crop) {
        // The crop ratio is fixed only when both aspect values are positive, with a minimum result
        // of 40 by 40; otherwise the crop builder is returned unchanged.
        if (model != null && model.getAspectX() > 0 && model.getAspectY() > 0) {
            crop.setAspectRatio(model.getAspectX(), model.getAspectY());
            crop.setMinCropResultSize(40, 40);
        }
        return crop;
    }

    @Override
    public void onPicUploaded(BBSSharePicEntry entry) {
        // The uploaded picture's web URL becomes the model's image. The presenter is told about
        // the edit before the list is redrawn.
        model.setImage(entry.picWebUrl);
        presenter.editImage(model);
        this.editView.refresh();
    }

    @Override
    public void onMaterialSelected(Material material) {
        MaterialContent content = material.getMaterialContent();
        // Only picture materials change the image; other material contents are ignored.
        if (content instanceof MaterialPicContent) {
            model.setImage(((MaterialPicContent) content).image);
            presenter.editImage(model);
            editView.refresh();
        }
    }
}
