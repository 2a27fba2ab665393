/*
 * Drives the editor for the product-pool marketing module with template id "31202". Depending on
 * the current module id, it either passes each editing call to a cover or corner sub-logic, or
 * handles the call itself. When it handles calls itself, init loads the pool's products by pool id
 * and converts them to ProductInfo items. The first modules() call marks them all selected and
 * saves a JSON snapshot, which hasModifyUnSave compares against later. On commit, the selected
 * products and their list positions go into one reused EditNewPoolGoodsRequest, and the returned
 * pool id and name are written back into the module's JSON.
 */
package com.quarinex.decoration.logic;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.model.BApiDataEntity2;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.activity.DecorationMarketingEditActivity;
import com.quarinex.decoration.editer.model.AddNewGarnoRexResponse;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditNewPoolGoodsRequest;
import com.quarinex.decoration.editer.model.FooterModel;
import com.quarinex.decoration.editer.model.NewProductListResponse;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.presenter.DecorationEditPresenter;
import com.quarinex.decoration.view.RecycleViewDivider;
import com.quarinex.router.Router;

import app.garnorex.DecorationEditApi;
import constants.ApiPaths;
import listener.ConfirmDialogListener;
import log.Logger2;
import network.ServiceFactory;
import util.DensityUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//营销模块：31202
public class Cms31202Logic extends CmsMarketingLogic {

    /**
     * Stays true until the first non-delegated modules() call builds the list from loaded
     * products; later calls keep the user-edited list instead of rebuilding it.
     */
    private boolean isFirst = true;
    /**
     * Built in the constructor and given the same presenter and data as this class; it becomes the
     * delegate when moduleId is "31202-corner".
     */
    private Cms31202CornerLogic cornerLogic;
    private Cms31202CoverLogic coverLogic;
    /**
     * Used both to fetch the pool's product list and to post the edited SKU list.
     */
    private DecorationEditApi decorationEditApi;
    /**
     * Shared across calls: load stores the phase id on it, buildCommitData refills its SKU list,
     * and a successful commit clears it.
     */
    private EditNewPoolGoodsRequest addPoolGoodsRequest;
    /**
     * Changed only in setData, and only when a pools object is present; an empty value makes load
     * show the add-products dialog and makes finishActivityIfNeed close the screen.
     */
    private String poolId;
    /**
     * Fallback used by setLayout for unknown values and by showItems for an empty layout.
     */
    private final String defaultLayout = "1";
    private String layout;

    private static final String MODULE_ID_31202_CONER = "31202-corner";
    private static final String MODULE_ID_31202_COVER = "31202-cover";
    private static final String MODULE_ID_31202 = "31202";

    /**
     * Read by getDelegate on every call; starting at the module's own id means a new instance
     * handles everything itself.
     */
    private String moduleId = MODULE_ID_31202;
    /**
     * Gson snapshot of modules taken once, on the first non-delegated modules() call.
     */
    private String oldDataInJson;

    public Cms31202Logic() {
        decorationEditApi = ServiceFactory.createService(DecorationEditApi.class);
        addPoolGoodsRequest = new EditNewPoolGoodsRequest();
        cornerLogic = new Cms31202CornerLogic();
        coverLogic = new Cms31202CoverLogic();
    }

    @Override
    public void setPresenter(final DecorationEditPresenter presenter) {
        if (getDelegate() != null) {
            getDelegate().setPresenter(presenter);
        }
        if (coverLogic != null) {
            coverLogic.setPresenter(presenter);
        }
        if (cornerLogic != null) {
            cornerLogic.setPresenter(presenter);
        }
        super.setPresenter(presenter);
    }

    @Override
    public void setListener(AbsLogic.LogicListener listener) {
        if (getDelegate() != null) {
            getDelegate().setListener(listener);
        }
        super.setListener(listener);
    }

    @Override
    public void onResume() {

    }

    /**
     * Whole module JSON; handleMarket and savePoolId write into it in place, so callers holding
     * the same object see those edits.
     */
    private JSONObject data;
    /**
     * Raw list mixing ProductInfo items with at most one trailing FooterModel; null until
     * modules() or addProducts first creates it.
     */
    private List modules;
    /**
     * Products from the latest load; they are copied into modules only on the first modules()
     * call.
     */
    private ArrayList<ProductInfo> list = new ArrayList<>();

    @Override
    public void setData(JSONObject data) {
        this.data = data;
        if (coverLogic != null) {
            coverLogic.setData(data);
        }
        if (cornerLogic != null) {
            cornerLogic.setData(data);
        }
        JSONObject itemData = data.optJSONObject("data");
        JSONObject styleData = null;
        if (itemData != null) {
            styleData = itemData.optJSONObject("data");
        }
        JSONObject poolsData = null;
        if (styleData != null) {
            poolsData = styleData.optJSONObject("pools");
        }
        if (poolsData != null && poolsData.length() > 0) {
            poolId = poolsData.optString("id");
            // The whole id must be digits, so "12a" is dropped to null and later treated as having
            // no pool.
            if (!poolId.matches("\\d+")) {
                poolId = null;
            }
        }
    }

    @Override
    public void setLayout(String layout) {
        if ((TextUtils.equals(defaultLayout, layout)
                || TextUtils.equals("2", layout)
                || TextUtils.equals("3", layout)
                || TextUtils.equals("4", layout))) {
        } else {
            layout = defaultLayout;
        }
        this.layout = layout;
    }

    @Override
    public List<DecorationMarketingEditActivity.MenuItem> showItems(String layout) {
        if (TextUtils.isEmpty(layout)) {
            layout = defaultLayout;
        }
        List<DecorationMarketingEditActivity.MenuItem> list = new ArrayList<>();
        list.add(new DecorationMarketingEditActivity.LayoutItem("1", "一行一个", layout));
        list.add(new DecorationMarketingEditActivity.LayoutItem("2", "一行两个", layout));
        list.add(new DecorationMarketingEditActivity.LayoutItem("3", "一行多个", layout));
        list.add(new DecorationMarketingEditActivity.LayoutItem("4", "右侧三个", layout));
        return list;
    }


    @Override
    public void handleMarket() {
        try {
            data.optJSONObject("data").optJSONObject("style").put("layout", layout);
        } catch (Exception e) {
            Logger2.error("更新失败" + e.getMessage());
        }
    }

    @Override
    public List rebuildModules() {
        if (getDelegate() != null) {
            return getDelegate().rebuildModules();
        }
        appendFooter();
        return modules;
    }


    @Override
    public List modules(JSONObject data) {
        this.data = data;
        if (getDelegate() != null) {
            return getDelegate().modules(data);
        }
        if (isFirst) {
            modules = new ArrayList();
            for (ProductInfo info : list) {
                info.setSelected(true);
            }
            isFirst = false;
            modules.addAll(list);
            // This snapshot is taken after the footer is appended, so it matches the list that
            // hasModifyUnSave later compares.
            appendFooter();
            oldDataInJson = new Gson().toJson(modules);
        }
        listener.onCommitEnableChanged(isCommitEnable());
        // Calling appendFooter a second time is harmless because it first removes the existing
        // footer, so at most one footer remains.
        appendFooter();
        return modules;
    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        if (getDelegate() != null) {
            return getDelegate().getItemDecoration();
        }
        Context context = UVBaseApplication.instance.getApplicationContext();
        return new RecycleViewDivider(context, RecyclerView.VERTICAL, DensityUtil.dp2px(5f), context.getResources().getColor(R.color.material_bg));
    }

    @Override
    public boolean isLongPressDragEnabled() {
        if (getDelegate() != null) {
            return getDelegate().isLongPressDragEnabled();
        }
        return true;
    }


    @Override
    public boolean hasModifyUnSave() {
        if (cornerLogic != null && cornerLogic.hasModifyUnSave()) {
            return true;
        }
        if (coverLogic != null && coverLogic.hasModifyUnSave()) {
            return true;
        }
        Gson gson = new Gson();
        String newData = gson.toJson(modules);
        return !newData.equals(oldDataInJson);
    }

    @Override
    public Object handle() {

        Logger2.info(new Gson().toJson(modules));
        if (coverLogic != null) {
            coverLogic.handle();
        }
        if (cornerLogic != null) {
            cornerLogic.handle();
        }
        return null;
    }

    @Override
    public boolean handleCommit() {
        if (coverLogic != null) {
            if (coverLogic.checkInputDataIsValid()) {
                coverLogic.handle();
            } else {
                return true;
            }
        }
        if (cornerLogic != null) {
            cornerLogic.handle();
        }
        commitImpl();
        return true;
    }

    /**
     * With no pool id, the dialog is shown and the chain below still runs on a local reply, so an
     * empty pool ends in the empty state.
     */
    private void load() {
        if (TextUtils.isEmpty(poolId)) {
            showAddGarnoRexDialog();
        }
        Map<String, String> map = new HashMap<>();
        map.put("poolId", poolId);
        map.put("pageSize", "1000");
        Observable<BApiDataEntity2<NewProductListResponse>> obs;
        if (TextUtils.isEmpty(poolId)) {
            // Local reply with err code "0" and an empty list, fed through the same pipeline as a
            // server reply.
            BApiDataEntity2<NewProductListResponse> mm = new BApiDataEntity2<>();
            mm.setErrCode("0");
            NewProductListResponse models = new NewProductListResponse();
            models.setList(new ArrayList<NewProductListResponse.ListBean>());
            mm.setData(models);
            obs = Observable.just(mm);
        } else {
            obs = decorationEditApi.getNewProductList(ApiPaths.POOL_PRODUCT_LIST, poolId);
        }
        obs.compose(presenter.handleEverythingResult())
                .map(listNewProductListResponseBApiDataEntity2 -> listNewProductListResponseBApiDataEntity2.getData())
                .map(data -> {
                    // The phase id is kept on the shared request so the later commit can send it.
                    addPoolGoodsRequest.setPhaseId(data.getPhaseId());
                    List<NewProductListResponse.ListBean> models = data.getList();
                    // A null list becomes empty so the conversion loop and the empty check below
                    // work.
                    if (models == null) {
                        models = new ArrayList<>();
                    }
                    return models;
                })
                .map(new Function<List<NewProductListResponse.ListBean>, ArrayList<ProductInfo>>() {
                    @Override
                    public ArrayList<ProductInfo> apply(List<NewProductListResponse.ListBean> models) throws Exception {
                        ArrayList<ProductInfo> items = new ArrayList<>();
                        for (NewProductListResponse.ListBean item : models) {
                            // The SKU id and sale price become strings by concatenation, so a
                            // numeric price of 9.9 is stored as "9.9".
                            ProductInfo info = new ProductInfo();
                            info.setSkuName(item.getSkuName());
                            info.setSkuId(item.getSkuId() + "");
                            info.setSkuPicUrl(item.getMainUrl());
                            info.setSkuReferPrice(item.getSalePrice() + "");
                            info.setSource(item.getSource());
                            info.setProfit(item.getProfit());
                            items.add(info);
                        }
                        return items;
                    }
                }).subscribe(new Consumer<ArrayList<ProductInfo>>() {
            @Override
            public void accept(ArrayList<ProductInfo> items) throws Exception {
                // Only the loaded list is replaced; modules is built from it later, on the first
                // modules() call.
                Cms31202Logic.this.list = items;
                if (listener != null) {
                    listener.onLoaded();
                }
                if (null == list || list.isEmpty()) {
                    presenter.getView().getStateLayout().showEmpty();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.error("error", throwable);
                presenter.getView().getStateLayout().showError();
                presenter.getView().showToast(throwable.getMessage());
                showAddGarnoRexDialog();
            }
        });

    }

    /**
     * Callers must have built modules first, because the loop calls size() before any null check.
     * The first footer is removed, and a new one is appended only if at least 5 entries remain.
     * For example, 4 products get no footer, while 5 products get a footer as the sixth entry.
     */
    private void appendFooter() {
        for (int i = 0; i < modules.size(); i++) {
            Object object = modules.get(i);
            if (object instanceof FooterModel) {
                modules.remove(i);
                break;
            }
        }
        if (modules != null && modules.size() >= 5) {
            modules.add(new FooterModel());
        }
    }

    private void commitImpl() {
        // Only one request is added; the zip below turns any unsuccessful reply into an exception
        // carrying the server message, so it reaches the error consumer.
        List<Observable<BApiDataEntity2<AddNewGarnoRexResponse>>> all = new ArrayList<>();

        buildCommitData();
        all.add(decorationEditApi.editPoolGoods(ApiPaths.EDIT_POOL_GOODS, addPoolGoodsRequest).compose(presenter.handleEverythingResult()));

        if (all.isEmpty()) {
            presenter.getView().showToast("没有修改");
            return;
        }

        Observable.zip(all, new Function<Object[], BApiDataEntity2<AddNewGarnoRexResponse>>() {
            @Override
            public BApiDataEntity2<AddNewGarnoRexResponse> apply(Object[] objects) throws Exception {
                BApiDataEntity2<AddNewGarnoRexResponse> result = null;
                for (int i = 0; i < objects.length; i++) {
                    result = (BApiDataEntity2<AddNewGarnoRexResponse>) objects[i];
                    if (!result.isSuccessful()) {
                        throw new Exception(result.getMessage());
                    }
                }
                return result;
            }
        }).map(new Function<BApiDataEntity2<AddNewGarnoRexResponse>, BApiDataEntity2<AddNewGarnoRexResponse>>() {
            @Override
            public BApiDataEntity2<AddNewGarnoRexResponse> apply(BApiDataEntity2<AddNewGarnoRexResponse> result) throws Exception {
                // After a successful reply the new pool id and name go into the JSON, and the
                // request is cleared so the next build starts fresh.
                savePoolId(result.getData());
                addPoolGoodsRequest.clear();
                return result;
            }
        })
        .compose(presenter.handleEverythingResult())
        .subscribe(new Consumer<BApiDataEntity2<AddNewGarnoRexResponse>>() {
            @Override
            public void accept(BApiDataEntity2<AddNewGarnoRexResponse> item) throws Exception {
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

    /**
     * The poolId field itself is not updated here; it changes only through setData.
     */
    private void savePoolId(AddNewGarnoRexResponse response) throws JSONException {
        if (response == null) {
            return;
        }
        JSONObject data = this.data.optJSONObject("data");
        JSONObject poolsData = null;
        if (data != null) {
            poolsData = data.optJSONObject("data");
        }
        JSONObject pools = null;
        if (poolsData != null) {
            pools = poolsData.optJSONObject("pools");
        }
        if (pools != null) {
            pools.putOpt("id", response.getId());
            pools.putOpt("poolname", response.getPoolName());
        } else if (poolsData != null) {
            pools = new JSONObject();
            pools.putOpt("endTime", "");
            pools.putOpt("startTime", "");
            pools.putOpt("coverLink", "");
            pools.putOpt("cover", "");
            pools.putOpt("corner", "");
            pools.putOpt("link", "");
            pools.putOpt("poolname", response.getPoolName());
            pools.putOpt("max", "");
            pools.putOpt("store_id", "");
            pools.putOpt("id", response.getId());
            poolsData.put("pools", pools);
        }
    }

    /**
     * Each selected product's sort value is its index in modules. For example, [A selected, B
     * unselected, C selected] gives sorts 0 and 2, so gaps are kept. The footer is always last, so
     * it never shifts these indexes.
     */
    private void buildCommitData() {

        // Clears only when an earlier build left a list behind.
        if (addPoolGoodsRequest.getPhaseSkuList() != null) {
            addPoolGoodsRequest.clear();
        }

        List<EditNewPoolGoodsRequest.SkuListBean> skuListBeans = new ArrayList<>();
        for (int i = 0; modules != null && i < modules.size(); i++) {
            Object item = modules.get(i);
            if (item instanceof ProductInfo) {
                ProductInfo info = (ProductInfo) item;
                if (info.isSelected()) {
                    EditNewPoolGoodsRequest.SkuListBean skuListBean = new EditNewPoolGoodsRequest.SkuListBean();
                    skuListBean.setSort(i);
                    skuListBean.setSkuId(info.getSkuId());
                    skuListBean.setSource(info.getSource());
                    skuListBeans.add(skuListBean);
                }
            }
        }

        addPoolGoodsRequest.setPhaseSkuList(skuListBeans);
    }

    private void showAddGarnoRexDialog() {
        // The dialog cannot be dismissed by tapping outside it. Confirm opens the
        // "decoration_add_product2" route with request code 0x4 from the view's context cast to
        // Activity, and cancel closes the screen.
        ConfirmDialogListener dialogListener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                Router.getInstance().build("decoration_add_product2").navigation((Activity) presenter.getView().provideContext(), 0x4);
            }

            @Override
            public void onCancel() {
                presenter.getView().finishActivity();
            }
        };
        BaseConfirmDialog dialog = new BaseConfirmDialog.Builder()
                .message("商品池空空如也，快去添加商品吧~").cancelable(false)
                .visibleCancel(true)
                .listener(dialogListener)
                .confirmText("去添加")
                .build();
        presenter.getView().showErrorDialog(dialog);
    }

    private void showWaitingDialog() {
        // Both buttons close the screen, and no cancel button is shown.
        ConfirmDialogListener dialogListener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                presenter.getView().finishActivity();
            }

            @Override
            public void onCancel() {
                presenter.getView().finishActivity();
            }
        };
        String tips = presenter.getView().provideContext().getResources().getString(R.string.decoration_edit_product_pool_tips);
        String know = presenter.getView().provideContext().getResources().getString(R.string.decoration_edit_product_pool_tips_ok);
        BaseConfirmDialog dialog = new BaseConfirmDialog.Builder()
                .message(tips)
                .cancelable(false)
                .visibleCancel(false)
                .listener(dialogListener)
                .confirmText(know).build();
        presenter.getView().showErrorDialog(dialog);
    }

    @Override
    public void delete(EditImageModel item) {

        // Delegated edits are followed by sending the delegate's rebuilt list, so the view shows
        // the change.
        if (getDelegate() != null) {
            getDelegate().delete(item);
            send(getDelegate().rebuildModules());
            return;
        }
        super.delete(item);
    }

    @Override
    public void addImage(String picUrl) {
        if (getDelegate() != null) {
            getDelegate().addImage(picUrl);
            send(getDelegate().rebuildModules());
            return;
        }
        super.addImage(picUrl);
    }

    @Override
    public void check(ProductInfo item) {
        if (getDelegate() != null) {
            getDelegate().check(item);
            return;
        }
        super.check(item);
        item.setSelected(true);
        listener.onCommitEnableChanged(isCommitEnable());
    }

    @Override
    public void unCheck(ProductInfo item) {
        if (getDelegate() != null) {
            getDelegate().unCheck(item);
            return;
        }
        super.unCheck(item);
        item.setSelected(false);
        listener.onCommitEnableChanged(isCommitEnable());
    }

    @Override
    public void init() {
        if (getDelegate() != null) {
            getDelegate().init();
            return;
        }
        load();
    }

    @Override
    public boolean isCommitEnable() {
        if (getDelegate() != null) {
            return getDelegate().isCommitEnable();
        }
        if (modules.isEmpty()) {
            return false;
        }
        buildCommitData();
        return !addPoolGoodsRequest.getPhaseSkuList().isEmpty();
    }


    @Override
    public String getTitle() {
        if (getDelegate() != null) {
            return getDelegate().getTitle();
        }
        // Fixed title, meaning "aggregated product pool".
        return "聚合商品池";
    }


    @Override
    public void addProducts(List products) {
        if (getDelegate() != null) {
            getDelegate().addProducts(products);
            return;
        }
        for (Object obj : products) {
            if (!(obj instanceof ProductInfo)) {
                continue;
            }
            ProductInfo item = (ProductInfo) obj;
            if (modules == null) {
                modules = new ArrayList();
            }
            int index = modules.indexOf(item);
            if (index != -1) {
                ProductInfo cacheInfo = (ProductInfo) modules.get(index);
                cacheInfo.setSelected(true);
            } else {
                modules.add(item);
            }
        }
        // The content state is shown only when something was passed in, so an empty call leaves
        // the current state as it is.
        if (!products.isEmpty()) {
            presenter.getView().getStateLayout().showContent();
        }
        List updateData = rebuildModules();
        sendForceUpdate(updateData);
        listener.onCommitEnableChanged(isCommitEnable());
    }

    @Override
    public String getTemplteId() {
        return "31202";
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
        List items = null;
        if (getDelegate() != null) {
            items = getDelegate().modules(data);
            sendForceUpdate(items);
        } else {
            modules(data);
            sendForceUpdate(modules);
        }
    }

    @Override
    public boolean checkAllowEdit() {
        return true;
    }

    @Override
    public void finishActivityIfNeed() {
        super.finishActivityIfNeed();
        if (TextUtils.isEmpty(poolId)) {
            presenter.getView().finishActivity();
        }
    }

    /**
     * "31202-cover" selects the cover logic and "31202-corner" selects the corner logic; any other
     * id, "31202" included, returns null, and this class then handles the call itself.
     */
    private ILogic getDelegate() {
        if (MODULE_ID_31202_COVER.equals(moduleId)) {
            return coverLogic;
        } else if (MODULE_ID_31202_CONER.equals(moduleId)) {
            return cornerLogic;
        }
        return null;
    }

}
