/*
 * Presenter that looks up product specs by a code, imports chosen SKUs into a goods category, and
 * queries goods by category or by name, sending each outcome to a matching view method. Every
 * method sends one request through the shared marketingApi and passes it through
 * handleEverythingResult. Most then unwrap the response in two map steps, first the content and
 * then its result, before calling the view. setSelectedSpecs comes before saveSelectedSpecs in the
 * import flow: it fetches the category tree and either imports straight into the default category
 * or shows the tree so a category can be chosen. No state is kept between calls apart from the API
 * instance.
 */
package com.quarinex.decoration.marketing.presenter;

import android.text.TextUtils;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.decoration.editer.model.QueryGoodsResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.ImportGoodsRequest;
import com.quarinex.decoration.marketing.model.ImportGoodsResponse;
import com.quarinex.decoration.marketing.model.SpecsProductInfo;
import com.quarinex.decoration.marketing.model.SpecsProductResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import decoration.marketing.api.MarketingApi;
import constant.ApiUrls;
import log.Logger2;
import network.ServiceFactory;

public class SpecsPresenter extends BSBasePresenterImpl<SpecsContract.View>
        implements SpecsContract.SpecsPresenter2 {

    /**
     * Created once per presenter when the field is initialised, and shared by every request method
     * below.
     */
    private MarketingApi marketingApi = ServiceFactory.createService(MarketingApi.class);

    @Override
    public void loadSpecsByCode(String code) {
        marketingApi.getSpecsProduct(ApiUrls.SPECS_PRODUCT_URL, code)
                .compose(handleEverythingResult(true))
                .map(new Function<BaseDataEntity4<SpecsProductResponse>, SpecsProductResponse>() {
                    @Override
                    public SpecsProductResponse apply(BaseDataEntity4<SpecsProductResponse> entity) throws Exception {
                        // RxJava 2 rejects a null returned from a map function, so a response
                        // without content reaches the error consumer and becomes a warning rather
                        // than reaching the list check.
                        return entity.getContent();
                    }
                })
                .map(new Function<SpecsProductResponse, ArrayList<SpecsProductInfo>>() {
                    @Override
                    public ArrayList<SpecsProductInfo> apply(SpecsProductResponse specsProductResponse) throws Exception {
                        // A null result list is handled the same way: it goes to the error
                        // consumer, not the success branch.
                        return specsProductResponse.getResult();
                    }
                })
                .subscribe(new Consumer<ArrayList<SpecsProductInfo>>() {
                    @Override
                    public void accept(ArrayList<SpecsProductInfo> specsProductInfos) throws Exception {
                        // For example, one match or an empty list takes the else branch and shows
                        // a warning, not a one-entry spec list.
                        if(specsProductInfos != null && specsProductInfos.size() > 1){//只有搜到大于1个才取做多规格
                            getView().showSpecsList(specsProductInfos);
                        } else {
                            getView().showWarning("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable's own message goes to the same warning method used for too
                        // few matches.
                        getView().showWarning(throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveSelectedSpecs(ArrayList<SpecsProductInfo> selectedList, String categoryId) {
        // The SKU ids are joined with commas. A null or empty selection leaves the id string
        // empty, and the request is still sent.
        String goodsIds = "";
        StringBuilder sb = null;
        if (selectedList != null && !selectedList.isEmpty()) {
            sb = new StringBuilder();
            for (SpecsProductInfo info : selectedList) {
                sb.append(info.getSkuId()).append(",");
            }
            // Every id is followed by a comma, so the last character is trimmed: SKU ids a and b
            // give "a,b," and then "a,b".
            goodsIds = sb.toString().substring(0, sb.length() - 1);
        }

        ImportGoodsRequest request = new ImportGoodsRequest();
        request.setSkuids(goodsIds);
        request.setCategoryId(categoryId);
        marketingApi.importGoods(ApiUrls.IMPORT_GOODS_URL, request)
                .compose(handleEverythingResult(true))
                .map(new Function<BaseDataEntity4<ImportGoodsResponse>, ImportGoodsResponse>() {
                    @Override
                    public ImportGoodsResponse apply(BaseDataEntity4<ImportGoodsResponse> entity) throws Exception {
                        // A missing content is turned into a KResultException carrying the
                        // server's code and message, so the toast in the error consumer shows that
                        // message.
                        if (entity.getContent() == null) {
                            throw new KResultException(entity.getCode(), entity.getMessage());
                        }
                        return entity.getContent();
                    }
                })
                .map(new Function<ImportGoodsResponse, ArrayList<ImportGoodsResponse.ImportGoodsInfo>>() {
                    @Override
                    public ArrayList<ImportGoodsResponse.ImportGoodsInfo> apply(ImportGoodsResponse importGoodsResponse) throws Exception {
                        return importGoodsResponse.getResult();
                    }
                })
                .subscribe(new Consumer<ArrayList<ImportGoodsResponse.ImportGoodsInfo>>() {
                    @Override
                    public void accept(ArrayList<ImportGoodsResponse.ImportGoodsInfo> infoList) throws Exception {
                        // Import succeeds only if the list is non-empty and every entry has a SKU
                        // with a non-empty skuid. For example, with three entries where the second
                        // has no SKU, the loop stops at the second and the failure message is
                        // shown instead.
                        boolean isResultTrue = infoList != null && !infoList.isEmpty();
                        if (infoList != null && !infoList.isEmpty()) {
                            for (ImportGoodsResponse.ImportGoodsInfo info : infoList) {
                                if (info.getSku() == null || TextUtils.isEmpty(info.getSku().getSkuid())) {
                                    isResultTrue = false;
                                    break;
                                }
                            }
                        }
                        if (isResultTrue) {
                            getView().showImportedGoods(infoList);
                        } else {
                            getView().showInfo("商品创建失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Loading progress is hidden explicitly only on this error path. The
                        // success branch leaves it to the view methods it calls.
                        getView().hideLoadingProgress();
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void loadGoodsByCategory(String categoryId) {
        // The query is scoped by the platform number from the login session cache and by the given
        // category id.
        marketingApi.getQueryGoods(ApiUrls.QUERY_GOODS_URL,
                LoginSessionCache.getInstance().getPlatformNum(),
                categoryId)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity4<QueryGoodsResponse>, QueryGoodsResponse>() {
                    @Override
                    public QueryGoodsResponse apply(BaseDataEntity4<QueryGoodsResponse> response) throws Exception {
                        // A null content or result here also ends in the error consumer, which
                        // shows a load error.
                        return response.getContent();
                    }
                })
                .map(new Function<QueryGoodsResponse, QueryGoodsResponse.QueryGoodsResult>() {
                    @Override
                    public QueryGoodsResponse.QueryGoodsResult apply(QueryGoodsResponse response) throws Exception {
                        return response.getResult();
                    }
                })
                .subscribe(new Consumer<QueryGoodsResponse.QueryGoodsResult>() {
                    @Override
                    public void accept(QueryGoodsResponse.QueryGoodsResult result) throws Exception {
                        getView().showQueryResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showLoadError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void loadGoodsByName(String goodsName) {
        // The name is sent as the lookup key, and the unwrapped result bean is passed to
        // showGoodsDetail.
        marketingApi.getGoodsDetails(ApiUrls.GOODS_DETAILS_URL, goodsName)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<GoodsDetails>, GoodsDetails>() {
                    @Override
                    public GoodsDetails apply(BaseAppEntity<GoodsDetails> entity) throws Exception {
                        return entity.getContent();
                    }
                })
                .map(new Function<GoodsDetails, GoodsDetails.ResultBean>() {
                    @Override
                    public GoodsDetails.ResultBean apply(GoodsDetails goodsDetails) throws Exception {
                        return goodsDetails.getResult();
                    }
                })
                .subscribe(new Consumer<GoodsDetails.ResultBean>() {
                    @Override
                    public void accept(GoodsDetails.ResultBean bean) throws Exception {
                        getView().showGoodsDetail(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErrorMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void setSelectedSpecs(final ArrayList<SpecsProductInfo> list) {
        marketingApi.getGoodsCategoryTree(ApiUrls.GOODS_CATEGORY_TREE_URL)
                .compose(handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<GoodsCategoryTreeModel>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsCategoryTreeModel> goodsCategoryTreeModelBaseAppEntity) throws Exception {
                        // getContent is null-checked here; a null content with no default category
                        // is reported as an import failure instead of opening the tree.
                        GoodsCategoryTreeModel content = goodsCategoryTreeModelBaseAppEntity.getContent();
                        GoodsCategoryTreeModel.ResultBean bean = null;
                        if (content != null) {
                            bean = content.getDefaultCategory();
                        }
                        if (bean != null) {
                            // When a default category exists, the import starts at once as a
                            // second request, using that category's pubNavId as the category id.
                            saveSelectedSpecs(list, bean.getPubNavId());
                        } else if (content != null) {
                            // 只能展开类目树
                            getView().showCategoryTree(content.getResult());
                        } else {
                            getView().showToast("导入失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is logged under a fixed tag before the generic import-failure
                        // toast is shown, because the toast text does not include the cause.
                        Logger2.error("loadGoodsCateTree", throwable);
                        getView().showToast("导入失败");
                    }
                });
    }
}
