/*
 * Backs the editor for template 31206, a four-tab component. modules() parses the tabs out of the
 * nested data.data object into four models, and rebuildModules() lays them out with a divider
 * after each. handle() copies the edited fields back into that same JSON, and handleCommit()
 * checks that every tab has a title and a description. Selected products are turned into a
 * pool-goods request and sent through decorationEditApi; a successful response is handed to the
 * view as a new pool item. The request object, the tab models and the modules list are fields
 * shared across these calls, so modules() must run before rebuildModules(), handle() or
 * handleCommit().
 */
package com.quarinex.decoration.logic;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.model.BApiDataEntity2;
import com.quarinex.decoration.editer.model.AddNewGarnoRexResponse;
import com.quarinex.decoration.editer.model.EditNewPoolGoodsRequest;
import com.quarinex.decoration.editer.model.ItemDivider2Model;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.model.Tab31206Model;
import com.quarinex.decoration.editer.model.Tab31206Tab2Model;
import com.quarinex.decoration.editer.model.Tab31206Tab3Model;

import app.garnorex.DecorationEditApi;
import constants.ApiPaths;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import network.ServiceFactory;
import notifyPayTypeListLoaded.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Cms31206Logic extends AbsLogic {

    /**
     * Full JSON passed to modules(); handle() writes the edited tabs back into it and returns this
     * same object.
     */
    private JSONObject data;
    private Tab31206Model tab1;
    private Tab31206Model tab4;
    private Tab31206Tab2Model tab2;
    private Tab31206Tab3Model tab3;
    /**
     * Adapter rows, refilled in place by rebuildModules(); the same list instance is returned each
     * time.
     */
    private List<Object> modules;
    private List<Object> poolItemList;
    private DecorationEditApi decorationEditApi = ServiceFactory.createService(DecorationEditApi.class);
    /**
     * Single request reused for every submission: buildCommitData() refills it and the success
     * path clears it again.
     */
    private EditNewPoolGoodsRequest addPoolGoodsRequest = new EditNewPoolGoodsRequest();

    /**
     * Keeps only selected ProductInfo entries, in list order, and stores them as the request's SKU
     * list, replacing any earlier one. Sort is the index in the full input list, not the index
     * among selected ones: for [A unselected, B selected, C selected] the beans get sort 1 and 2.
     * A null list yields an empty SKU list.
     */
    private void buildCommitData(List<ProductInfo> productInfos) {
        if (addPoolGoodsRequest.getPhaseSkuList() != null) {
            addPoolGoodsRequest.clear();
        }
        List<EditNewPoolGoodsRequest.SkuListBean> skuListBeans = new ArrayList<>();
        for (int i = 0; productInfos != null && i < productInfos.size(); i++) {
            Object object = productInfos.get(i);
            if (object instanceof ProductInfo && ((ProductInfo) object).isSelected()) {
                EditNewPoolGoodsRequest.SkuListBean skuListBean = new EditNewPoolGoodsRequest.SkuListBean();
                skuListBean.setSort(i);
                skuListBean.setSkuId(((ProductInfo) object).getSkuId());
                skuListBean.setSource(((ProductInfo) object).getSource());
                skuListBeans.add(skuListBean);
            }
        }
        addPoolGoodsRequest.setPhaseSkuList(skuListBeans);
    }

    /**
     * Builds the request from the products, sends it, and reports the outcome through the
     * presenter's view.
     */
    private void createNewGarnoRex(List<ProductInfo> productInfos) {
        List<Observable<BApiDataEntity2<AddNewGarnoRexResponse>>> list = new ArrayList<>();
        buildCommitData(productInfos);
        list.add(decorationEditApi.addNewPoolGoods(ApiPaths.NEW_PRODUCT_POOL_URL, addPoolGoodsRequest)
                .compose(presenter.<BApiDataEntity2<AddNewGarnoRexResponse>>handleEverythingResult())
        );
        if (list.isEmpty()) {
            presenter.getView().showToast("");
            return;
        }
        // zip waits for every request in the list. The combiner throws with the server message on
        // the first unsuccessful entry; otherwise it returns the last entry, which with one
        // request is that request's response.
        Observable.zip(list, new Function<Object[], BApiDataEntity2<AddNewGarnoRexResponse>>() {
            @Override
            public BApiDataEntity2<AddNewGarnoRexResponse> apply(Object[] objects) throws Exception {
                BApiDataEntity2<AddNewGarnoRexResponse> dataEntity2 = null;
                for (int i = 0; i < objects.length; i++) {
                    dataEntity2 = (BApiDataEntity2<AddNewGarnoRexResponse>) objects[i];
                    if (!dataEntity2.isSuccessful()) {
                        throw new Exception(dataEntity2.getMessage());
                    }
                }
                return dataEntity2;
            }
        }).map(new Function<BApiDataEntity2<AddNewGarnoRexResponse>, BApiDataEntity2<AddNewGarnoRexResponse>>() {
            @Override
            public BApiDataEntity2<AddNewGarnoRexResponse> apply(BApiDataEntity2<AddNewGarnoRexResponse> dataEntity2)
                    throws Exception {
                // Clears the shared request only after a successful response, so a failure leaves
                // the built SKU list in place until the next buildCommitData().
                addPoolGoodsRequest.clear();
                return dataEntity2;
            }
        }).compose(presenter.<BApiDataEntity2<AddNewGarnoRexResponse>>handleEverythingResult())
                .subscribe(dataEntity -> {
                    // The new pool's id and name come from the response body and reach the view as
                    // a pool item.
                    PoolItem31203Model composeModel = new PoolItem31203Model();
                    composeModel.setPoolid(dataEntity.getData().getId());
                    composeModel.setPoolname(dataEntity.getData().getPoolName());
                    presenter.getView().onGarnoRexCreated(composeModel);
                }, throwable -> {
                    // Both stream errors and the exception thrown by the zip combiner arrive here,
                    // and their message is shown as a toast.
                    Logger2.error("error", throwable);
                    presenter.getView().showToast(throwable.getMessage());
                });
    }

    @Override
    public void addProducts(List list) {
        // The raw list is passed on as is; buildCommitData() skips any element that is not a
        // ProductInfo.
        createNewGarnoRex(list);
    }


    /**
     * Expects data shaped as data, then data, then tab1 to tab4. All four models are created fresh
     * on each call, so a missing tab leaves a blank model with default fields rather than null.
     * Tabs that are present get positions 0 to 3 and keep their source JSON for handle().
     */
    @Override
    public List modules(JSONObject data) {
        this.data = data;
        Logger2.debug(data.toString() + "");
        modules = new ArrayList<>();
        poolItemList = new ArrayList<>();

        JSONObject dataData = data.optJSONObject("data");
        JSONObject dataData2 = null;
        if (dataData != null) {
            dataData2 = dataData.optJSONObject("data");
        }
        JSONObject tab1Data = null;
        JSONObject tab2Data = null;
        JSONObject tab3Data = null;
        JSONObject tab4Data = null;
        if (dataData2 != null) {
            tab1Data = dataData2.optJSONObject("tab1");
            tab2Data = dataData2.optJSONObject("tab2");
            tab3Data = dataData2.optJSONObject("tab3");
            tab4Data = dataData2.optJSONObject("tab4");
        }
        tab1 = new Tab31206Model();
        tab2 = new Tab31206Tab2Model();
        tab3 = new Tab31206Tab3Model();
        tab4 = new Tab31206Model();
        if (tab1Data != null) {
            tab1.setPosition(0);
            tab1.setTitle(tab1Data.optString("title"));
            tab1.setDesc(tab1Data.optString("desc"));
            tab1.setPoolid(tab1Data.optString(""));
            tab1.setPoolname(tab1Data.optString("poolname"));
            tab1.set_enable(tab1Data.optBoolean("_enable"));
            // The source object is kept so handle() can write the edits back into it.
            tab1.setData(tab1Data);
        }
        if (tab2Data != null) {
            tab2.setPosition(1);
            tab2.setTitle(tab2Data.optString("title"));
            tab2.setDesc(tab2Data.optString("desc"));
            tab2.set_enable(tab2Data.optBoolean("_enable"));
            tab2.setData(tab2Data);
        }
        if (tab3Data != null) {
            tab3.setPosition(2);
            tab3.setTitle(tab3Data.optString("title"));
            tab3.setDesc(tab3Data.optString("desc"));
            tab3.set_enable(tab3Data.optBoolean("_enable"));
            tab3.setColumnId(tab3Data.optString("columnId"));
            tab3.setColumnname(tab3Data.optString("columnname"));
            tab3.setData(tab3Data);
        }
        if (tab4Data != null) {
            tab4.setPosition(3);
            tab4.setTitle(tab4Data.optString("title"));
            tab4.setDesc(tab4Data.optString("desc"));
            tab4.setPoolid(tab4Data.optString(""));
            tab4.setPoolname(tab4Data.optString("poolname"));
            tab4.set_enable(tab4Data.optBoolean("_enable"));
            tab4.setData(tab4Data);
        }
        return rebuildModules();
    }

    /**
     * Produces eight rows in a fixed order: each of tab1 to tab4 followed by a divider. modules()
     * must have created the list first.
     */
    @Override
    public List rebuildModules() {
        modules.clear();
        modules.add(tab1);
        modules.add(new ItemDivider2Model());
        modules.add(tab2);
        modules.add(new ItemDivider2Model());
        modules.add(tab3);
        modules.add(new ItemDivider2Model());
        modules.add(tab4);
        modules.add(new ItemDivider2Model());
        return modules;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * Removes the item from poolItemList and pushes the rebuilt rows to the view through send().
     */
    @Override
    public void delete(PoolItem31203Model poolItem31203Model) {
        poolItemList.remove(poolItem31203Model);
        send(rebuildModules());
    }

    @Override
    public String getTemplteId() {
        return "31206";
    }

    @Override
    public String getTitle() {
        return "底部浮动导航";
    }

    /**
     * Copies each tab's edited title, description and enable flag, plus the pool fields for tab1
     * and tab4, into its JSON object and reattaches it under data.data. getJSONObject throws
     * JSONException when either nested data level is absent. That exception is caught and printed,
     * and data is returned with whatever was written before the failure.
     */
    @Override
    public Object handle() {
        try {
            JSONObject tab1Data = tab1.getData();
            tab1Data.putOpt("title", tab1.getTitle());
            tab1Data.putOpt("desc", tab1.getDesc());
            tab1Data.putOpt("", tab1.getPoolid());
            tab1Data.putOpt("poolname", tab1.getPoolname());
            tab1Data.putOpt("_enable", tab1.is_enable());
            data.getJSONObject("data").getJSONObject("data").putOpt("tab1", tab1Data);

            JSONObject tab2Data = tab2.getData();
            tab2Data.putOpt("title", tab2.getTitle());
            tab2Data.putOpt("desc", tab2.getDesc());
            tab2Data.putOpt("_enable", tab2.is_enable());
            data.getJSONObject("data").getJSONObject("data").putOpt("tab2", tab2Data);

            JSONObject tab3Data = tab3.getData();
            tab3Data.putOpt("title", tab3.getTitle());
            tab3Data.putOpt("desc", tab3.getDesc());
            tab3Data.putOpt("_enable", tab3.is_enable());
            data.getJSONObject("data").getJSONObject("data").putOpt("tab3", tab3Data);

            JSONObject tab4Data = tab4.getData();
            tab4Data.putOpt("title", tab4.getTitle());
            tab4Data.putOpt("desc", tab4.getDesc());
            tab4Data.putOpt("", tab4.getPoolid());
            tab4Data.putOpt("poolname", tab4.getPoolname());
            tab4Data.putOpt("_enable", tab4.is_enable());
            data.getJSONObject("data").getJSONObject("data").putOpt("tab4", tab4Data);
            Logger2.debug(data.toString() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Checks title then description for tab1 to tab4 in order and stops at the first empty one,
     * since TextUtils.isEmpty treats null as empty. It shows a prompt asking for the main title or
     * subtitle text and returns true. Only when all eight fields are filled does the base class
     * decide the result.
     */
    @Override
    public boolean handleCommit() {
        if (TextUtils.isEmpty(tab1.getTitle())) {
            presenter.getView().showToast("请输入主标题文案");
            return true;
        }
        if (TextUtils.isEmpty(tab1.getDesc())) {
            presenter.getView().showToast("请输入副标题文案");
            return true;
        }
        if (TextUtils.isEmpty(tab2.getTitle())) {
            presenter.getView().showToast("请输入主标题文案");
            return true;
        }
        if (TextUtils.isEmpty(tab2.getDesc())) {
            presenter.getView().showToast("请输入副标题文案");
            return true;
        }
        if (TextUtils.isEmpty(tab3.getTitle())) {
            presenter.getView().showToast("请输入主标题文案");
            return true;
        }
        if (TextUtils.isEmpty(tab3.getDesc())) {
            presenter.getView().showToast("请输入副标题文案");
            return true;
        }
        if (TextUtils.isEmpty(tab4.getTitle())) {
            presenter.getView().showToast("请输入主标题文案");
            return true;
        }
        if (TextUtils.isEmpty(tab4.getDesc())) {
            presenter.getView().showToast("请输入副标题文案");
            return true;
        }
        return super.handleCommit();
    }
}
