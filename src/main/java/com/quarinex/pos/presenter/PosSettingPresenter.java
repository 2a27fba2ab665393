/*
 * Fetches the logged-in employee's department list from the employee-info endpoint and passes only
 * the store-level departments to the view. The request map is built from the platform number and
 * mobile held in the cached login session. The response goes through handleEverythingResult(true)
 * and is then unwrapped to its EmployeeResponse content and filtered on each department's type
 * flag. A missing or empty list, or a list with no store-level entries, ends in a message on the
 * view instead of a list. A failed request shows the throwable's message.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.pos.model.EmployeeResponse;
import com.quarinex.pos.model.StoreInfo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pos.api.PosApiService;
import config.ApiPaths;
import network.ServiceFactory;

public class PosSettingPresenter extends BSBasePresenterImpl<PosSettingContract.View> implements PosSettingContract.ShopListPresenter {
    /**
     * Created once in the constructor and reused by every getShopList call.
     */
    private PosApiService apiService;

    public PosSettingPresenter() {
        apiService = ServiceFactory.createService(PosApiService.class);
    }

    /**
     * The Disposable returned by subscribe is not kept, so the CheckResult lint warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getShopList() {
        // With no cached login info, both values stay empty strings and the request is still sent
        // rather than skipped.
        String platform_num = "";
        if (LoginSessionCache.getInstance().getLsLoginInfoModel() != null) {
            platform_num = LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum();
        }
        String mobile = "";
        if (LoginSessionCache.getInstance().getLsLoginInfoModel() != null) {
            mobile = LoginSessionCache.getInstance().getLsLoginInfoModel().getMobile();
        }
        Map<String, String> map = new HashMap<>();
        map.put("_platform_num", platform_num);
        map.put("mobile", mobile);
        // The endpoint path comes from ApiPaths, and the map supplies the platform number and
        // mobile as query values.
        apiService.getEmployee(ApiPaths.EMPLOYEE_INFO_URL, map)
                .compose(handleEverythingResult(true))
                .map(new Function<BaseAppEntity<EmployeeResponse>, EmployeeResponse>() {
                    @Override
                    public EmployeeResponse apply(BaseAppEntity<EmployeeResponse> employeeResponseBaseAppEntity) throws Exception {
                        // Only the content part of the wrapper moves on to the subscriber.
                        return employeeResponseBaseAppEntity.getContent();
                    }
                }).subscribe(new Consumer<EmployeeResponse>() {
            @Override
            public void accept(EmployeeResponse employeeResponse) throws Exception {
                if (employeeResponse.getResult().getDeptList() != null && !employeeResponse.getResult().getDeptList().isEmpty()) {
                    ArrayList<StoreInfo> menList = new ArrayList<>();
                    //取门店级
                    for (int i = 0; i < employeeResponse.getResult().getDeptList().size(); i++) {
                        // Keeps only entries whose type flag equals the store-level marker, in
                        // their original order; for flags [门店, other, 门店], two entries reach the
                        // view.
                        if ("门店".equals(employeeResponse.getResult().getDeptList().get(i).getTypeFlag())) {
                            menList.add(employeeResponse.getResult().getDeptList().get(i));
                        }
                    }
                    // Both empty outcomes, no departments at all or none at store level, show the
                    // same message.
                    if (menList.size() != 0) {
                        getView().showShopList(menList);
                    } else {
                        getView().showMessage("未获取到门店信息");
                    }
                } else {
                    getView().showMessage("未获取到门店信息");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are reported only through the view's message; nothing is retried.
                getView().showMessage(throwable.getMessage());
            }
        });
    }
}
