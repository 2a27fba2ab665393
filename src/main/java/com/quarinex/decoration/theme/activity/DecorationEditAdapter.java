/*
 * Wraps each CMS template module of a page in an editing frame: a header with the module's title,
 * size hint, edit, style-edit and enable controls above the module's own rendered view. Entries
 * arrive through setCmsData as CMSPackingModel wrappers, and getItem unwraps each to its CmsData
 * so the base adapter's view-type and binding logic see plain CMS models. Per-module behaviour
 * (titles, hints, edit pages, marketing pages, the allow-edit check) comes from LogicRegistry
 * keyed by module id. The enable toggle rewrites the page JSON held in PrefsUtil under spKey and
 * flips the in-memory flag of every entry sharing the same origin id, so setSpKey must be called
 * before any click is handled.
 */
package com.quarinex.decoration.theme.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.decoration.R;
import com.quarinex.decoration.theme.model.CMSPackingModel;
import com.quarinex.router.Router;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsViewFactoryImpl2;
import com.quarinex.template.adapter.Cms4Adapter;
import com.quarinex.template.model.Cms4Model;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewFake;
import com.quarinex.template.view.CmsViewListener;

import json.JsonSettingParser;

import decoration.registry.LogicRegistry;

import app.shared.PrefsUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public class DecorationEditAdapter extends Cms4Adapter {

    /**
     * Backing list for every count, position and lookup in this adapter; setCmsData replaces its
     * contents wholesale.
     */
    private List<CMSPackingModel> cmsDataList = new ArrayList<>();
    private final Object lock = new Object();
    private CmsViewFactoryImpl2 viewFactory = new CmsViewFactoryImpl2();
    /**
     * Only disposed when the adapter is detached from its RecyclerView; nothing in this class
     * assigns it.
     */
    private Disposable disposable;

    /**
     * PrefsUtil key of the page's source JSON; handed to edit pages and read and rewritten by the
     * enable toggle, and null until setSpKey is called.
     */
    private String spKey;
    /**
     * Set to true only after a toggle writes the changed JSON back to PrefsUtil; setIsChange
     * resets it.
     */
    public boolean isChange;

    private Context context;

    public DecorationEditAdapter(Context context, CmsViewListener cmsViewListener, ViewGroup footerView) {
        super(context, cmsViewListener, footerView);
        this.context = context;
    }

    public DecorationEditAdapter(Context context, CmsViewListener cmsViewListener, ViewGroup footerView, int type) {
        super(context, cmsViewListener, footerView, type);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCmsViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateStickyViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCmsViewHolder(parent, viewType);
    }

    /**
     * For view types the factory recognises, builds the real CMS view with id cms_data and places
     * it in the container of the packing layout, so bindCmsItem can find both the header controls
     * and the content by id; any other type gets a CmsViewFake.
     */
    public RecyclerView.ViewHolder createCmsViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewFactory.isCmsView(viewType, "")) {

            View cmsView = CmsViewFactoryImpl2.createRealView(context, viewType, "");
            cmsView.setId(R.id.cms_data);

            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.decoration_cms_packing_layout, null, false);
            RelativeLayout containerLayout = linearLayout.findViewById(R.id.container);
            // When the view has no layout params it falls back to width -1 (MATCH_PARENT) and
            // height -2 (WRAP_CONTENT).
            ViewGroup.LayoutParams layoutParams = cmsView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(-1, -2);
            }

            containerLayout.addView(cmsView, layoutParams);

            return RecyclerViewHolder.fromView(context, linearLayout);
        }
        return RecyclerViewHolder.fromView(context, new CmsViewFake(context));
    }

    @Override
    public int getItemViewType(int position) {
        // View types come from the unwrapped CmsModel, so two packing entries holding the same
        // kind of module share a holder type.
        CmsModel item = getItem(position);
        return item.getViewType();
    }

    @Override
    public boolean isStickyItem(int position) {
        // Disables the base adapter's sticky headers for the editing list.
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCmsItem(holder, position);
    }

    @Override
    public void onBindStickyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCmsItem(holder, position);
    }

    /**
     * Binds one row: header visibility, the texts from LogicRegistry, the module content when
     * enabled, and fresh click listeners that capture this row's packing model and position.
     */
    public void bindCmsItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CmsModel item = getItem(position);
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            final CMSPackingModel cmsPackingModel = cmsDataList.get(position);
            LinearLayout headLayout = (LinearLayout) viewHolder.itemView.findViewById(R.id.head_layout);
            // The header is shown by default; for a Cms4Model it stays visible only on the first
            // split piece, so a module split into several rows shows a single header.
            headLayout.setVisibility(View.VISIBLE);
            if (cmsPackingModel.getCmsData() instanceof Cms4Model) {
                if (((Cms4Model) cmsPackingModel.getCmsData()).isSplitFirstItem()) {
                    headLayout.setVisibility(View.VISIBLE);
                } else {
                    headLayout.setVisibility(View.GONE);
                }
            }
            RelativeLayout head = (RelativeLayout) viewHolder.itemView.findViewById(R.id.head);
            CmsView cmsView = (CmsView) viewHolder.itemView.findViewById(R.id.cms_data);
            RelativeLayout clickLayout = (RelativeLayout) viewHolder.itemView.findViewById(R.id.clcik_layout);
            RelativeLayout container = (RelativeLayout) viewHolder.itemView.findViewById(R.id.container);
            TextView desc = (TextView) viewHolder.itemView.findViewById(R.id.desc);
            TextView suggest = (TextView) viewHolder.itemView.findViewById(R.id.suggest_size);
            ImageView edit = (ImageView) viewHolder.itemView.findViewById(R.id.edit);
            ImageView enable = viewHolder.itemView.findViewById(R.id.enable);
            ImageView editStyle = viewHolder.itemView.findViewById(R.id.edit_style);

            // The style-edit icon appears only for modules with marketing logic registered.
            editStyle.setVisibility(LogicRegistry.hasMarketingLogic(cmsPackingModel.getCmsData().getModuleId()) ? View.VISIBLE : View.GONE);

            desc.setText(LogicRegistry.getTitle(cmsPackingModel.getCmsData().getModuleId()));
            head.setVisibility(View.VISIBLE);

            suggest.setText(LogicRegistry.getSizeHint(cmsPackingModel.getCmsData().getModuleId()));
            // A disabled module collapses its container, so only the header with the disabled icon
            // is left, and its content data is not set at all.
            boolean isEnable = cmsPackingModel.isEnable();
            if (isEnable) {
                container.setVisibility(View.VISIBLE);
                cmsView.setCmsViewListener(this);
                cmsView.setData(item, null);
                enable.setImageResource(R.drawable.decoration_head_enable);
            } else {
                container.setVisibility(View.GONE);
                enable.setImageResource(R.drawable.decoration_head_unenable);
            }
            // The edit icon follows isEdit, except that a flagged module whose setting forbids
            // editing hides it even when isEdit is true.
            boolean isCmsView = cmsPackingModel.isEdit();
            if (isCmsView) {
                CmsBaseModel cmsDataObj = null;
                if (cmsPackingModel.getCmsData() != null && cmsPackingModel.getCmsData() instanceof CmsBaseModel) {
                    cmsDataObj = (CmsBaseModel) cmsPackingModel.getCmsData();
                }

                if (cmsDataObj != null && cmsDataObj.getSetting() != null && LogicRegistry.isFlagged(cmsDataObj.getModuleId())) {
                    isCmsView = cmsDataObj.getSetting().is_allow_edit();
                }
            }
            edit.setVisibility(isCmsView ? View.VISIBLE : View.GONE);
            if (cmsPackingModel.isSwitchable()) {
                enable.setVisibility(View.VISIBLE);
            } else {
                enable.setVisibility(View.GONE);
            }
            // Listeners are recreated on every bind, so each captures the model and position of
            // the row currently shown by this holder.
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openEditPage(cmsPackingModel);
                }
            });

            editStyle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the marketing page of the item's module; with no page registered the
                    // click does nothing.
                    String marketingEditPage = LogicRegistry.getMarketingEditPage(item.getModuleId());
                    if (TextUtils.isEmpty(marketingEditPage)) {
                        return;
                    }
                    CmsModel cmsModel = cmsPackingModel.getCmsData();
                    if (cmsModel instanceof CmsBaseModel) {
                        CmsBaseModel cDate = (CmsBaseModel) cmsModel;
                        // A flagged module whose setting forbids editing shows a toast instead of
                        // navigating; other models that are not CmsBaseModel are ignored.
                        if (cDate.getSetting() != null && !cDate.getSetting().is_allow_edit() && LogicRegistry.isFlagged(cmsModel.getModuleId())) {
                            ToastUtils2.showToastRes(DecorationEditAdapter.this.context, R.string.decoration_not_allow_edit);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("decoration_edit_module_id", cmsModel.getModuleId() + "");
                        bundle.putString("decoration_edit_module_item_id", cDate.getOriginId());
                        bundle.putString("decoration_edit_logic_data_key", spKey);
                        Router.getInstance().build(marketingEditPage).with(bundle).navigation(context);
                    }
                }
            });

            enable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the stored page JSON, finds this module's content by origin id, and
                    // from there descends into data and then setting; if any of these is missing
                    // it shows an error toast and returns before anything changes.
                    String response = PrefsUtil.getString5(spKey);
                    JsonSettingParser parser = new JsonSettingParser();
                    try {
                        JSONObject srcData = new JSONObject(response);
                        JSONObject dataJson = parser.findContent(((CmsBaseModel) cmsPackingModel.getCmsData()).getOriginId(), srcData);

                        if (dataJson == null) {
                            ToastUtils2.showToast(context, "数据解析错误");
                            return;
                        }
                        JSONObject itemDataJson = new JSONObject();
                        if(dataJson.optJSONObject("data") == null){
                            ToastUtils2.showToast(context, "数据解析错误");
                            return;
                        }else {
                            itemDataJson = dataJson.optJSONObject("data");
                        }

                        JSONObject setting = new JSONObject();
                        if(itemDataJson.optJSONObject("setting") == null){
                            ToastUtils2.showToast(context, "数据解析错误");
                            return;
                        }
                        setting = itemDataJson.optJSONObject("setting");

                        // Writes the inverse of the row's current flag, e.g. an enabled row stores
                        // false; the put changes an object nested inside srcData, so serialising
                        // srcData saves the edit.
                        setting.put("_enable", !cmsDataList.get(position).isEnable());
                        PrefsUtil.putString4(spKey, srcData.toString());
                        isChange = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Flips the flag in memory after the stored JSON, then refreshes rows from
                    // this position on to redraw headers and content.
                    toggleEnable(cmsPackingModel);
                    notifyItemRangeChanged(position, cmsDataList.size());
                }
            });
        }
    }

    public boolean getIsChange() {
        return isChange;
    }

    /**
     * Opens the module's edit page with its module id, origin id and the PrefsUtil key; entries
     * that are not editable, are not CmsBaseModel, or are flagged and disallowed return silently
     * without a toast.
     */
    private void openEditPage(CMSPackingModel cmsPackingModel) {
        if (!cmsPackingModel.isEdit()) {
            return;
        }
        CmsModel cmsModel = cmsPackingModel.getCmsData();
        if (cmsModel instanceof CmsBaseModel) {
            CmsBaseModel cDate = (CmsBaseModel) cmsModel;
            if (cDate.getSetting() != null && !cDate.getSetting().is_allow_edit() && LogicRegistry.isFlagged(cmsModel.getModuleId())) {
                return;
            }
            Bundle bundle = new Bundle();

            // Concatenating with an empty string turns the module id into the string the edit page
            // expects.
            bundle.putString("decoration_edit_module_id", cmsModel.getModuleId() + "");
            bundle.putString("decoration_edit_module_item_id", cDate.getOriginId());
            bundle.putString("decoration_edit_logic_data_key", spKey);
            Router.getInstance().build(LogicRegistry.getEditPage(cmsModel.getModuleId())).with(bundle).navigation(context);
        }
    }

    /**
     * Computes the new value once from the clicked entry before looping, so every entry with the
     * same origin id gets that value, e.g. three split pieces all enabled all become disabled.
     */
    private void toggleEnable(CMSPackingModel cmsPackingModel) {
        if (cmsPackingModel.getCmsData() instanceof CmsBaseModel) {
            CmsBaseModel cmsBaseModel = (CmsBaseModel) cmsPackingModel.getCmsData();
            boolean toggleEnable = !cmsPackingModel.isEnable();
            String originId = cmsBaseModel.getOriginId();
            for (CMSPackingModel cms : cmsDataList) {
                // Casts each entry's data to CmsBaseModel and compares origin ids with
                // TextUtils.equals, so two null ids count as equal.
                if (TextUtils.equals(((CmsBaseModel) cms.getCmsData()).getOriginId(), originId)) {
                    cms.setEnable(toggleEnable);
                }
            }

        }
    }

    @Override
    public void onCmsViewClickListener(CmsModel cms, String cmsViewType, boolean isFloor) {
        for (CMSPackingModel model : cmsDataList) {
            if(model.getCmsData() == cms){
                openEditPage(model);
            }
        }
    }

    /**
     * Copies the given entries into the adapter's own list inside the lock and then redraws every
     * row; the caller's list is not kept.
     */
    public void setCmsData(ArrayList<CMSPackingModel> cmsDataList) {
        synchronized (lock) {
            this.cmsDataList.clear();
            this.cmsDataList.addAll(cmsDataList);
        }
        notifyDataSetChanged();
    }


    public void setIsChange(boolean isChange) {
        this.isChange = isChange;
    }

    public void setSpKey(String spKey) {
        this.spKey = spKey;
    }

    /**
     * Positions outside the list yield null instead of throwing.
     */
    @Override
    public CmsModel getItem(int position) {
        if (position >= 0 && position < getItemCount()) {
            return cmsDataList.get(position).getCmsData();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return cmsDataList.size();
    }

    @Override
    public void onDataChanged(CmsData cmsData) {

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Disposes any subscription still live once the list lets go of the adapter.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
