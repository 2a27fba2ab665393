/*
 * Runs one module editor session. setBundle must come before onCreate, because loadData reads the
 * three ids it stores. loadData creates the logic, subscribes to its two module streams, reads the
 * module from the cached page and shows its rows. Row edits from the screen are forwarded to the
 * logic. Saving lets the logic write its edits, then stores pageJson under the same key and closes
 * the screen.
 */
package com.quarinex.decoration.editer.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ChooseHrefModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditTextModel;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.model.PoolItem31205Model;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.logic.AbsLogic;
import com.quarinex.decoration.logic.ILogic;

import org.json.JSONObject;

import java.util.List;

import app.shared.PrefsUtil;
import decoration.model.CmsDataKeyHolder;
import decoration.registry.LogicRegistry;
import io.reactivex.android.schedulers.AndroidSchedulers;
import json.JsonSettingParser;
import listener.ConfirmDialogListener;

/**
 * Presenter of the CMS module editor (route "decoration_edit"). The page being decorated is cached
 * as JSON under a key (extra "decoration_edit_logic_data_key"); the module to edit is the entry
 * with the origin id of extra "decoration_edit_module_item_id", and the module id (extra
 * "decoration_edit_module_id") picks its logic from LogicRegistry. The logic turns the module into
 * edit rows, takes the row edits and writes them back into the module; saving stores the page
 * JSON again and posts the key, so the page editor reloads it.
 */
public class DecorationEditPresenter extends BSBasePresenterImpl<DecorationEditContract.View>
        implements DecorationEditContract.EditItemCallback {

    /**
     * Chooses the logic class through LogicRegistry.
     */
    private String moduleId;
    private String moduleItemId;
    /**
     * Preferences key of the cached page; both reading and saving use it.
     */
    private String dataKey;
    /**
     * Whole page parsed from the cache; it is serialized and stored again on commit.
     */
    private JSONObject pageJson;
    /**
     * The module being edited, or null when it could not be found.
     */
    private JSONObject moduleJson;
    private ILogic logic;
    /**
     * Becomes true only after loadData has handed the module to the logic; it stays false when
     * reading fails.
     */
    private boolean inEdit;

    /**
     * With a null bundle all three ids stay unset, so readModule returns null because dataKey is
     * empty.
     */
    public void setBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        moduleId = bundle.getString("decoration_edit_module_id");
        moduleItemId = bundle.getString("decoration_edit_module_item_id");
        dataKey = bundle.getString("decoration_edit_logic_data_key");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadData();
    }

    @Override
    public void onResume() {
        // Forwarded only once loadData has created the logic.
        super.onResume();
        if (logic != null) {
            logic.onResume();
        }
    }

    /**
     * The listener and both stream subscriptions are in place before setData, modules and init
     * run, so rows the logic publishes during init reach the screen.
     */
    public void loadData() {
        if (!isViewAttached()) {
            return;
        }
        logic = LogicRegistry.createLogic(moduleId);
        logic.setPresenter(this);
        logic.setDataKey(dataKey);
        // updateCommitEnable and onLoaded are aliases; each path checks the view again, because
        // the logic may call back after the screen has detached.
        logic.setListener(new AbsLogic.LogicListener() {
            @Override
            public void onCommitEnableChanged(boolean enable) {
                if (isViewAttached()) {
                    getView().setSaveEnabled(enable);
                }
            }

            @Override
            public void updateCommitEnable(boolean enable) {
                onCommitEnableChanged(enable);
            }

            @Override
            public void onDataLoaded() {
                if (isViewAttached()) {
                    getView().notifyDataSetChanged();
                }
            }

            @Override
            public void onLoaded() {
                onDataLoaded();
            }
        });
        // Both streams feed showModules on the main thread, errors are only printed, and both
        // subscriptions go to addDisposable.
        addDisposable(logic.toObserverable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showModules((List) list), e -> ((Throwable) e).printStackTrace()));
        addDisposable(logic.toForceUpdateObserverable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showModules((List) list), e -> ((Throwable) e).printStackTrace()));
        // The title is set before the module is read, so it is already shown when a read failure
        // closes the screen.
        getView().setTitle(logic.getTitle());
        moduleJson = readModule();
        // A missing cache, unparsable JSON or an item that is not found ends the editor here,
        // before the logic gets any data.
        if (moduleJson == null) {
            getView().showToast("数据解析错误");
            getView().finishActivity();
            return;
        }
        // setData runs before modules(), so the logic already holds the module when it builds the
        // rows.
        logic.setData(moduleJson);
        showModules(logic.modules(moduleJson));
        logic.init();
        inEdit = true;
        // The save button starts from the logic's own rule; AbsLogic returns true.
        getView().setSaveEnabled(logic.isCommitEnable());
    }

    /** The module's JSON inside the cached page, or null when the cache or the module is missing. */
    private JSONObject readModule() {
        // An empty key counts as no cache without reading preferences.
        String cached = TextUtils.isEmpty(dataKey) ? null : PrefsUtil.getString5(dataKey);
        if (TextUtils.isEmpty(cached)) {
            return null;
        }
        try {
            // The parsed page is kept in pageJson for saving, although only the module is
            // returned.
            pageJson = new JSONObject(cached);
        } catch (Exception e) {
            return null;
        }
        return new JsonSettingParser().findContent(moduleItemId, pageJson);
    }

    @SuppressWarnings("unchecked")
    private void showModules(List list) {
        if (isViewAttached() && list != null) {
            getView().setAdapter((List<Object>) list);
        }
    }

    /**
     * Before loadData creates the logic, these methods report no decoration, no drag and no
     * unsaved changes.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return logic == null ? null : logic.getItemDecoration();
    }

    public boolean isLongPressDragEnabled() {
        return logic != null && logic.isLongPressDragEnabled();
    }

    public boolean isInEdit() {
        return inEdit;
    }

    /**
     * Backed by the logic's modified flag.
     */
    public boolean hasModifyUnSave() {
        return logic != null && logic.hasModifyUnSave();
    }

    public void showExitConfirmDialog() {
        // The texts come from provideContext, so the view must supply a context. Confirming closes
        // the editor without saving.
        String content = getView().provideContext().getResources().getString(R.string.decoration_edit_modify_un_save_warning);
        String title = getView().provideContext().getResources().getString(R.string.decoration_tips);
        getView().showErrorDialog(BaseConfirmDialog.newInstance(title, content, false, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                getView().finishActivity();
            }
        }));
    }

    /** Saves the module: the logic may first commit on its own (e.g. create a product pool) and then calls onCommitSuccess. */
    public void save() {
        if (logic == null || !isViewAttached()) {
            return;
        }
        // For example, a logic that keeps AbsLogic's handleCommit gets false here, so save goes
        // straight to onCommitSuccess.
        if (!logic.handleCommit()) {
            onCommitSuccess();
        }
    }

    /** Writes the edited module back into the cached page and closes the editor. */
    public void onCommitSuccess() {
        if (logic == null || !isViewAttached()) {
            return;
        }
        // The logic writes its edits back first; only then is the page serialized and stored.
        logic.handle();
        // Without a page or a key nothing is stored or posted, but the editor still closes.
        if (pageJson != null && !TextUtils.isEmpty(dataKey)) {
            PrefsUtil.putString4(dataKey, pageJson.toString());
            CmsDataKeyHolder holder = new CmsDataKeyHolder();
            holder.setCmsDataKey(dataKey);
            EventBusHelper.post(holder);
        }
        getView().finishActivity();
    }

    public void onCommitSucceeded() {
        onCommitSuccess();
    }

    /**
     * finishActivityIfNeed, addProducts and switchModuleId are ignored until loadData has created
     * the logic.
     */
    public void finishActivityIfNeed() {
        if (logic != null) {
            logic.finishActivityIfNeed();
        }
    }

    public void addProducts(List<ProductInfo> products) {
        if (logic != null) {
            logic.addProducts(products);
        }
    }

    public void switchModuleId(String moduleId) {
        if (logic != null) {
            logic.switchModuleId(moduleId);
        }
    }

    /**
     * The row callbacks below call the logic without a null check, so they hold only after
     * loadData has created it.
     */
    @Override
    public void addText() {
        logic.addText();
    }

    @Override
    public void addImage(String image) {
        logic.addImage(image);
    }

    @Override
    public void add31203PoolItem() {
        logic.add31203PoolItem();
    }

    @Override
    public void add31205PoolItem() {
        logic.add31205PoolItem();
    }

    @Override
    public void check(ProductInfo productInfo) {
        logic.check(productInfo);
    }

    @Override
    public void unCheck(ProductInfo productInfo) {
        logic.unCheck(productInfo);
    }

    @Override
    public void unCheckAll(ChooseHrefModel model) {
        logic.unCheckAll(model);
    }

    @Override
    public void delete(EditTextModel model) {
        logic.delete(model);
    }

    @Override
    public void delete(EditImageModel model) {
        logic.delete(model);
    }

    @Override
    public void delete(PoolItem31203Model model) {
        logic.delete(model);
    }

    @Override
    public void delete(PoolItem31205Model model) {
        logic.delete(model);
    }

    @Override
    public void editImage(EditImageModel model) {
        // Unlike the other row edits, editImage redraws the list itself after the logic has
        // updated the model.
        logic.editImage(model);
        getView().notifyDataSetChanged();
    }

    /** A link chosen for a row: handed to the row that asked for it, which stores it and redraws. */
    @Override
    public void handleAction(event.ChooseMarketEvent event) {
        dispatchLink(event);
    }

    @Override
    public void handleEvent(event.ChooseMarketEvent event) {
        dispatchLink(event);
    }

    @Override
    public void onChooseMarket(event.ChooseMarketEvent event) {
        dispatchLink(event);
    }

    @Override
    public void onChooseMarketEvent(event.ChooseMarketEvent event) {
        dispatchLink(event);
    }

    /**
     * All four link callbacks end here. The link is the event item's obj_extend link, or empty
     * when either part is missing. For example, an event with no ChooseMarketItemEvent is still
     * dispatched, with link "".
     */
    private void dispatchLink(event.ChooseMarketEvent event) {
        if (!isViewAttached() || event == null) {
            return;
        }
        String link = "";
        if (event.getChooseMarketItemEvent() != null && event.getChooseMarketItemEvent().getObj_extend() != null) {
            link = event.getChooseMarketItemEvent().getObj_extend().getLink();
        }
        getView().dispatchEditEvent(event, link);
        getView().notifyDataSetChanged();
    }
}
