/*
 * Shared presenter logic for a point-of-sale cart screen. It builds form maps from the login
 * session, the POS settings and the current account, sends them through one PosApiService, and on
 * success either asks for a reload through refreshList or tells the view what changed. Most cart
 * requests repeat the same four identity keys (renterid, entityid, posid, uid) and add one
 * line-specific key, usually sequence. Refresh and load-more yield no rows here, and several
 * methods are empty hooks that subclasses fill in. getSysParams fills fields that other code reads
 * later, and initCartSession keeps a retry counter across its own recursive calls.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.input.CacheUtils;
import app.input.SignUtils;

import app.state.AppStatus;

import app.shared.PrefsUtil;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.pos.R;
import com.quarinex.pos.model.HandDiscountCheckRequest;
import com.quarinex.pos.model.HandDiscountCheckResponse;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.QueryShopCarResponse;
import com.quarinex.pos.model.SpuBean;
import com.quarinex.pos.model.SyParamsResponse;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.router.Router;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.DataCallback;

import config.ApiPaths;

import network.ServiceFactory;

import account.PosAccountInfo;

import pos.api.PosApiService;

/**
 * Generic over the view type and the row Model. refreshList, onSkuStateChanged,
 * onCombinationSelected, onSingleGoodsSelected and onWithholdingChanged have empty bodies, so the
 * reloads requested after successful edits have no effect unless a subclass overrides them.
 */
public abstract class BasePosGoodsListPresenter<V extends PosGoodsListContract.View, Model> extends BaseRecyclerRefreshPresenter<V, Model> {
    /**
     * Created once in the constructor and shared by every request method; each returned Observable
     * is composed (mostly with handleEverythingResult) before subscription.
     */
    public PosApiService apiService;
    /**
     * Saved by onRefresh so completeWithEmptyList can finish that refresh; it stays null until
     * onRefresh has run, so completeWithEmptyList must be called only after it.
     */
    public DataCallback<Model> refreshCallback;
    /**
     * Counts consecutive re-initialisations triggered by code 12311 in initCartSession; every
     * other outcome of that request resets it to 0.
     */
    public int retryCount;
    /**
     * Read only through getWithholdingFlag when building the INIT_CART request, and written only
     * by setWithholdingMode; false by default.
     */
    private boolean withholdingMode;

    /**
     * Filled by getSysParams from the system parameter result; stays null until that call succeeds
     * with a result.
     */
    public String patchCodePrefix;
    /**
     * 预设码前缀
     */
    public String periodBarcodePrefix;
    /**
     * 预设码个数
     */
    public String periodBarcodeCount;

    /**
     * Taken from the system parameter result in getSysParams; false until that result arrives.
     */
    public boolean cashDisplayFlag;

    /**
     * The service is built here, so apiService is ready before any request method runs.
     */
    public BasePosGoodsListPresenter() {
        apiService = ServiceFactory.createService(PosApiService.class);
    }

    /**
     * Converts the mode into the string form sent as prepick: true gives "1", false gives "0".
     */
    private String getWithholdingFlag() {
        return withholdingMode ? "1" : "0";
    }

    /**
     * Stores the callback and completes it at once with an empty list, so a pull-to-refresh never
     * loads rows in this base class.
     */
    @Override
    public void onRefresh(DataCallback<Model> callback) {
        refreshCallback = callback;
        completeWithEmptyList();
    }

    /**
     * Load-more does nothing; the callback is never invoked.
     */
    @Override
    public void onLoadMore(DataCallback<Model> callback) {
    }

    /**
     * Delivers a fresh empty list to the callback saved by onRefresh.
     */
    public void completeWithEmptyList() {
        refreshCallback.onSuccess(new ArrayList<Model>());
    }

    /**
     * Implemented by subclasses to display the given rows together with the token for the
     * following page.
     */
    public abstract void showGoodsList(List<Model> modelList, String nextPageToken);

    /**
     * Removes one cart line, identified by its sequence number. Success asks for a partial reload
     * with refreshList(false); any error shows its message as a toast.
     */
    public void deleteSkuItem(QueryShopCarResponse.SkuListBean skuListBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", PosAccountInfo.INSTANCE.getPosId());
        map.put("uid", PosAccountInfo.INSTANCE.getUid());
        // sequence is the only line-specific key here; the four keys above it are repeated in
        // every cart request of this class.
        map.put("sequence", skuListBean.getSequence() + "");
        Observable<BApiDataEntity4> observable = apiService.submitForm(ApiPaths.DELETE_SKU, map);
        observable.compose(handleEverythingResult()).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 o) throws Exception {
                refreshList(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }


    /**
     * Chooses between opening a picker screen and a direct quantity update. Lines whose valid type
     * is 1, set on the line itself or on any child, open the combination or single-goods selection
     * screen in update mode; every other line posts its new quantity straight to the server.
     */
    public void editSkuItem(final QueryShopCarResponse.SkuListBean skuListBean) {
        // If any child has validTypeX 1, the parent's validType is forced to 1 before the check
        // below, which changes the passed bean. Example: children with types 0 and 1 turn a parent
        // of type 0 into 1.
        if (skuListBean.getChildInfo() != null && skuListBean.getChildInfo().size() > 0) {
            for (QueryShopCarResponse.SkuListBean.ChildInfoBean childBean : skuListBean.getChildInfo()) {
                if (childBean.getValidTypeX() == 1) {
                    skuListBean.setValidType(1);
                }
            }
        }
        if (skuListBean.getValidType() == 1) {
            // With children the line is treated as a combination: each child becomes one bound
            // entry for the combination picker.
            if (skuListBean.getChildInfo() != null && skuListBean.getChildInfo().size() > 0) {
                QueryGoodsResponse.ProductsBean.RowsBean rowsBean = new QueryGoodsResponse.ProductsBean.RowsBean();
                List<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> vecBindPo = new ArrayList<>();
                for (QueryShopCarResponse.SkuListBean.ChildInfoBean result : skuListBean.getChildInfo()) {
                    QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean vecBindPoBean = new QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean();
                    vecBindPoBean.setErpCodeX(result.getGoodsCodeX());
                    vecBindPoBean.setSkuTitleX(result.getGoodsNameX());
                    // Child count is the line quantity times the child's amount per set, e.g. 3
                    // sets of a combination holding 2 units of a child give 6.
                    vecBindPoBean.setCount(skuListBean.getSaleAmount2()*result.getAmount());
                    vecBindPoBean.setChildInfo(result.getBatchInfoX());
                    vecBindPoBean.setIslotcontrolX(result.getValidTypeX());
                    vecBindPo.add(vecBindPoBean);
                }
                rowsBean.setVecBindPo(vecBindPo);
                rowsBean.setSkuTitle(skuListBean.getGoodsName());
                rowsBean.setNumber(skuListBean.getSaleAmount2() + "");
                rowsBean.setSequence(skuListBean.getSequence() + "");
                // posid and uid let the target screen address the same cart; isUpdate true and
                // index 0 are passed along with the rebuilt row.
                Bundle bundle = new Bundle();
                bundle.putSerializable("products", rowsBean);
                bundle.putString("posid", PosAccountInfo.INSTANCE.getPosId());
                bundle.putString("uid", PosAccountInfo.INSTANCE.getUid());
                bundle.putBoolean("isUpdate",true);
                bundle.putInt("index",0);
                Router.getInstance().build("goodcombinationsselect").with(bundle).navigation(getView().provideContext());
            } else {
                // Without children the line is a single item; its code, type, batch info, quantity
                // and sequence are copied for the single-goods picker.
                QueryGoodsResponse.ProductsBean.RowsBean rowsBean = new QueryGoodsResponse.ProductsBean.RowsBean();
                rowsBean.setErpCode(skuListBean.getGoodsCode());
                rowsBean.setSkuType(skuListBean.getGoodsType());
                rowsBean.setBatchInfo(skuListBean.getBatchInfo());
                rowsBean.setNumber(skuListBean.getSaleAmount2() + "");
                rowsBean.setSequence(skuListBean.getSequence() + "");
                Bundle bundle = new Bundle();
                bundle.putSerializable("products", rowsBean);
                bundle.putString("posid", PosAccountInfo.INSTANCE.getPosId());
                bundle.putString("uid", PosAccountInfo.INSTANCE.getUid());
                bundle.putInt("index",0);
                bundle.putBoolean("isUpdate",true);
                Router.getInstance().build("goodsinglesselect").with(bundle).navigation(getView().provideContext());
            }
        } else {
            // Lines not of valid type 1 only update the quantity of the line with this sequence.
            HashMap<String, String> map = new HashMap<>();
            map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
            map.put("posid", PosAccountInfo.INSTANCE.getPosId());
            map.put("uid", PosAccountInfo.INSTANCE.getUid());
            map.put("sequence", skuListBean.getSequence() + "");
            map.put("number", skuListBean.getSaleAmount2() + "");
            Observable<BApiDataEntity4> observable = apiService.submitForm(ApiPaths.UPDATE_SKU_NUMBER, map);
            // This request is not composed with handleEverythingResult. The filter lets through
            // only codes 0 and 13568 and turns every other code into a KResultException, which
            // reaches the error consumer below as a toast.
            observable.filter(new Predicate<BApiDataEntity4>() {
                @Override
                public boolean test(BApiDataEntity4 bApiDataEntity4) throws Exception {
                    switch (bApiDataEntity4.getErrCode()) {
                        case "0":
                        case "13568":
                            return true;
                        default:
                            throw new KResultException(bApiDataEntity4.errno, bApiDataEntity4.errmsg);
                    }
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BApiDataEntity4>() {
                @Override
                public void accept(BApiDataEntity4 o) throws Exception {
                    // Code 13568 shows the server message followed by a fixed hint about a stock
                    // query module and does not reload; code 0 reloads with refreshList(false).
                    if (o.getErrCode().equals("13568")) {
                        getView().showToast(o.getMessage() + ",请到“店铺通-商品库存”模块查询商品库存。");
                    } else if(o.getErrCode().equals("0")) {
                        refreshList(false);
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showToast(throwable.getMessage());
                }
            });
        }
    }

    /**
     * Forwards to the onSkuStateChanged hook, passing the current account uid as its orderDealCode
     * argument; the base hook does nothing.
     */
    public void setSkuWithholding(boolean withholding, QueryShopCarResponse.SkuListBean skuListBean) {
        onSkuStateChanged(PosAccountInfo.INSTANCE.getUid(), withholding, skuListBean);
    }

    /**
     * Sends the new price, read from getYijia, for the line with this sequence; success triggers
     * refreshList(false) and errors show a toast.
     */
    public void updateSkuPrice(QueryShopCarResponse.SkuListBean skuListBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", PosAccountInfo.INSTANCE.getPosId());
        map.put("uid", PosAccountInfo.INSTANCE.getUid());
        map.put("sequence", skuListBean.getSequence() + "");
        map.put("price", skuListBean.getYijia());
        Observable<BApiDataEntity4> observable = apiService.submitForm(ApiPaths.UPDATE_SKU_PRICE, map);
        observable.compose(handleEverythingResult()).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 o) throws Exception {
                refreshList(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Cancels a deal by its code with the fixed flag "1". Success shows a confirmation toast and
     * calls refreshList(true), the only call in this class that passes true.
     */
    public void deleteOrder(String dealCode) {
        Observable<BApiDataEntity4> observable = apiService.cancelDeal(ApiPaths.CANCEL_DEAL, dealCode, "1");
        observable.compose(handleEverythingResult(true)).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 o) throws Exception {
                getView().showToast("订单删除成功");
                refreshList(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Opens the cart session on the server. Without a POS setting, a department code or a uid it
     * shows a toast and sends nothing.
     */
    public void initCartSession() {
        if (PrintUtil.getPosSettingModel() == null || TextUtils.isEmpty(PrintUtil.getPosSettingModel().getDeptCode())
                || TextUtils.isEmpty(PosAccountInfo.INSTANCE.getUid())) {
            getView().showToast("参数缺少，初始化购物车失败，请重新设置店铺");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        param.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        param.put("posid", PosAccountInfo.INSTANCE.getPosId());
        param.put("uid", PosAccountInfo.INSTANCE.getUid());
        param.put("cashier", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        // source, version and prepick complete the request; prepick is "1" only while withholding
        // mode is on.
        param.put("source", "0");
        param.put("version", "20200527");
        param.put("prepick", getWithholdingFlag());
        // Uses submitFormFilter rather than submitForm; the error consumer below depends on
        // receiving a KResultException to read its code.
        Observable<BApiDataEntity4> observable = apiService.submitFormFilter(ApiPaths.INIT_CART, param);
        observable.compose(handleEverythingResult(true)).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 o) throws Exception {
                // Success resets the global AppStatus.status to 0 and clears the retry counter, so
                // a later 12311 may retry again.
                AppStatus.status = 0;
                retryCount = 0;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure that is not a KResultException has no code and is shown as a toast.
                if (!(throwable instanceof KResultException)) {
                    retryCount = 0;
                    getView().showToast(throwable.getMessage());
                    return;
                }
                KResultException exception = (KResultException) throwable;
                // Code 13587 asks the view to reload the cart. Other codes are shown as a toast.
                if (TextUtils.equals("13587", exception.getCode())) {
                    retryCount = 0;
                    getView().refreshCart();
                // Code 12311 starts initialization again with the same parameters. retryCount
                // limits this to a single retry.
                } else if (TextUtils.equals("12311", exception.getCode()) && retryCount < 1) {
                    // The increment must come before the recursive call: a second 12311 then sees
                    // retryCount 1, falls through to the toast and resets it to 0. Trace: first
                    // 12311 gives retryCount 1 and a retry; second 12311 gives a toast and
                    // retryCount 0.
                    retryCount++;
                    initCartSession();
                } else {
                    retryCount = 0;
                    getView().showToast(exception.getMessage());
                }
            }
        });
    }

    /**
     * Recalls a held order by its deal code, sent as bdealcode through submitFormUpload. Success
     * shows a confirmation toast and reloads with refreshList(false); errors show a toast.
     */
    @SuppressLint("CheckResult")
    public void recallOrder(String dealCode) {
        Map<String, String> map = new HashMap<>();
        map.put("bdealcode", dealCode);
        Observable<BApiDataEntity4> observable = apiService.submitFormUpload(ApiPaths.RECALL_ORDER, map);
        observable.compose(handleEverythingResult(true)).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 o) throws Exception {
                getView().showToast("订单召回成功");
                refreshList(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Applies a manual discount to one cart line. Mode 0 sends koulv as discountratio with an
     * empty discountamount; any other mode sends koulv as salemoney, so the same bean field
     * carries a ratio or an amount depending on the mode.
     */
    @SuppressLint("CheckResult")
    public void submitDiscount(int discountMode, boolean tradePassScore, QueryShopCarResponse.SkuListBean skuListBean, String reasonCode, String reasonName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", PosAccountInfo.INSTANCE.getPosId());
        map.put("uid", PosAccountInfo.INSTANCE.getUid());
        map.put("sequence", skuListBean.getSequence() + "");
        if (discountMode == 0) {
            map.put("discountamount", "");
            map.put("discountratio", skuListBean.getKoulv());
        } else {
            map.put("salemoney", skuListBean.getKoulv());
        }
        // scoreflag is "1" when tradePassScore is true and "2" otherwise; null or empty reasons
        // are sent as empty strings, so both reason keys are always present.
        map.put("scoreflag", tradePassScore ? "1" : "2");
        map.put("reasoncode", TextUtils.isEmpty(reasonCode) ? "" : reasonCode);
        map.put("reasonname", TextUtils.isEmpty(reasonName) ? "" : reasonName);
        Observable<BApiDataEntity4> observable = apiService.submitForm(ApiPaths.SKU_DISCOUNT, map);
        observable.compose(handleEverythingResult()).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 o) throws Exception {
                refreshList(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Builds the placeholder shown for an empty list: a full-size centred layout holding grey 14sp
     * text with the empty icon drawn above it.
     */
    @Override
    public View getEmptyView() {
        LinearLayout layout = new LinearLayout(getView().provideContext());
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(getView().provideContext());
        textView.setText("暂时没有内容哦~");
        textView.setTextSize(14);
        Drawable drawable = ContextCompat.getDrawable(getView().provideContext(), R.drawable.pos_icon_empty);
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum width and
        // height are set first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setCompoundDrawablePadding(10);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(textView);
        return layout;
    }

    /**
     * Loads the system parameters. Success fills the prefix, count and cash flag fields and caches
     * the preset barcode count and prefix; failure shows the error and closes the activity.
     */
    @SuppressLint("CheckResult")
    public void getSysParams() {
        Observable<BaseAppEntity<SyParamsResponse>> syParams = apiService.getSyParams(ApiPaths.SYS_PARAMS);
        syParams.compose(handleEverythingResult(true)).subscribe(new Consumer<BaseAppEntity<SyParamsResponse>>() {
            @Override
            public void accept(BaseAppEntity<SyParamsResponse> syParamsResponse) throws Exception {
                // A response without content or result leaves every field and cached value as it
                // was.
                if (syParamsResponse.getContent() == null || syParamsResponse.getContent().getResult() == null) {
                    return;
                }
                patchCodePrefix = syParamsResponse.getContent().getResult().getPatchCodePerfix();
                periodBarcodePrefix = syParamsResponse.getContent().getResult().getPERIODBARCODEPREFIX();
                periodBarcodeCount = syParamsResponse.getContent().getResult().getPERIODBARCODECOUNT();

                // 保存预设码参数到本地
                CacheUtils.saveString(getView().provideContext(), "presetBarcodeCount", periodBarcodeCount);
                CacheUtils.saveString(getView().provideContext(), "presetBarcodeFix", periodBarcodePrefix);

                // Set only on the same path as the cache writes, so it changes only when a result
                // is present.
                cashDisplayFlag = syParamsResponse.getContent().getResult().isXQgoodsxianjinxianchu();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
                // A failed parameter load ends the screen: the view is finished right after the
                // toast.
                getView().finishActivity();
            }
        });
    }

    /**
     * Returns the value last set by setWithholdingMode, false by default.
     */
    public boolean ismIsWithholdingMode() {
        return withholdingMode;
    }

    /**
     * Empty hook for subclasses to react to a withholding change for a goods code and order.
     */
    public void onWithholdingChanged(String skuCode, boolean withholding, String orderDealCode) {

    }

    /**
     * Fetches an SPU by id for the current department and opens a specification screen: the suit
     * variant when bind_spulist has entries, otherwise the plain variant. A response with null
     * data opens nothing and shows no message.
     */
    public void openSpuSpecification(String spuId) {
        Map<String, String> param = new HashMap<>();
        param.put("sp", spuId);
        param.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        Observable<BaseDataEntity3<SpuBean>> observable = apiService.getSpuList(ApiPaths.QUERY_SPU, param);
        observable.compose(handleEverythingResult()).subscribe(new Consumer<BaseDataEntity3<SpuBean>>() {
            @Override
            public void accept(BaseDataEntity3<SpuBean> resp) throws Exception {
                if (resp.getData() != null) {
                    if (resp.getData().getBind_spulist() != null && resp.getData().getBind_spulist().size() > 0) {
                        Router.getInstance().build("posproductsuitvariousspecification").withSerializable("spuBean", resp.getData()).navigation(getView().provideContext());
                    } else {
                        Router.getInstance().build("posproductvariousspecification").withSerializable("spuBean", resp.getData()).navigation(getView().provideContext());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Sets the salesperson id and name, read from the bean as the caller left them, on the line
     * with this sequence; success triggers refreshList(false).
     */
    public void assignSalesman(QueryShopCarResponse.SkuListBean skuListBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", PosAccountInfo.INSTANCE.getPosId());
        map.put("uid", PosAccountInfo.INSTANCE.getUid());
        map.put("sequence", skuListBean.getSequence() + "");
        map.put("trademanid", skuListBean.getTrademanId());
        map.put("trademanname", skuListBean.getTrademanName());
        Observable<BApiDataEntity4> observable = apiService.submitForm(ApiPaths.UPDATE_TRADEMAN, map);
        observable.compose(handleEverythingResult()).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 o) throws Exception {
                refreshList(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Empty hook reached from setSkuWithholding.
     */
    public void onSkuStateChanged(String orderDealCode, boolean withholding, QueryShopCarResponse.SkuListBean skuListBean) {

    }

    /**
     * Empty hook taking the selected SPU code, combination code and row bean.
     */
    public void onCombinationSelected(String spuCode, String cmboCode, QueryGoodsResponse.ProductsBean.RowsBean goodsBean) {
    }

    /**
     * Empty hook taking the selected SPU code, goods code and row bean.
     */
    public void onSingleGoodsSelected(String spuCode, String goodsCode, QueryGoodsResponse.ProductsBean.RowsBean rowsBean) {

    }

    /**
     * Empty here; every success path that calls it does nothing more unless a subclass overrides
     * it. deleteOrder passes true, every other caller passes false.
     */
    public void refreshList(boolean fullRefresh) {
    }

    /**
     * Switches the shared account uid, which every later cart request sends, then reloads with
     * refreshList(false).
     */
    public void updateCashierUid(String cashierUid) {
        PosAccountInfo.INSTANCE.setUid(cashierUid);
        refreshList(false);
    }

    /**
     * Changes the prepick flag used by the next initCartSession call; it does not reinitialise the
     * cart by itself.
     */
    public void setWithholdingMode(boolean isWithholdingMode) {
        this.withholdingMode = isWithholdingMode;
    }

    /**
     * Gate in front of submitDiscount. When the stored preference handcheck is "1" the discount is
     * first checked by the server and applied only if the check reports success; otherwise it is
     * submitted directly.
     */
    @SuppressLint("CheckResult")
    public void checkHandDiscount(int discountMode, boolean tradePassScore, QueryShopCarResponse.SkuListBean skuListBean, String reasonCode, String reasonName) {
        // The isEmpty test is covered by the equals test; any value other than "1", including a
        // missing one, skips the check.
        if (!TextUtils.isEmpty(PrefsUtil.getString("handcheck")) && TextUtils.equals("1", PrefsUtil.getString("handcheck"))) {
            // This map is used only to compute the request signature over platformNum, deptCode,
            // empCode and goodsCode; the body sent is the HandDiscountCheckRequest built below.
            Map<String, String> map = new HashMap<>();
            map.put("platformNum", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            map.put("deptCode", PrintUtil.getPosSettingModel().getDeptCode());
            map.put("empCode", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
            map.put("goodsCode", skuListBean.getGoodsCode());
            HandDiscountCheckRequest request = new HandDiscountCheckRequest();
            request.setPlatformNum(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            request.setDiscountType("2");
            request.setDeptCode(PrintUtil.getPosSettingModel().getDeptCode());
            request.setDiscountMode(discountMode + "");
            request.setEmpCode(LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
            if (discountMode == 0) {
                // In mode 0 the amount sent for checking is salePrice times koulv divided by 100,
                // rounded half up to 2 places and then truncated by intValue. Example: price 59.90
                // with koulv 85 gives 50.915, then 50.92, then 50.
                int discountAmount = new NotNullBigDecimal(skuListBean.getSalePrice()).multiply(new NotNullBigDecimal(skuListBean.getKoulv())).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).intValue();
                request.setDiscountPrice(discountAmount + "");
            } else {
                // Other modes send koulv unchanged, matching the salemoney value that
                // submitDiscount sends in the same mode.
                request.setDiscountPrice(skuListBean.getKoulv());
            }
            request.setSalePrice(skuListBean.getSalePrice() + "");
            request.setGoodsCode(skuListBean.getGoodsCode());
            request.setGoodsName(skuListBean.getGoodsName());
            request.setSpuId(skuListBean.getSpuId());
            request.setBarCode(skuListBean.getBaseBarCode());
            request.setSign(SignUtils.signDralezo(map));
            apiService.checkHandDiscount(ApiPaths.HAND_DISCOUNT_CHECK, request)
                    .compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<HandDiscountCheckResponse>>() {
                @Override
                public void accept(BaseAppEntity<HandDiscountCheckResponse> handDiscountCheckResponse) throws Exception {
                    // On success all original arguments go to submitDiscount; otherwise the
                    // server's remark is shown and the line stays unchanged.
                    if (handDiscountCheckResponse.getContent().getResult().isSuccess()) {
                        submitDiscount(discountMode, tradePassScore, skuListBean, reasonCode, reasonName);
                    } else {
                        getView().showToast(handDiscountCheckResponse.getContent().getResult().getRemark());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showToast(throwable.getMessage());
                }
            });
        } else {
            submitDiscount(discountMode, tradePassScore, skuListBean, reasonCode, reasonName);
        }
    }

    /**
     * Queries the order status for the current cart without reading the response body. When
     * clearCart is true a successful call tells the view to clear the cart, otherwise success has
     * no visible effect; errors show a toast.
     */
    public void loadOrderStatus(final boolean clearCart) {
        HashMap<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", PosAccountInfo.INSTANCE.getPosId());
        map.put("uid", PosAccountInfo.INSTANCE.getUid());
        Observable<BApiDataEntity4> observable = apiService.submitForm(ApiPaths.ORDER_STATUS, map);
        observable.compose(handleEverythingResult()).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 o) throws Exception {
                if (clearCart) {
                    getView().clearCart();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }
}
