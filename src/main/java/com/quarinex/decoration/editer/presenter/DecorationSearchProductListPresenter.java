/*
 * Searches the pool list by keyword in pages of 20 and keeps one selected item at the top of the
 * list. onRefresh captures the view's keywords. loadProducts, shared by refresh and load-more,
 * builds a SearchGarnoRexRequest from those keywords and the base presenter's page number.
 * Successful responses become a list, empty when the data has no list, and go to
 * callback.onSuccess; failures go to onFail with their message. Once setSelectedItem has set an
 * item, the adapter's data is rearranged after each delivery so that the item comes first.
 */
package com.quarinex.decoration.editer.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BApiDataEntity;
import com.quarinex.decoration.editer.model.GarnoRexListModel;
import com.quarinex.decoration.editer.model.SearchGarnoRexRequest;

import app.garnorex.DecorationEditApi;
import config.ApiPaths;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import network.ServiceFactory;
import callback.DataCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DecorationSearchProductListPresenter extends BaseRecyclerRefreshPresenter<DecorationSearchGarnoRexListContract.View, GarnoRexListModel.ListBean> implements DecorationSearchGarnoRexListContract.Presenter {

    /**
     * Compared with equals against the adapter's items; while it is null, results are delivered
     * with no reordering.
     */
    public GarnoRexListModel.ListBean selectedItem;
    private List<GarnoRexListModel.ListBean> productList = new ArrayList<>();

    private DecorationEditApi productApi;
    private String keyWords;

    public DecorationSearchProductListPresenter() {
        productApi = ServiceFactory.createService(DecorationEditApi.class);
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadProducts(final DataCallback<GarnoRexListModel.ListBean> callback) {
        String keyWords2 = keyWords;
        if (TextUtils.isEmpty(keyWords2)) {
            keyWords2 = "";
        }

        // likeValue is the keyword or an empty string, pageNo comes from the page counter and
        // pageSize is fixed at 20.
        SearchGarnoRexRequest request = new SearchGarnoRexRequest();
        request.setLikeValue(keyWords2);
        request.setPageNo(getCurrentPage());
        request.setPageSize(20);
        productApi.searchGarnoRex(ApiPaths.SEARCH_PRODUCT_POOL, request)
                .compose(handleEverythingResult())
                .filter(new Predicate<BApiDataEntity<GarnoRexListModel>>() {
                    @Override
                    public boolean test(BApiDataEntity<GarnoRexListModel> model) throws Exception {
                        // The filter never returns false: an unsuccessful response, or one without
                        // data, throws so that it reaches onFail.
                        if (model.isSuccessful() && model.getData() != null) {
                            return true;
                        }
                        throw new KResultException(model.getCode(), model.getMessage());
                    }
                }).map(new Function<BApiDataEntity<GarnoRexListModel>, List<GarnoRexListModel.ListBean>>() {
            @Override
            public List<GarnoRexListModel.ListBean> apply(BApiDataEntity<GarnoRexListModel> model) throws Exception {
                // After the filter the data is non-null, so a null list becomes an empty page
                // rather than an error.
                if (model.getData() != null &&
                        model.getData().getList() != null) {
                    return model.getData().getList();
                } else if (model.getData() != null &&
                        model.getData().getList() == null) {
                    return new ArrayList<>();
                } else {
                    throw new KResultException(model.getCode(), model.getMessage());
                }
            }
        }).subscribe(new Consumer<List<GarnoRexListModel.ListBean>>() {
            @Override
            public void accept(List<GarnoRexListModel.ListBean> models) throws Exception {
                if (selectedItem == null) {
                    callback.onSuccess(models);
                } else {
                    callback.onSuccess(models);
                    // keep the selected item pinned at the top of the list
                    final RecyclerView.Adapter adapter = getView().getRecyclerAdapter();
                    // Pinning only happens with an AbsAdapter; any other adapter keeps the order
                    // it was given.
                    if (adapter instanceof AbsAdapter) {
                        AbsAdapter adapter2 = (AbsAdapter) adapter;
                        // If the item is already in the data, every equal copy is removed and a
                        // single one is inserted at index 0. Because this runs after every page, a
                        // copy arriving on a later page is also collapsed and moved back to the
                        // top.
                        if (adapter2.getDataList().contains(selectedItem)) {
                            Iterator<GarnoRexListModel.ListBean> iterator = adapter2.getDataList().iterator();
                            while (iterator.hasNext()) {
                                GarnoRexListModel.ListBean info = iterator.next();
                                if (selectedItem.equals(info)) {
                                    iterator.remove();
                                }
                            }
                            adapter2.add(0, selectedItem);
                        } else if (TextUtils.isEmpty(keyWords)) {
                            // When the item is not loaded, it is added only for an empty keyword,
                            // so a search that does not match it leaves it out. Once added, later
                            // pages find it through contains and simply move it back to the top.
                            adapter2.add(0, selectedItem);
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFail(throwable.getMessage());
            }
        });
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public void onLoadMore(DataCallback<GarnoRexListModel.ListBean> iDataCallback) {
        loadProducts(iDataCallback);
    }

    @Override
    public void onRefresh(DataCallback<GarnoRexListModel.ListBean> iDataCallback) {
        // Keywords are captured only on refresh, so load-more pages keep the search of the last
        // refresh.
        keyWords = getView().getKeyWords();
        loadProducts(iDataCallback);
    }

    public void setSelectedItem(GarnoRexListModel.ListBean selectedItem) {
        this.selectedItem = selectedItem;
    }
}
