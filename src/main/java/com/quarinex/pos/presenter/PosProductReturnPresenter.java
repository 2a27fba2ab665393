/*
 * Drives the product return screen by calling the POS API and a shared CommonPresenter, caching
 * permission flags and system parameters in PrefsUtil and reporting results to the view. Startup
 * is a chain: registerDevice sends the device MAC address and, on success, shows the device info
 * and calls getOperation. getOperation rewrites the permission flags and then calls
 * getSystemParams, which stores the parameters that isOpen and isUse later read. The other
 * requests stand alone: loading suspended bills, confirming a return against a member, fetching
 * signed print text and replacing a member uid. Each view callback goes through getView(), and
 * only the POSBACKCASHISFORCEUNREFUND result checks isViewAttached first.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.input.SignUtils;

import app.shared.PrefsUtil;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseAppEntity;
import pos.api.PosApiService;
import urls.ApiPaths;
import com.quarinex.pos.model.DiaoDanResponse;
import com.quarinex.pos.model.EmployeePosOperationResponse;
import com.quarinex.pos.model.GetPrintTextRequest;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosPrintPrepaidCardText;
import com.quarinex.pos.model.PosPrintPrintPrepaidCardTextResult;
import com.quarinex.pos.model.RegisterDeviceModel;
import com.quarinex.pos.model.SystemParamsInfo;
import com.quarinex.pos.model.UpdateUidModel;
import com.quarinex.pos.util.MacUtils;
import com.quarinex.pos.util.PrintUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import network.ServiceFactory;

public class PosProductReturnPresenter extends BSBasePresenterImpl<PosProductReturnContract.View> implements PosProductReturnContract.ReturnPresenter {

    private PosApiService posApi;
    private CommonPresenter commonPresenter;

    /**
     * Both collaborators are built here, so the presenter can issue requests as soon as it is
     * constructed and a view is attached.
     */
    public PosProductReturnPresenter() {
        posApi = ServiceFactory.createService(PosApiService.class);
        commonPresenter = new CommonPresenter();
    }

    @Override
    @SuppressLint("CheckResult")
    public void registerDevice() {
        // The MAC address is read from the view's context, so a view must be attached when this is
        // called. An error only shows a toast and does not continue to getOperation.
        commonPresenter.registerDevice(MacUtils.getMacAddress(getView().provideContext()),new CommonContract.StubResultCallback(){
            @Override
            public void onSuccess(Object result) {
                // The result is cast to RegisterDeviceModel, so the common presenter must deliver
                // that type here. getOperation then continues the startup chain.
                getView().showDeviceInfo((RegisterDeviceModel) result);
                getOperation();
            }

            @Override
            public void onError(String msg) {
                getView().showToast(msg);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadSuspendList(String billNumber) {
        // The argument is sent as the bill number, alongside the logged-in platform number and the
        // POS department code.
        posApi.getDiaoDanInfo(ApiPaths.DIAODAN_INFO,
                LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum(),
                PrintUtil.getPosSettingModel().getDeptCode(),
                billNumber)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BApiDataEntity4<DiaoDanResponse>>() {
            @Override
            public void accept(BApiDataEntity4<DiaoDanResponse> data) throws Exception {
                // A null response body, a null list and an empty list all fall through to the
                // toast, so showSuspendList only ever receives a non-empty list.
                if (data.getData() != null && data.getData().getSuspendList() != null && data.getData().getSuspendList().size() > 0) {
                    getView().showSuspendList(data.getData().getSuspendList());
                } else {
                    getView().showToast("未获取到调单列表");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are printed and shown to the view as a toast when the request fails.
                throwable.printStackTrace();
                getView().showToast(throwable.getMessage());
            }
        });
    }

    @Override
    public void getOperation() {
        // Only onSuccess is overridden here, so the chained getSystemParams call runs only from
        // this success path.
        commonPresenter.queryEmployeePermissions(new CommonContract.StubCallback() {
            @Override
            public void onSuccess(Object result) {
                EmployeePosOperationResponse data = (EmployeePosOperationResponse) result;
                // All six flags are reset to false first, so a permission missing from this
                // response does not keep a true value from an earlier call. The loop then turns on
                // only the ones returned.
                PrefsUtil.putBoolean("yjfzp", false);
                PrefsUtil.putBoolean("dpzk", false);
                PrefsUtil.putBoolean("zdzk", false);
                PrefsUtil.putBoolean("QCCX", false);
                PrefsUtil.putBoolean("HFCX", false);
                PrefsUtil.putBoolean("ytsh", false);

                // Server keys are matched case-sensitively and mapped to fixed pref keys. For
                // example, YJFZP sets yjfzp and ZDZK sets zdzk, while dpzk and ytsh must arrive in
                // lower case. Unknown keys are ignored.
                if (data.getResult().getOpertion() != null && data.getResult().getOpertion().size() > 0) {
                    for (EmployeePosOperationResponse.ResultBean.OpertionBean opertion : data.getResult().getOpertion()) {
                        if (TextUtils.equals("YJFZP", opertion.getOperKey())) {
                            PrefsUtil.putBoolean("yjfzp", true);
                        } else if (TextUtils.equals("dpzk", opertion.getOperKey())) {
                            PrefsUtil.putBoolean("dpzk", true);
                        } else if (TextUtils.equals("ZDZK", opertion.getOperKey())) {
                            PrefsUtil.putBoolean("zdzk", true);
                        } else if (TextUtils.equals("QCCX", opertion.getOperKey())) {
                            PrefsUtil.putBoolean("QCCX", true);
                        } else if (TextUtils.equals("HFCX", opertion.getOperKey())) {
                            PrefsUtil.putBoolean("HFCX", true);
                        } else if (TextUtils.equals("ytsh", opertion.getOperKey())) {
                            PrefsUtil.putBoolean("ytsh", true);
                        }
                    }
                }
                getSystemParams();
            }
        });
    }

    @Override
    public void getSystemParams() {
        // Eleven parameter codes are requested in one comma-separated string, and each code
        // handled in the loop below is in this list.
        commonPresenter.querySystemParams("LASTSALEMAN,ISNOORDERRETURN," +
                "BILLMUSTINPUTSALEMAN,MANUALDISQUOTACHECK,IDENTITYCHECKOFINTEGRAL," +
                "IDENTITYCHECKOFCOUPONS,POSSALEMANSTORECONTROL,MEMBERSMUSTSCANCODE," +
                "HANDREBATECAUSEINPUTMODE,POSBACKCASHISFORCEUNREFUND,POSRETURNBYBILLCANPRECARRYRETURN", new CommonContract.StubResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ArrayList<SystemParamsInfo> systemParamsInfo = (ArrayList<SystemParamsInfo>) result;
                // Only this flag is reset before the loop, so an absent
                // POSRETURNBYBILLCANPRECARRYRETURN reads as false. The string prefs keep whatever
                // value a previous call stored.
                PrefsUtil.putBoolean("POSRETURNBYBILLCANPRECARRYRETURN", false);
                for (SystemParamsInfo infoParams : systemParamsInfo) {
                    if (TextUtils.equals("LASTSALEMAN", infoParams.getParamCode())) {
                        PrefsUtil.putString("lastsaleman", infoParams.getParamValue());
                    } else if (TextUtils.equals("ISNOORDERRETURN", infoParams.getParamCode())) {
                        PrefsUtil.putString("isOpen", infoParams.getParamValue());
                    } else if (TextUtils.equals("BILLMUSTINPUTSALEMAN", infoParams.getParamCode())) {
                        PrefsUtil.putString("mustInput", infoParams.getParamValue());
                    } else if (TextUtils.equals("MANUALDISQUOTACHECK", infoParams.getParamCode())) {
                        PrefsUtil.putString("handcheck", infoParams.getParamValue());
                    } else if (TextUtils.equals("POSSALEMANSTORECONTROL", infoParams.getParamCode())) {
                        PrefsUtil.putString("possalemanstorecontrol", infoParams.getParamValue());
                    } else if (TextUtils.equals("MEMBERSMUSTSCANCODE", infoParams.getParamCode())) {
                        PrefsUtil.putString("membersmustscancode", infoParams.getParamValue());
                    } else if (TextUtils.equals("HANDREBATECAUSEINPUTMODE", infoParams.getParamCode())) {
                        PrefsUtil.putString("handrebatecauseinputmode", infoParams.getParamValue());
                    } else if (TextUtils.equals("POSBACKCASHISFORCEUNREFUND", infoParams.getParamCode())) {
                        // This parameter is not persisted; it goes straight to the view, and only
                        // while one is attached. The view is told returns are allowed only for the
                        // exact value 0, so 0 gives true and 1 or an empty value gives false.
                        if (isViewAttached()) {
                            getView().setReturnAllowed(TextUtils.equals(infoParams.getParamValue(), "0"));
                        }
                    } else if (TextUtils.equals("IDENTITYCHECKOFINTEGRAL", infoParams.getParamCode())) {
                        PrefsUtil.putString("identitycheckofintegral", infoParams.getParamValue());
                    } else if (TextUtils.equals("IDENTITYCHECKOFCOUPONS", infoParams.getParamCode())) {
                        PrefsUtil.putString("identitycheckofcoupons", infoParams.getParamValue());
                    } else if (TextUtils.equals("POSRETURNBYBILLCANPRECARRYRETURN", infoParams.getParamCode())) {
                        // Stored as a boolean that is true only for the exact value 1.
                        PrefsUtil.putBoolean("POSRETURNBYBILLCANPRECARRYRETURN", TextUtils.equals(infoParams.getParamValue(), "1"));
                    }
                }
            }
        });
    }

    /**
     * True only when getSystemParams stored ISNOORDERRETURN as 1; any other or missing value
     * compares unequal and gives false.
     */
    public boolean isOpen() {
        return TextUtils.equals(PrefsUtil.getString("isOpen"), "1");
    }

    /**
     * Reads the LASTSALEMAN value stored by getSystemParams the same way, so only 1 gives true.
     */
    public boolean isUse() {
        return TextUtils.equals(PrefsUtil.getString("lastsaleman"), "1");
    }

    @SuppressLint("CheckResult")
    @Override
    public void confirmReturn(String receiptNo, MemberLoginInfo memberInfo, String mobileNo) {
        // Without a member, both the uid and the shown name are the given mobile number.
        String uid = mobileNo;
        String displayName = mobileNo;
        if (memberInfo != null) {
            // With a member, the uid comes from the member even when it is empty. The name falls
            // back from real name to mobile number to uid to an empty string; for example, an
            // empty real name with mobile number M1 gives M1.
            uid = memberInfo.getUid();
            if (!TextUtils.isEmpty(memberInfo.getReal_name())) {
                displayName = memberInfo.getReal_name();
            } else if (!TextUtils.isEmpty(memberInfo.getMobile_num())) {
                displayName = memberInfo.getMobile_num();
            } else if (!TextUtils.isEmpty(memberInfo.getUid())) {
                displayName = memberInfo.getUid();
            } else {
                displayName = "";
            }
        }
        // Sends the receipt number, the chosen uid and the display name with the platform and
        // department. Any success calls onReturnSuccess without reading the response content, and
        // a failure shows its message as a toast.
        posApi.getUserByCellphone(ApiPaths.USER_BY_CELLPHONE,
                LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum(),
                PrintUtil.getPosSettingModel().getDeptCode(),
                receiptNo,
                uid,
                displayName)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 data) throws Exception {
                getView().onReturnSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPrintText(String billNumber) {
        // One timestamp is shared by the signed map and the request, so the signature covers the
        // same value that is sent.
        String timestamp = System.currentTimeMillis() + "";
        // The map is used only to compute the signature and must carry the same values as the
        // request fields below. The request uses ints for saleTag and overType where the map uses
        // strings.
        Map<String, String> params = new HashMap<>();
        params.put("billNumber", billNumber);
        // The map falls back to an empty platform number when no login model is cached.
        params.put("platformNum", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : "");
        params.put("saleTag", "1");
        params.put("deptCode", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("overType", "1");
        params.put("owner", "ztxx");
        params.put("billMode", "3");
        params.put("timestamp", timestamp);
        params.put("tempCode", PrintUtil.getPosSettingModel().getProductTemplateCode());
        GetPrintTextRequest request = new GetPrintTextRequest();
        request.setPlatformNum(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setBillNumber(billNumber);
        request.setSaleTag(1);
        request.setDeptCode(PrintUtil.getPosSettingModel().getDeptCode());
        request.setOverType(1);
        request.setOwner("ztxx");
        request.setBillMode("3");
        request.setTimestamp(timestamp);
        request.setTempCode(PrintUtil.getPosSettingModel().getProductTemplateCode());
        // The sign is computed after every map entry is in place. A request field added without a
        // matching map entry would not be covered by the signature.
        request.setSign(SignUtils.signBbcashier(params));

        posApi.getPrintText(ApiPaths.PREPAID_CARD_PRINT_TEXT, request)
                .compose(handleEverythingResult(true))
                .map(new Function<BaseAppEntity<PosPrintPrepaidCardText>, PosPrintPrintPrepaidCardTextResult>() {
            @Override
            public PosPrintPrintPrepaidCardTextResult apply(BaseAppEntity<PosPrintPrepaidCardText> entity) throws Exception {
                // An unsuccessful entity, or one with no content, becomes a KResultException. It
                // then reaches the error consumer with the server's code and message instead of
                // the success path.
                if (!entity.isSuccessful() || entity.getContent() == null) {
                    throw new KResultException(entity.getCode(), entity.getMessage());
                }
                return entity.getContent().getResult();
            }
        }).subscribe(new Consumer<PosPrintPrintPrepaidCardTextResult>() {
            @Override
            public void accept(PosPrintPrintPrepaidCardTextResult data) throws Exception {
                // A result with empty print text is treated as a failure and shown as an error
                // message.
                if (!TextUtils.isEmpty(data.getPrintText())) {
                    getView().showPrintText(data.getPrintText());
                } else {
                    getView().showErrorMessage("获取打印内容失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showErrorMessage(throwable.getMessage());
            }
        });
    }

    @Override
    public void updateUid(String receiptNo, String phone, MemberLoginInfo memberInfo) {
        // memberInfo is dereferenced below, so it must not be null. The old uid is the phone
        // argument and the new uid is the member's uid.
        Map<String, String> params = new HashMap<>();
        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("posid", receiptNo);
        params.put("olduid", phone);
        params.put("newuid", memberInfo.getUid());
        params.put("source", "1");
        params.put("cashier", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        params.put("version", "20200527");

        posApi.updateUid(ApiPaths.UPDATE_UID, params)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BApiDataEntity4<UpdateUidModel>>() {
                    @Override
                    public void accept(BApiDataEntity4<UpdateUidModel> data) throws Exception {
                        // Success reports back the same memberInfo that was passed in, not data
                        // from the response.
                        getView().showUpdatedMember(memberInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());
                    }
                });
    }
}
