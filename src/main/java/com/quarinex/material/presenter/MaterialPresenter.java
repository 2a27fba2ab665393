/*
 * Loads a paged material list for a RecyclerView and caches what the adapter shows, keyed by
 * screen and keyword. onCreate looks up a cached entry. When one exists, onRefresh restores its
 * page number and list into the adapter instead of making a request; otherwise onRefresh and
 * onLoadMore both call loadMaterials. loadMaterials fetches the current page from one of two
 * endpoints chosen by the view's category type and reports it through the DataCallback. It then
 * stores the adapter's whole list and the page number in CacheManager. Refresh is disabled and
 * load-more is enabled.
 */
package com.quarinex.material.presenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.material.manager.CacheManager;
import com.quarinex.material.manager.CacheModel;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialListResult;
import com.quarinex.material.model.Materials;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import callback.DataCallback;

import material.api.MaterialApi2;

import network.ServiceFactory;

import params.MaterialParams;

public class MaterialPresenter extends BaseRecyclerRefreshPresenter<MaterialContract.View, Material> implements MaterialContract.Presenter {
    /**
     * Search keyword, appended to the cache prefix to form the cache key, so each keyword has its
     * own entry; a null keyword becomes the text null in the key.
     */
    public String keyword;
    public String placeholder = "";

    /**
     * Set only in onCreate and never reset, so every later refresh restores whatever cacheModel
     * holds at that time instead of loading.
     */
    private boolean hasCache;
    private CacheModel cacheModel;
    /**
     * Prefix built lazily from the provider id plus an underscore; it stays null while no provider
     * is available, and the key then starts with the text null.
     */
    private String cachStuffix;


    private void loadMaterials(final DataCallback callback) {
        fetchMaterials(keyword, getView().getMaterialCategoryType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<ArrayList<Material>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ArrayList<Material> materials) throws Exception {
                        // The callback runs before the adapter's list is read, so the cache holds
                        // whatever the callback put into the adapter for this page.
                        callback.onSuccess(materials);
                        RecyclerView.Adapter recyclerAdapter = getView().getRecyclerAdapter();
                        // The cache is only written for a AbsAdapter, since only that
                        // type exposes its data list here.
                        if (recyclerAdapter instanceof AbsAdapter) {
                            AbsAdapter adapter = (AbsAdapter) recyclerAdapter;
                            // One CacheModel is reused and overwritten after each successful page,
                            // so the entry holds the latest list and page number from this
                            // presenter.
                            if (cacheModel == null) {
                                cacheModel = new CacheModel();
                            }
                            cacheModel.data = adapter.getDataList();
                            cacheModel.page = getCurrentPage();
                            // With a provider id of 7 and the keyword shoes, the key is 7_shoes;
                            // onCreate reads the same key to decide whether a cache hit exists.
                            CacheManager.getInstance().put(getCachStuffix() + keyword, cacheModel);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        callback.onError(throwable.getMessage());
                    }
                });

    }


    private Observable<ArrayList<Material>> fetchMaterials(final String keyword, String materialType) {
        // Type 1002 uses the paged query endpoint with mostly empty filters, and any other type
        // uses the list endpoint; both read getCurrentPage() when the observable is built.
        if (TextUtils.equals(materialType, "1002")) {
            return ServiceFactory.createService(MaterialApi2.class)
                    .queryMaterialsPage(MaterialParams.MATERIAL_LIST, "2", keyword, "", "", "", "", "", false, getCurrentPage())
                    .map(new Function<BaseDataEntity3<Materials>, ArrayList<Material>>() {
                        @Override
                        public ArrayList<Material> apply(@io.reactivex.annotations.NonNull BaseDataEntity3<Materials> result) {
                            // A failure, missing data or an empty page maps to an empty list
                            // rather than an error, so the callback gets a success with no items.
                            if (result != null && result.isSuccessful() && result.data != null &&
                                    result.data.materials != null && !result.data.materials.isEmpty()) {
                                return result.data.materials;
                            }
                            return new ArrayList<>();
                        }
                    });
        } else {
            return ServiceFactory.createService(MaterialApi2.class)
                    .getMaterialList(MaterialParams.MATERIAL_LIST, "10001", "", keyword, getCurrentPage())
                    .map(new Function<BaseDataEntity3<MaterialListResult>, ArrayList<Material>>() {
                        @Override
                        public ArrayList<Material> apply(@io.reactivex.annotations.NonNull BaseDataEntity3<MaterialListResult> result) {
                            if (result != null && result.isSuccessful() && result.data != null &&
                                    result.data.materials != null && !result.data.materials.isEmpty()) {
                                return result.data.materials;
                            }
                            return new ArrayList<>();
                        }
                    });
        }

    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    public String getCachStuffix() {
        // The prefix is computed again on each call until a provider is present; after that it is
        // kept, because the id plus an underscore is never empty.
        if (TextUtils.isEmpty(cachStuffix) && getView().getActivityIEventProvider() != null) {
            cachStuffix = getView().getActivityIEventProvider().provideId() + "_";
        }

        return cachStuffix;
    }

    @Override
    public void onCreate() {
        cacheModel = CacheManager.getInstance().get(getCachStuffix() + keyword);
        // Only a non-empty ArrayList counts as a hit, and hasCache is fixed before
        // super.onCreate() runs.
        hasCache = cacheModel != null && cacheModel.data != null && cacheModel.data instanceof ArrayList && !(((ArrayList) cacheModel.data).isEmpty());
        super.onCreate();
    }

    @Override
    public void onRefresh(DataCallback callback) {
        // On a hit the DataCallback is not called; the adapter list is replaced directly and the
        // state layout is switched to its content.
        if (hasCache) {
            setCurrentPage(cacheModel.page);
            ArrayList<Material> materials = (ArrayList) cacheModel.data;
            RecyclerView.Adapter recyclerAdapter = getView().getRecyclerAdapter();
            // If the adapter is not a AbsAdapter, the page is restored but nothing is
            // shown and no load happens.
            if (recyclerAdapter instanceof AbsAdapter) {
                AbsAdapter adapter = (AbsAdapter) recyclerAdapter;
                adapter.setNewList(materials);
                getView().getStateLayout().showContent();

            }
        } else {
            loadMaterials(callback);
        }

    }

    @Override
    public void onLoadMore(DataCallback callback) {
        // Load-more always goes to the network and uses the current page number kept by the base
        // class.
        loadMaterials(callback);
    }
}
