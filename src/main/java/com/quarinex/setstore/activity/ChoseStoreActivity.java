/*
 * Builds a plain list screen in code and requests the stores the user may pick on an io thread,
 * showing them on the main thread. The city, district and store levels are flattened in one pass
 * into two lists kept in step: store objects and row names. A tap hands the store at that row to
 * the presenter and returns its code and name as the activity result.
 */
package com.quarinex.setstore.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quarinex.common.net.host.HostUrls;
import com.quarinex.setstore.model.AuthStoreModel;
import com.quarinex.setstore.presenter.ChoseStorePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import auth.store.StoreAuthApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ServiceFactory;

/**
 * Store picker (route "biselectstore"): lists the stores the user is authorised for (by city and
 * district) and returns the chosen one as "storeCode"/"storeName", with the caller's "callback",
 * "uniqueID" and "changeLoc" extras passed back.
 */
public class ChoseStoreActivity extends AppCompatActivity {

    /**
     * Appended to the app host to form the request URL.
     */
    private static final String AUTH_STORE_PATH = "api/authStore";

    /**
     * Index i here matches row i of the adapter, since both are filled in the same loop.
     */
    private final List<AuthStoreModel.ResultBean.DistrictListBean.StoreListBean> stores = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // The row position indexes stores directly, which relies on that matching order.
        listView.setOnItemClickListener((parent, view, position, id) -> select(stores.get(position)));
        setContentView(listView);
        loadStores();
    }

    @SuppressLint("CheckResult")
    private void loadStores() {
        Map<String, String> params = new HashMap<>();
        String all = getIntent().getStringExtra("all");
        // The "all" extra is sent only when non-empty; otherwise the body map is empty.
        if (!TextUtils.isEmpty(all)) {
            params.put("all", all);
        }
        // A failure shows the error's message as a short toast and leaves the list as it was.
        ServiceFactory.createService(StoreAuthApi.class)
                .postAuthStore(HostUrls.BaseHosts.APP_HOST + AUTH_STORE_PATH, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> showStores(entity.getContent()),
                        throwable -> Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show());
    }

    private void showStores(AuthStoreModel model) {
        // Cleared first, so a later load replaces the rows rather than adding to them.
        stores.clear();
        List<String> names = new ArrayList<>();
        if (model != null && model.getResult() != null) {
            for (AuthStoreModel.ResultBean city : model.getResult()) {
                // A null model, result or list is skipped. Example: a city with no district list
                // plus a city with one district of three stores give three rows.
                if (city.getDistrictList() == null) {
                    continue;
                }
                for (AuthStoreModel.ResultBean.DistrictListBean district : city.getDistrictList()) {
                    if (district.getStoreList() == null) {
                        continue;
                    }
                    for (AuthStoreModel.ResultBean.DistrictListBean.StoreListBean store : district.getStoreList()) {
                        stores.add(store);
                        names.add(store.getStoreName());
                    }
                }
            }
        }
        adapter.clear();
        adapter.addAll(names);
        // An empty result still clears the list and also shows a short toast.
        if (stores.isEmpty()) {
            Toast.makeText(this, "暂无可选门店", Toast.LENGTH_SHORT).show();
        }
    }

    private void select(AuthStoreModel.ResultBean.DistrictListBean.StoreListBean store) {
        // The presenter calls run in this order: select the store, save it, then send the event
        // with two null arguments.
        ChoseStorePresenter presenter = new ChoseStorePresenter();
        presenter.selectStore(store);
        presenter.saveChoseStore();
        presenter.sendStoreEvent(null, null);
        Intent data = new Intent();
        data.putExtra("storeCode", store.getStoreCode());
        data.putExtra("storeName", store.getStoreName());
        // The caller's extras go back unchanged, or as null when the caller set none.
        data.putExtra("callback", getIntent().getStringExtra("callback"));
        data.putExtra("uniqueID", getIntent().getStringExtra("uniqueID"));
        data.putExtra("changeLoc", getIntent().getStringExtra("changeLoc"));
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
