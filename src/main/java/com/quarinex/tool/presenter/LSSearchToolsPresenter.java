/*
 * Searches a tool list supplied through a Bundle by substring match and loads CMS hot keys,
 * building display lists that mix items with header and divider models. Until setBundle supplies
 * items, every keyword search shows the empty result. Hot keys are fetched once and kept; later
 * calls wrap the kept model in an entity so it runs through the same steps without a request.
 */
package com.quarinex.tool.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import toolsapi.ToolsApi;

import app.net.ApiUrls;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.CMSBaseDataEntity;
import com.quarinex.tool.model.HorizontalItemDividerModel;
import com.quarinex.tool.model.HotKeyHeaderModel;
import com.quarinex.tool.model.LSB2BToolsBaseModel;
import com.quarinex.tool.model.LSHotDefaultKeyModel;
import com.quarinex.tool.model.VerticalItemDividerModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import appconfig.AppConfig;

import logging.Logger2;

import network.ServiceFactory;

public class LSSearchToolsPresenter extends BSBasePresenterImpl<LSSearchToolsContract.View> implements LSSearchToolsContract.SearchPresenter {

    /**
     * Starts empty and is replaced by setBundle; search returns without showing anything if it
     * ends up null.
     */
    private ArrayList<LSB2BToolsBaseModel> menuItems = new ArrayList<>();
    private ToolsApi searchApi;
    /**
     * Kept after the first load, including the empty fallback after an error, so a failed request
     * is not tried again.
     */
    private LSHotDefaultKeyModel hotKeyModel;


    public LSSearchToolsPresenter() {
        searchApi = ServiceFactory.createService(ToolsApi.class);
    }

    @Override
    public void search(final String keyword) {
        // An empty keyword switches the screen back to the hot-key list.
        if (TextUtils.isEmpty(keyword)) {
            //显示热门搜索
            loadHotKeys();
            return;
        }
        if (menuItems == null) {
            return;
        }

        // Case-sensitive substring match on the item text. blockingGet returns at once because the
        // source is an in-memory list.
        List<LSB2BToolsBaseModel> baseModels = Observable.fromIterable(menuItems).filter(new Predicate<LSB2BToolsBaseModel>() {
            @Override
            public boolean test(LSB2BToolsBaseModel baseModel) throws Exception {
                return baseModel.getText() != null && baseModel.getText().contains(keyword);
            }
        }).toList().blockingGet();

        List list = new ArrayList();
        for (int i = 0; i < baseModels.size(); i++) {
            list.add(baseModels.get(i));
            // Dividers go only between results: 3 matches give item, divider, item, divider, item.
            if (i != baseModels.size() - 1) {
                list.add(new HorizontalItemDividerModel());
            }
        }
        if (list.isEmpty()) {
            // The empty state is shown with an empty message.
            getView().showEmptyResult("");
        } else {
            getView().showSearchResults(list);
        }
    }

    @Override
    public void loadHotKeys() {
        Observable<CMSBaseDataEntity<LSHotDefaultKeyModel>> observable = null;

        if (hotKeyModel != null) {
            // The kept model is wrapped with code "0" so it follows the same compose and map steps
            // as a network response.
            CMSBaseDataEntity<LSHotDefaultKeyModel> entity = new CMSBaseDataEntity<>();
            entity.setCode("0");
            entity.setData(hotKeyModel);
            observable = Observable.just(entity);
        } else {
            // The request address is ApiUrls.CMS_URL formatted with the cms_searchHotKeys config
            // value.
            String url = String.format(ApiUrls.CMS_URL, AppConfig.getValue("cms_searchHotKeys"));
            observable = searchApi.getHotKeyData(url);
        }

        observable.compose(this.handleEverythingResult())
                .map(new Function<CMSBaseDataEntity<LSHotDefaultKeyModel>, LSHotDefaultKeyModel>() {
                    @Override
                    public LSHotDefaultKeyModel apply(CMSBaseDataEntity<LSHotDefaultKeyModel> defaultKeyModel) throws Exception {
                        return defaultKeyModel.getData();
                    }
                })
                .onErrorReturn(new Function<Throwable, LSHotDefaultKeyModel>() {
                    @Override
                    public LSHotDefaultKeyModel apply(Throwable throwable) throws Exception {
                        LSHotDefaultKeyModel emptyModel = new LSHotDefaultKeyModel();
                        emptyModel.setHotKey(new ArrayList<LSHotDefaultKeyModel.HotKeyBean>());
                        return emptyModel;
                    }
                })
                .subscribe(new Consumer<LSHotDefaultKeyModel>() {
                    @Override
                    public void accept(LSHotDefaultKeyModel model) throws Exception {
                        hotKeyModel = model;
                        List showList = new ArrayList();
                        // Hot keys with empty names are dropped before layout.
                        List<LSHotDefaultKeyModel.HotKeyBean> hotKeyBeans = Observable.fromIterable(hotKeyModel.getHotKey()).filter(new Predicate<LSHotDefaultKeyModel.HotKeyBean>() {
                            @Override
                            public boolean test(LSHotDefaultKeyModel.HotKeyBean hotKeyBean) throws Exception {
                                return !TextUtils.isEmpty(hotKeyBean.getName());
                            }
                        }).toList().blockingGet();
                        if (!hotKeyBeans.isEmpty()) {
                            showList.add(new HotKeyHeaderModel());
                            showList.add(new HorizontalItemDividerModel());
                            // Keys are laid out two per row: each even index is followed by a
                            // vertical divider, and each odd index except the last by a horizontal
                            // one. For 3 keys: k0, V, k1, H, k2, V.
                            for (int i = 0; i < hotKeyBeans.size(); i++) {
                                showList.add(hotKeyBeans.get(i));
                                if (i % 2 == 0) {
                                    showList.add(new VerticalItemDividerModel());
                                }
                                if (i % 2 == 1 && i != hotKeyBeans.size() - 1) {
                                    showList.add(new HorizontalItemDividerModel());
                                }
                            }
                        }

                        // Called even when the list is empty.
                        getView().showHotKeys(showList);

                        // Only the first default key is used.
                        if (model.getDefaultKey() != null && !model.getDefaultKey().isEmpty()) {
                            getView().setDefaultKey(model.getDefaultKey().get(0));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("requestHotDefaultKey", throwable);
                    }
                });
    }

    /**
     * A null bundle, or one without menuItems, keeps the current list.
     */
    public void setBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (!bundle.containsKey("menuItems")) {
            return;
        }

        menuItems = bundle.getParcelableArrayList("menuItems");
    }
}
