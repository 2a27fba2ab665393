/*
 * Loads the CMS-driven mine page and keeps its header filled with the logged-in store's details.
 * loadMineData first shows a cached or built-in page through loadCmsData, then zips the page-data
 * and function-list requests, lets the shared MineDataLoader merge them, shows the result, and on
 * success or failure calls requestUserInfo. requestUserInfo posts the session's identity to the
 * store-detail endpoint, copies the reply into the session model and re-shows the view's current
 * page with a refilled header. loadCmsConfig is a separate path that parses one CMS response and
 * shows it. The mineService field is assigned only by loadCmsData and read by the later steps.
 */
package com.quarinex.mine.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BaseContentEntity;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.common.model.BaseDataEntity2;
import com.quarinex.common.model.CMSBaseDataEntity;
import com.quarinex.mine.app.MineDataLoader;
import com.quarinex.mine.model.FunBean;
import com.quarinex.mine.model.StoreDetailNew;
import com.quarinex.mine.model.StoreDetailNewResult;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsDataParser2;

import app.mine.api.MineApi;
import provider.InstanceProvider;
import appconfig.AppConfig;
import utils.EncodeUtils;
import network.ServiceFactory;
import config.ApiConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CMSMinePresenter extends BSBasePresenterImpl<CMSMineContract.View> {
    /**
     * One service proxy per presenter instance, built from the MineApi interface by
     * ServiceFactory; every request in this class goes through it.
     */
    public MineApi api = ServiceFactory.createService(MineApi.class);
    /**
     * Set only inside loadCmsData from InstanceProvider; the merge step in loadMineData and
     * requestUserInfo both dereference it, so a loadMineData(true) call must come first for them
     * to find it set.
     */
    private MineDataLoader mineService;

    /**
     * Shows a page before any network reply: the loader's cached CmsData if it has one, otherwise
     * a built-in default page. If no MineDataLoader is registered it returns without showing
     * anything and mineService stays null.
     */
    @SuppressLint("CheckResult")
    private void loadCmsData() {

        // The lookup key is the fully qualified class name of MineDataLoader.
        mineService = (MineDataLoader) InstanceProvider.getInstance().getService(MineDataLoader.class.getName());
        if (mineService == null) {
            return;
        }
        CmsData cmsData = mineService.getCmsData();
        if (cmsData == null) {
            // built-in default page, used until a cached one exists
            cmsData = CmsDataParser2.parse("{\n\t\"siteId\": 998,\n\t\"pageId\": 23,\n\t\"data\": {\n\t\t\"content\": [{\n\t\t\t\"data\": {\n\t\t\t\t\"data\": {},\n\t\t\t\t\"style\": {\n\t\t\t\t\t\"container\": {\n\t\t\t\t\t\t\"backgroundColor\": \"#f6f6f6\"\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t},\n\t\t\t\"meta\": {\n\t\t\t\t\"code\": \"36011\",\n\t\t\t\t\"type\": \"B2B_USERHRADER\"\n\t\t\t}\n\t\t},{\n\t\t\t\"data\": {\n\t\t\t\t\"data\": [{\n\t\t\t\t\t\"leftLineColor\": \"333333\",\n\t\t\t\t\t\"image\": \"https://images.example/e2e2cba0-01a0-11e9-9054-ab8ebcf09d48_size_56x56\",\n\t\t\t\t\t\"title\": \"\u6536\u85cf\",\n\t\t\t\t\t\"subTitle\": \"\",\n\t\t\t\t\t\"accessoryHidden\": \"0\",\n\t\t\t\t\t\"accessoryImage\": \"\",\n\t\t\t\t\t\"link\": \"\"\n\t\t\t\t}, {\n\t\t\t\t\t\"leftLineColor\": \"333333\",\n\t\t\t\t\t\"image\": \"https://images.example/8d729550-01a1-11e9-9054-ab8ebcf09d48_size_56x56\",\n\t\t\t\t\t\"title\": \"\u6392\u540d\",\n\t\t\t\t\t\"subTitle\": \"\",\n\t\t\t\t\t\"accessoryHidden\": \"0\",\n\t\t\t\t\t\"accessoryImage\": \"\",\n\t\t\t\t\t\"link\": \"\"\n\t\t\t\t}, {\n\t\t\t\t\t\"leftLineColor\": \"333333\",\n\t\t\t\t\t\"image\": \"https://images.example/aa730d60-01a1-11e9-9054-ab8ebcf09d48_size_56x56\",\n\t\t\t\t\t\"title\": \"\u5956\u91d1\",\n\t\t\t\t\t\"subTitle\": \"\",\n\t\t\t\t\t\"accessoryHidden\": \"0\",\n\t\t\t\t\t\"accessoryImage\": \"\",\n\t\t\t\t\t\"link\": \"\"\n\t\t\t\t}],\n\t\t\t\t\"setting\": {},\n\t\t\t\t\"style\": {\n\t\t\t\t\t\"container\": {\n\t\t\t\t\t\t\"backgroundColor\": \"#ffffff\",\n\t\t\t\t\t\t\"height\": \"90\",\n\t\t\t\t\t\t\"paddingLeft\": \"15\",\n\t\t\t\t\t\t\"paddingRight\": \"15\",\n\t\t\t\t\t\t\"marginTop\": \"0\",\n\t\t\t\t\t\t\"marginBottom\": \"0\"\n\t\t\t\t\t},\n\t\t\t\t\t\"image\": {\n\t\t\t\t\t\t\"cornerRadius\": \"3\",\n\t\t\t\t\t\t\"height\": \"48\",\n\t\t\t\t\t\t\"width\": \"48\"\n\t\t\t\t\t},\n\t\t\t\t\t\"text\": {\n\t\t\t\t\t\t\"font\": \"30\",\n\t\t\t\t\t\t\"subFont\": \"24\",\n\t\t\t\t\t\t\"paddingLeft\": \"15\",\n\t\t\t\t\t\t\"textColor\": \"333333\",\n\t\t\t\t\t\t\"subTextColor\": \"333333\"\n\t\t\t\t\t},\n\t\t\t\t\t\"accessory\": {\n\t\t\t\t\t\t\"height\": \"24\",\n\t\t\t\t\t\t\"width\": \"13\",\n\t\t\t\t\t\t\"paddingLeft\": \"15\"\n\t\t\t\t\t},\n\t\t\t\t\t\"divider\": {\n\t\t\t\t\t\t\"left\": \"15\",\n\t\t\t\t\t\t\"color\": \"#f7f7f7\"\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t},\n\t\t\t\"meta\": {\n\t\t\t\t\"code\": \"36012\",\n\t\t\t\t\"type\": \"B2B_TITLECARD\"\n\t\t\t}\n\t\t}]\n\t},\n\t\"errmsg\": [],\n\t\"start\": 0,\n\t\"expires\": 1800115200000,\n\t\"code\": 0,\n\t\"message\": \"\u6210\u529f\"\n}");
            // The default page holds a header module with meta code 36011 and a title card with
            // three entries; findModel36011 locates that header so fillUserInfo can populate it
            // before the page is first shown.
            mineService.fillUserInfo(mineService.findModel36011(cmsData));
            getView().showCmsData(cmsData);
            return;
        }
        if (isViewAttached()) {
            getView().showCmsData(cmsData);
        }
    }

    public void loadContent() {

    }

    /**
     * Fetches the page from cmsDataUrl and shows it without merging in the function list; the
     * parsed page is repackaged with the response's code and msg. Failures reach the error
     * consumer, which reports the throwable and hides the progress indicator.
     */
    @SuppressLint("CheckResult")
    public void loadCmsConfig() {

        api.fetchCmsData(ApiConstants.cmsDataUrl)
                .compose(handleEverythingResult())
                .map(new Function<CMSBaseDataEntity<Object>, BaseDataEntity<CmsData>>() {
                    @Override
                    public BaseDataEntity<CmsData> apply(CMSBaseDataEntity<Object> objectCMSBaseDataEntity) throws Exception {
                        BaseDataEntity<CmsData> bDataEntity = new BaseDataEntity<CmsData>();
                        bDataEntity.setCode(objectCMSBaseDataEntity.getCode());
                        bDataEntity.setMsg(objectCMSBaseDataEntity.getMsg());
                        // The response's data is wrapped as an object under a "data" key and
                        // serialized, since CmsDataParser2.parse takes a JSON string.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("data", objectCMSBaseDataEntity.getData());
                        CmsData cmsData = CmsDataParser2.parse(jsonObject.toJSONString(), "");
                        bDataEntity.setData(cmsData);
                        return bDataEntity;
                    }
                })
                .doOnNext(new Consumer<BaseDataEntity<CmsData>>() {
                    // Progress is shown when the parsed result is emitted and hidden by the
                    // subscriber right after showCmsData, so it spans only the rendering step.
                    @Override
                    public void accept(BaseDataEntity<CmsData> cmsDataBaseDataEntity) throws Exception {
                        if (isViewAttached()) {
                            getView().showLoadingProgress();
                        }
                    }
                })
                .subscribe(new Consumer<BaseDataEntity<CmsData>>() {
                    @Override
                    public void accept(BaseDataEntity<CmsData> cmsData) throws Exception {
                        if (isViewAttached()) {
                            getView().showCmsData(cmsData.getData());
                            getView().hideLoadingProgress();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            getView().error(throwable);
                            getView().hideLoadingProgress();
                        }
                    }
                });
    }


    /**
     * Entry point for filling the page. With loadCmsData true it first shows the cached or default
     * page and assigns mineService; then it requests the tab data and the function list in
     * parallel on the io scheduler. zip emits only once both have replied, and a failure in either
     * request ends the stream in the error consumer.
     */
    @SuppressLint("CheckResult")
    public void loadMineData(boolean loadCmsData) {

        if (loadCmsData) {
            loadCmsData();
        }

        // The app-config value cms_tabMine fills the placeholder of the posApi format string to
        // build the page-data URL.
        String authKey = AppConfig.getValue("cms_tabMine");
        String url = String.format(ApiConstants.posApi, authKey);
        Observable
                .zip(api.fetchDataObject(url).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()),
                       api.getFundatainfo(ApiConstants.funListUrl).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()),
                        new BiFunction<BaseDataEntity<Object>, BaseDataEntity2<FunBean>, BaseDataEntity<CmsData>>() {
                            @Override
                            public BaseDataEntity<CmsData> apply(BaseDataEntity<Object> objectBaseDataEntity, BaseDataEntity2<FunBean> funBean) throws Exception {
                                // The loader combines the page payload and the function list into
                                // one CmsData result; the combiner runs on the io thread that
                                // delivers the second reply.
                                BaseDataEntity<CmsData> merge = mineService.mergeMineData(objectBaseDataEntity, funBean);
                                return merge;
                            }
                        })
                .compose(handleEverythingResult(false))
                .doOnNext(new Consumer<BaseDataEntity<CmsData>>() {
                    @Override
                    public void accept(BaseDataEntity<CmsData> bs) throws Exception {
                        if (isViewAttached()) {
                            getView().showLoadingProgress();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity<CmsData>>() {
                    // Runs on the main thread because of the observeOn before subscribe.
                    // requestUserInfo is called whether or not a view is attached, so the header
                    // refresh is attempted after every successful page load.
                    @Override
                    public void accept(BaseDataEntity<CmsData> bs) throws Exception {
                        if (isViewAttached()) {
                            getView().showCmsData(bs.getData());
                            getView().hideLoadingProgress();
                        }
                        requestUserInfo();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            getView().error(throwable);
                            getView().hideLoadingProgress();
                        }
                        // The user-info request also follows a failed page load, so the header can
                        // still be refilled over the page that loadCmsData showed.
                        requestUserInfo();
                    }
                });


    }


    /**
     * Fetches store details for the logged-in user and merges them into both the session and the
     * page. It does nothing without a session model or a mobile number; platform number, user id
     * and token fall back to an empty string so the map never holds null and userId.getBytes
     * cannot throw.
     */
    @SuppressLint("CheckResult")
    private void requestUserInfo() {

        if(LoginSessionCache.getInstance().getLsLoginInfoModel()==null){
            return;
        }
        LSLoginInfoModel lsLoginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        if (lsLoginInfoModel == null || TextUtils.isEmpty(lsLoginInfoModel.getMobile())) {
            return;
        }
        String platform = lsLoginInfoModel.getPlatformNum();
        if (TextUtils.isEmpty(platform)) {
            platform = "";
        }

        String userId = lsLoginInfoModel.getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        String token = lsLoginInfoModel.getToken();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        Map<String, String> param = new HashMap<>();
        param.put("_platform_num", platform);
        param.put("mobile", lsLoginInfoModel.getMobile());
        // The user id is sent Base64-encoded with any newline removed, since some encoders wrap
        // their output; for example userId "42" becomes "NDI=".
        param.put("siteUserId", EncodeUtils.base64Encode(userId.getBytes()).replaceAll("\\n", ""));
        param.put("siteToken", token);
        api.fetchStoreDetailNew(ApiConstants.storeDetailUrl, param)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseContentEntity<StoreDetailNew>>() {
                    @Override
                    public void accept(BaseContentEntity<StoreDetailNew> model) throws Exception {

                        // Acts only when a view is attached and the reply carries both content and
                        // result; otherwise the reply is dropped without reporting an error.
                        if (isViewAttached() && model.getContent() != null && model.getContent().getResult() != null) {

                            // The session model is read again here, then overwritten with company
                            // name, name, mobile and head picture from the reply before the header
                            // is refilled.
                            LSLoginInfoModel lsLoginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
                            StoreDetailNewResult storeDetail = model.getContent().getResult();
                            lsLoginInfoModel.setCompanyName(storeDetail.getCompanyName());
                            lsLoginInfoModel.setName(storeDetail.getName());
                            lsLoginInfoModel.setMobile(storeDetail.getMobile());
                            lsLoginInfoModel.setPicUrl(storeDetail.getHeadPicUrl());

                            // The page the view currently holds is reused, so whatever was last
                            // shown keeps its modules and only the header found by findModel36011
                            // is filled again before re-showing.
                            CmsData cmsData = getView().getCmsData();
                            mineService.fillUserInfo(mineService.findModel36011(cmsData));

                            getView().showCmsData(cmsData);
                            getView().setUserInfo(storeDetail);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only reported to the view; this request never showed a
                        // progress indicator, so none is hidden.
                        if (isViewAttached()) {
                            getView().error(throwable);
                        }
                    }
                });
    }


}
