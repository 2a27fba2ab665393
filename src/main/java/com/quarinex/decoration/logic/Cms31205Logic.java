/*
 * Builds the edit rows for template 31205: a header image, one row per pool item each followed by
 * a divider, and an add button that is always present. It writes the edited values back into the
 * payload it was given. modules() parses data.data and builds the models, and rebuildModules()
 * lays them out. delete() and add31205PoolItem() change poolItemList and push the new layout
 * through send(). handle() writes the header image and the list back into the payload, and
 * handleCommit() checks every row. addProducts() creates a pool through the same request flow as
 * template 31203. Nothing here reads an edit-permission flag, so rows and the add button are
 * always offered.
 */
package com.quarinex.decoration.logic;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.garnorex.DecorationEditApi;
import config.ApiPaths;
import network.ServiceFactory;

import com.quarinex.common.model.BApiDataEntity2;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.Add31205PoolItemModel;
import com.quarinex.decoration.editer.model.AddNewGarnoRexResponse;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditNewPoolGoodsRequest;
import com.quarinex.decoration.editer.model.ItemDivider2Model;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.model.PoolItem31205Model;
import com.quarinex.decoration.editer.model.ProductInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cms31205Logic extends AbsLogic {


    /**
     * Header image row with its own fixed 750:110 ratio, set directly rather than through
     * setAspectRatio().
     */
    private EditImageModel picEditImageModel; //标题图片
    private Add31205PoolItemModel add31205PoolItemModel;     //添加商品按钮

    /**
     * The payload from modules(); handle() writes into and returns this same object.
     */
    private JSONObject data;
    private List<Object> modules;

    private List<PoolItem31205Model> poolItemList;

    private DecorationEditApi decorationEditApi;
    /**
     * One request object reused across addProducts() calls, refilled by buildCommitData() and
     * cleared after a successful create.
     */
    private EditNewPoolGoodsRequest addPoolGoodsRequest;

    public Cms31205Logic() {
        decorationEditApi = ServiceFactory.createService(DecorationEditApi.class);
        addPoolGoodsRequest = new EditNewPoolGoodsRequest();
    }

    @Override
    public List modules(JSONObject data) {
        // State is rebuilt on every call, so rows from an earlier payload are dropped.
        this.data = data;
        notifyPayTypeListLoaded.Logger2.debug("" + data.toString());
        modules = new ArrayList<>();
        poolItemList = new ArrayList<>();


        // Every level is read with opt*, so a missing level leaves the header image and list empty
        // instead of throwing.
        JSONObject infoObject = data.optJSONObject("data");
        JSONObject dataObj = null;
        if (infoObject != null) {
            dataObj = infoObject.optJSONObject("data");
        }

        JSONObject titlteObj = null;
        if (dataObj != null) {
            titlteObj = dataObj.optJSONObject("");
        }
        JSONArray listJSONArray = null;
        if (dataObj != null) {
            listJSONArray = dataObj.optJSONArray("list");
        }


        picEditImageModel = new EditImageModel();
        picEditImageModel.setNeedFitSize(false);
        picEditImageModel.setTitle("");
        picEditImageModel.setTips("尺寸750*110px 使用png透明图片");

        picEditImageModel.setAspectX(750);
        picEditImageModel.setAspectY(110);
        if (titlteObj != null) {
            picEditImageModel.setImage(titlteObj.optString("image"));
        }
        // An empty image gets the template's own placeholder; a set image gets the default icon
        // while it loads.
        if (TextUtils.isEmpty(picEditImageModel.getImage())) {
            picEditImageModel.setPlaceHolder(R.drawable.decoration_icon_31205_title_img_placeholder);
        } else {
            picEditImageModel.setPlaceHolder(R.drawable.ls_default_icon);
        }

        //商品列表
        if (listJSONArray != null) {
            for (int i = 0; i < listJSONArray.length(); i++) {
                JSONObject optJSONObject = listJSONArray.optJSONObject(i);

                PoolItem31205Model poolItemModel = new PoolItem31205Model();
                poolItemModel.setTitle(optJSONObject.optString("title"));
                poolItemModel.setDesc(optJSONObject.optString("desc"));
                poolItemModel.setImage(optJSONObject.optString("image"));
                poolItemModel.setId(optJSONObject.optString(""));
                poolItemModel.setPoolname(optJSONObject.optString("poolname"));
                poolItemModel.setLink(optJSONObject.optString("link"));
                // Keeps the original entry so handle() writes edits into it and keys it does not
                // edit survive.
                poolItemModel.setData(optJSONObject);
                poolItemModel.setTemplateId(getTemplteId());

                setAspectRatio(poolItemModel);
                poolItemModel.setPosition(i);

                poolItemList.add(poolItemModel);
            }
        }

        //添加按钮
        add31205PoolItemModel = new Add31205PoolItemModel();
        add31205PoolItemModel.setTitle("");
        add31205PoolItemModel.setTemplateId(getTemplteId());
        setAspectRatio(add31205PoolItemModel);

        return rebuildModules();
    }

    @Override
    public List rebuildModules() {
        modules.clear();
        modules.add(picEditImageModel);
        modules.add(new ItemDivider2Model());

        for (int i = 0; i < poolItemList.size(); i++) {
            PoolItem31205Model poolItemModel = poolItemList.get(i);
            poolItemModel.setPosition(i);
            modules.add(poolItemModel);
            modules.add(new ItemDivider2Model());
        }
        modules.add(add31205PoolItemModel);

        return modules;
    }


    @Override
    public Object handle() {

        try {
            this.data.getJSONObject("data").getJSONObject("data").optJSONObject("").put("image", picEditImageModel.getImage());
            // Rebuilt from poolItemList, so deleted rows are dropped and order follows the current
            // rows.
            JSONArray jsonArray = new JSONArray();

            for (PoolItem31205Model model : poolItemList) {
                // Same instance the model holds, so the model's JSON is updated in place.
                JSONObject data = model.getData();
                data.put("title", model.getTitle());
                data.put("desc", model.getDesc());
                data.put("image", model.getImage());
                data.put("", model.getId());
                data.put("poolname", model.getPoolname());
                data.put("link", model.getLink());

                jsonArray.put(data);
            }
            this.data.getJSONObject("data").getJSONObject("data").put("list", jsonArray);
            notifyPayTypeListLoaded.Logger2.debug("" + this.data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this.data;
    }


    @Override
    public boolean handleCommit() {

        for (PoolItem31205Model model : poolItemList) {
            if (TextUtils.isEmpty(model.getTitle())) {
                presenter.getView().showToast("请输入主标题文案");
                return true;
            }

            if (TextUtils.isEmpty(model.getDesc())) {
                presenter.getView().showToast("请输入副标题文案");
                return true;
            }

            if (TextUtils.isEmpty(model.getId())) {
                presenter.getView().showToast("");
                return true;
            }

        }

        return super.handleCommit();
    }

    @Override
    public void delete(PoolItem31205Model poolItem31205Model) {
        poolItemList.remove(poolItem31205Model);
        send(rebuildModules());
    }


    @Override
    public void addProducts(List lst) {
        createNewGarnoRex(lst);
    }


    @Override
    public void add31205PoolItem() {
        PoolItem31205Model poolItemModel = new PoolItem31205Model();
        JSONObject data = new JSONObject();
        try {
            data.putOpt("title", "");
            data.putOpt("desc", "");
            data.putOpt("image", "");
            data.putOpt("", "");
            data.putOpt("store_id", "");
            data.putOpt("poolname", "");
            data.putOpt("link", "");
            data.putOpt("startTime", "");
            data.putOpt("endTime", "");

            poolItemModel.setData(new JSONObject());
            poolItemModel.setPosition(poolItemList.size());
            poolItemList.add(poolItemModel);

            send(rebuildModules());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Zips the single create request. Any response that reports failure throws with its message,
     * which the error consumer shows as a toast. On success the request is cleared, and the view
     * receives a PoolItem31203Model carrying the new pool's id and name.
     */
    private void createNewGarnoRex(List<ProductInfo> lst) {
        List<Observable> observables = new ArrayList<>();

        // Fills the sku list before the request object is passed to the API call.
        buildCommitData(lst);
        observables.add(decorationEditApi.addNewPoolGoods(ApiPaths.ADD_NEW_PRODUCT_POOL, addPoolGoodsRequest).compose(presenter.handleEverythingResult()));
        if (observables.isEmpty()) {
            presenter.getView().showToast("");
            return;
        }
        Observable.zip((List) observables, new Function<Object[], BApiDataEntity2<AddNewGarnoRexResponse>>() {
            @Override
            public BApiDataEntity2<AddNewGarnoRexResponse> apply(Object[] objects) throws Exception {
                BApiDataEntity2<AddNewGarnoRexResponse> response = null;
                for (int i = 0; i < objects.length; i++) {
                    response = (BApiDataEntity2<AddNewGarnoRexResponse>) objects[i];
                    if (!response.isSuccessful()) {
                        throw new Exception(response.getMessage());
                    }
                }
                return response;
            }
        }).map(new Function<BApiDataEntity2<AddNewGarnoRexResponse>, BApiDataEntity2<AddNewGarnoRexResponse>>() {
            @Override
            public BApiDataEntity2<AddNewGarnoRexResponse> apply(BApiDataEntity2<AddNewGarnoRexResponse> bApiDataEntity2) throws Exception {
                addPoolGoodsRequest.clear();
                return bApiDataEntity2;
            }
        }).compose(presenter.handleEverythingResult()).subscribe(new Consumer<BApiDataEntity2<AddNewGarnoRexResponse>>() {
            @Override
            public void accept(BApiDataEntity2<AddNewGarnoRexResponse> response) throws Exception {
                PoolItem31203Model model = new PoolItem31203Model();
                model.setPoolid(response.getData().getId());
                model.setPoolname(response.getData().getPoolName());
                presenter.getView().onGarnoRexCreated(model);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                notifyPayTypeListLoaded.Logger2.error("error", throwable);
                presenter.getView().showToast(throwable.getMessage());
            }
        });
    }

    @Override
    public void setAspectRatio(BaseEditModel baseEditModel) {
        baseEditModel.setAspectX(750);
        baseEditModel.setAspectY(225);
    }

    /**
     * One SkuListBean per selected ProductInfo, with sort set to its index in the whole input
     * list, unselected entries included. A null list gives an empty sku list.
     */
    private void buildCommitData(List<ProductInfo> lst) {
        if (addPoolGoodsRequest.getPhaseSkuList() != null) {
            addPoolGoodsRequest.clear();
        }
        List<EditNewPoolGoodsRequest.SkuListBean> skuListBeans = new ArrayList<>();
        for (int j = 0; lst != null && j < lst.size(); j++) {
            Object object = lst.get(j);
            if (object instanceof ProductInfo) {
                ProductInfo model = (ProductInfo) object;
                if (model.isSelected()) {
                    EditNewPoolGoodsRequest.SkuListBean skuListBean = new EditNewPoolGoodsRequest.SkuListBean();
                    skuListBean.setSort(j);
                    skuListBean.setSkuId(model.getSkuId());
                    skuListBean.setSource(model.getSource());
                    skuListBeans.add(skuListBean);
                }
            }
        }
        addPoolGoodsRequest.setPhaseSkuList(skuListBeans);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }


    @Override
    public String getTemplteId() {
        return "31205";
    }

    @Override
    public String getTitle() {
        return "";
    }


}
