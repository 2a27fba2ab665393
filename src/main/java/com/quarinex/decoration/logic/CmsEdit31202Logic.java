/*
 * Edits a product-pool decoration module. init() loads the pool's goods, or an empty list when the
 * data holds no numeric pool id. The first modules() call turns them into a selected list plus an
 * optional footer, and the add, check and uncheck methods change that selection. handleCommit()
 * builds an edit request from the selected ProductInfo entries in display order and sends it. On
 * success it writes the returned pool id and name back into the module JSON and posts them on the
 * event bus. setData() must run before init() so poolId is known, and loading must finish before
 * the first modules() call, which copies the loaded list only once.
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
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.activity.DecorationMarketingEditActivity;
import com.quarinex.decoration.editer.model.AddNewGarnoRexResponse;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditNewPoolGoodsRequest;
import com.quarinex.decoration.editer.model.FooterModel;
import com.quarinex.decoration.editer.model.NewProductListResponse;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.presenter.DecorationEditPresenter;
import com.quarinex.decoration.view.RecycleViewDivider;
import com.quarinex.router.Router;

import app.garnorex.DecorationEditApi;
import config.ApiPaths;
import listener.ConfirmDialogListener;
import log.Logger2;
import network.ServiceFactory;
import util.DensityUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CmsEdit31202Logic extends CmsMarketingLogic {
    /**
     * Display list shown by the editor: ProductInfo entries followed by at most one FooterModel.
     * Commit order and sort values come from positions in this list.
     */
    private List<Object> modules;
    /**
     * Module JSON. The nested "data.data.pools" object holds the pool id read by setData() and
     * written by savePoolId(), and handleMarket() writes "data.style.layout".
     */
    private JSONObject data;
    private DecorationEditApi decorationEditApi;
    /**
     * Stays true until the first local modules() call, so copying the loaded products and taking
     * the unsaved-changes snapshot each happen once.
     */
    private boolean isFirst;
    private static final String MODULE_ID_31202 = "31202";
    /**
     * Layout id set through setLayout(), always one of "1" to "4" once set.
     */
    private String layout;
    private final String defaultLayout = "1";
    private static final String MODULE_ID_31202_COVER = "31202-cover";
    private static final String MODULE_ID_31202_CONER = "31202-corner";
    /**
     * Products from the last load(), replaced as a whole by the load subscriber and copied into
     * modules on the first modules() call.
     */
    private ArrayList<ProductInfo> list = new ArrayList<>();
    /**
     * Digits only, otherwise null. Null or empty means no pool yet, which makes load() show the
     * add-products dialog and finishActivityIfNeed() close the editor.
     */
    private String poolId;
    /**
     * Reused across commits: load() sets its phase id, buildCommitData() refills its SKU list, and
     * a successful commit clears it.
     */
    private EditNewPoolGoodsRequest addPoolGoodsRequest;
    private String moduleId = MODULE_ID_31202;
    /**
     * Gson JSON of modules taken on the first modules() call; hasModifyUnSave() compares the
     * current list against it.
     */
    private String oldDataInJson;

    @Override
    public void setData(JSONObject data) {
        this.data = data;
        // Each level is read with opt calls, so a missing level leaves poolId unchanged. For
        // example, {"data":{"data":{"pools":{"id":"12"}}}} gives "12".
        final JSONObject data2 = data.optJSONObject("data");
        final JSONObject optJSONObject = (data2 != null) ? data2.optJSONObject("data") : null;
        final JSONObject optJSONObject2 = (optJSONObject != null) ? optJSONObject.optJSONObject("pools") : null;
        if (optJSONObject2 != null && optJSONObject2.length() > 0) {
            this.poolId = optJSONObject2.optString("id");
            // matches() needs the whole string to be digits, so "12a" or the empty result of
            // optString() for a missing "id" sets poolId to null.
            if (!this.poolId.matches("\\d+")) {
                this.poolId = null;
            }
        }
    }

    public CmsEdit31202Logic() {
        this.isFirst = true;
        this.list = new ArrayList<>();
        this.moduleId = "31202";
        // The API service is created once per logic and used by both load() and commitImpl().
        this.decorationEditApi = ServiceFactory.createService(DecorationEditApi.class);
        this.addPoolGoodsRequest = new EditNewPoolGoodsRequest();
    }

    @Override
    public List modules(final JSONObject data) {
        this.data = data;
        if (this.getDelegate() != null) {
            return this.getDelegate().modules(data);
        }
        if (this.isFirst) {
            this.modules = new ArrayList<>();
            final Iterator<ProductInfo> iterator = this.list.iterator();
            while (iterator.hasNext()) {
                iterator.next().setSelected(true);
            }
            this.isFirst = false;
            this.modules.addAll(this.list);
            this.appendFooter();
            // This snapshot is taken after the footer is appended, and hasModifyUnSave() compares
            // against it.
            this.oldDataInJson = new Gson().toJson(this.modules);
        }
        this.listener.onCommitEnableChanged(this.isCommitEnable());
        // appendFooter() removes any existing footer before adding one, so calling it again does
        // not add a second FooterModel.
        this.appendFooter();
        return this.modules;
    }

    @Override
    public void setLayout(String layout) {
        // Anything other than "1" to "4", including null, falls back to "1".
        if (!TextUtils.equals("1", layout) && !TextUtils.equals("2", layout) && !TextUtils.equals("3", layout)) {
            if (!TextUtils.equals("4", layout)) {
                layout = "1";
            }
        }
        this.layout = layout;
    }

    @Override
    public List<DecorationMarketingEditActivity.MenuItem> showItems(final String s) {
        String s2 = s;
        if (TextUtils.isEmpty(s)) {
            s2 = "1";
        }
        final ArrayList<DecorationMarketingEditActivity.MenuItem> list = new ArrayList<>();
        list.add(new DecorationMarketingEditActivity.MenuItem("1", "一行一个", s2));
        list.add(new DecorationMarketingEditActivity.MenuItem("2", "一行两个", s2));
        list.add(new DecorationMarketingEditActivity.MenuItem("3", "一行多个", s2));
        list.add(new DecorationMarketingEditActivity.MenuItem("4", "右侧三个", s2));
        return list;
    }

    @Override
    public void handleMarket() {
        try {
            // A missing "data" or "style" object throws a NullPointerException here, which is
            // caught and only logged.
            this.data.optJSONObject("data").optJSONObject("style").put("layout", this.layout);
        } catch (Exception ex) {
            Logger2.error("更新失败" + ex.getMessage());
        }
    }

    @Override
    public void addImage(final String s) {
        if (this.getDelegate() != null) {
            this.getDelegate().addImage(s);
            this.send(this.getDelegate().rebuildModules());
        } else {
            super.addImage(s);
        }
    }

    @Override
    public void delete(final EditImageModel editImageModel) {
        if (this.getDelegate() != null) {
            this.getDelegate().delete(editImageModel);
            this.send(this.getDelegate().rebuildModules());
        } else {
            super.delete(editImageModel);
        }
    }

    @Override
    public void switchModuleId(final String moduleId) {
        super.switchModuleId(moduleId);
        this.moduleId = moduleId;
        if (this.getDelegate() != null) {
            this.sendForceUpdate(this.getDelegate().modules(this.data));
        } else {
            this.sendForceUpdate(this.modules(this.data));
        }
    }

    @Override
    public String getTemplteId() {
        return "31202";
    }

    @Override
    public boolean handleCommit() {
        this.commitImpl();
        return true;
    }

    @Override
    public void onResume() {
    }

    private void commitImpl() {
        final List list = new ArrayList<>();
        this.buildCommitData();
        // A single edit-pool-goods call is queued, built from the freshly rebuilt request.
        list.add(this.decorationEditApi.editPoolGoods(ApiPaths.EDIT_POOL_GOODS, this.addPoolGoodsRequest)
                .compose(this.presenter.handleEverythingResult()));
        if (list.isEmpty()) {
            this.presenter.getView().showToast("没有修改");
            return;
        }
        // zip waits for every queued call. apply throws with the server message on the first
        // unsuccessful result, which routes to the error consumer's toast; otherwise it passes on
        // the last result.
        Observable.zip(list, new Function<Object[], BApiDataEntity2<AddNewGarnoRexResponse>>() {
            @Override
            public BApiDataEntity2<AddNewGarnoRexResponse> apply(Object[] o) throws Exception {
                Exception ex=null;
                BApiDataEntity2<AddNewGarnoRexResponse> bApiDataEntity2=null;
                for (int i = 0; i < o.length; ++i) {
                    bApiDataEntity2 = (BApiDataEntity2<AddNewGarnoRexResponse>)o[i];
                    if (!bApiDataEntity2.isSuccessful()) {
                        ex = new Exception(bApiDataEntity2.getMessage());
                        throw ex;
                    }
                }
                return bApiDataEntity2;
            }
        }).map(new Function<BApiDataEntity2<AddNewGarnoRexResponse>, BApiDataEntity2<AddNewGarnoRexResponse>>() {
            @Override
            public BApiDataEntity2<AddNewGarnoRexResponse> apply(final BApiDataEntity2<AddNewGarnoRexResponse> o) throws Exception {
                // The new pool id is stored before the request is cleared, so the next commit
                // starts from an empty SKU list.
                CmsEdit31202Logic.this.savePoolId(o.getData());
                CmsEdit31202Logic.this.addPoolGoodsRequest.clear();
                return o;
            }
        }).compose(this.presenter.handleEverythingResult()).subscribe(new Consumer<BApiDataEntity2<AddNewGarnoRexResponse>>() {
            @Override
            public void accept(final BApiDataEntity2<AddNewGarnoRexResponse> bApiDataEntity2) throws Exception {
                // The presenter is told of success only after every step above passes.
                CmsEdit31202Logic.this.presenter.onCommitSucceeded();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable t) throws Exception {
                Logger2.logError("error", t);
                CmsEdit31202Logic.this.presenter.getView().showToast(t.getMessage());
            }
        });
    }

    private void buildCommitData() {
        if (this.addPoolGoodsRequest.getPhaseSkuList() != null) {
            this.addPoolGoodsRequest.clear();
        }
        final ArrayList<EditNewPoolGoodsRequest.SkuListBean> list = new ArrayList<>();
        List<Object> modules;
        int i = 0;
        // Walks modules by index. Each SKU's sort is its index in modules, so unselected items
        // leave gaps. For example, [A selected, B unselected, C selected] gives A sort 0 and C
        // sort 2. When modules is null the request gets an empty list.
        while (this.modules != null) {
            modules = this.modules;
            if (i >= modules.size()) {
                this.addPoolGoodsRequest.setPhaseSkuList(list);
                return;
            }
            final Object value = this.modules.get(i);
            if (value instanceof ProductInfo) {
                final ProductInfo productInfo = (ProductInfo) value;
                if (productInfo.isSelected()) {
                    final EditNewPoolGoodsRequest.SkuListBean skuListBean = new EditNewPoolGoodsRequest.SkuListBean();
                    skuListBean.setSort(i);
                    skuListBean.setSkuId(productInfo.getSkuId());
                    skuListBean.setSource(productInfo.getSource());
                    list.add(skuListBean);
                }
            }
            ++i;
        }
        this.addPoolGoodsRequest.setPhaseSkuList(list);
    }

    @Override
    public void addProducts(final List list) {
        if (this.getDelegate() != null) {
            this.getDelegate().addProducts(list);
        } else {
            for (final Object next : list) {
                if (next instanceof ProductInfo) {
                    if (this.modules == null) {
                        this.modules = new ArrayList<>();
                    }
                    final ProductInfo productInfo = (ProductInfo) next;
                    final int index = this.modules.indexOf(productInfo);
                    if (index != -1) {
                        ((ProductInfo) this.modules.get(index)).setSelected(true);
                    } else {
                        this.modules.add(productInfo);
                    }
                }
            }
            // The content view is shown only when something was passed in, even if none of it was
            // a ProductInfo.
            if (!list.isEmpty()) {
                this.presenter.getView().getStateLayout().showContent();
            }
            this.sendForceUpdate(this.rebuildModules());
            this.listener.onCommitEnableChanged(this.isCommitEnable());
        }
    }

    @Override
    public void check(final ProductInfo productInfo) {
        if (this.getDelegate() != null) {
            this.getDelegate().check(productInfo);
        } else {
            super.check(productInfo);
            productInfo.setSelected(true);
            this.listener.onCommitEnableChanged(this.isCommitEnable());
        }
    }

    @Override
    public void unCheck(final ProductInfo productInfo) {
        if (this.getDelegate() != null) {
            this.getDelegate().unCheck(productInfo);
        } else {
            super.unCheck(productInfo);
            productInfo.setSelected(false);
            this.listener.onCommitEnableChanged(this.isCommitEnable());
        }
    }

    @Override
    public boolean isCommitEnable() {
        if (this.getDelegate() != null) {
            return this.getDelegate().isCommitEnable();
        }
        if (this.modules.isEmpty()) {
            return false;
        }
        this.buildCommitData();
        return !this.addPoolGoodsRequest.getPhaseSkuList().isEmpty();
    }

    @Override
    public String getTitle() {
        if (this.getDelegate() != null) {
            return this.getDelegate().getTitle();
        }
        return "聚合商品池";
    }

    @Override
    public void setListener(final AbsLogic.LogicListener listener) {
        if (this.getDelegate() != null) {
            this.getDelegate().setListener(listener);
        }
        super.setListener(listener);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        if (this.getDelegate() != null) {
            return this.getDelegate().isLongPressDragEnabled();
        }
        return true;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        if (this.getDelegate() != null) {
            return this.getDelegate().getItemDecoration();
        }
        final Context applicationContext = UVBaseApplication.instance.getApplicationContext();
        return new RecycleViewDivider(applicationContext, 1, DensityUtil.dp2px(5.0f), applicationContext.getResources().getColor(R.color.material_bg));
    }

    @Override
    public void setPresenter(final DecorationEditPresenter presenter) {
        if (this.getDelegate() != null) {
            this.getDelegate().setPresenter(presenter);
        }
        super.setPresenter(presenter);
    }

    @Override
    public List rebuildModules() {
        if (this.getDelegate() != null) {
            return this.getDelegate().rebuildModules();
        }
        this.appendFooter();
        return this.modules;
    }

    // Keeps at most one footer, placed last once there are at least five items
    private void appendFooter() {
        // Only the first FooterModel is removed, which is enough because this method is the only
        // place that adds one. For example, five products give a size of six with the footer; the
        // next call removes it (five) and adds it back.
        for (int i = 0; i < this.modules.size(); ++i) {
            if (this.modules.get(i) instanceof FooterModel) {
                this.modules.remove(i);
                break;
            }
        }
        if (this.modules != null && this.modules.size() >= 5) {
            this.modules.add(new FooterModel());
        }
    }

    private void load() {
        if (TextUtils.isEmpty(this.poolId)) {
            this.showAddGarnoRexDialog();
        }
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("poolId", this.poolId);
        hashMap.put("pageSize", "1000");
        Observable just;
        if (TextUtils.isEmpty(this.poolId)) {
            // No pool yet: emit an empty successful result instead of querying
            final BApiDataEntity2 emptyResult = new BApiDataEntity2();
            emptyResult.setErrCode("0");
            final NewProductListResponse entity = new NewProductListResponse();
            entity.setList(new ArrayList<>());
            emptyResult.setData(entity);
            just = Observable.just(emptyResult);
        } else {
            // With a pool id, the goods list is fetched for it from the pool goods endpoint.
            just = this.decorationEditApi.getNewProductList(ApiPaths.POOL_GOODS_LIST, this.poolId);
        }
        // Unwraps the response data, records the phase id in the commit request, turns a null list
        // into an empty one, and maps each ListBean to a ProductInfo whose id and price become
        // strings.
        just.compose(this.presenter.handleEverythingResult()).map(new Function<BApiDataEntity2<Object>, NewProductListResponse>() {
            @Override
            public NewProductListResponse apply(final BApiDataEntity2<Object> bApiDataEntity2) throws Exception {
                return (NewProductListResponse) bApiDataEntity2.getData();
            }
        }).map(new Function<NewProductListResponse, List<NewProductListResponse.ListBean>>() {
            @Override
            public List<NewProductListResponse.ListBean> apply(final NewProductListResponse newProductListResponse) throws Exception {
                CmsEdit31202Logic.this.addPoolGoodsRequest.setPhaseId(newProductListResponse.getPhaseId());
                return (List<NewProductListResponse.ListBean>) ((newProductListResponse.getList() == null) ? new ArrayList() : newProductListResponse.getList());
            }
        }).map(new Function<List<NewProductListResponse.ListBean>, ArrayList<ProductInfo>>() {
            @Override
            public ArrayList<ProductInfo> apply(final List<NewProductListResponse.ListBean> list) throws Exception {
                final ArrayList<ProductInfo> list2 = new ArrayList<ProductInfo>();
                for (final NewProductListResponse.ListBean listBean : list) {
                    final ProductInfo productInfo = new ProductInfo();
                    productInfo.setSkuName(listBean.getSkuName());
                    productInfo.setSkuId(listBean.getSkuId() + "");
                    productInfo.setSkuPicUrl(listBean.getMainUrl());
                    productInfo.setSkuReferPrice(listBean.getSalePrice() + "");
                    productInfo.setSource(listBean.getSource());
                    productInfo.setProfit(listBean.getProfit());
                    list2.add(productInfo);
                }
                return list2;
            }
        }).subscribe(new Consumer<ArrayList<ProductInfo>>() {
            @Override
            public void accept(final ArrayList<ProductInfo> list) throws Exception {
                // The loaded products replace list, and the listener is notified. An empty result
                // switches the state layout to its empty view.
                CmsEdit31202Logic.this.list = list;
                if (CmsEdit31202Logic.this.listener != null) {
                    CmsEdit31202Logic.this.listener.onDataLoaded();
                }
                if (CmsEdit31202Logic.this.list == null || CmsEdit31202Logic.this.list.isEmpty()) {
                    CmsEdit31202Logic.this.presenter.getView().getStateLayout().showEmpty();
                }
            }
        }, new Consumer<Throwable>() {
            // A load failure is logged, the state layout shows its error view, and the message
            // appears as a toast.
            @Override
            public void accept(final Throwable t) throws Exception {
                Logger2.logError("error", t);
                CmsEdit31202Logic.this.presenter.getView().getStateLayout().showError();
                CmsEdit31202Logic.this.presenter.getView().showToast(t.getMessage());
            }
        });
    }

    @Override
    public void init() {
        if (this.getDelegate() != null) {
            this.getDelegate().init();
            return;
        }
        this.load();
    }

    @Override
    public boolean hasModifyUnSave() {
        return !new Gson().toJson(this.modules).equals(this.oldDataInJson);
    }

    @Override
    public void finishActivityIfNeed() {
        super.finishActivityIfNeed();
        if (TextUtils.isEmpty(this.poolId)) {
            this.presenter.getView().finishActivity();
        }
    }

    // This template has no delegate
    private ILogic getDelegate() {
        return null;
    }

    /**
     * A null response writes nothing and posts nothing. Otherwise an existing pools object gets
     * the new id and name, or, when absent under an existing module data object, a new pools
     * object with blank fields is created. The id and name are then posted as a PoolItem31203Model
     * event whether or not the JSON was updated.
     */
    private void savePoolId(final AddNewGarnoRexResponse addNewGarnoRexResponse) throws JSONException {
        if (addNewGarnoRexResponse == null) {
            return;
        }
        final JSONObject optJSONObject = this.data.optJSONObject("data");
        final JSONObject optJSONObject2 = (optJSONObject != null) ? optJSONObject.optJSONObject("data") : null;
        JSONObject optJSONObject3 = (optJSONObject2 != null) ? optJSONObject2.optJSONObject("pools") : null;
        if (optJSONObject3 != null) {
            optJSONObject3.putOpt("id", addNewGarnoRexResponse.getId());
            optJSONObject3.putOpt("poolname", addNewGarnoRexResponse.getPoolName());
        } else {
            // This branch runs only when optJSONObject3 is null, so a new pools object is created
            // here when the module data object exists.
            if (optJSONObject2 != null) {
                optJSONObject3 = new JSONObject();
                optJSONObject3.putOpt("endTime", "");
                optJSONObject3.putOpt("startTime", "");
                optJSONObject3.putOpt("coverLink", "");
                optJSONObject3.putOpt("cover", "");
                optJSONObject3.putOpt("corner", "");
                optJSONObject3.putOpt("link", "");
                optJSONObject3.putOpt("poolname", addNewGarnoRexResponse.getPoolName());
                optJSONObject3.putOpt("max", "");
                optJSONObject3.putOpt("store_id", "");
                optJSONObject3.putOpt("id", addNewGarnoRexResponse.getId());
                optJSONObject2.put("pools", optJSONObject3);
            }
        }
        final PoolItem31203Model poolItem31203Model = new PoolItem31203Model();
        poolItem31203Model.setPoolid(addNewGarnoRexResponse.getId());
        poolItem31203Model.setPoolname(addNewGarnoRexResponse.getPoolName());
        EventBusHelper.post(poolItem31203Model);
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Confirm opens the add-product route with
     * request code 4, and cancel closes the editor.
     */
    private void showAddGarnoRexDialog() {
        final ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                Router.getInstance().build("decoration_add_product2").navigation((Activity) CmsEdit31202Logic.this.presenter.getView().provideContext(), 4);
            }

            @Override
            public void onCancel() {
                CmsEdit31202Logic.this.presenter.getView().finishActivity();
            }
        };
        final BaseConfirmDialog v = new BaseConfirmDialog.Builder().message("商品池空空如也，快去添加商品吧~").cancelable(false).visibleCancel(true).listener(confirmDialogListener).confirmText("去添加").build();
        this.presenter.getView().showErrorDialog(v);
    }

    private void showWaitingDialog() {
        final ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                CmsEdit31202Logic.this.presenter.getView().finishActivity();
            }

            @Override
            public void onCancel() {
                CmsEdit31202Logic.this.presenter.getView().finishActivity();
            }
        };
        final String string = this.presenter.getView().provideContext().getResources().getString(R.string.decoration_edit_product_pool_tips);
        final String string2 = this.presenter.getView().provideContext().getResources().getString(R.string.decoration_edit_product_pool_tips_ok);
        final BaseConfirmDialog v = new BaseConfirmDialog.Builder().message(string).cancelable(false).visibleCancel(false).listener(confirmDialogListener).confirmText(string2).build();
        this.presenter.getView().showErrorDialog(v);
    }

    @Override
    public Object handle() {
        Logger2.log(new Gson().toJson(this.modules));
        return null;
    }
}
