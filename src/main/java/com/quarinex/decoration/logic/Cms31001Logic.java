/*
 * Edits a product-pool decoration module. It loads the pool's products into an editable list and
 * tracks which ones are selected, then submits the selected SKUs with their positions to the
 * server. The module can switch to its cover or corner sub-editor; while one is active, most calls
 * go to that delegate instead of being handled here. setData parses poolId from the module JSON,
 * init starts load, and the first modules() call copies the loaded products in and takes a
 * snapshot that hasModifyUnSave compares against. A commit runs handle() on both sub-editors, then
 * posts the request, and on success writes the returned pool id back into the shared JSON.
 */
package com.quarinex.decoration.logic;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.callback.ProductSelectListener;

import com.google.gson.Gson;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.activity.DecorationMarketingEditActivity;
import com.quarinex.decoration.editer.model.AddGarnoRexResponse;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditPoolGoodsRequest;
import com.quarinex.decoration.editer.model.FooterModel;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.model.ProductListInfo;
import com.quarinex.decoration.editer.model.ProductListResponse;
import com.quarinex.decoration.editer.model.UnsalePoolGoodsResponse;
import com.quarinex.decoration.editer.presenter.DecorationEditPresenter;
import com.quarinex.decoration.view.RecycleViewDivider;
import com.quarinex.router.Router;

import ca.DecorationEditApi;

import ga.ApiPaths;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ServiceFactory;

import listener.ConfirmDialogListener;

import decoration.registry.LogicRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qk.DensityUtil;

import log.Logger2;

/**
 * Keeps one ordered modules list that the view renders and buildCommitData reads. A FooterModel
 * may sit at its end, and it is skipped when SKUs are collected because only ProductInfo entries
 * are read.
 */
public class Cms31001Logic extends CmsMarketingLogic {

    /**
     * getDelegate compares these ids with moduleId: the two suffixed ids route calls to the corner
     * or cover sub-editor, and any other id keeps them in this class.
     */
    private static final String MODULE_ID_31001_CONER = "31001-corner";
    private static final String MODULE_ID_31001_COVER = "31001-cover";
    private static final String MODULE_ID_31001 = "31001";
    /**
     * Whole module JSON from setData or modules(); the pool id is read from and written back to
     * data.data.pools[0], and handleMarket writes the layout under data.data.style.
     */
    private JSONObject data;
    private final String defaultLayout = "1";
    private String layout;
    /**
     * Cleared by the first non-delegated modules() call, so the loaded products are copied into
     * modules, and the baseline taken, only once.
     */
    private boolean isFirst = true;
    /**
     * Products from the most recent load; the load subscriber replaces the whole list, and
     * modules() reads it only on its first pass.
     */
    private ArrayList<ProductInfo> list = new ArrayList<>();
    /**
     * Gson form of modules right after the first build, used as the unchanged state in
     * hasModifyUnSave.
     */
    private String oldDataInJson;
    private List<Object> modules;
    /**
     * Digits-only pool id parsed by setData, or null when the id is not numeric; an empty value
     * makes load prompt for products and skips unsold-goods queries.
     */
    private String poolId;
    private DecorationEditApi decorationEditApi;
    /**
     * One request object reused for every commit; buildCommitData refills it from modules each
     * time it runs.
     */
    private EditPoolGoodsRequest addPoolGoodsRequest;
    private Cms31001CornerLogic cornerLogic;
    private Cms31001CoverLogic coverLogic;
    /**
     * Starts as the plain id, so getDelegate returns null and this class handles calls until
     * switchModuleId picks a sub-editor.
     */
    private String moduleId = MODULE_ID_31001;

    public Cms31001Logic() {
        decorationEditApi = ServiceFactory.createService(DecorationEditApi.class);
        addPoolGoodsRequest = new EditPoolGoodsRequest();
        cornerLogic = new Cms31001CornerLogic();
        coverLogic = new Cms31001CoverLogic();
    }

    @Override
    public String getTemplteId() {
        return MODULE_ID_31001;
    }

    @Override
    public void setListener(AbsLogic.LogicListener listener) {
        // Only the sub-editor for the current moduleId receives the listener here; the base class
        // always gets it as well.
        if (getDelegate() != null) {
            getDelegate().setListener(listener);
        }
        super.setListener(listener);
    }

    @Override
    public void init() {
        // With a sub-editor active, that sub-editor does its own loading and this class's product
        // list is not fetched.
        if (getDelegate() != null) {
            getDelegate().init();
        } else {
            load();
        }
    }

    /**
     * Removes the first FooterModel found, then adds a new one at the end when five or more
     * entries remain, so repeated calls move the footer to the end instead of stacking footers.
     * Example: four products plus an old footer make five entries; the footer is removed first,
     * leaving four, so no footer is added.
     */
    private void appendFooter() {
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i) instanceof FooterModel) {
                modules.remove(i);
                break;
            }
        }
        // The size is checked after the old footer is removed, so only real entries count toward
        // the threshold of five.
        if (modules != null && modules.size() >= 5) {
            modules.add(new FooterModel());
        }
    }

    @Override
    public String getTitle() {
        if (getDelegate() != null) {
            return getDelegate().getTitle();
        }
        return "商品池";
    }

    @Override
    public boolean isLongPressDragEnabled() {
        if (getDelegate() != null) {
            return getDelegate().isLongPressDragEnabled();
        }
        return true;
    }

    @Override
    public List<DecorationMarketingEditActivity.MenuItem> showItems(String layout) {
        // An empty layout falls back to "1", so the single-column entry is marked as current.
        if (TextUtils.isEmpty(layout)) {
            layout = defaultLayout;
        }
        List<DecorationMarketingEditActivity.MenuItem> menuItems = new ArrayList<>();
        // The first argument is the layout value that setLayout stores and handleMarket writes
        // into the JSON.
        menuItems.add(new DecorationMarketingEditActivity.MenuItem("1", "一行一个", layout));
        menuItems.add(new DecorationMarketingEditActivity.MenuItem("2", "一行两个", layout));
        menuItems.add(new DecorationMarketingEditActivity.MenuItem("6", "一行多个（横排滑动）", layout));
        return menuItems;
    }


    @Override
    public void setLayout(String layout) {
        // Any value other than "1" or "2", null included, is stored as "6". Example: "3" becomes
        // "6" and "2" stays "2".
        this.layout = TextUtils.equals("1", layout) || TextUtils.equals("2", layout) ? layout : "6";
    }

    @Override
    public void handleMarket() {
        try {
            // If data.data or its style object is missing, the resulting exception is caught and
            // only logged, so the layout is not saved.
            JSONObject objData = data.optJSONObject("data");
            objData.optJSONObject("style").put("layout", layout);
        } catch (Exception e) {
            Logger2.warn("更新失败" + e.getMessage());
        }
    }

    @Override
    public boolean hasModifyUnSave() {
        // Unsaved edits in either sub-editor count as changes even when this list matches its
        // snapshot.
        if (cornerLogic != null && cornerLogic.hasModifyUnSave()) {
            return true;
        }
        if (coverLogic != null && coverLogic.hasModifyUnSave()) {
            return true;
        }
        // Any change that alters the Gson form of modules, such as an insert, removal or reorder,
        // reports unsaved changes.
        return !(new Gson().toJson(modules).equals(oldDataInJson));
    }

    @Override
    public void addImage(String path) {
        if (getDelegate() != null) {
            // After a delegated change, the delegate's rebuilt list is pushed to the view with
            // send.
            getDelegate().addImage(path);
            send(getDelegate().rebuildModules());
        } else {
            super.addImage(path);
        }
    }

    @Override
    public void delete(EditImageModel imagePath) {
        if (getDelegate() != null) {
            getDelegate().delete(imagePath);
            send(getDelegate().rebuildModules());
        } else {
            super.delete(imagePath);
        }
    }

    @Override
    public void addProducts(List products) {
        if (getDelegate() != null) {
            getDelegate().addProducts(products);
        } else {
            // Non-ProductInfo items are ignored; a product already in modules (by equals) is
            // marked selected again instead of being appended, so it is not added twice.
            for (Object product : products) {
                if (!(product instanceof ProductInfo)) {
                    continue;
                }
                ProductInfo productInfo = ((ProductInfo) product);
                int index = modules.indexOf(product);
                if (index != -1) {
                    ((ProductInfo) modules.get(index)).setSelected(true);
                } else {
                    modules.add(productInfo);
                }
            }
            // Rebuilding moves the footer after any newly appended products, and the commit button
            // state is then recomputed from the new list.
            send(rebuildModules());
            listener.updateCommitEnable(isCommitEnable());
        }
    }

    @Override
    public void unCheck(ProductInfo product) {
        if (getDelegate() != null) {
            getDelegate().unCheck(product);
        } else {
            // The base class handles the view change first; the flag then decides whether
            // buildCommitData includes this product.
            super.unCheck(product);
            product.setSelected(false);
            listener.updateCommitEnable(isCommitEnable());
        }
    }

    @Override
    public void check(ProductInfo product) {
        if (getDelegate() != null) {
            getDelegate().check(product);
        } else {
            super.check(product);
            product.setSelected(true);
            listener.updateCommitEnable(isCommitEnable());
        }
    }

    // 判断提交按钮是否可用
    @Override
    public boolean isCommitEnable() {
        if (getDelegate() != null) {
            return getDelegate().isCommitEnable();
        } else {
            // An empty list gives nothing to submit, so the request is not built.
            if (modules.isEmpty()) {
                return false;
            } else {
                // As a side effect, this refills addPoolGoodsRequest; the button is enabled only
                // when at least one selected product yields a SKU.
                buildCommitData();
                return !addPoolGoodsRequest.getSkuList().isEmpty();
            }
        }

    }

    /**
     * Chooses the handler by moduleId: the cover or corner logic for their ids, null for anything
     * else, which every overridden method reads as "handle it here".
     */
    private ILogic getDelegate() {
        if (MODULE_ID_31001_COVER.equals(moduleId)) {
            return coverLogic;
        } else if (MODULE_ID_31001_CONER.equals(moduleId)) {
            return cornerLogic;
        }
        return null;
    }

    /**
     * Without a pool id, a prompt to add products is shown and an empty successful result is
     * emitted locally instead of calling the server, so the same pipeline still runs and calls
     * onLoaded.
     */
    private void load() {

        if (TextUtils.isEmpty(poolId)) {
            showAddGarnoRexDialog();
        }

        Map<String, String> params = new HashMap<>();
        params.put("poolId", poolId);
        // A page size of 1000 is requested so the pool comes back in a single page.
        params.put("pageSize", "1000");

        Observable<BaseAppEntity<ProductListResponse>> observable;
        if (TextUtils.isEmpty(poolId)) {
            BaseAppEntity<ProductListResponse> baseAppEntity = new BaseAppEntity<ProductListResponse>();
            baseAppEntity.setCode("0");
            baseAppEntity.setSuccess(true);
            ProductListResponse response = new ProductListResponse();
            response.setResult(new ProductListInfo());
            baseAppEntity.setContent(response);
            observable = Observable.just(baseAppEntity);
        } else {
            observable = decorationEditApi.getProductList(ApiPaths.PRODUCT_LIST, params);
        }

        // The presenter's transformer is applied first; the maps unwrap the content, and a null
        // product list becomes an empty list, so the subscriber always gets a list.
        observable
                .compose(presenter.handleEverythingResult())
                .map(baseAppEntity -> baseAppEntity.getContent())
                .map(productListResponse -> productListResponse.getResult())
                .map(listInfo -> {
                    if (listInfo.getList() == null) {
                        return new ArrayList<ProductInfo>();
                    }
                    return listInfo.getList();
                })
                .subscribe(new Consumer<ArrayList<ProductInfo>>() {
                    @Override
                    public void accept(ArrayList<ProductInfo> result) throws Exception {
                        // The stored list is what modules() copies on its first pass; the listener
                        // is notified before the empty check.
                        list = result;
                        if (listener != null) {
                            listener.onLoaded();
                        }
                        // The empty state also appears for the local empty result used when there
                        // is no pool id.
                        if (list == null || list.isEmpty()) {
                            presenter.getView().getStateLayout().showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("error", throwable);
                        // Load failures show the error state and the throwable's message as a
                        // toast.
                        presenter.getView().getStateLayout().showError();
                        presenter.getView().showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches goods in the pool that are not on sale for the current platform and store, and gives
     * them with poolId to the view when it implements ProductSelectListener. Nothing is requested
     * without a pool id, and failures are only logged.
     */
    private void queryUnsalePoolGoods() {
        if (TextUtils.isEmpty(poolId)) {
            return;
        }
        String platform = LoginSessionCache.getInstance().getPlatformNum();
        String storeId = LogicRegistry.getCurrentStoreId();
        decorationEditApi.getUnsalePoolGoods(ApiPaths.UNSALE_POOL_GOODS, platform, poolId, storeId)
                .compose(presenter.handleEverythingResult())
                .map(new Function<BaseAppEntity<UnsalePoolGoodsResponse>, UnsalePoolGoodsResponse>() {
                    @Override
                    public UnsalePoolGoodsResponse apply(BaseAppEntity<UnsalePoolGoodsResponse> unsalePoolGoodsResponseBaseAppEntity) throws Exception {
                        return unsalePoolGoodsResponseBaseAppEntity.getContent();
                    }
                }).map(new Function<UnsalePoolGoodsResponse, List<ProductInfo>>() {
            @Override
            public List<ProductInfo> apply(UnsalePoolGoodsResponse unsalePoolGoodsResponse) throws Exception {
                // Unsold goods come back keyed by store id. Only the current store's entry is
                // passed on, and an empty list is passed on if that store has no entry.
                List<ProductInfo> storeGoods = unsalePoolGoodsResponse.getResult().get(storeId);
                return storeGoods != null ? storeGoods : new ArrayList<ProductInfo>();
            }
        }).subscribe(new Consumer<List<ProductInfo>>() {

            @Override
            public void accept(List<ProductInfo> productInfoList) throws Exception {
                // A view that does not implement the callback receives nothing, and the result is
                // dropped.
                if (getPresenter().getView() instanceof ProductSelectListener) {
                    ((ProductSelectListener) getPresenter().getView()).onProductsSelected(productInfoList, poolId);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.error("error", throwable);
            }
        });
    }

    @Override
    public void onResume() {
        // Each resume refetches unsold goods, so products changed elsewhere reach the view again.
        queryUnsalePoolGoods();
    }

    @Override
    public boolean handleCommit() { // 点击提交按钮时调用
        // Both sub-editors flush their state before this module's request is built; the method
        // returns true at once, while the server result arrives asynchronously.
        if (coverLogic != null) {
            coverLogic.handle();
        }
        if (cornerLogic != null) {
            cornerLogic.handle();
        }
        commitImpl();
        return true;
    }

    @Override
    public void finishActivityIfNeed() {
        super.finishActivityIfNeed();
        // With no pool id, there is nothing to keep editing, so the screen is closed after the
        // base handling.
        if (TextUtils.isEmpty(poolId)) {
            presenter.getView().finishActivity();
        }
    }

    @Override
    public List rebuildModules() {
        if (getDelegate() != null) {
            return getDelegate().rebuildModules();
        }
        // The footer is placed again before the list is returned, so it stays last after edits.
        appendFooter();
        return modules;
    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        if (getDelegate() != null) {
            return getDelegate().getItemDecoration();
        }
        // Uses the application context because a divider can be requested outside an activity; it
        // gives a 5 dp vertical gap in the material_bg color.
        Context context = UVBaseApplication.instance.getApplicationContext();
        return new RecycleViewDivider(context, LinearLayoutManager.VERTICAL,
                DensityUtil.dip2px(5.0F),
                context.getResources().getColor(R.color.material_bg));
    }

    @Override
    public List modules(JSONObject data) {

        // The JSON is stored before delegating, so switchModuleId can later pass the same data to
        // whichever handler becomes active.
        this.data = data;
        if (getDelegate() != null) {
            return getDelegate().modules(data);
        }

        // Every loaded product is marked selected on the first pass, so by default all of them are
        // submitted.
        if (isFirst) {
            modules = new ArrayList<>();
            for (ProductInfo productInfo : list) {
                productInfo.setSelected(true);
            }
            isFirst = false;
            modules.addAll(list);
            // This snapshot is the baseline that hasModifyUnSave() compares against, so it has to
            // be taken after the selection flags are set and the products and footer are added.
            appendFooter();
            oldDataInJson = new Gson().toJson(modules);
        }

        // Later calls keep the existing list and only refresh poolId and the commit button, and
        // isCommitEnable rebuilds the SKU list.
        addPoolGoodsRequest.setPoolId(poolId);
        listener.updateCommitEnable(isCommitEnable());
        // The footer is placed again on every call, including the first, after the snapshot is
        // taken.
        appendFooter();
        return modules;
    }


    @Override
    public void setData(JSONObject data) {
        this.data = data;
        if (coverLogic != null) {
            coverLogic.setData(data);
        }
        if (cornerLogic != null) {
            cornerLogic.setData(data);
        }

        JSONObject objData = data.optJSONObject("data");
        JSONObject obj = null;
        if (objData != null) {
            obj = objData.optJSONObject("data");
        }
        JSONArray pools = null;
        if (obj != null) {
            pools = obj.optJSONArray("pools");
        }
        if (pools != null && pools.length() > 0) {
            // optString gives an empty string for a missing id, which fails the digit check and
            // clears poolId. Example: "1024" is kept, while "abc" or "" sets null.
            String pId = pools.optJSONObject(0).optString("id");
            if (pId.matches("\\d+")) {
                poolId = pId;
            } else {
                poolId = null;
            }
        }

    }

    @Override
    public void setPresenter(DecorationEditPresenter presenter) {
        // The active sub-editor gets the presenter too, because delegated calls use it for network
        // results and view access.
        if (getDelegate() != null) {
            getDelegate().setPresenter(presenter);
        }
        super.setPresenter(presenter);
    }

    @Override
    public Object handle() {
        Logger2.debug(new Gson().toJson(modules));
        if (null != coverLogic) {
            coverLogic.handle();
        }
        if (null != cornerLogic) {
            cornerLogic.handle();
        }
        return null;
    }

    private void commitImpl() {

        // The request observables are collected in a list and zipped, so every response is checked
        // in one place before success is reported.
        List<Observable<BaseAppEntity<AddGarnoRexResponse>>> list = new ArrayList<>();

        // The request is rebuilt from the current modules, so it reflects the latest order and
        // selection.
        buildCommitData();

        list.add(decorationEditApi.editPoolGoods(ApiPaths.EDIT_POOL_GOODS, addPoolGoodsRequest).compose(presenter.handleEverythingResult()));

        if (list.isEmpty()) {//没有修改
            presenter.getView().showToast("没有修改");
        } else {
            Observable.zip(list, new Function<Object[], BaseAppEntity<AddGarnoRexResponse>>() {

                @Override
                public BaseAppEntity<AddGarnoRexResponse> apply(Object[] objects) throws Exception {
                    BaseAppEntity<AddGarnoRexResponse> entity = null;
                    // Any unsuccessful entity throws its message, which reaches the error consumer
                    // as a toast; when all succeed, the last entity is passed on.
                    for (int i = 0; i < objects.length; i++) {
                        entity = (BaseAppEntity<AddGarnoRexResponse>) objects[i];
                        if (!entity.isSuccess()) {
                            throw new Exception(entity.getMessage());
                        }
                    }
                    return entity;
                }
            }).map(new Function<BaseAppEntity<AddGarnoRexResponse>, BaseAppEntity<AddGarnoRexResponse>>() {
                @Override
                public BaseAppEntity<AddGarnoRexResponse> apply(BaseAppEntity<AddGarnoRexResponse> baseAppEntity) throws Exception {
                    //保存id
                    savePoolId(baseAppEntity.getContent().getResult());
                    //提交数据清除
                    addPoolGoodsRequest.clear();
                    return baseAppEntity;
                }
            })
                    .compose(presenter.handleEverythingResult())
                    .subscribe(new Consumer<BaseAppEntity<AddGarnoRexResponse>>() {
                        @Override
                        public void accept(BaseAppEntity<AddGarnoRexResponse> addGoodsInPoolRequestBaseAppEntity) throws Exception {
                            // The presenter is told of success only after the pool id is saved and
                            // the request is cleared.
                            presenter.onCommitSuccess();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger2.error("error", throwable);
                            presenter.getView().showToast(throwable.getMessage());
                        }
                    });
        }

    }

    private void buildCommitData() {

        addPoolGoodsRequest.setPoolId(poolId);
        if (addPoolGoodsRequest.getSkuList() != null) {
            // The request is cleared before the new list is set, so SKUs from an earlier build are
            // not carried over.
            addPoolGoodsRequest.clear();
        }

        List<EditPoolGoodsRequest.SkuListBean> skuListBeans = new ArrayList<>();
        for (int i = 0; modules != null && i < modules.size(); i++) {
            Object module = modules.get(i);
            if (module instanceof ProductInfo) {
                ProductInfo productInfo = (ProductInfo) module;
                if (productInfo.isSelected()) {
                    EditPoolGoodsRequest.SkuListBean skuListBean = new EditPoolGoodsRequest.SkuListBean();
                    skuListBean.setOrder(i);
                    skuListBean.setSkuId(productInfo.getSkuId());
                    skuListBeans.add(skuListBean);
                }
            }
        }
        addPoolGoodsRequest.setSkuList(skuListBeans);
    }

    @Override
    public void switchModuleId(String moduleId) {
        super.switchModuleId(moduleId);
        this.moduleId = moduleId;
        if (cornerLogic != null) {
            cornerLogic.handle();
        }
        if (coverLogic != null) {
            coverLogic.handle();
        }
        if (getDelegate() != null) {
            sendForceUpdate(getDelegate().modules(data));
        } else {
            sendForceUpdate(modules(data));
        }
    }

    /**
     * Writes the returned id into the first pool. If the pools array exists but is empty, it
     * appends a new pool object with empty fields and this id; if the pools array is missing,
     * nothing is written.
     */
    private void savePoolId(long poolId) throws JSONException {
        JSONObject objData = data.optJSONObject("data");
        JSONObject obj = null;
        if (objData != null) {
            obj = objData.optJSONObject("data");
        }
        JSONArray pools = null;
        if (obj != null) {
            pools = obj.optJSONArray("pools");
        }
        if (pools != null && pools.length() > 0) {
            pools.optJSONObject(0).putOpt("id", poolId);
        } else if (pools != null && pools.length() == 0) {
            // This local object shadows the data field; it is only the new pool entry appended to
            // the array.
            JSONObject data = new JSONObject();
            data.putOpt("endTime", "");
            data.putOpt("startTime", "");
            data.putOpt("coverLink", "");
            data.putOpt("cover", "");
            data.putOpt("corner", "");
            data.putOpt("link", "");
            data.putOpt("name", "");
            data.putOpt("max", "");
            data.putOpt("store_id", "");
            data.putOpt("id", poolId);
            data.putOpt("products", new JSONArray());
            pools.put(data);
        }
    }

    /**
     * The dialog cannot be dismissed by touch. Confirming opens the add-product screen with
     * request code 4; cancelling closes the activity, because editing cannot continue without
     * products.
     */
    private void showAddGarnoRexDialog() {
        final ConfirmDialogListener listener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // The view's context is cast to Activity so the route can start for a result.
                Router.getInstance().build("decoration_add_product").navigation(((Activity) presenter.getView().provideContext()), 4);
            }

            @Override
            public void onCancel() {
                presenter.getView().finishActivity();
            }
        };

        BaseConfirmDialog baseConfirmDialog = new BaseConfirmDialog.Builder()
                .message("商品池空空如也，快去添加商品吧~")
                .cancelable(false).visibleCancel(true).listener(listener).confirmText("去添加").build();
        presenter.getView().showErrorDialog(baseConfirmDialog);
    }

    private void showWaitingDialog() {
        // Both buttons close the activity, and the cancel button is hidden, so the user can only
        // leave the screen.
        ConfirmDialogListener listener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                presenter.getView().finishActivity();
            }

            @Override
            public void onCancel() {
                presenter.getView().finishActivity();
            }
        };

        // The message and button text come from string resources through the view's context.
        String content = presenter.getView().provideContext().getResources().getString(R.string.decoration_edit_product_pool_tips);
        String okText = presenter.getView().provideContext().getResources().getString(R.string.decoration_edit_product_pool_tips_ok);

        BaseConfirmDialog baseConfirmDialog = new BaseConfirmDialog.Builder()
                .message(content)
                .cancelable(false)
                .visibleCancel(false)
                .listener(listener)
                .confirmText(okText)
                .build();

        presenter.getView().showErrorDialog(baseConfirmDialog);
    }

}
