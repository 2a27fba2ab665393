/*
 * Wraps the terminal's shared backend requests: device setup, order and after-sales lookups,
 * cashier checks, payment configuration and keys. Each method builds its request from the login
 * session cache and the POS setting model, calls the one PosApiService made in the constructor,
 * passes the stream through a base-class transformer, unwraps the response envelope and reports
 * only through the supplied callback. Subscriptions are not kept, so no request can be cancelled
 * from here. Device registration also fills AccountManager with the device and store detail models
 * for later reads.
 */
package com.quarinex.pos.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.input.SignUtils;
import app.security.Md5Util;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.pos.account.AccountManager;
import com.quarinex.pos.model.ConfirmOrderResponse;
import com.quarinex.pos.model.EmployeePosOperationResponse;
import com.quarinex.pos.model.GetKeyRequest;
import com.quarinex.pos.model.GetSystemParamsRequest;
import com.quarinex.pos.model.PayListRequest;
import com.quarinex.pos.model.PayResponseModel;
import com.quarinex.pos.model.PayTypeInfo;
import com.quarinex.pos.model.PayTypeListResponse;
import com.quarinex.pos.model.PosCashierPaymentRequest;
import com.quarinex.pos.model.PosCheckSellCashierResultBean;
import com.quarinex.pos.model.PosProductDetailResultModel;
import com.quarinex.pos.model.PosStoreDetailResponse;
import com.quarinex.pos.model.QueryAfterSalesResultModel;
import com.quarinex.pos.model.RegisterDeviceModel;
import com.quarinex.pos.model.RegisterDeviceResponse;
import com.quarinex.pos.model.StringResultResponse;
import com.quarinex.pos.model.SystemParamsInfo;
import com.quarinex.pos.model.SystemParamsResponse;
import com.quarinex.pos.util.PayTypeUtil;
import com.quarinex.pos.util.PrintUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import network.ServiceFactory;
import api.ApiPaths;
import pos.api.PosApiService;

public class CommonPresenter extends BSBasePresenterImpl<CommonContract.View> implements CommonContract.CommonActions {

    /**
     * The single API proxy, built once in the constructor and shared by every request in this
     * class.
     */
    private PosApiService service;

    public CommonPresenter() {
        service = ServiceFactory.createService(PosApiService.class);
    }

    /**
     * Returns a fresh mutable map on each call, so concurrent requests never share parameter
     * state; used by confirmOrder and queryDiscount.
     */
    private Map<String, String> createParams() {
        return new HashMap<>();
    }

    /**
     * Fetches the detail of the store whose code is in the POS settings and caches it in
     * AccountManager. It reports to no callback: a missing content or result leaves the cached
     * model as it was, and failures are swallowed by the empty error consumer.
     */
    private void loadStoreDetail() {
        service.getStoreDetail(ApiPaths.STORE_DETAIL_PATH, PrintUtil.getPosSettingModel().getDeptCode())
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<PosStoreDetailResponse>>() {
                    @Override
                    public void accept(BaseAppEntity<PosStoreDetailResponse> entity) throws Exception {
                        // All three levels are checked so that only a non-null result ever
                        // overwrites the cached store model.
                        if (entity != null && entity.getContent() != null && entity.getContent().getResult() != null) {
                            AccountManager.getInstance().setDetailModel(entity.getContent().getResult());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Registers this terminal by MAC address under the session's platform number and the
     * configured department code, then starts the store detail load. Success needs a registration
     * result with a non-empty company code; a missing result, a null content, an empty company
     * code or a network failure all end in onError, carrying the exception's message for failures.
     */
    @Override
    @SuppressLint("CheckResult")
    public void registerDevice(String macAddress, CommonContract.StubResultCallback callback) {
        String platformNum = LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum();
        String deptCode = PrintUtil.getPosSettingModel().getDeptCode();
        String key = "REGISTER_DEVICE_SIGN_KEY";
        // Fields go into the signature string in a fixed order with the constant key last; for
        // platform P1, department D1 and MAC AA it reads
        // _platform_num=P1&deptCode=D1&macAddress=AA&key= followed by the key, and its MD5 is sent
        // as sign. Changing any name or the order changes the hash.
        String signStr = "_platform_num=" + platformNum + "&deptCode=" + deptCode + "&macAddress=" + macAddress + "&key=" + key;
        String sign = Md5Util.md5(signStr);
        service.registerDevice(ApiPaths.REGISTER_DEVICE_PATH, platformNum, deptCode, macAddress, sign)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<RegisterDeviceResponse>, RegisterDeviceResponse>() {
                    @Override
                    public RegisterDeviceResponse apply(BaseAppEntity<RegisterDeviceResponse> entity) throws Exception {
                        // In RxJava 2 a null returned from map fails the stream with a
                        // NullPointerException, so a reply without content reaches the error
                        // consumer.
                        return entity.getContent();
                    }
                })
                .map(new Function<RegisterDeviceResponse, RegisterDeviceModel>() {
                    @Override
                    public RegisterDeviceModel apply(RegisterDeviceResponse response) throws Exception {
                        // Throwing here routes a missing result to the same error consumer that
                        // handles network failures.
                        if (response.getResult() == null) {
                            throw new Exception("设备注册失败");
                        }
                        return response.getResult();
                    }
                })
                .subscribe(new Consumer<RegisterDeviceModel>() {
                    @Override
                    public void accept(RegisterDeviceModel model) throws Exception {
                        // The model is cached before the company code is checked, so a model that
                        // is then reported as an error still replaces the cached one.
                        AccountManager.getInstance().setRegisterDeviceModel(model);
                        if (model != null && !TextUtils.isEmpty(model.getCompanyCode())) {
                            callback.onSuccess(model);

                        } else {
                            callback.onError("设备注册失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError(throwable.getMessage());
                    }
                });
        // Called right after subscribing and without waiting for the registration callback, so the
        // store detail request does not depend on registration succeeding.
        loadStoreDetail();
    }

    /**
     * Looks up the logged-in employee's permissions by the session's employee code. Success passes
     * the envelope's content to onSuccess without checking it for null; failures pass the
     * exception message to onError.
     */
    @Override
    @SuppressLint("CheckResult")
    public void queryEmployeePermissions(CommonContract.StubCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("code", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        service.getEmployeeOperation(ApiPaths.EMPLOYEE_PERMISSION_PATH, params)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseAppEntity<EmployeePosOperationResponse>>() {
                    @Override
                    public void accept(BaseAppEntity<EmployeePosOperationResponse> entity) throws Exception {
                        if (entity != null) {
                            callback.onSuccess(entity.getContent());
                        } else {
                            callback.onError("获取权限失败");
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Confirms a bill for a POS id, sending the platform number as renterid, the department code
     * as entityid and the bill number as uid. An envelope whose isSuccessful is false becomes a
     * KResultException with its code and message, which the error consumer reports through
     * onError.
     */
    @Override
    @SuppressLint("CheckResult")
    public void confirmOrder(String billNumber, String posId, CommonContract.StubResultCallback callback) {
        Map<String, String> params = createParams();
        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("posid", posId);
        params.put("uid", billNumber);
        service.confirmOrder(ApiPaths.CONFIRM_ORDER_PATH, params)
                .compose(handleEverythingResult(true))
                .map(new Function<BApiDataEntity4<ConfirmOrderResponse>, ConfirmOrderResponse>() {
                    @Override
                    public ConfirmOrderResponse apply(BApiDataEntity4<ConfirmOrderResponse> entity) throws Exception {
                        // Checking success inside map puts server-side rejections and transport
                        // errors on one error path.
                        if (!entity.isSuccessful()) {
                            throw new KResultException(entity.getCode(), entity.getMessage());
                        }
                        return entity.getData();
                    }
                })
                .subscribe(new Consumer<ConfirmOrderResponse>() {
                    @Override
                    public void accept(ConfirmOrderResponse confirmOrderResponse) throws Exception {
                        if (confirmOrderResponse != null) {
                            callback.onSuccess(confirmOrderResponse);
                        } else {
                            callback.onError("获取订单确认失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends a sequence status update for a bill with the same identity fields as confirmOrder plus
     * a type. seqlist is added only when non-empty, so null and "" both omit it. onResult(true)
     * fires only for a successful envelope; an unsuccessful one produces no callback at all, and
     * failures go to onError.
     */
    @SuppressLint("CheckResult")
    public void updateSeqStatus(String posId, String billNumber, String type, String seqList, CommonContract.StubCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("renterid", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("entityid", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("posid", posId);
        params.put("uid", billNumber);
        params.put("type", type);
        if (!TextUtils.isEmpty(seqList)) {
            params.put("seqlist", seqList);
        }
        service.submitFormUpdate(ApiPaths.UPDATE_SEQ_STATUS_PATH, params)
                .compose(handleEverythingResult(true))
                .subscribe(new Consumer<BApiDataEntity4>() {
                    @Override
                    public void accept(BApiDataEntity4 apiDataEntity4) throws Exception {
                        if (apiDataEntity4.isSuccessful()) {
                            callback.onResult(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Asks whether the logged-in cashier has signed in for the given business date. The signature
     * is computed over a separate map holding the same values as the body except cashierTerminal,
     * which is set on the body alone and so stays outside the signed fields. The result flag goes
     * to onResult; on failure the caller gets onError and then onResult(false), in that order.
     */
    @SuppressLint("CheckResult")
    public void checkCashierSignIn(String saledata, CommonContract.StubCallback callback) {
        Map<String, String> params1 = new HashMap<>();
        params1.put("deptcode", PrintUtil.getPosSettingModel().getDeptCode());
        params1.put("_platform_num", LoginSessionCache.getInstance().getPlatformNum());//租户号
        // A null or empty session code becomes "" in both the signed map and the body, keeping the
        // two consistent.
        params1.put("cashiercode", TextUtils.isEmpty(LoginSessionCache.getInstance().getLsLoginInfoModel().getCode()) ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        params1.put("saledate", saledata);//营业日期
        // Stringified here because the signed map holds strings, while the request body keeps the
        // setting's own type.
        params1.put("storeTag", String.valueOf(PrintUtil.getPosSettingModel().getIs_outside()));

        PosCashierPaymentRequest request = new PosCashierPaymentRequest();
        request.setDeptcode(PrintUtil.getPosSettingModel().getDeptCode());
        request.set_platform_num(LoginSessionCache.getInstance().getPlatformNum());
        request.setCashiercode(TextUtils.isEmpty(LoginSessionCache.getInstance().getLsLoginInfoModel().getCode()) ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        request.setSaledate(saledata);
        request.setStoreTag(PrintUtil.getPosSettingModel().getIs_outside());
        request.setCashierTerminal("1");
        request.setSign(SignUtils.signBbcashier(params1));

        service.checkSellCashier(ApiPaths.CHECK_CASHIER_PATH, request).compose(handleEverythingResult(true)).subscribe(new Consumer<BaseAppEntity<PosCheckSellCashierResultBean>>() {
            @Override
            public void accept(BaseAppEntity<PosCheckSellCashierResultBean> value) throws Exception {
                // Content is not null-checked; an exception thrown in this consumer is passed by
                // RxJava to the error consumer below, so the caller then sees onError followed by
                // onResult(false).
                callback.onResult(value.getContent().getResult());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onError(throwable.getMessage());
                callback.onResult(false);
            }
        });
    }

    /**
     * Asks the payment service for a wallet discount on an amount and calls back only when the
     * discount is positive. code is sent as both merchant and sub-merchant id, posCode as terminal
     * id, and key signs the map through SignUtils.addSignatureWithKey. A zero or negative
     * discount, a failure or a parse exception yields no callback. Example: a discount_amount of
     * "300" invokes the callback with 300, while "0" invokes nothing.
     */
    @SuppressLint("CheckResult")
    public void queryDiscount(String code, String totalmoney, String key, String posCode, final Function1<Integer, ?> callback) {
        Map<String, String> params = createParams();
        // Taken at call time, so each request carries and signs its own creation time.
        String currentTime = PayTypeUtil.getCurrentTime();
        params.put("create_time", currentTime);
        params.put("deal_id", "1234567890");
        params.put("mch_id", code);
        params.put("sub_mch_id", code);
        params.put("service", "walletdiscountquery");
        params.put("store_id", PrintUtil.getPosSettingModel().getDeptCode());
        params.put("terminal_id", posCode);
        params.put("operator_id", LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        params.put("operator_name", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        params.put("out_trade_no", "1234567890");
        params.put("total_fee", totalmoney);
        params.put("discountable_amount", "0");
        params.put("pos_ver", "20190916");
        Map<String, String> signParams = SignUtils.addSignatureWithKey(params, key);
        service.submitPayForm(ApiPaths.DISCOUNT_PATH, signParams).compose(handleOnlyNetworkResult("正在支付,请稍等")).subscribe(new Consumer<PayResponseModel>() {
            @Override
            public void accept(PayResponseModel payResponseModel) throws Exception {
                String string = payResponseModel.getDiscount_amount();
                BigDecimal bigDecimal = new BigDecimal(string);//优惠金额
                // Comparing as BigDecimal treats "0", "0.00" and negative amounts alike, so only a
                // strictly positive amount reaches the callback.
                if (bigDecimal.compareTo(new BigDecimal("0")) > 0) {
                    callback.invoke(Integer.valueOf(string));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Looks up an after-sales record by the given id, sent as brefundId. As in confirmOrder, an
     * unsuccessful envelope becomes a KResultException reported through onError, and the data of a
     * successful one goes to onSuccess.
     */
    @Override
    @SuppressLint("CheckResult")
    public void queryAfterSales(String billNumber, CommonContract.StubCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("brefundId", billNumber);
        service.queryAfterSales(ApiPaths.AFTER_SALES_PATH, params)
                .compose(handleEverythingResult(true))
                .map(new Function<BApiDataEntity4<QueryAfterSalesResultModel>, QueryAfterSalesResultModel>() {
                    @Override
                    public QueryAfterSalesResultModel apply(BApiDataEntity4<QueryAfterSalesResultModel> entity) throws Exception {
                        if (!entity.isSuccessful()) {
                            throw new KResultException(entity.getCode(), entity.getMessage());
                        }
                        return entity.getData();
                    }
                })
                .subscribe(new Consumer<QueryAfterSalesResultModel>() {
                    @Override
                    public void accept(QueryAfterSalesResultModel resultModel) throws Exception {
                        if (resultModel != null) {
                            callback.onSuccess(resultModel);
                        } else {
                            callback.onError("获取订单确认失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches the tenant's payment types. The timestamp string is computed once and put in both
     * the signed map and the body, so the signature matches the value sent; the signed map holds
     * _platform_num, replacement_flag and timestamp but not deptcode. Missing login info sends an
     * empty platform number. A non-empty list goes to onSuccess and an empty one to onError, while
     * a null content or result fails the stream in map and also ends in onError.
     */
    @Override
    @SuppressLint("CheckResult")
    public void queryPayTypes(CommonContract.StubResultCallback callback) {
        String time = "" + System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("replacement_flag", "0");
        params.put("timestamp", time);

        PayListRequest requestBody = new PayListRequest();
        requestBody.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        requestBody.setReplacement_flag("0");
        requestBody.setDeptcode(PrintUtil.getPosSettingModel().getDeptCode());
        requestBody.setTimestamp(time);
        requestBody.setSign(SignUtils.signBbcashier(params));

        service.getPayTypeList(ApiPaths.PAY_TYPE_PATH, requestBody)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<PayTypeListResponse>, PayTypeListResponse>() {
                    @Override
                    public PayTypeListResponse apply(BaseAppEntity<PayTypeListResponse> entity) throws Exception {
                        return entity.getContent();
                    }
                })
                .map(new Function<PayTypeListResponse, List<PayTypeInfo>>() {
                    @Override
                    public List<PayTypeInfo> apply(PayTypeListResponse response) throws Exception {
                        return response.getResult();
                    }
                })
                .subscribe(new Consumer<List<PayTypeInfo>>() {
                    @Override
                    public void accept(List<PayTypeInfo> list) throws Exception {
                        if (list != null && !list.isEmpty()) {
                            callback.onSuccess(list);

                        } else {
                            callback.onError("未获取到支付方式");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Reads the system parameters for one parameter code. A non-empty list goes to onSuccess and
     * an empty one to onError, but a failed request, including a null content or result, calls
     * onResult(false) instead of onError, so callers must handle both callbacks.
     */
    @Override
    @SuppressLint("CheckResult")
    public void querySystemParams(String paramCode, CommonContract.StubResultCallback callback) {
        GetSystemParamsRequest request = new GetSystemParamsRequest();
        // Unlike queryPayTypes, login info is read here without a null check, so it must already
        // be present.
        request.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        request.setParamCode(paramCode);
        service.getSystemParams(ApiPaths.SYSTEM_PARAMS_PATH, request)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<SystemParamsResponse>, SystemParamsResponse>() {
                    @Override
                    public SystemParamsResponse apply(BaseAppEntity<SystemParamsResponse> entity) throws Exception {
                        return entity.getContent();
                    }
                })
                .map(new Function<SystemParamsResponse, ArrayList<SystemParamsInfo>>() {
                    @Override
                    public ArrayList<SystemParamsInfo> apply(SystemParamsResponse response) throws Exception {
                        return response.getResult();
                    }
                })
                .subscribe(new Consumer<ArrayList<SystemParamsInfo>>() {
                    @Override
                    public void accept(ArrayList<SystemParamsInfo> list) throws Exception {
                        if (list != null && !list.isEmpty()) {
                            callback.onSuccess(list);
                        } else {
                            callback.onError("系統参数获取失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callback.onResult(false);
                    }
                });
    }

    /**
     * Requests the payment key. One random nonce is stored in the body and read back into the
     * signed map, so signature and body carry the same nonce; signDralezo signs only the platform
     * number and that nonce. A non-empty key goes to onSuccess as a String, while an empty or null
     * key, or a failure, goes to onError.
     */
    @Override
    @SuppressLint("CheckResult")
    public void queryPaySecretKey(CommonContract.StubResultCallback callback) {
        GetKeyRequest requestBody = new GetKeyRequest();
        requestBody.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        requestBody.setNonce_str(SignUtils.randomNonce());

        Map<String, String> params = new HashMap<>();
        params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("nonce_str", requestBody.getNonce_str());
        requestBody.setSign(SignUtils.signDralezo(params));

        service.requestKey(ApiPaths.PAY_KEY_PATH, requestBody)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<StringResultResponse>, StringResultResponse>() {
                    @Override
                    public StringResultResponse apply(BaseAppEntity<StringResultResponse> entity) throws Exception {
                        return entity.getContent();
                    }
                })
                .subscribe(new Consumer<StringResultResponse>() {
                    @Override
                    public void accept(StringResultResponse response) throws Exception {
                        if (response != null && !TextUtils.isEmpty(response.getResult())) {
                            callback.onSuccess(response.getResult());
                        } else {
                            callback.onError("未获取到支付秘钥");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Same signing and reply handling as queryPaySecretKey, but the request goes through fetchKey
     * to the member key path and reports its own message when the key is empty.
     */
    @Override
    @SuppressLint("CheckResult")
    public void queryMemberSecretKey(CommonContract.StubResultCallback callback) {
        GetKeyRequest requestBody = new GetKeyRequest();
        requestBody.set_platform_num(LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        requestBody.setNonce_str(SignUtils.randomNonce());

        Map<String, String> params = new HashMap<>();
        params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("nonce_str", requestBody.getNonce_str());
        requestBody.setSign(SignUtils.signDralezo(params));

        service.fetchKey(ApiPaths.MEMBER_KEY_PATH, requestBody)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<StringResultResponse>, StringResultResponse>() {
                    @Override
                    public StringResultResponse apply(BaseAppEntity<StringResultResponse> entity) throws Exception {
                        return entity.getContent();
                    }
                })
                .subscribe(new Consumer<StringResultResponse>() {
                    @Override
                    public void accept(StringResultResponse response) throws Exception {
                        if (response != null && !TextUtils.isEmpty(response.getResult())) {
                            callback.onSuccess(response.getResult());
                        } else {
                            callback.onError("未获取到会员秘钥");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Loads the products of an order by bill number. source is sent as isVoms and must not be
     * null, since equals is called on it; only when it is "1" are the settings' department code as
     * nodeCode, clientCode as orderSource and orderType added. A non-null content goes to
     * onSuccess and a null one to onError.
     */
    @Override
    @SuppressLint("CheckResult")
    public void queryOrderProducts(String bizOrderNum, String source, String clientCode, String orderType, String dealState, CommonContract.StubCallback callback) {
        Map<String, String> maps = new HashMap<>();
        maps.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        maps.put("billnumber", bizOrderNum);
        maps.put("isVoms", source);
        maps.put("dealState", dealState);
        if (source.equals("1")) {
            maps.put("nodeCode", PrintUtil.getPosSettingModel().getDeptCode());
            maps.put("orderSource", clientCode);
            maps.put("orderType", orderType);
        }
        service.getProductDetail(ApiPaths.ORDER_PRODUCT_PATH, maps)
                .compose(handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<PosProductDetailResultModel>>() {
                    @Override
                    public void accept(BaseAppEntity<PosProductDetailResultModel> entity) throws Exception {
                        if (entity.getContent() != null) {
                            callback.onSuccess(entity.getContent());
                        } else {
                            callback.onError("查询订单商品信息为空!");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callback.onError(e.getMessage());
                    }
                });
    }
}
