/*
 * Turns the editor JSON for template 31203 into an ordered list of edit-row models and writes the
 * edited values back into that same JSON. The rows are a header, an enable switch, main and sub
 * title inputs, a list header, one row per pool item, and an add button when editing is allowed.
 * modules() parses the payload and builds the models, and rebuildModules() lays them out. delete()
 * and add31203PoolItem() change poolItemList and push a fresh layout through send(). handle()
 * needs modules() to have run first, because it writes into the payload held in data and into each
 * item's own JSONObject. addProducts() posts the selected products to create a new pool and hands
 * the returned id and name to the view.
 */
package com.quarinex.decoration.logic;

import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.garnorex.DecorationEditApi;
import config.ApiPaths;
import network.ServiceFactory;

import com.quarinex.common.model.BApiDataEntity2;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.Add31203PoolItemModel;
import com.quarinex.decoration.editer.model.AddNewGarnoRexResponse;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.EditNewPoolGoodsRequest;
import com.quarinex.decoration.editer.model.EditTextSingleLineModel;
import com.quarinex.decoration.editer.model.ItemDivider2Model;
import com.quarinex.decoration.editer.model.ItemDividerModel;
import com.quarinex.decoration.editer.model.LabelHeaderModel;
import com.quarinex.decoration.editer.model.LabelHeaderSwitchModel;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.model.ProductInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cms31203Logic extends AbsLogic {

    private LabelHeaderModel listLabelHeaderModel;     //标题
    private LabelHeaderModel titleLabelHeaderModel;     //标题
    private LabelHeaderSwitchModel titleLabelHeaderSwitchModel;     //开关
    private EditTextSingleLineModel titleEditTextSingleLineModel;     //主标题
    private EditTextSingleLineModel titleDescEditTextSingleLineModel;     //副标题

    private Add31203PoolItemModel add31203PoolItemModel;     //添加商品按钮

    /**
     * The whole payload given to modules(); handle() changes and returns this same object, with
     * the edited values nested under data.data.
     */
    private JSONObject data;
    /**
     * The row list handed out by modules(); rebuildModules() clears and refills this same instance
     * rather than creating a new one.
     */
    private List<Object> modules;
    private DecorationEditApi decorationEditApi;
    /**
     * One request object reused across addProducts() calls: buildCommitData() refills it before
     * each call and the success path clears it.
     */
    private EditNewPoolGoodsRequest addPoolGoodsRequest;

    /**
     * Source of truth for the pool rows; its order decides each row's position and the order of
     * "list" written by handle().
     */
    private List<PoolItem31203Model> poolItemList;

    /**
     * Crop ratio chosen in modules() and handed to every pool row and the add button through
     * setAspectRatio().
     */
    private int aspectX;
    private int aspectY;

    /**
     * Stays true when the payload has no setting object; if that object exists but lacks the key,
     * optBoolean yields false and editing is switched off.
     */
    public boolean _allow_edit = true;

    public Cms31203Logic() {
        decorationEditApi = ServiceFactory.createService(DecorationEditApi.class);
        addPoolGoodsRequest = new EditNewPoolGoodsRequest();
    }

    @Override
    public List modules(JSONObject data) {

        presenter.getView().setPaddingTop(0);

        this.data = data;
        notifyPayTypeListLoaded.Logger2.debug("" + data.toString());
        // Fresh lists on every call, so calling modules() again drops rows built from an earlier
        // payload.
        modules = new ArrayList<>();
        poolItemList = new ArrayList<>();

        // Sets the ratio before the item loop below, because setAspectRatio() copies these fields
        // and they are 0 until assigned.
        if (Build.BRAND.contains("") || Build.MODEL.contains("") || Build.MANUFACTURER.contains("")) {
            aspectX = 9998;
            aspectY = 9999;
        } else {
            aspectX = 1;
            aspectY = 1;
        }

        //标题
        titleLabelHeaderModel = new LabelHeaderModel();
        titleLabelHeaderModel.setLable("");


        // Expected shape is {data:{data:{title_desc, list}, setting}}; each level is read with
        // opt*, so a missing level leaves the later objects null and the matching rows keep their
        // defaults.
        JSONObject infoObject = data.optJSONObject("data");
        JSONObject dataObj = null;
        JSONObject settingobj = null;
        if (infoObject != null) {
            dataObj = infoObject.optJSONObject("data");
            settingobj = infoObject.optJSONObject("setting");
        }

        JSONObject titlteObj = null;
        if (dataObj != null) {
            titlteObj = dataObj.optJSONObject("title_desc");
        }
        JSONArray listJSONArray = null;
        if (dataObj != null) {
            listJSONArray = dataObj.optJSONArray("list");
        }

        // Read before any model is built, because every model below copies the flag.
        if (settingobj != null) {
            _allow_edit = settingobj.optBoolean("_allow_edit");
        }

        //主标题
        titleLabelHeaderSwitchModel = new LabelHeaderSwitchModel();
        titleLabelHeaderSwitchModel.setBackgroudColor(R.drawable.decoration_rect_white_top);
        titleLabelHeaderSwitchModel.setLable("");
        titleLabelHeaderSwitchModel.setSwitchLable("");
        if (titlteObj != null) {
            // A missing _enable key gives false, so the switch starts off.
            titleLabelHeaderSwitchModel.setFlag(titlteObj.optBoolean("_enable"));
        }
        titleLabelHeaderSwitchModel.set_allow_edit(_allow_edit);

        titleEditTextSingleLineModel = new EditTextSingleLineModel();
        titleEditTextSingleLineModel.setBackgroudColor(R.color.white);
        titleEditTextSingleLineModel.setLabel("");
        titleEditTextSingleLineModel.setHint("请输入主标题文案");
        titleEditTextSingleLineModel.setTips("");
        titleEditTextSingleLineModel.setInputLimitTips("");
        titleEditTextSingleLineModel.set_allow_edit(_allow_edit);
        if (titlteObj != null) {
            titleEditTextSingleLineModel.setText(titlteObj.optString("title"));
        }
        titleEditTextSingleLineModel.setMaxLine(1);
        // Caps the main title at 8 characters; the subtitle below allows 10.
        titleEditTextSingleLineModel.setInputFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        //副标题

        titleDescEditTextSingleLineModel = new EditTextSingleLineModel();
        titleDescEditTextSingleLineModel.setBackgroudColor(R.drawable.decoration_rect_white_bottom);
        titleDescEditTextSingleLineModel.setLabel("");
        titleDescEditTextSingleLineModel.setHint("请输入副标题文案");
        titleDescEditTextSingleLineModel.setInputLimitTips("");
        titleDescEditTextSingleLineModel.set_allow_edit(_allow_edit);
        if (titlteObj != null) {
            titleDescEditTextSingleLineModel.setText(titlteObj.optString("desc"));
        }
        titleDescEditTextSingleLineModel.setMaxLine(1);
        titleDescEditTextSingleLineModel.setInputFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        //商品列表

        listLabelHeaderModel = new LabelHeaderModel();
        listLabelHeaderModel.setLable("");
        if (listJSONArray != null) {
            for (int i = 0; i < listJSONArray.length(); i++) {
                JSONObject optJSONObject = listJSONArray.optJSONObject(i);

                PoolItem31203Model poolItemModel = new PoolItem31203Model();
                poolItemModel.setTitle(optJSONObject.optString("title"));
                poolItemModel.setDesc(optJSONObject.optString("desc"));
                poolItemModel.setImage(optJSONObject.optString("image"));
                poolItemModel.setPoolid(optJSONObject.optString("poolid"));
                poolItemModel.setPoolname(optJSONObject.optString("poolname"));
                // Keeps the original entry so handle() writes the edited fields back into it and
                // any other keys in that entry survive.
                poolItemModel.setData(optJSONObject);
                poolItemModel.setTemplateId(getTemplteId());

                setAspectRatio(poolItemModel);
                // Position starts as the array index; rebuildModules() renumbers it anyway.
                poolItemModel.setPosition(i);
                poolItemModel.set_allow_edit(_allow_edit);

                poolItemList.add(poolItemModel);
            }
        }

        //添加按钮

        if (_allow_edit) {
            add31203PoolItemModel = new Add31203PoolItemModel();
            add31203PoolItemModel.setTitle("");
            add31203PoolItemModel.setTemplateId(getTemplteId());
            add31203PoolItemModel.set_allow_edit(_allow_edit);
            setAspectRatio(add31203PoolItemModel);
        }

        return rebuildModules();
    }

    @Override
    public List rebuildModules() {
        modules.clear();
        modules.add(titleLabelHeaderModel);
        modules.add(titleLabelHeaderSwitchModel);
        modules.add(new ItemDividerModel());
        modules.add(titleEditTextSingleLineModel);
        modules.add(new ItemDividerModel());
        modules.add(titleDescEditTextSingleLineModel);
        modules.add(listLabelHeaderModel);

        for (int i = 0; i < poolItemList.size(); i++) {
            PoolItem31203Model poolItemModel = poolItemList.get(i);
            poolItemModel.setPosition(i);
            modules.add(poolItemModel);
            modules.add(new ItemDivider2Model());
        }
        if (_allow_edit) {
            modules.add(add31203PoolItemModel);
        }

        return modules;
    }


    @Override
    public Object handle() {

        try {
            // Creates title_desc when it is absent, so the three puts below always have an object
            // to write into.
            if (this.data.getJSONObject("data").getJSONObject("data").optJSONObject("title_desc") == null) {
                this.data.getJSONObject("data").getJSONObject("data").put("title_desc", new JSONObject());
            }
            this.data.getJSONObject("data").getJSONObject("data").optJSONObject("title_desc").put("_enable", titleLabelHeaderSwitchModel.isFlag());
            this.data.getJSONObject("data").getJSONObject("data").optJSONObject("title_desc").put("title", titleEditTextSingleLineModel.getText());
            this.data.getJSONObject("data").getJSONObject("data").optJSONObject("title_desc").put("desc", titleDescEditTextSingleLineModel.getText());

            // The list is rebuilt from poolItemList, so deleted rows drop out and the order
            // follows the current rows.
            JSONArray jsonArray = new JSONArray();

            for (PoolItem31203Model model : poolItemList) {
                // This is the same JSONObject instance the model holds, so the model's data
                // changes too.
                JSONObject data = model.getData();
                data.put("title", model.getTitle());
                data.put("desc", model.getDesc());
                data.put("image", model.getImage());
                data.put("poolid", model.getPoolid());
                data.put("poolname", model.getPoolname());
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

        if (TextUtils.isEmpty(titleEditTextSingleLineModel.getText())) {
            presenter.getView().showToast("请输入主标题内容");
            return true;
        }
        if (TextUtils.isEmpty(titleDescEditTextSingleLineModel.getText())) {
            presenter.getView().showToast("");
            return true;
        }

        // At least four pool rows are required: three fails here, four passes on to the per-row
        // checks.
        if (poolItemList.size() < 4) {
            presenter.getView().showToast("");
            return true;
        }

        // For each row the title is checked before the description, and the first row missing
        // either stops the commit.
        for (PoolItem31203Model model : poolItemList) {
            if (TextUtils.isEmpty(model.getTitle())) {
                presenter.getView().showToast("请输入主标题内容");
                return true;
            }

            if (TextUtils.isEmpty(model.getDesc())) {
                presenter.getView().showToast("");
                return true;
            }
        }

        return super.handleCommit();
    }

    @Override
    public void delete(PoolItem31203Model poolItem31203Model) {
        poolItemList.remove(poolItem31203Model);
        send(rebuildModules());
    }


    @Override
    public void addProducts(List lst) {
        createNewGarnoRex(lst);
    }


    @Override
    public void add31203PoolItem() {
        PoolItem31203Model poolItemModel = new PoolItem31203Model();
        JSONObject data = new JSONObject();
        try {
            data.putOpt("title", "");
            data.putOpt("desc", "");
            data.putOpt("image", "");
            data.putOpt("poolid", "");
            data.putOpt("poolname", "");
            data.putOpt("startTime", "");
            data.putOpt("endTime", "");

            poolItemModel.setData(new JSONObject());
            poolItemModel.setPosition(poolItemList.size());
            poolItemModel.set_allow_edit(add31203PoolItemModel.is_allow_edit());
            poolItemList.add(poolItemModel);

            send(rebuildModules());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void createNewGarnoRex(List<ProductInfo> lst) {
        // A single request is zipped; the zip function throws with the server message when any
        // response reports failure. That error reaches the error consumer and is shown as a toast.
        // On success the view gets a model carrying only the new pool's id and name.
        List<Observable> observables = new ArrayList<>();

        // Must run before the request is passed to addNewPoolGoods, since it fills the request's
        // sku list.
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
                // Clearing only on success means a failed request keeps its skus until the next
                // buildCommitData() clears them.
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
        baseEditModel.setAspectX(aspectX);
        baseEditModel.setAspectY(aspectY);
    }

    /**
     * Adds one SkuListBean for each selected ProductInfo. Sort is the index in the whole input
     * list, counting unselected entries, so selected entries at 0 and 2 get sorts 0 and 2. A null
     * list yields an empty sku list.
     */
    private void buildCommitData(List<ProductInfo> lst) {
        if (addPoolGoodsRequest.getPhaseSkuList() != null) {
            addPoolGoodsRequest.clear();
        }

        List<EditNewPoolGoodsRequest.SkuListBean> skuListBeans = new ArrayList<>();
        for (int j = 0; lst != null && j < lst.size(); j++) {
            Object object = lst.get(j);
            // The list is raw, so entries of other types are skipped rather than cast.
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
        // No item decoration; spacing comes from the divider rows in the module list.
        return null;
    }


    @Override
    public String getTemplteId() {
        return "31203";
    }

    @Override
    public String getTitle() {
        return "";
    }


}
