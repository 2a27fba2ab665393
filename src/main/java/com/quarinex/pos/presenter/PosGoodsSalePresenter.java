/*
 * Drives a point-of-sale goods sale screen by reading session, device settings and the shared
 * PosAccountInfo state, calling the POS API through RxJava chains or the helper CommonPresenter,
 * and passing results to the view or to preferences. Startup runs as a chain: getSystemParams
 * stores server parameters and then calls getOperation, which resets and stores permission flags
 * and then calls clearSale, which registers the device and calls the view's init. Each step's
 * error path still calls the next step. Member state set through setResultResponse feeds both the
 * phone lookup in refreshGifts and the bundles sent to the cashier and gift screens, while
 * submitSale signs a bill and prints its fetched text.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import account.PosAccountInfo;

import pos.api.PosApiService;

import constant.ApiPaths;

import app.input.SignUtils;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.pos.model.DiaoDanResponse;
import com.quarinex.pos.model.EmployeePosOperationResponse;
import com.quarinex.pos.model.GetPrintTextRequest;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.model.PosPrintPrepaidCardText;
import com.quarinex.pos.model.PosPrintPrintPrepaidCardTextResult;
import com.quarinex.pos.model.RegisterDeviceModel;
import com.quarinex.pos.model.SystemParamsInfo;
import com.quarinex.pos.model.UpdateUidModel;
import com.quarinex.pos.util.MacUtils;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.router.Router;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import network.ServiceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no lock or threading logic of its own, so every callback below touches the view and
 * PosAccountInfo on whatever thread the composed transformer delivers on.
 */
public class PosGoodsSalePresenter extends BSBasePresenterImpl<PosGoodsSaleContract.View> implements PosGoodsSaleContract.Presenter {

    /**
     * Built once per presenter and shared by all direct network calls in this class.
     */
    private PosApiService api = ServiceFactory.createService(PosApiService.class);
    /**
     * Delegate for device registration, permission lookup and system parameter queries, which
     * report back through callback objects instead of Rx streams.
     */
    private CommonPresenter commonPresenter = new CommonPresenter();
    /**
     * Lookup value sent by refreshGifts. It is set directly or chosen by setResultResponse, and
     * stays null until one of them runs.
     */
    private String cellPhone;
    /**
     * Current member, forwarded as the "memberinfo" extra by removeItem and getGiftInfo. It may be
     * null, in which case a null extra is put.
     */
    private MemberLoginInfo memberInfo;
    /**
     * Only stored and returned through its setter and getter; nothing in this class reads it
     * otherwise.
     */
    private String suspendListBean;

    @SuppressLint("CheckResult")
    @Override
    public void refreshGifts() {

        // Sends tenant, department, POS id, current uid and the stored cellPhone. On success only
        // the loading indicator is hidden and the response body is not read. Any error shows its
        // message as a toast.
        api.getUserByCellphone(ApiPaths.URL_POST_USE_RESULT, LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum(), PrintUtil.getPosSettingModel().getDeptCode(),
                PosAccountInfo.INSTANCE.getPosId(),
                PosAccountInfo.INSTANCE.getUid(),
                cellPhone).compose(handleEverythingResult()).subscribe(new Consumer<BApiDataEntity4>() {
            @Override
            public void accept(BApiDataEntity4 posPostUseResultResponse) throws Exception {
                getView().hideLoadingProgress();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }


    /**
     * Swaps the POS session from the stored uid to the member's uid on the server. The view is
     * marked as holding that member on success, or when the failure is a KResultException with
     * code "13587". Every other failure leaves the view unchanged and shows nothing.
     */
    @Override
    public void loadMember(final MemberLoginInfo memberLoginInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("posid", PosAccountInfo.INSTANCE.getPosId());
        map.put("olduid", PosAccountInfo.INSTANCE.getUid());
        map.put("newuid", memberLoginInfo.getUid());
        map.put("cashier", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        // A fixed protocol value sent with every request, kept exactly as the server expects it.
        map.put("version", "20200527");
        api.updateUid(ApiPaths.URL_UPDATE_UID, map).compose(handleEverythingResult()).subscribe(new Consumer<BApiDataEntity4<UpdateUidModel>>() {
            @Override
            public void accept(BApiDataEntity4<UpdateUidModel> updateUidModelBApiDataEntity4) throws Exception {
                getView().showMemberState(memberLoginInfo, true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof KResultException) {
                    if (TextUtils.equals("13587", ((KResultException) throwable).getCode())) {
                        getView().showMemberState(memberLoginInfo, true);
                    }

                }
            }
        });
    }


    /**
     * Builds two copies of the same bill fields: a string map used only to compute the signature,
     * and the typed request that is actually sent with that signature. Both share one timestamp so
     * the signed value matches the sent one. The response is unwrapped to its result and its print
     * text is printed asynchronously.
     */
    @SuppressLint("CheckResult")
    @Override
    public void submitSale(String billNumber, String vomsDealType, String tempCode, String url) {
        // These four constants go into both the map and the request. saleTag and overType are set
        // on the request as the ints 0 and 1, matching the strings "0" and "1" in the map.
        String billMode = "3";
        String overType = "1";
        String owner = "ztxx";
        String saleTag = "0";

        String timestamp = System.currentTimeMillis() + "";

        Map<String, String> map = new HashMap<>();
        map.put("billNumber", billNumber);
        // The map falls back to "" when there is no login model, but the request below reads the
        // platform number without that check.
        map.put("platformNum", (LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum() : ""));
        map.put("saleTag", saleTag);
        map.put("deptCode", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("overType", overType);
        map.put("owner", owner);
        map.put("billMode", billMode);
        map.put("timestamp", timestamp);
        // An empty or null vomsDealType is left out of the signed map, yet it is still set on the
        // request. For example, with vomsDealType "" the signature covers nine keys, while the
        // request carries an empty vomsDealType field.
        if (!TextUtils.isEmpty(vomsDealType))
            map.put("vomsDealType", vomsDealType);
        map.put("tempCode", tempCode);

        GetPrintTextRequest request = new GetPrintTextRequest();
        request.setPlatformNum(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setBillNumber(billNumber);
        request.setSaleTag(0);
        request.setDeptCode(PrintUtil.getPosSettingModel().getDeptCode());
        request.setOverType(1);
        request.setOwner(owner);
        request.setBillMode(billMode);
        request.setTimestamp(timestamp);
        request.setVomsDealType(vomsDealType);
        request.setTempCode(tempCode);
        // Signing must come after every map entry is in place, because any key added later would
        // not be covered by signStr.
        String signStr = SignUtils.signBbcashier(map);
        request.setSign(signStr);

        api.getPrintText(url, request).compose(handleEverythingResult(true))
                .map(new Function<BaseAppEntity<PosPrintPrepaidCardText>, PosPrintPrintPrepaidCardTextResult>() {
                    @Override
                    public PosPrintPrintPrepaidCardTextResult apply(BaseAppEntity<PosPrintPrepaidCardText> posPrintPrepaidCardTextBaseAppEntity) throws Exception {
                        // Turns an unsuccessful envelope, or one with no content, into a
                        // KResultException carrying the server's code and message, so it reaches
                        // the error consumer and is shown as a toast.
                        if (posPrintPrepaidCardTextBaseAppEntity.isSuccessful() && posPrintPrepaidCardTextBaseAppEntity.getContent() != null) {
                            return posPrintPrepaidCardTextBaseAppEntity.getContent().getResult();
                        }
                        throw new KResultException(posPrintPrepaidCardTextBaseAppEntity.getCode(), posPrintPrepaidCardTextBaseAppEntity.getMessage());
                    }
                }).subscribe(new Consumer<PosPrintPrintPrepaidCardTextResult>() {
            @Override
            public void accept(PosPrintPrintPrepaidCardTextResult posPrintPrepaidCardText) throws Exception {
                // A blank print text shows a fixed toast instead of printing.
                if (!TextUtils.isEmpty(posPrintPrepaidCardText.getPrintText())) {
                    PrintUtil.printAsync(getView().provideContext(), posPrintPrepaidCardText.getPrintText());
                } else
                    getView().showToast("获取打印内容失败");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                getView().showToast(t.getMessage());
            }
        });

    }


    /**
     * Registers this device by its MAC address, then copies the returned machine code into
     * PosAccountInfo as the POS id and the company code as the company id before calling the
     * view's init. Later calls that read getPosId therefore depend on this success path having
     * run.
     */
    @SuppressLint("CheckResult")
    @Override
    public void clearSale() {

        commonPresenter.registerDevice(MacUtils.getMacAddress(getView().provideContext()), new CommonContract.StubResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // The callback result is cast without a check, so the delegate must pass a
                // RegisterDeviceModel here.
                RegisterDeviceModel model = (RegisterDeviceModel) result;
                PosAccountInfo.INSTANCE.setPosId(model.getMacCode());
                PosAccountInfo.INSTANCE.setCompanyId(model.getCompanyCode());
                getView().init();
                getView().hideLoadingProgress();
            }

            @Override
            public void onError(String info) {
                getView().showToast(info);
                getView().hideLoadingProgress();
            }

            // Hides the progress indicator and closes the screen.
            @Override
            public void onResult(boolean isNetWorkError) {
                getView().hideLoadingProgress();
                getView().finishActivity();
            }
        });
    }

    /**
     * Opens the "productcashier" route with the current uid, POS id, company id and member. The
     * "orderid" extra is added only for a non-null id; getGiftInfo passes null when no gift rules
     * apply.
     */
    @Override
    public void removeItem(String orderid) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", PosAccountInfo.INSTANCE.getUid());
        bundle.putString("posid", PosAccountInfo.INSTANCE.getPosId());
        bundle.putString("companyid", PosAccountInfo.INSTANCE.getCompanyId());
        bundle.putSerializable("memberinfo", memberInfo);
        if (orderid != null) {
            bundle.putString("orderid", orderid);
        }
        Router.getInstance().build("productcashier").with(bundle).navigation(getView().provideContext());
    }

    /**
     * Asks the server for gift sale rules for the current uid, with goodsinfo sent as an empty
     * string. If at least one rule exists, it copies each SKU's goodsName into goodsName2 and
     * opens the gift selection route with the whole content. Otherwise it goes straight to the
     * cashier through removeItem(null).
     */
    @SuppressLint("CheckResult")
    @Override
    public void getGiftInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        map.put("goodsinfo", "");
        map.put("posid", PosAccountInfo.INSTANCE.getPosId());
        map.put("uid", PosAccountInfo.INSTANCE.getUid());


        api.createGiftSaleOrder(ApiPaths.URL_GIFT_SALE_INFO, new JSONObject(map)).compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<PosGiftSaleResponse>>() {
                    @Override
                    public void accept(BaseAppEntity<PosGiftSaleResponse> posGiftSaleResponse) throws Exception {

                        // Empty content, a null rule list, or a list of size 0 all take the else
                        // branch below.
                        if (posGiftSaleResponse.getContent() != null && posGiftSaleResponse.getContent().getResult().getRuleList() != null &&
                                posGiftSaleResponse.getContent().getResult().getRuleList().size() > 0) {

                            for (PosGiftSaleResponse.ResultBean.RuleListBean bean : posGiftSaleResponse.getContent().getResult().getRuleList()) {
                                // Rules without a SKU list are skipped, but they still travel in
                                // the bundle.
                                if (bean.getSkuList() != null) {
                                    for (PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean skuListBean : bean.getSkuList()) {
                                        skuListBean.setGoodsName2(skuListBean.getGoodsName());
                                    }
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", PosAccountInfo.INSTANCE.getUid());
                            bundle.putString("posid", PosAccountInfo.INSTANCE.getPosId());
                            bundle.putString("companyid", PosAccountInfo.INSTANCE.getCompanyId());
                            bundle.putSerializable("memberinfo", memberInfo);
                            bundle.putSerializable("giftSale", posGiftSaleResponse.getContent());
                            Router.getInstance().build("goodgiftdistributionsselect").with(bundle).navigation(getView().provideContext());
                        } else
                            removeItem(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Rebuilds local permission flags from the employee's operation keys and then runs clearSale.
     * clearSale also runs when the lookup fails, so device registration happens either way.
     */
    @Override
    public void getOperation() {

        commonPresenter.queryEmployeePermissions(new CommonContract.StubCallback() {
            @Override
            public void onSuccess(Object result) {
                EmployeePosOperationResponse response = (EmployeePosOperationResponse) result;
                // All six flags are cleared first so that a permission missing from this response
                // does not keep a true value left over from an earlier session.
                PrefsUtil.putBoolean("yjfzp", false);
                PrefsUtil.putBoolean("dpzk", false);
                PrefsUtil.putBoolean("zdzk", false);
                PrefsUtil.putBoolean("QCCX", false);
                PrefsUtil.putBoolean("HFCX", false);
                PrefsUtil.putBoolean("yt", false);
                if (response.getResult().getOpertion() != null) {
                    if (response.getResult().getOpertion().size() > 0) {

                        for (EmployeePosOperationResponse.ResultBean.OpertionBean bean : response.getResult().getOpertion()) {
                            // Server keys are matched case-sensitively, and some are stored under
                            // different casing. For example, operKey "YJFZP" sets pref "yjfzp",
                            // while "yjfzp" from the server matches nothing.
                            if (TextUtils.equals("YJFZP", bean.getOperKey())) {
                                PrefsUtil.putBoolean("yjfzp", true);
                            } else if (TextUtils.equals("dpzk", bean.getOperKey())) {
                                PrefsUtil.putBoolean("dpzk", true);
                            } else if (TextUtils.equals("ZDZK", bean.getOperKey())) {
                                PrefsUtil.putBoolean("zdzk", true);
                            } else if (TextUtils.equals("QCCX", bean.getOperKey())) {
                                PrefsUtil.putBoolean("QCCX", true);
                            } else if (TextUtils.equals("HFCX", bean.getOperKey())) {
                                PrefsUtil.putBoolean("HFCX", true);
                            } else if (TextUtils.equals("yt", bean.getOperKey())) {
                                PrefsUtil.putBoolean("yt", true);
                            }
                        }
                    }
                }
                clearSale();
            }

            @Override
            public void onError(String info) {
                clearSale();
            }

            @Override
            public void onResult(boolean isNetWorkError) {
                getView().finishActivity();
            }
        });

    }

    /**
     * Returns the member last given to setResultResponse, which may be null.
     */
    public MemberLoginInfo getResultResponse() {
        return memberInfo;
    }

    public String getSuspendListBean() {
        return suspendListBean;
    }

    /**
     * Shows progress, requests the listed parameter codes in one comma-joined string, and stores
     * each returned value under its own preference key. getOperation runs after both success and
     * error, continuing the startup chain.
     */
    @Override
    public void getSystemParams() {
        getView().showLoadingProgress();
        commonPresenter.querySystemParams("LASTSALEMAN,INTEGRALPROCESSMETHOD,MAXBILLAMOUNT,MAXBILLMONEY,WALLETPAYENABLEPWD,GOODSCARDISENABLEPWDPAY,ISCLEARPROM,BILLMUSTINPUTSALEMAN," +
                "JFDXDEFAULTENABLED,JFDXDEFAULTMAXLIMIT,OTHERPAYOUTTIME,OTHERPAYQUERYTIMES,MANUALDISQUOTACHECK,POSSALEMANSTORECONTROL," +
                "MEMBERSMUSTSCANCODE,HANDREBATECAUSEINPUTMODE," +
                "IDENTITYCHECKOFINTEGRAL,IDENTITYCHECKOFCOUPONS", new CommonContract.StubResultCallback() {

            @Override
            public void onSuccess(Object result) {

                // Codes not in the chain below are ignored. A code that is absent from the result
                // leaves its earlier preference value untouched.
                final ArrayList<SystemParamsInfo> list = (ArrayList<SystemParamsInfo>) result;
                for (SystemParamsInfo info : list) {
                    if (TextUtils.equals("LASTSALEMAN", info.getParamCode())) {
                        PrefsUtil.putString("lastsaleman", info.getParamValue());
                    } else if (TextUtils.equals("INTEGRALPROCESSMETHOD", info.getParamCode())) {
                        PrefsUtil.putString("ispoints", info.getParamValue());
                    } else if (TextUtils.equals("MAXBILLAMOUNT", info.getParamCode())) {
                        // Single quotes are stripped before storing. For example, a value of '500'
                        // with quotes is stored as 500; the same applies to maxMoney below.
                        PrefsUtil.putString("maxAmount", info.getParamValue().replace("'", ""));
                    } else if (TextUtils.equals("MAXBILLMONEY", info.getParamCode())) {
                        PrefsUtil.putString("maxMoney", info.getParamValue().replace("'", ""));
                    } else if (TextUtils.equals("WALLETPAYENABLEPWD", info.getParamCode())) {
                        PrefsUtil.putString("wallPayPass", info.getParamValue());
                    } else if (TextUtils.equals("GOODSCARDISENABLEPWDPAY", info.getParamCode())) {
                        PrefsUtil.putString("goodsPayPass", info.getParamValue());
                    } else if (TextUtils.equals("ISCLEARPROM", info.getParamCode())) {
                        PrefsUtil.putString("isClearProm", info.getParamValue());
                    } else if (TextUtils.equals("BILLMUSTINPUTSALEMAN", info.getParamCode())) {
                        PrefsUtil.putString("mustInput", info.getParamValue());
                    } else if (TextUtils.equals("JFDXDEFAULTENABLED", info.getParamCode())) {
                        PrefsUtil.putString("pointsOpen", info.getParamValue());
                    } else if (TextUtils.equals("JFDXDEFAULTMAXLIMIT", info.getParamCode())) {
                        PrefsUtil.putString("pointsMax", info.getParamValue());
                    } else if (TextUtils.equals("OTHERPAYOUTTIME", info.getParamCode())) {
                        // A non-numeric or empty value is not stored, so the previous value is
                        // kept and the loop goes on.
                        try {
                            PrefsUtil.putInt("times", Integer.parseInt(info.getParamValue()));
                        } catch (NumberFormatException ignored) {
                        }
                    } else if (TextUtils.equals("OTHERPAYQUERYTIMES", info.getParamCode())) {
                        try {
                            // Same rule as the payout time above: a value that is not an integer
                            // is skipped and the old count is kept.
                            PrefsUtil.putInt("numbers", Integer.parseInt(info.getParamValue()));
                        } catch (NumberFormatException ignored) {
                        }
                    } else if (TextUtils.equals("MANUALDISQUOTACHECK", info.getParamCode())) {
                        PrefsUtil.putString("handcheck", info.getParamValue());
                    } else if (TextUtils.equals("POSSALEMANSTORECONTROL", info.getParamCode())) {
                        PrefsUtil.putString("possalemanstorecontrol", info.getParamValue());
                    } else if (TextUtils.equals("MEMBERSMUSTSCANCODE", info.getParamCode())) {
                        PrefsUtil.putString("membersmustscancode", info.getParamValue());
                    } else if (TextUtils.equals("HANDREBATECAUSEINPUTMODE", info.getParamCode())) {
                        PrefsUtil.putString("handrebatecauseinputmode", info.getParamValue());
                    } else if (TextUtils.equals("IDENTITYCHECKOFINTEGRAL", info.getParamCode())) {
                        PrefsUtil.putString("identitycheckofintegral", info.getParamValue());
                    } else if (TextUtils.equals("IDENTITYCHECKOFCOUPONS", info.getParamCode())) {
                        PrefsUtil.putString("identitycheckofcoupons", info.getParamValue());
                    }
                }
                getOperation();
            }

            @Override
            public void onError(String info) {
                getView().showToast(info);
                getOperation();

            }

            @Override
            public void onResult(boolean isNetWorkError) {
                getView().finishActivity();
            }
        });


    }

    /**
     * True only when the stored "lastsaleman" value is exactly "1". It reads what getSystemParams
     * last saved, so before that call it depends on earlier stored data.
     */
    public boolean isUse() {
        return TextUtils.equals(PrefsUtil.getString("lastsaleman"), "1") ? true : false;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    /**
     * Stores the member and, for a non-null member, makes its uid the global POS uid. It also
     * picks the cellPhone value by first non-empty field: real name, then mobile number, then uid.
     * For example, with an empty real name and a non-empty mobile, cellPhone becomes the mobile.
     * If all three are empty, the previous cellPhone stays.
     */
    public void setResultResponse(MemberLoginInfo response) {
        this.memberInfo = response;
        // A null member only clears memberInfo; the global uid and cellPhone keep their old
        // values.
        if (response != null) {
            PosAccountInfo.INSTANCE.setUid(response.getUid());
            if (!TextUtils.isEmpty(response.getReal_name()))
                setCellPhone(response.getReal_name());
            else if (!TextUtils.isEmpty(response.getMobile_num()))
                setCellPhone(response.getMobile_num());
            else if (!TextUtils.isEmpty(response.getUid()))
                setCellPhone(response.getUid());

        }
    }

    public void setSuspendListBean(String suspendListBean) {
        this.suspendListBean = suspendListBean;
    }


    /**
     * Fetches held orders for this tenant, department and POS. It shows the list only when the
     * data is present and non-empty; otherwise it shows a fixed toast, and errors show their
     * message.
     */
    @Override
    public void loadSuspendList() {

        api.getDiaoDanInfo(ApiPaths.URL_SUSPEND_LIST, LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum(),
                PrintUtil.getPosSettingModel().getDeptCode(), PosAccountInfo.INSTANCE.getPosId())
                .compose(handleEverythingResult()).subscribe(new Consumer<BApiDataEntity4<DiaoDanResponse>>() {
            @Override
            public void accept(BApiDataEntity4<DiaoDanResponse> listBApiDataEntity4) throws Exception {
                if (listBApiDataEntity4.getData() != null && listBApiDataEntity4.getData().getSuspendList() != null &&
                        listBApiDataEntity4.getData().getSuspendList().size() > 0) {
                    getView().showSuspendList(listBApiDataEntity4.getData().getSuspendList());
                } else
                    getView().showToast("暂无调单数据");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showToast(throwable.getMessage());
            }
        });
    }
}
