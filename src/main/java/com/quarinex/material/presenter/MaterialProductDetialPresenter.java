/*
 * Loads the material list for one product detail screen by pairing an edit-permission lookup with
 * a paged material query and handing both results to the view in one step. loadMaterials zips
 * fetchSupportEdit and fetchMaterials, passes the pair through combineMaterials and renders the
 * resulting triple on the main thread. On a first load that returns no materials, combineMaterials
 * inserts one card built from productInfoModel, so setProductInfoModel must be called before
 * loadMaterials. The support-edit answer is cached in supportEditFlag and reused on later loads
 * that are not first loads.
 */
package com.quarinex.material.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity2;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialGoodsModel;
import com.quarinex.material.model.MaterialPicContent;
import com.quarinex.material.model.MaterialProductContent;
import com.quarinex.material.model.MaterialSupportEditModel;
import com.quarinex.material.model.Materials;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.Triple;

import material.api.MaterialApi2;
import network.ServiceFactory;
import apiconfig.ApiCodes;

/**
 * 素材展示
 */
public class MaterialProductDetialPresenter extends BSBasePresenterImpl<MaterialProductDetialContract.View> {

    private MaterialApi2 apiService = ServiceFactory.createService(MaterialApi2.class);
    /**
     * Supplies the SKU, article and room ids for the query and the data for any generated card; it
     * stays null until setProductInfoModel is called.
     */
    private MaterialGoodsModel productInfoModel;
    private int contentType;
    private Material material = new Material();
    //用于存储是否支持改文案
    private String supportEditFlag;
    /**
     * Set from each fresh support-edit response: true only when the show-board field equals "1",
     * and reset to false when the response carries no data.
     */
    private Boolean showBoard = false;

    public void setProductInfoModel(MaterialGoodsModel productInfoModel) {
        this.productInfoModel = productInfoModel;
    }

    /**
     * 构建文章素材
     */
    private Material buildArticleMaterial(MaterialGoodsModel materialGoodsModel) {
        // Every generated card takes the platform number from the login session and copies the
        // product id, category id, share count, scan count and invite count from the model. Its
        // content is a MaterialProductContent serialized to a JSON string, holding a title, a
        // fixed description and a one-element image list. Here the title comes from the article
        // fields, the picture is the article image and the type code is 70001, the value
        // combineMaterials matches to pick this builder.
        Material material = new Material();
        material.content_type = 70001;
        material.platform_id = LoginSessionCache.getInstance().getPlatformNum();
        material.product_id = materialGoodsModel.getProductId();
        material.category_id = materialGoodsModel.getCategoryId();
        material.shareCount = materialGoodsModel.getShareCount();
        material.scanCount = materialGoodsModel.getScanCount();
        material.inviteNewerCount = materialGoodsModel.getInviteNewerCount();
        material.name = materialGoodsModel.getTitle();
        MaterialProductContent content = new MaterialProductContent();
        content.title = materialGoodsModel.getTitle();
        content.desc = "精选好礼，等你来挑选";
        ArrayList<MaterialPicContent> images = new ArrayList<>();
        MaterialPicContent material2 = new MaterialPicContent();
        material2.image = materialGoodsModel.getArticleImg();
        images.add(material2);
        content.images = images;
        material.content = new Gson().toJson(content);
        return material;
    }

    /**
     * Same layout as the article card, with type code 20001, the SKU name as title and the cover
     * as picture; combineMaterials also falls back to this builder for unmatched content types.
     */
    private Material buildSkuMaterial(MaterialGoodsModel materialGoodsModel) {
        Material material = new Material();
        material.content_type = 20001;
        material.platform_id = LoginSessionCache.getInstance().getPlatformNum();
        material.product_id = materialGoodsModel.getProductId();
        material.category_id = materialGoodsModel.getCategoryId();
        material.shareCount = materialGoodsModel.getShareCount();
        material.scanCount = materialGoodsModel.getScanCount();
        material.inviteNewerCount = materialGoodsModel.getInviteNewerCount();
        material.name = materialGoodsModel.getSkuName();
        MaterialProductContent content = new MaterialProductContent();
        content.title = materialGoodsModel.getSkuName();
        content.desc = "精选好礼，等你来挑选";
        ArrayList<MaterialPicContent> images = new ArrayList<>();
        MaterialPicContent imageContent = new MaterialPicContent();
        imageContent.image = materialGoodsModel.getCover();
        images.add(imageContent);
        content.images = images;
        material.content = new Gson().toJson(content);
        return material;
    }

    /**
     * 直播素材
     */
    private Material buildLiveMaterial(MaterialGoodsModel materialGoodsModel) {
        // Same layout, with type code 60001, the room name as title and the live image as picture.
        Material material = new Material();
        material.content_type = 60001;
        material.platform_id = LoginSessionCache.getInstance().getPlatformNum();
        material.product_id = materialGoodsModel.getProductId();
        material.category_id = materialGoodsModel.getCategoryId();
        material.shareCount = materialGoodsModel.getShareCount();
        material.scanCount = materialGoodsModel.getScanCount();
        material.inviteNewerCount = materialGoodsModel.getInviteNewerCount();
        material.name = materialGoodsModel.getRoomName();
        MaterialProductContent content = new MaterialProductContent();
        content.title = materialGoodsModel.getRoomName();
        content.desc = "精选好礼，等你来挑选";
        ArrayList<MaterialPicContent> images = new ArrayList<>();
        MaterialPicContent material2 = new MaterialPicContent();
        material2.image = materialGoodsModel.getLiveImage();
        images.add(material2);
        content.images = images;
        material.content = new Gson().toJson(content);
        return material;
    }

    /**
     * Maps the server answer to the Boolean used downstream. The result is true unless the
     * support-edit field equals "1", and it is also true when data is null; for example, a field
     * of "1" yields false.
     */
    private Boolean parseSupportEdit(BaseDataEntity2<MaterialSupportEditModel> baseDataEntity2) throws Exception {
        boolean supEdit = true;
        if (baseDataEntity2.getData() != null) {
            supEdit = !TextUtils.equals(baseDataEntity2.getData().isSupportEdit(), "1");
            showBoard = TextUtils.equals(baseDataEntity2.getData().isShowBoard(), "1");
        } else {
            showBoard = false;
        }
        // Caches "1" for a false result and "0" for a true one, so the later check !equals(flag,
        // "1") in fetchSupportEdit rebuilds the same Boolean without a request.
        supportEditFlag = supEdit ? "0" : "1";
        return supEdit;
    }

    /**
     * A failed lookup becomes true and caches "0", so the zip still gets a value and the material
     * list can render.
     */
    private Boolean onSupportEditError(Throwable throwable) throws Exception {
        supportEditFlag = "0";
        return true;
    }

    /**
     * Turns the zipped pair into the triple (support-edit Boolean, material list, total). A null
     * or unsuccessful response, or one without data, becomes a KResultException with the response
     * code and message, and loadMaterials routes it to showLoadError.
     */
    private Triple combineMaterials(boolean autoAddRecord, String contentType, Boolean supportEdit, BaseDataEntity3<Materials> materialsBaseDataEntity3) throws Exception {
        if (materialsBaseDataEntity3 == null || !materialsBaseDataEntity3.isSuccessful() || materialsBaseDataEntity3.getData() == null) {
            throw new KResultException(materialsBaseDataEntity3.getCode(), materialsBaseDataEntity3.getMessage());
        }
        ArrayList<Material> materials = materialsBaseDataEntity3.getData().materials;
        if (materials == null) {
            materials = new ArrayList<>();
        }

        // Only a first load with an empty result gets a generated card; later pages pass through
        // unchanged. A contentType of "60001" picks the live card and "70001" the article card.
        // "20001" or any other value, such as "99999", picks the SKU card.
        if (autoAddRecord) { // 首次加载
            if (materials.isEmpty()) { // 当前素材为空
                // 自动插入默认商品卡片素材
                if (TextUtils.equals("20001", contentType)) {
                    materials.add(buildSkuMaterial(productInfoModel));
                } else if (TextUtils.equals("60001", contentType)) {
                    materials.add(buildLiveMaterial(productInfoModel));
                } else if (TextUtils.equals("70001", contentType)) {
                    materials.add(buildArticleMaterial(productInfoModel));
                } else {
                    materials.add(buildSkuMaterial(productInfoModel));
                }
            }
        }

        return new Triple<>(supportEdit, materials, materialsBaseDataEntity3.getData().total);
    }

    /**
     * Unpacks the triple in its fixed order: the Boolean goes to setLoadingVisible, the list to
     * showProducts and the third component to showDetailError.
     */
    private void renderMaterials(Triple triple) throws Exception {
        getView().setLoadingVisible((Boolean) triple.component1());
        getView().showProducts((ArrayList<Material>) triple.component2());
        getView().showDetailError((String) triple.component3());
    }

    /**
     * Shows the server message for a KResultException and a generic network-failure text for any
     * other error.
     */
    private void showLoadError(Throwable throwable) throws Exception {
        getView().showMessage(throwable instanceof KResultException ? throwable.getMessage() : "网络请求失败");
    }

    /**
     * Picks between cache and network when it is called, so the cache is checked as soon as
     * loadMaterials assembles the zip, not at subscription.
     */
    @SuppressLint("CheckResult")
    private Observable<Boolean> fetchSupportEdit(boolean isAutoAddRecord) {
        // 非首次加载时复用已缓存的结果
        if (!isAutoAddRecord && supportEditFlag != null) {
            // A first load always asks the server; any later load that finds a cached flag skips
            // the request.
            return Observable.just(!TextUtils.equals(supportEditFlag, "1"));
        }

        return apiService.getMaterialSupportEdit(ApiCodes.SUPPORT_EDIT, LoginSessionCache.getInstance().getPlatformNum())
                .map(baseDataEntity2 -> parseSupportEdit(baseDataEntity2))
                .onErrorReturn(throwable -> onSupportEditError(throwable))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Queries one page of materials for the current user and platform, filtered by the product's
     * SKU id, article id and room id and by contentType.
     */
    private Observable<BaseDataEntity3<Materials>> fetchMaterials(int page, int limit, String contentType) {
        return apiService.queryMaterials(
                ApiCodes.QUERY_MATERIALS,
                "2",
                "",
                LoginSessionCache.getInstance().getPlatformNum(),
                "",
                "",
                LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId(),
                productInfoModel.getSkuId() + "",
                true,
                page,
                limit,
                contentType,
                productInfoModel.getArticleId(),
                productInfoModel.getRoomId()
        )
                .compose(handleEverythingResult(false))
                .onErrorReturn(new Function<Throwable, BaseDataEntity3<Materials>>() {
                    @Override
                    public BaseDataEntity3<Materials> apply(Throwable throwable) throws Exception {
                        // A failed query yields an empty entity instead of an error, so the zip
                        // still completes and the checks in combineMaterials decide the outcome.
                        return new BaseDataEntity3<>();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * The zip waits for exactly one value from each source. Both sources subscribe on the IO
     * scheduler, so the two requests can run side by side, while rendering or the error message is
     * delivered on the main thread.
     */
    @SuppressLint("CheckResult")
    public void loadMaterials(boolean autoAddRecord, int page, int limit, String contentType) {
        Observable.zip(
                fetchSupportEdit(autoAddRecord),
                fetchMaterials(page, limit, contentType),
                (supportEdit, materials) -> combineMaterials(autoAddRecord, contentType, supportEdit, materials)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> renderMaterials(triple), throwable -> showLoadError(throwable));
    }
}
