/*
 * Edits one tab entry holding a main title, subtitle, display position, enable flag and chosen
 * product pool, kept in a Tab31206Model that setData binds. The title and subtitle watchers write
 * each change into the model. The pool edit button registers this holder with the edit view and
 * opens a DecorationMenuDialog of pool actions, and the pick comes back through onPoolItemPicked.
 * The corner button toggles the model's enable flag rather than deleting. Each model change is
 * followed by a refresh, which leads back to setData to redraw the icon, texts and pool label.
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

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.action.ChooseMaterialAction;
import com.quarinex.decoration.editer.activity.DecorationMenuDialog;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.model.Tab31206Model;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.decoration.live.view.GoodsView;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.utils.SharePicUploader;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPicContent;
import com.theartofdev.edmodo.cropper.CropImage;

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
 * Implements the same callback set as the section holder so the edit view can return dialog
 * results here once this holder has registered itself.
 */
public class TabItem31206Holder extends RecyclerView.ViewHolder implements ActivityResultListener, SharePicUploader.UploadView, MaterialApi.MaterialSelectListener, EditListener, PoolItemListener {

    private DecorationEditContract.EditItemCallback presenter;
    private DecorationEditContract.View editView;
    private TextView positionText;

    private View titleContainer;
    private EditText titleInput;
    private TextWatcher titleWatcher;

    /**
     * Bound model; it is null until setData runs, and the watchers, toggle and callbacks all write
     * into it.
     */
    private Tab31206Model data;

    private View descContainer;
    private EditText descInput;
    private TextWatcher descWatcher;


    private View poolContainer;
    private ImageView editButton;
    private TextView poolLabel;
    private TextView poolNameText;

    private ImageView deleteButton;

    public TabItem31206Holder(View itemView, DecorationEditContract.EditItemCallback presenter, DecorationEditContract.View itemEditor) {
        super(itemView);
        this.presenter = presenter;
        this.editView = itemEditor;


        positionText = itemView.findViewById(R.id.tv_position);

        titleContainer = itemView.findViewById(R.id.ll_title);
        ((TextView) titleContainer.findViewById(R.id.tv_input_item_label)).setText("主标题");
        titleInput = titleContainer.findViewById(R.id.et_input_item);
        titleInput.setHint("请输入主标题文案");
        titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes each finished title edit into the model; setData detaches this watcher
                // while it fills the field.
                data.setTitle(s.toString());
            }
        };
        titleInput.addTextChangedListener(titleWatcher);
        titleInput.setHint("请输入主标题文案");
        // Tab titles are capped at 4 characters and subtitles at 5 by LengthFilter, so longer
        // typed or pasted text is cut off.
        titleInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        descContainer = itemView.findViewById(R.id.ll_desc);
        ((TextView) descContainer.findViewById(R.id.tv_input_item_label)).setText("副标题");
        descInput = descContainer.findViewById(R.id.et_input_item);
        descInput.setHint("请输入副标题文案");
        descWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes each finished subtitle edit into the model, under the same detach rule in
                // setData.
                data.setDesc(s.toString());
            }
        };
        descInput.addTextChangedListener(descWatcher);
        descInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});


        poolContainer = itemView.findViewById(R.id.ll_pool);
        // Only the pool section gets the bottom background drawable here.
        poolContainer.setBackgroundResource(R.drawable.decoration_rect_white_bottom);
        editButton = (ImageView) poolContainer.findViewById(R.id.iv_edit);
        poolLabel = (TextView) poolContainer.findViewById(R.id.tv_input_item_label);
        poolNameText = (TextView) poolContainer.findViewById(R.id.et_input_item);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPoolDialog();
            }
        });

        deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
        // This iv_delete button flips the enable flag and does not remove the item; setData picks
        // the enabled or disabled icon to match.
        deleteButton.setOnClickListener(view -> toggleEnable(itemEditor, view));
    }

    /**
     * Offers only album and material picks, with no jump-link action; the results come back
     * through onPicUploaded and onMaterialSelected, which store the image in the model.
     */
    private void showImageDialog() {
        editView.setIEditView(this);
        editView.setOnPicReadyListener(this);
        editView.setListener(this);

        List<PoolAction> data = new ArrayList<>();
        AlbumPickAction albumAction = new AlbumPickAction((Activity) editView.provideContext());
        ChooseMaterialAction materialAction = new ChooseMaterialAction((Activity) editView.provideContext(), this.data.getTemplateId(), this);
        data.add(albumAction);
        data.add(materialAction);
        DecorationMenuDialog.newInstance(data).show(((FragmentActivity) editView.provideContext()).getSupportFragmentManager(), "edit_dialog");
    }

    private void showPoolDialog() {
        editView.setIEditView(this);
        editView.setOnPicReadyListener(this);
        // Registering as the pool-item receiver is what routes the dialog's pick to
        // onPoolItemPicked on this holder.
        editView.setiGarnoRexItemView(this);
        editView.setListener(this);

        List<PoolAction> data = new ArrayList<>();
        // Pool actions get the model's poolid field, the same field setData reads for the pool
        // label.
        PoolAction poolAction = PoolActionFactory.createPoolAction((Activity) editView.provideContext(), this.data.getPoolid(), this.data.getPoolname());
        PoolAction poolProductAction = PoolActionFactory.createPoolProductAction((Activity) editView.provideContext(), this.data.getPoolid());
        data.add(poolAction);
        data.add(poolProductAction);
        DecorationMenuDialog.newInstance(data).show(((FragmentActivity) editView.provideContext()).getSupportFragmentManager(), "edit_dialog");
    }

    private void toggleEnable(DecorationEditContract.View itemEditor, View view) {

        // Negating the stored flag makes repeated taps alternate between enabled and disabled;
        // refresh lets setData swap the icon.
        data.set_enable(!data.is_enable());
        itemEditor.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onItemAction(ChooseMarketEvent action, String actionLink) {

    }

    @Override
    public void onItemSelected(ChooseMarketEvent action) {
        // Market choices are passed to the presenter unchanged.
        presenter.handleAction(action);
    }

    @Override
    public void onMaterialSelected(Material material) {
        MaterialContent content = material.getMaterialContent();
        if (content instanceof MaterialPicContent) {
            // Only picture materials set the image; other content types are ignored with no
            // refresh.
            data.setImage(((MaterialPicContent) content).image);
            editView.refresh();
        }
    }

    @Override
    public void onPoolItemPicked(PoolItem31203Model poolItem) {
        // The picked pool's id and name go into the model's poolid and poolname fields before the
        // refresh redraws the label.
        this.data.setPoolid(poolItem.getPoolid());
        this.data.setPoolname(poolItem.getPoolname());
        editView.refresh();
    }

    @Override
    public CropImage.ActivityBuilder configureCrop(CropImage.ActivityBuilder builder) {
        // Crop is locked to the model's aspect ratio, with a 40x40 minimum, only when both sides
        // are positive; otherwise the builder is returned unchanged.
        if (data != null && data.getAspectX() > 0 && data.getAspectY() > 0) {
            builder.setAspectRatio(data.getAspectX(), data.getAspectY());
            builder.setMinCropResultSize(40, 40);
        }
        return builder;
    }


    @Override
    public void onPicUploaded(BBSSharePicEntry entry) {
        // The uploaded picture's web URL becomes the model image before the refresh.
        data.setImage(entry.picWebUrl);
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
    public void onGoodsViewAttached(GoodsView view) {
    }

    public void setData(Tab31206Model data) {
        this.data = data;
        // The label shows the model's own show position as a plain integer, not the adapter
        // position, e.g. a show position of 2 prints "2".
        positionText.setText(String.format("%d", data.getShowPosition()));

        // The button icon mirrors the enable flag, so after a toggle and refresh it shows the new
        // state.
        if (data.is_enable()) {
            deleteButton.setImageResource(R.drawable.decoration_head_enable);
        } else {
            deleteButton.setImageResource(R.drawable.decoration_head_unenable);
        }

        // setText would fire afterTextChanged, so the watcher is removed around it to keep binding
        // from writing back into the model.
        titleInput.removeTextChangedListener(titleWatcher);
        titleInput.setText(data.getTitle());
        titleInput.addTextChangedListener(titleWatcher);

        descInput.removeTextChangedListener(descWatcher);
        descInput.setText(data.getDesc());
        descInput.addTextChangedListener(descWatcher);

        // An empty poolid shows the default label with no name; otherwise the pool name is shown,
        // or the poolid when the name is empty.
        if (TextUtils.isEmpty(data.getPoolid())) {
            poolLabel.setText("商品池");
            poolNameText.setText("");
        } else {
            poolLabel.setText("已选择：");
            poolNameText.setText(TextUtils.isEmpty(data.getPoolname()) ? data.getPoolid() : data.getPoolname());
        }

        // The toggle button is forced visible on every bind, so a recycled row always shows it.
        deleteButton.setVisibility(View.VISIBLE);
    }

}
