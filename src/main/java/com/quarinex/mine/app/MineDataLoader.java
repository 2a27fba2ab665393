/*
 * Builds the "mine" page data when the app starts, using JSON that was cached per user from
 * earlier CMS and tool responses. loadMineData reads both cache strings, parses them on the io
 * scheduler and passes them to mergeMineData. The merged result is stored in a volatile field that
 * getCmsData exposes. mergeMineData checks the response codes, parses the CMS payload and writes
 * both raw responses back to the cache on a new thread. It then fills the profile module from the
 * login session and expands the first 36013 module into one module per function group from the
 * tool response. If anything fails, the error is swallowed and the stored data keeps its previous
 * value.
 */
package com.quarinex.mine.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quarinex.cms4.model.Cms4Model36011;
import com.quarinex.cms4.model.Cms4Model36013;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.common.model.BaseDataEntity2;
import com.quarinex.component.function.net.KidException;
import com.quarinex.mine.model.FunBean;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsDataParser2;
import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsModel;

import modules.AppInitializer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MineDataLoader implements AppInitializer {

    /**
     * Both keys are rebuilt from the current user id before each read or write, so each user has
     * separate caches; initCacheKeys must run before they are used.
     */
    private String cmsCacheKey;
    private String toolCacheKey;

    @Override
    @SuppressLint("CheckResult")
    public void initialize(Application application) {
        loadMineData();
    }

    /**
     * Collects every 36013 module in list order; null data or a null list gives an empty list.
     */
    private ArrayList<Cms4Model36013> filterModel36013(CmsData cmsData) {
        ArrayList<Cms4Model36013> models36013 = new ArrayList<>();
        if (cmsData != null && cmsData.getList() != null) {
            for (CmsModel item : cmsData.getList()) {
                if (item instanceof Cms4Model36013) {
                    models36013.add((Cms4Model36013) item);
                }
            }
        }
        return models36013;
    }

    /**
     * Returns the first 36011 module, or null when there is none.
     */
    public Cms4Model36011 findModel36011(CmsData cmsData) {
        if (cmsData != null && cmsData.getList() != null) {
            for (CmsModel item : cmsData.getList()) {
                if (item instanceof Cms4Model36011) {
                    return (Cms4Model36011) item;
                }
            }
        }
        return null;
    }

    /**
     * Volatile because the subscriber writes it on an io thread while getCmsData may be called
     * from others; it is null until a load succeeds.
     */
    private volatile CmsData cmsData;


    public CmsData getCmsData() {
        return cmsData;
    }

    private void initCacheKeys() {
        // For user id "42" the keys become "42_mine_cms" and "42_mine_tool".
        String userId = LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId();
        cmsCacheKey = userId + "_mine_cms";
        toolCacheKey = userId + "_mine_tool";
    }

    public void saveCmsCache(String cms) {
        initCacheKeys();
        PrefsUtil.putString(cmsCacheKey, cms);
    }

    public void saveToolCache(String tool) {
        initCacheKeys();
        PrefsUtil.putString(toolCacheKey, tool);
    }

    // Builds the page data and replaces the 36013 template modules with one module per function group
    public BaseDataEntity<CmsData> mergeMineData(final BaseDataEntity<Object> cmsData, final BaseDataEntity2<FunBean> tool) throws Exception {
        if (cmsData.getData() == null) {
            throw new KidException("");
        }

        BaseDataEntity<CmsData> result = new BaseDataEntity<>();
        // Both codes must match exactly, "0" for the CMS response and "1001" for the tool
        // response; any other value, null included, aborts the merge.
        if (!TextUtils.equals("0", cmsData.getCode()) || !TextUtils.equals("1001", tool.getCode())) {
            throw new KidException("");
        }

        result.setCode("0");

        JSONObject content = new JSONObject();
        // Wraps the raw data under "data" so the parser sees the same shape as a full response.
        content.put("data", cmsData.getData());
        CmsData cmsDataInner = CmsDataParser2.parse(content.toJSONString(), "");
        if (cmsDataInner == null) {
            throw new KidException("");
        }

        // The cache is written only after the codes are checked and the payload parses, so failed
        // responses are never cached; the write runs on its own thread so the merge does not wait
        // for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    saveCmsCache(JSON.toJSONString(cmsData));
                    saveToolCache(JSON.toJSONString(tool));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // This is the parsed list itself, so the inserts and removals below change cmsDataInner in
        // place.
        ArrayList<CmsModel> mCmsModels = cmsDataInner.getList();
        Cms4Model36011 model36011 = findModel36011(cmsDataInner);
        fillUserInfo(model36011);

        ArrayList<Cms4Model36013> model36013s = filterModel36013(cmsDataInner);
        if (model36013s.size() == 0) {
            result.setData(cmsDataInner);
            return result;
        }

        // The first 36013 module acts as the template: its position is where the generated modules
        // go, and its moduleId and style are copied into each one.
        int startTemplateIndex = mCmsModels.indexOf(model36013s.get(0));
        Cms4Model36013 templateModel = model36013s.get(0);

        FunBean funBean = tool.getData();
        ArrayList<Cms4Model36013> cms4Model36013s = new ArrayList<>();

        // With no function groups, all 36013 modules are removed and none are added in their place
        // (the else branch).
        if (funBean != null && funBean.getFunctions() != null && funBean.getFunctions().size() > 0) {
            for (FunBean.FunctionsBean funcItem : funBean.getFunctions()) {
                Cms4Model36013 cms4Model36013 = new Cms4Model36013();
                cms4Model36013.setModuleId(templateModel.getModuleId());

                Cms4Model36013.Data data = new Cms4Model36013.Data();
                Cms4Model36013.Data.Header headerBean = new Cms4Model36013.Data.Header();
                headerBean.setTitle(funcItem.getTitle());
                headerBean.setLink(funcItem.getLink());
                headerBean.setSubTitle(funcItem.getSubTitle());
                data.setHeader(headerBean);

                ArrayList<Cms4Model20013.DataEntity.ImageEntity> items = new ArrayList<>();
                for (FunBean.FunctionsBean.ItemsBean itemsItem : funcItem.getItems()) {
                    Cms4Model20013.DataEntity.ImageEntity entity = new Cms4Model20013.DataEntity.ImageEntity();
                    entity.setIcon(itemsItem.getImageUrl());
                    entity.setLink(itemsItem.getLink());
                    entity.setTitle(itemsItem.getName());
                    entity.setIsDefault(itemsItem.getIsDefault());
                    entity.setNumber(itemsItem.getNumber());
                    entity.setLimitId(itemsItem.getLimitId());
                    entity.setSelected(itemsItem.getSelected());
                    entity.setTag(itemsItem.getTag());
                    entity.setPrivilegeType(itemsItem.getPrivilegeType());
                    items.add(entity);
                }
                data.setList(items);
                cms4Model36013.setData(data);

                // The style is cloned for each generated module so they do not share one mutable
                // object; when the template has no style, a default one is used.
                Cms4Model20013.StyleEntity styleEntity = templateModel.getStyle();

                if (styleEntity == null) {
                    styleEntity = new Cms4Model20013.StyleEntity();
                }

                cms4Model36013.setStyle(styleEntity.clone());
                cms4Model36013s.add(cms4Model36013);
            }

            // Example: given [A, T1, B, T2] and two groups F1 and F2, inserting from index 1 gives
            // [A, F1, F2, T1, B, T2], and removeAll then drops the elements equal to the collected
            // templates, leaving [A, F1, F2, B].
            for (Cms4Model36013 temp : cms4Model36013s) {
                mCmsModels.add(startTemplateIndex, temp);
                startTemplateIndex++;
            }

            mCmsModels.removeAll(model36013s);
            result.setData(cmsDataInner);
            return result;
        } else {
            mCmsModels.removeAll(model36013s);
            result.setData(cmsDataInner);
            return result;
        }
    }


    /**
     * A null module is ignored, and a missing profile is created first; profile fields are
     * overwritten only when the session has login info.
     */
    public void fillUserInfo(Cms4Model36011 model36011) {
        if (model36011 == null) {
            return;
        }
        Cms4Model36011.Profile data = model36011.getData();
        if (model36011.getData() == null) {
            data = new Cms4Model36011.Profile();
            model36011.setData(data);
        }
        LSLoginInfoModel lsLoginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        if (lsLoginInfoModel != null) {
            data.setAvatar(lsLoginInfoModel.getPicUrl());
            data.setCompanyName(lsLoginInfoModel.getCompanyName());
            data.setMobile(lsLoginInfoModel.getMobile());
            data.setName(lsLoginInfoModel.getName());
        }
    }



    @SuppressLint("CheckResult")
    private void loadMineData() {
        // The keys and cached strings are read on the calling thread; only the parsing and merging
        // move to the io scheduler.
        initCacheKeys();
        String cmsJson = PrefsUtil.getString(cmsCacheKey);
        String toolJson = PrefsUtil.getString(toolCacheKey);

        Observable.just(1)
            .subscribeOn(Schedulers.io())
            .map(new Function<Integer, BaseDataEntity<CmsData>>() {
                @Override
                public BaseDataEntity<CmsData> apply(Integer integer) throws Exception {
                    // If either cache is absent or unreadable, the parse or the merge throws, and
                    // the stream ends in the error consumer.
                    BaseDataEntity<Object> cmsEntity = JSON.parseObject(cmsJson, new TypeReference<BaseDataEntity<Object>>() {
                    });
                    BaseDataEntity2<FunBean> toolEntity = JSON.parseObject(toolJson, new TypeReference<BaseDataEntity2<FunBean>>() {
                    });
                    return mergeMineData(cmsEntity, toolEntity);
                }
            }).subscribe(new Consumer<BaseDataEntity<CmsData>>() {
            @Override
            public void accept(BaseDataEntity<CmsData> entity) throws Exception {
                // There is no observeOn, so this runs on the io thread, which is why the field is
                // volatile.
                cmsData = entity.getData();
            }
        }, new Consumer<Throwable>() {
            // Errors are dropped on purpose: cmsData keeps its earlier value, or stays null.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }
}
