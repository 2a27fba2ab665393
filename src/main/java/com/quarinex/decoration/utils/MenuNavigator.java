/*
 * Opens the my-goods menu entry. It finds the entry in menu items cached as JSON in preferences
 * and routes to the entry's link when its privilege type allows it. navigateToMyGoods parses the
 * cache, picks the first item whose text matches, and hands it to navigateByPrivilege.
 * navigateByPrivilege either navigates with Router using the view's context or shows a
 * no-permission toast. The view passed to the constructor supplies both the toasts and the
 * navigation context.
 */
package com.quarinex.decoration.utils;

import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.marketing.model.LSB2BToolsBaseModel;
import com.quarinex.router.Router;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import logging.Logger;

public class MenuNavigator {

    private BSBaseView view;

    public MenuNavigator(BSBaseView view) {
        this.view = view;
    }

    public void navigateToMyGoods() {
        // Starting from Observable.just keeps parsing and lookup inside the chain, so a missing or
        // malformed cache ends in the error branch instead of throwing to the caller.
        Observable.just("").<ArrayList<LSB2BToolsBaseModel>>map(s -> {
            String string = PrefsUtil.getString5("menuItems");
            return new Gson().fromJson(string, new TypeToken<ArrayList<LSB2BToolsBaseModel>>() {
            }.getType());
        }).map(new Function<ArrayList<LSB2BToolsBaseModel>, LSB2BToolsBaseModel>() {
            @Override
            public LSB2BToolsBaseModel apply(ArrayList<LSB2BToolsBaseModel> list) throws Exception {
                LSB2BToolsBaseModel item = null;
                for (LSB2BToolsBaseModel temp : list) {
                    if ("我的商品".equals(temp.getText())) {
                        item = temp;
                        break;
                    }
                }
                // With no matching item the chain errors; the subscriber logs it and shows its own
                // no-permission toast, so the thrown text itself is never displayed.
                if (item == null) {
                    throw new Exception("您暂未开通访问！");
                }
                return item;
            }
        }).subscribe(navigateItem -> {
            navigateByPrivilege(navigateItem.getPrivilegeType(), navigateItem.getLink(), "", "",
                    navigateItem.getText());
        }, throwable -> {
            Logger.d("menuItems", throwable);
            view.showToast("您没有添加商品的权限！请联系管理员开通~");
        });
    }

    public void navigateByPrivilege(String privilegeType, String link, String business_code,
                                    String separate_model, String navItemName) {
        // An empty or "0" privilege type navigates to the link; any other value shows the
        // no-permission toast instead.
        if (TextUtils.isEmpty(privilegeType) || "0".equals(privilegeType)) {
            Router.getInstance().build(link).navigation(view.provideContext());
        } else {
            view.showToast("您没有添加商品的权限！请联系管理员开通~");
        }
    }
}
