/*
 * Binds one editable pool entry: a position number, a title and a subtitle with length caps, a
 * product image, a chosen product pool, and a delete button. Text edits flow straight into the
 * bound model through watchers. Image and pool changes go through menus whose results come back to
 * this holder as listener callbacks; each callback updates the model and asks the edit view to
 * refresh. Before opening either menu the holder registers itself on the shared edit view, so
 * callbacks reach whichever holder opened a menu last. setData must run before any tap, since the
 * handlers read the stored model.
 */
package com.quarinex.decoration.editer.itemview;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.action.ChooseMaterialAction;
import com.quarinex.decoration.editer.activity.DecorationMenuDialog;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.decoration.live.view.GoodsView;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.utils.SharePicUploader;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPicContent;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.List;

import app.live.callback.EditListener;

import app.decoration.action.AlbumPickAction;
import app.decoration.action.PoolAction;
import app.decoration.action.PoolActionFactory;
import app.decoration.callback2.ActivityResultListener;
import app.decoration.callback2.PoolItemListener;

import event.ChooseMarketEvent;

import listener.ConfirmDialogListener;

public class PoolItem31203Holder extends RecyclerView.ViewHolder implements ActivityResultListener, SharePicUploader.UploadView, MaterialApi.MaterialSelectListener, EditListener, PoolItemListener {
    public DecorationEditContract.EditItemCallback presenter;
    public DecorationEditContract.View view;
    private PoolItem31203Model model;
    private TextView positionText;
    private View titleLayout;
    private EditText titleEdit;
    private TextWatcher titleWatcher;

    private View descLayout;
    private EditText descEdit;
    private TextWatcher descWatcher;

    private View imageLayout;
    private ImageView productImage;
    private ImageView imageIcon;
    private ImageView editIcon;

    private View poolLayout;
    private ImageView poolEditIcon;
    private TextView poolLabel;
    private TextView poolName;

    private ImageView deleteIcon;

    /**
     * The title, subtitle, image and pool rows reuse the same child ids, so each child is looked
     * up inside its own row layout rather than in itemView.
     */
    public PoolItem31203Holder(View itemView, DecorationEditContract.EditItemCallback callback, DecorationEditContract.View view) {
        super(itemView);
        this.presenter = callback;
        this.view = view;
        positionText = itemView.findViewById(R.id.tv_position);

        titleLayout = itemView.findViewById(R.id.ll_title);
        ((TextView)titleLayout.findViewById(R.id.tv_input_item_label)).setText("主标题");
        ((TextView)titleLayout.findViewById(R.id.tv_input_item_limit_tips)).setText("不超过6个字");
        titleEdit = titleLayout.findViewById(R.id.et_input_item);
        titleEdit.setHint("请输入主标题文案");
        titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the full field text into the model after each user edit.
                getModel().setTitle(s.toString());
            }
        };
        titleEdit.addTextChangedListener(titleWatcher);
        // The filter also applies to setText, so a stored title of 8 characters shows only its
        // first 6; because the watcher is detached during setData, the model keeps all 8 until the
        // user edits the field.
        titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        descLayout = itemView.findViewById(R.id.ll_desc);
        ((TextView)descLayout.findViewById(R.id.tv_input_item_label)).setText("副标题");
        ((TextView)descLayout.findViewById(R.id.tv_input_item_limit_tips)).setText("不超过5个字");
        descEdit = descLayout.findViewById(R.id.et_input_item);
        descEdit.setHint("请输入副标题文案");
        descWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getModel().setDesc(s.toString());
            }
        };
        descEdit.addTextChangedListener(descWatcher);
        descEdit.setHint("请输入副标题文案");
        // Caps subtitle input at 5 characters; as with the title, a longer stored subtitle is
        // shown cut short but stays whole in the model until edited.
        descEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

        imageLayout = itemView.findViewById(R.id.ll_image);
        ((TextView)imageLayout.findViewById(R.id.tv_input_item_label)).setText("商品图");
        productImage = imageLayout.findViewById(R.id.iv_img);
        // This row's own delete button is hidden; deleting the whole entry uses the icon in the
        // common title bar set up below.
        imageLayout.findViewById(R.id.iv_delete).setVisibility(View.GONE);
        editIcon = imageLayout.findViewById(R.id.iv_edit);
        editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageMenu();
            }
        });

        poolLayout = itemView.findViewById(R.id.ll_pool);
        poolLayout.setBackgroundResource(R.drawable.decoration_rect_white_bottom);
        poolEditIcon = poolLayout.findViewById(R.id.iv_edit);
        poolLabel = poolLayout.findViewById(R.id.tv_input_item_label);
        poolName = poolLayout.findViewById(R.id.et_input_item);
        poolEditIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPoolMenu();
            }
        });
        deleteIcon = itemView.findViewById(R.id.ll_decoration_common_title).findViewById(R.id.iv_delete);
        deleteIcon.setImageResource(R.drawable.decoration_icon_delete);
        deleteIcon.setOnClickListener((v) -> showDeleteDialog(view, v));
    }

    public void setData(PoolItem31203Model model) {
        this.model = model;
        this.positionText.setText(String.format("%d", model.getShowPosition()));

        // Detach the watcher while filling in text so it does not write back into the model
        titleEdit.removeTextChangedListener(titleWatcher);
        titleEdit.setText(model.getTitle());
        titleEdit.addTextChangedListener(titleWatcher);
        titleEdit.setEnabled(model.is_allow_edit());

        descEdit.removeTextChangedListener(descWatcher);
        descEdit.setText(model.getDesc());
        descEdit.addTextChangedListener(descWatcher);
        descEdit.setEnabled(model.is_allow_edit());

        // Available width for the image is the RecyclerView's width minus its horizontal padding,
        // then minus the image's start and end margins. For example, 1080 - 30 - 30 = 1020, then
        // 1020 - 24 - 24 = 972, which is handed with the view to model.fitSize.
        ViewGroup container = view.getRecyclerView();
        int width = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
        if(productImage.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) productImage.getLayoutParams();
            width = width - params.getMarginStart() - params.getMarginEnd();
        }
        model.fitSize(productImage, width);
        // Loads the model's image into the product view with a default placeholder, no transition
        // animation, and caching of the transformed resource on disk.
        Glide.with(view.provideContext())
                .asBitmap()
                .load(model.getImage())
                .placeholder(R.drawable.ls_default_icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(productImage);

        // With no pool id, the row shows the empty-state label and clears the name. With a pool
        // id, it shows the selected label and the pool name, falling back to the id when the name
        // is empty; for example, id "p12" with a blank name shows "p12".
        if(TextUtils.isEmpty(model.getPoolid())) {
            poolLabel.setText("商品池");
            poolName.setText("");
        } else {
            poolLabel.setText("已选择：");
            poolName.setText(TextUtils.isEmpty(model.getPoolname()) ? model.getPoolid() : model.getPoolname());
        }

        // Without edit rights, the delete and image edit icons are hidden and both text fields
        // were disabled above; the pool edit icon stays visible.
        if(model.is_allow_edit()) {
            deleteIcon.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.VISIBLE);
        } else {
            deleteIcon.setVisibility(View.GONE);
            editIcon.setVisibility(View.GONE);
        }
    }

    private void showImageMenu() {
        // Points the shared edit view's listeners at this holder before the menu opens, so results
        // from whichever action the user picks come back to this holder's callbacks rather than
        // another row's.
        view.setIEditView(this);
        view.setOnPicReadyListener(this);
        view.setListener(this);
        List<PoolAction> list = new ArrayList<>();
        // Two choices are offered: pick from the album, or choose a material scoped to this
        // model's template id, whose selection returns through onMaterialSelected.
        AlbumPickAction action1 = new AlbumPickAction((Activity) view.provideContext());
        ChooseMaterialAction action2 = new ChooseMaterialAction((Activity) view.provideContext(), getModel().getTemplateId(), this);

        list.add(action1);
        list.add(action2);
        DecorationMenuDialog menuDialog = DecorationMenuDialog.newInstance(list);
        menuDialog.show(((FragmentActivity) view.provideContext()).getSupportFragmentManager(), "edit_dialog");
    }

    private void showPoolMenu() {
        view.setIEditView(this);
        view.setOnPicReadyListener(this);
        // Unlike the image menu, this one also passes the holder to setiGarnoRexItemView.
        view.setiGarnoRexItemView(this);
        view.setListener(this);
        List<PoolAction> list = new ArrayList<>();
        // Both actions are built from the current pool id, and the first also from the pool name;
        // both values may be empty before a pool is chosen.
        PoolAction action1 = PoolActionFactory.createPoolAction((Activity) view.provideContext(),
                model.getPoolid(), model.getPoolname());
        PoolAction action2 = PoolActionFactory.createPoolProductAction((Activity) view.provideContext(), model.getPoolid());
        list.add(action1);
        list.add(action2);
        DecorationMenuDialog menuDialog = DecorationMenuDialog.newInstance(list);
        menuDialog.show(((FragmentActivity) view.provideContext()).getSupportFragmentManager(), "edit_dialog");
    }

    private void showDeleteDialog(DecorationEditContract.View view, View v) {
        ConfirmDialogListener listener = new ConfirmDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Only confirming deletes: the presenter receives the bound model, and cancelling
                // does nothing.
                presenter.delete(getModel());
            }
        };
        String warning = view.provideContext().getResources().getString(R.string.decoration_edit_delete_warning);
        BaseConfirmDialog confirmDialog = BaseConfirmDialog.newInstance(view.provideContext().getResources().getString(R.string.decoration_tips),
                warning, false, listener);
        view.showErrorDialog(confirmDialog);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onMaterialSelected(Material material) {
        MaterialContent content = material.getMaterialContent();
        if (content instanceof MaterialPicContent) {
            // Only picture materials change the image; any other content type is ignored and no
            // refresh happens.
            getModel().setImage(((MaterialPicContent) content).image);
            view.refresh();
        }
    }

    @Override
    public void onPoolItemPicked(PoolItem31203Model model) {
        // Copies just the pool id and name into the bound model, leaving its title, subtitle and
        // image untouched, then asks the view to refresh.
        this.model.setPoolid(model.getPoolid());
        this.model.setPoolname(model.getPoolname());
        view.refresh();
    }

    private PoolItem31203Model getModel() {
        return model;
    }

    @Override
    public CropImage.ActivityBuilder configureCrop(CropImage.ActivityBuilder cropImage) {
        // Fixes the crop ratio only when both aspect values are positive. For example, 3 and 2
        // give a 3:2 crop with a 40x40 minimum result size; otherwise the builder is returned
        // unchanged.
        if (null != getModel() && getModel().getAspectX() > 0 && getModel().getAspectY() > 0) {
            cropImage.setAspectRatio(getModel().getAspectX(), getModel().getAspectY());
            cropImage.setMinCropResultSize(40, 40);
        }
        return cropImage;
    }

    @Override
    public void onPicUploaded(BBSSharePicEntry entry) {
        // The uploaded picture's web URL replaces the model image, then the view is asked to
        // refresh.
        getModel().setImage(entry.picWebUrl);
        view.refresh();
    }

    /**
     * Loading indicators shown during upload are forwarded to the edit view.
     */
    @Override
    public void showLoadingProgress() {
        view.showLoadingProgress();
    }

    @Override
    public void hideLoadingProgress() {
        view.hideLoadingProgress();
    }

    @Override
    public void onGoodsViewAttached(GoodsView view) {

    }

    @Override
    public void onItemAction(ChooseMarketEvent event, String action) {

    }

    @Override
    public void onItemSelected(ChooseMarketEvent event) {
        // Market choices are passed straight to the presenter without touching the model.
        presenter.onChooseMarket(event);
    }
}
