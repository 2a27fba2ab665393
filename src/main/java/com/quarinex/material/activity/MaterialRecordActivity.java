/*
 * Lists the user's material usage records in a refreshable RecyclerView and lets each one be
 * opened or deleted. BaseRecyclerRefreshActivity supplies the list, refresh and state layout,
 * while createPresenter and createRecyclerAdapter give it a MaterialRecordPresenter and a
 * RecordAdapter. Tapping a row routes by the material's showtap value. Deleting asks for
 * confirmation, then sends the product id with status -1 and the logged-in member's details
 * through the presenter. onSubmitSuccess and showSubmitError are the contract callbacks that
 * handle the outcome: on success the row at the passed position is removed, and an emptied list
 * shows the empty state.
 */
package com.quarinex.material.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.JsonUtil;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.material.R;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;
import com.quarinex.material.presenter.MaterialRecordContract;
import com.quarinex.material.presenter.MaterialRecordPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.daldenia.component.util.image.ImageLoader2;

import id.materialtag.TagBackground;

import java.util.HashMap;
import java.util.Map;

import app.money.DateUtils;

import listener.ConfirmDialogListener;

import annotations.Route;

@Route(path = "material_record_list")
public class MaterialRecordActivity extends BaseRecyclerRefreshActivity<MaterialRecordContract.View, MaterialRecordPresenter, Material> implements MaterialRecordContract.View {

    /**
     * Adapter for Material rows. Its private constructor leaves creation to this activity, in
     * createRecyclerAdapter.
     */
    public class RecordAdapter extends AbsAdapter<Material> {

        private RecordAdapter() {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same layout, so viewType is ignored.
            return RecyclerViewHolder.fromLayout(MaterialRecordActivity.this, parent, R.layout.material_record_material_item);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Material material = getItem(position);
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;

            ImageView iv_cover = (ImageView) viewHolder.findView(R.id.iv_cover);
            ImageLoader2.display(material.cover, iv_cover, null);

            TextView tv_name = (TextView) viewHolder.findView(R.id.tv_name);
            // A null or empty name is shown as an empty string.
            tv_name.setText(TextUtils.isEmpty(material.name) ? "" : material.name);

            TextView tv_time = (TextView) viewHolder.findView(R.id.tv_time);
            // update_time is formatted by DateUtils and inserted into the material_update_time
            // string resource.
            tv_time.setText(getResources().getString(R.string.material_update_time,
                    DateUtils.formatTime(material.update_time)));

            TextView iv_type = (TextView) viewHolder.findView(R.id.tv_type);
            // showtap chooses the tag. Values 1, 2 and 3 each set a background and label and make
            // the tag visible. Any other value hides it, so a recycled row never keeps an earlier
            // row's tag.
            switch (material.showtap) {
                case 1:
                    iv_type.setBackgroundResource(TagBackground.DECORATION);
                    iv_type.setText("装修");
                    iv_type.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    iv_type.setBackgroundResource(TagBackground.SELL);
                    iv_type.setText("卖货");
                    iv_type.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    iv_type.setBackgroundResource(TagBackground.POSTER);
                    iv_type.setText("海报");
                    iv_type.setVisibility(View.VISIBLE);
                    break;
                default:
                    iv_type.setVisibility(View.GONE);
                    break;
            }

            // The row click routes by the same showtap values. 2 opens the preview through
            // MaterialApi, 1 navigates to decoration_home with product_id as templateid, and 3
            // navigates to posterpreview with the cover URL. Any other value does nothing beyond
            // prepareItemClick.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prepareItemClick();
                    if (material.showtap == 2) { //卖货
                        MaterialApi.startPreviewActivity(MaterialRecordActivity.this, material, null);
                    } else if (material.showtap == 1) { //装修
                        Bundle bundle = new Bundle();
                        bundle.putString("templateid", material.product_id);
                        Router.getInstance().build("decoration_home").with(bundle).navigation(mContext);
                    } else if (material.showtap == 3) { //海报
                        Bundle bundle = new Bundle();
                        bundle.putString("cover",material.cover);
                        Router.getInstance().build("posterpreview").with(bundle).navigation(mContext);
                    }
                }
            });
            // Deletion starts only when the dialog is confirmed; cancelling does nothing. The
            // bound position is passed along so the success callback knows which row to drop.
            viewHolder.findView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteStarted();
                    BaseConfirmDialog.newInstance("提示","确认删除?",true,
                            new ConfirmDialogListener() {
                                @Override
                                public void onConfirm() {
                                    requestDeleteMaterial(material,position);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show(getSupportFragmentManager(),null);
                }
            });
        }
    }

    private int pendingPosition;

    private void prepareItemClick() {

    }

    private void onDeleteStarted() {

    }

    /**
     * Builds the delete request. goods_info and member_id each hold a JSON string, not a nested
     * map. For example, product id P1 gives goods_info containing productId P1 and status "-1" as
     * a string. The position goes to submitRecord unchanged.
     */
    private void requestDeleteMaterial(final Material material,int position) {
        Map<String, Object> postParam = new HashMap<>(16);

        Map<String, Object> infoParam = new HashMap<>(16);
        infoParam.put("productId", material.product_id);
        infoParam.put("status", "-1");


        postParam.put("goods_info", JsonUtil.toJson2(infoParam));
        // The member_id key holds the whole member map serialized, which itself contains
        // member_id, platformId and memberName.
        postParam.put("member_id", JsonUtil.toJson2(buildMemberParams()));
        mPresenter.submitRecord(postParam,position);

    }

    /**
     * Requires a logged-in session, because getLsLoginInfoModel() is dereferenced twice with no
     * null check.
     */
    private Map<String, Object> buildMemberParams() {
        Map<String, Object> loginParam = new HashMap<>(16);
        loginParam.put("member_id", LoginSessionCache.getInstance().getLsLoginInfoModel().getcUid());
        loginParam.put("platformId", LoginSessionCache.getInstance().getPlatformNum());
        loginParam.put("memberName", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        return loginParam;
    }

    @Override
    public MaterialRecordPresenter createPresenter() {
        return new MaterialRecordPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new RecordAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_recorder_activity;
    }

    @Override
    public void showSubmitError(String msg) {
        // A null or empty message is dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void onSubmitSuccess(int pos) {
        ((RecordAdapter)getRecyclerAdapter()).remove(pos);
        // After the removal, an empty data list switches the state layout to its empty view
        // instead of leaving a blank list.
        if(((RecordAdapter)getRecyclerAdapter()).getDataList().isEmpty()){
            getStateLayout().showEmpty();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    private void initTitleBar() {
        TitleBarUtils.initTitleBar(getTitleBarLayout(), this,
                "使用记录", null, true);
        StatusBarUtils.applyTitleBarBackground(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer URL is null when the intent or its key_refer_url extra is missing.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialRecordActivity",
                "com.quarinex.material.activity.MaterialRecordActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
