/*
 * Edits one list section made of a main title, subtitle, banner image, optional jump link and
 * chosen product pool, all held in a PoolItem31205Model that setData binds and every edit writes
 * back to. Text watchers copy the title and subtitle into the model as the user types. The image
 * and pool edit buttons first register this holder with the edit view as the receiver for picture,
 * material, link and pool callbacks, then open a DecorationMenuDialog of actions. Those callbacks
 * update the model and call editView.refresh(), which leads back to setData; deletion goes through
 * a confirm dialog to the presenter.
 */
package com.quarinex.decoration.editer.itemview;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.model.PoolItem31205Model;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.decoration.live.view.GoodsView;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.utils.SharePicUploader;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPicContent;
import com.theartofdev.edmodo.cropper.CropImage;

import listener.ConfirmDialogListener;
import app.decoration.action.AlbumPickAction;
import app.decoration.action.PoolAction;
import app.decoration.action.PoolActionFactory;
import app.decoration.callback2.ActivityResultListener;
import app.decoration.callback2.PoolItemListener;
import event.ChooseMarketEvent;
import app.live.callback.EditListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements several callback interfaces so the edit view can hand the result of whichever dialog
 * action this holder started back to it; that routing points here only after showImageDialog or
 * showPoolDialog registers it.
 */
public class PoolItem31205Holder extends RecyclerView.ViewHolder implements ActivityResultListener, SharePicUploader.UploadView, MaterialApi.MaterialSelectListener, EditListener, PoolItemListener {

    private DecorationEditContract.EditItemCallback presenter;
    private DecorationEditContract.View editView;

    private TextView categoryLabel;

    private View linkContainer;
    private TextView linkText;

    private View titleContainer;
    private EditText titleInput;
    private TextWatcher titleWatcher;

    /**
     * Model currently bound; it is null until setData runs, so the watchers and callbacks depend
     * on setData having been called first.
     */
    private PoolItem31205Model data;

    private View descContainer;
    private EditText descInput;
    private TextWatcher descWatcher;

    private View imageContainer;
    private ImageView picView;
    private ImageView editImageButton;

    private View poolContainer;
    private ImageView poolEditButton;
    private TextView poolLabel;
    private TextView poolNameText;

    private ImageView extraEditButton;

    private ImageView deleteButton;

    private TextView pageTitleView;

    public PoolItem31205Holder(View itemView, DecorationEditContract.EditItemCallback presenter, DecorationEditContract.View itemEditor) {
        super(itemView);
        this.presenter = presenter;
        this.editView = itemEditor;

        int id = R.id.ll_decoration_common_title;
        // The header section gets the top background drawable and the pool section the bottom one.
        itemView.findViewById(id).setBackgroundResource(R.drawable.decoration_rect_white_top);
        categoryLabel = itemView.findViewById(id).findViewById(R.id.tv_input_item_label);
        categoryLabel.setText("分类列表");

        titleContainer = itemView.findViewById(R.id.ll_title);
        ((TextView) titleContainer.findViewById(R.id.tv_input_item_label)).setText("主标题");
        ((TextView) titleContainer.findViewById(R.id.tv_input_item_limit_tips)).setText("不超过8个字");
        titleInput = titleContainer.findViewById(R.id.et_input_item);
        titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies every finished edit straight into the model; setData detaches this
                // watcher while it loads text, so its own setText does not write back.
                data.setTitle(s.toString());
            }
        };
        titleInput.addTextChangedListener(titleWatcher);
        titleInput.setHint("请输入主标题文案");
        // LengthFilter caps input at 8 characters to match the limit hint; typed or pasted text
        // beyond that is cut off.
        titleInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        descContainer = itemView.findViewById(R.id.ll_desc);
        ((TextView) descContainer.findViewById(R.id.tv_input_item_label)).setText("副标题");
        ((TextView) descContainer.findViewById(R.id.tv_input_item_limit_tips)).setText("不超过10个字");
        descInput = descContainer.findViewById(R.id.et_input_item);
        descWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setDesc(s.toString());
            }
        };
        descInput.addTextChangedListener(descWatcher);
        descInput.setHint("请输入副标题文案");
        // The subtitle is capped at 10 characters, matching its hint.
        descInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});


        imageContainer = itemView.findViewById(R.id.ll_image);
        ((TextView) imageContainer.findViewById(R.id.tv_input_item_label)).setText("广告图");
        ((TextView) imageContainer.findViewById(R.id.tv_tips)).setText("建议图片尺寸750*225px ");
        picView = (ImageView) imageContainer.findViewById(R.id.iv_img);
        // The image section's own delete icon is hidden, so the edit button is its only control.
        imageContainer.findViewById(R.id.iv_delete).setVisibility(View.GONE);
        editImageButton = (ImageView) imageContainer.findViewById(R.id.iv_edit);
        editImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageDialog();
            }
        });

        // The link row appears only while the model has a link; setData decides its visibility.
        linkContainer = itemView.findViewById(R.id.cl_Link);
        linkText = itemView.findViewById(R.id.tv_link_text);

        int l = R.id.ll_pool;
        poolContainer = itemView.findViewById(l);
        poolContainer.setBackgroundResource(R.drawable.decoration_rect_white_bottom);
        poolEditButton = (ImageView) poolContainer.findViewById(R.id.iv_edit);
        poolLabel = (TextView) poolContainer.findViewById(R.id.tv_input_item_label);
        poolNameText = (TextView) poolContainer.findViewById(R.id.et_input_item);
        poolEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPoolDialog();
            }
        });


        extraEditButton = (ImageView) itemView.findViewById(R.id.iv_edit);
        // The top-level iv_edit found in the item view is hidden, leaving the image and pool
        // section buttons as the edit entry points.
        extraEditButton.setVisibility(View.GONE);


        deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
        // Deletion asks for confirmation first and does not remove the item on its own.
        deleteButton.setOnClickListener(view -> confirmDelete(itemEditor, view));
    }

    private void showImageDialog() {
        // Registers this holder before the menu opens, so uploads, crop setup and link results
        // from the chosen action are delivered here and not to another holder.
        editView.setIEditView(this);
        editView.setOnPicReadyListener(this);
        editView.setListener(this);

        List<PoolAction> data = new ArrayList<>();
        // The jump-link action is offered only once an image exists, so a link is always set on a
        // picture; the album and material actions are always added after it.
        if (!TextUtils.isEmpty(this.data.getImage())) {
            AddJumpAction addJumpAction = new AddJumpAction(editView);
            addJumpAction.setLink(this.data.getLink());
            data.add(addJumpAction);
        }
        AlbumPickAction albumAction = new AlbumPickAction((Activity) editView.provideContext());
        ChooseMaterialAction materialAction = new ChooseMaterialAction((Activity) editView.provideContext(), this.data.getTemplateId(), this);
        data.add(albumAction);
        data.add(materialAction);
        // Shown with the tag "edit_dialog" on the host's fragment manager, which needs the
        // provided context to be a FragmentActivity.
        DecorationMenuDialog.newInstance(data).show(((FragmentActivity) editView.provideContext()).getSupportFragmentManager(), "edit_dialog");
    }

    private void showPoolDialog() {
        editView.setIEditView(this);
        editView.setOnPicReadyListener(this);
        // Also registers as the pool-item receiver, so a pool picked in the dialog arrives in
        // onPoolItemPicked.
        editView.setiGarnoRexItemView(this);
        editView.setListener(this);

        List<PoolAction> data = new ArrayList<>();
        // Both pool actions get the model's current pool id, and the first also gets the name.
        PoolAction poolAction = PoolActionFactory.createPoolAction((Activity) editView.provideContext(), this.data.getId(), this.data.getPoolname());
        PoolAction poolProductAction = PoolActionFactory.createPoolProductAction((Activity) editView.provideContext(), this.data.getId());
        data.add(poolAction);
        data.add(poolProductAction);
        DecorationMenuDialog.newInstance(data).show(((FragmentActivity) editView.provideContext()).getSupportFragmentManager(), "edit_dialog");
    }

    private void confirmDelete(DecorationEditContract.View itemEditor, View view) {
        // Only confirming deletes; cancel does nothing and the item stays in the list.
        ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                presenter.delete(data);
            }

            @Override
            public void onCancel() {

            }
        };
        String msg = itemEditor.provideContext().getResources().getString(R.string.decoration_edit_delete_warning);
        itemEditor.showErrorDialog(BaseConfirmDialog.newInstance(itemEditor.provideContext().getResources().getString(R.string.decoration_tips), msg, false, confirmDialogListener));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onItemAction(ChooseMarketEvent action, String actionLink) {
        // Stores the link chosen through the jump action and refreshes; setData then shows the
        // link row because the link is now non-empty.
        this.data.setLink(actionLink);
        editView.refresh();
    }

    @Override
    public void onItemSelected(ChooseMarketEvent action) {
        presenter.handleAction(action);
    }

    @Override
    public void onMaterialSelected(Material material) {
        MaterialContent content = material.getMaterialContent();
        if (content instanceof MaterialPicContent) {
            // Only picture materials are used; any other content type is ignored with no refresh.
            data.setImage(((MaterialPicContent) content).image);
            editView.refresh();
        }
    }

    @Override
    public void onPoolItemPicked(PoolItem31203Model poolItem) {
        // The pool's id goes into the model's id field, which setData checks to choose between the
        // default label and the chosen-pool label.
        this.data.setId(poolItem.getPoolid());
        this.data.setPoolname(poolItem.getPoolname());
        editView.refresh();
    }

    @Override
    public CropImage.ActivityBuilder configureCrop(CropImage.ActivityBuilder builder) {
        // The aspect ratio is forced only when both sides are positive: with 3 and 1 the crop is
        // locked to 3:1 with a 40x40 minimum; otherwise the builder is returned unchanged and the
        // crop is free.
        if (data != null && data.getAspectX() > 0 && data.getAspectY() > 0) {
            builder.setAspectRatio(data.getAspectX(), data.getAspectY());
            builder.setMinCropResultSize(40, 40);
        }
        return builder;
    }

    @Override
    public void onPicUploaded(BBSSharePicEntry entry) {
        // The uploaded picture's web URL becomes the model image, and refresh redraws it through
        // setData.
        data.setImage(entry.picWebUrl);
        editView.refresh();
    }

    @Override
    public void showLoadingProgress() {
        // Loading indicators are delegated to the edit view, which owns the progress UI.
        editView.showLoadingProgress();
    }

    @Override
    public void hideLoadingProgress() {
        editView.hideLoadingProgress();
    }

    @Override
    public void onGoodsViewAttached(GoodsView view) {
    }

    public void setData(PoolItem31205Model data) {
        this.data = data;

        // setText fires afterTextChanged, so the watcher is removed around it; otherwise binding
        // would write the same text back into the model.
        titleInput.removeTextChangedListener(titleWatcher);
        titleInput.setText(data.getTitle());
        titleInput.addTextChangedListener(titleWatcher);

        descInput.removeTextChangedListener(descWatcher);
        descInput.setText(data.getDesc());
        descInput.addTextChangedListener(descWatcher);

        // With no image the section's own placeholder is shown; once an image URL exists a generic
        // icon shows while it loads.
        int errorId = R.drawable.decoration_icon_31205_goods_img_placeholder;

        if (!TextUtils.isEmpty(data.getImage())) {
            errorId = R.drawable.ls_default_icon;
        }
        RequestBuilder builder = Glide.with(editView.provideContext()).asBitmap().load(data.getImage());
        builder = (RequestBuilder) builder.dontAnimate();
        // With DiskCacheStrategy.NONE, Glide neither reads nor writes the disk cache for this
        // image, so each bind loads it from its source.
        builder = (RequestBuilder) ((RequestBuilder) builder.placeholder(errorId)).diskCacheStrategy(DiskCacheStrategy.NONE);
        builder.into(picView);

        // An empty pool id shows the default label and a blank name; otherwise the name is shown,
        // or the raw id if the name is empty, e.g. id "12" with no name shows "12".
        if (TextUtils.isEmpty(data.getId())) {
            poolLabel.setText("商品池");
            poolNameText.setText("");
        } else {
            poolLabel.setText("已选择：");
            poolNameText.setText(TextUtils.isEmpty(data.getPoolname()) ? data.getId() : data.getPoolname());
        }

        deleteButton.setVisibility(View.VISIBLE);

        if (linkContainer == null) {
        } else if (TextUtils.isEmpty(data.getLink())) {
            // Without a link the row is removed with GONE, so it takes no space.
            linkContainer.setVisibility(View.GONE);
        } else {
            linkContainer.setVisibility(View.VISIBLE);
            linkText.setText(data.getLink());
        }
    }

}
