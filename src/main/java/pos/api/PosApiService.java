/*
 * Declares a Retrofit service interface for POS back-end calls, where each method describes one
 * HTTP request and returns an RxJava Observable. Each method takes its full target address as a
 * @Url argument, so the interface holds no paths and the caller chooses the endpoint. Requests are
 * sent in one of three ways: JSON bodies built by the registered converter, form-encoded field
 * maps, or GET query parameters. Responses arrive in several different envelope types chosen per
 * method. The methods share no state and do not depend on one another, so any order of calls, such
 * as loading the cashier before paying, is up to the callers.
 */
package pos.api;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseAppEntity1;
import com.quarinex.common.model.BaseContentEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.common.model.BaseDataEntity7;
import com.quarinex.common.model.BaseQueryResultEntity;
import com.quarinex.common.model.CMSBaseDataEntity;
import com.quarinex.common.model.PosAgriculturalBankResultModel;
import com.quarinex.pos.model.AfterOrderListResponse;
import com.quarinex.pos.model.AfterSaleListResponse;
import com.quarinex.pos.model.CanAfterSaleListResponse;
import com.quarinex.pos.model.CancelPayRequest;
import com.quarinex.pos.model.CardListResponse;
import com.quarinex.pos.model.CashierPaidInfo;
import com.quarinex.pos.model.CheckCenterWaterNoRequest;
import com.quarinex.pos.model.CheckCenterWaterNoResponse;
import com.quarinex.pos.model.CheckDynamicCodeResultModel;
import com.quarinex.pos.model.CombinationValidityPeriodResponse;
import com.quarinex.pos.model.ConfirmOrderResponse;
import com.quarinex.pos.model.ConsumerInfo;
import com.quarinex.pos.model.ConsumerListResponse;
import com.quarinex.pos.model.CreatAfterSaleResponse;
import com.quarinex.pos.model.CreatOrder4PosResponse;
import com.quarinex.pos.model.CustReceiveRequest;
import com.quarinex.pos.model.DiaoDanResponse;
import com.quarinex.pos.model.EmployeePosOperationResponse;
import com.quarinex.pos.model.EmployeeResponse;
import com.quarinex.pos.model.GetKeyRequest;
import com.quarinex.pos.model.GetPrintTextRequest;
import com.quarinex.pos.model.GetSystemParamsRequest;
import com.quarinex.pos.model.GiftStockModel;
import com.quarinex.pos.model.HandDiscountCheckRequest;
import com.quarinex.pos.model.HandDiscountCheckResponse;
import com.quarinex.pos.model.IsTryCardPayRequest;
import com.quarinex.pos.model.LoadCashierRequest;
import com.quarinex.pos.model.MealReturnResponse;
import com.quarinex.pos.model.MemberLoginInfoByName;
import com.quarinex.pos.model.OrderListIndexResponse;
import com.quarinex.pos.model.OrderListResponse;
import com.quarinex.pos.model.OrderReportModel;
import com.quarinex.pos.model.PayCreditResultResponse;
import com.quarinex.pos.model.PayInfoRequest;
import com.quarinex.pos.model.PayListRequest;
import com.quarinex.pos.model.PayReportModel;
import com.quarinex.pos.model.PayResponseModel;
import com.quarinex.pos.model.PayResultResponse;
import com.quarinex.pos.model.PayTypeListResponse;
import com.quarinex.pos.model.PayrecallRequest;
import com.quarinex.pos.model.PosAfterSaleSkuModel;
import com.quarinex.pos.model.PosAfterSaleSkuRequest;
import com.quarinex.pos.model.PosBatchAddCarResultModel;
import com.quarinex.pos.model.PosCashierPaymentChangeRequest;
import com.quarinex.pos.model.PosCashierPaymentChangeResponse;
import com.quarinex.pos.model.PosCashierPaymentPrintRequest;
import com.quarinex.pos.model.PosCashierPaymentPrintResponse;
import com.quarinex.pos.model.PosCashierPaymentRequest;
import com.quarinex.pos.model.PosCashierPaymentResponse;
import com.quarinex.pos.model.PosCashierPaymentSaveRequest;
import com.quarinex.pos.model.PosCashierResultModel;
import com.quarinex.pos.model.PosCheckSellCashierResultBean;
import com.quarinex.pos.model.PosCheckTradePassword;
import com.quarinex.pos.model.PosCountJiFenRequest;
import com.quarinex.pos.model.PosCreateWorkOrderModel;
import com.quarinex.pos.model.PosCreateWorkOrderResponse;
import com.quarinex.pos.model.PosGetCryptInfoModel;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.model.PosGoodsSaleAddItemData;
import com.quarinex.pos.model.PosMarketCouponContent;
import com.quarinex.pos.model.PosMemberLoginModel;
import com.quarinex.pos.model.PosOrderGiftModel;
import com.quarinex.pos.model.PosPayInfoModel;
import com.quarinex.pos.model.PosPrintPrepaidCardText;
import com.quarinex.pos.model.PosPrintPrepaidCardTextRequest;
import com.quarinex.pos.model.PosProductDetailResultModel;
import com.quarinex.pos.model.PosQueryOrder4Cloud;
import com.quarinex.pos.model.PosRebateReasonRequest;
import com.quarinex.pos.model.PosRebateReasonResponse;
import com.quarinex.pos.model.PosRechargeModel;
import com.quarinex.pos.model.PosServiceSaleModel;
import com.quarinex.pos.model.PosStoreDetailResponse;
import com.quarinex.pos.model.PosTicketTemplateModel;
import com.quarinex.pos.model.PosVSCashierModel;
import com.quarinex.pos.model.PosVSCashierReturnModel;
import com.quarinex.pos.model.PosVSRechargeRuleModel;
import com.quarinex.pos.model.PosVerifyMarketVoucherModel;
import com.quarinex.pos.model.PosVsReturnSelectSaleList;
import com.quarinex.pos.model.PosWriteOffModel;
import com.quarinex.pos.model.PosWriteOffRequest;
import com.quarinex.pos.model.PresetGoodsListResponse;
import com.quarinex.pos.model.PrintResponse;
import com.quarinex.pos.model.QueryAfterSalesResultModel;
import com.quarinex.pos.model.QueryBatchInfoByGoodsRequest;
import com.quarinex.pos.model.QueryBatchInfoResponse;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.QueryShopCarResponse;
import com.quarinex.pos.model.RefundNotice;
import com.quarinex.pos.model.RefundOrderRequest;
import com.quarinex.pos.model.RegisterDeviceResponse;
import com.quarinex.pos.model.ReturnTryRefundModel;
import com.quarinex.pos.model.SalesResponse;
import com.quarinex.pos.model.SingleValidityPeriodRequest;
import com.quarinex.pos.model.SingleValidityPeriodResponse2;
import com.quarinex.pos.model.SpuBean;
import com.quarinex.pos.model.SpuDetailBean;
import com.quarinex.pos.model.StoreListResponse;
import com.quarinex.pos.model.StringResultResponse;
import com.quarinex.pos.model.SyParamsResponse;
import com.quarinex.pos.model.SystemParamsResponse;
import com.quarinex.pos.model.UpdateUidModel;
import com.quarinex.pos.model.ViolationOrderListResponse;
import com.quarinex.pos.model.ViolationOrderRequest;
import com.quarinex.pos.model.VirtualServiceSalableListModel;
import com.quarinex.pos.presenter.PosWriteOffPrintRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 本服务为难以分类或难以以某个模块来归属的api
 */
public interface PosApiService {

    //同步收银台付款
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosCashierPaymentResponse>> payCashier(@Url String url, @Body PosCashierPaymentRequest requestBody);

    //保存订单支付
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<Object>> saveCashierPayment(@Url String url, @Body PosCashierPaymentSaveRequest requestBody);

    //撤销收银台付款
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosCashierPaymentChangeResponse>> changeCashierPayment(@Url String url, @Body PosCashierPaymentChangeRequest requestBody);

    //收银台打印支付结果
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosCashierPaymentPrintResponse>> printCashierPayment(@Url String url, @Body PosCashierPaymentPrintRequest requestBody);

    //获取快捷加购支持的优惠券
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosMarketCouponContent>> getMarketCoupon(@Url String url, @Body Map<String, String> requestBody);

    //获取离线交易密码
    @Headers("Content-Type: application/json")
    @POST
    Observable<PosGetCryptInfoModel> getCryptInfo(@Url String url, @Body Map<String, String> requestBody);

    // 打印服务日志
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity> reportOrder(@Url String url,@Body OrderReportModel orderReportModel);

    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity> reportPay(@Url String url, @Body PayReportModel payReportModel);

    /**
     * Form POST in which each map entry becomes one URL-encoded field. Retrofit throws
     * IllegalArgumentException when the request is built if the map is null or holds a null key or
     * value. An empty map sends an empty form.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity3<SpuDetailBean>> getSpuDetail(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Uses the same request shape as getSpuDetail and differs only in the payload type, SpuBean
     * instead of SpuDetailBean. The url argument decides which endpoint is reached.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity3<SpuBean>> getSpuList(@Url String url, @FieldMap Map<String, String> fields);

    //获取服务销售商品列表
    @GET
    Observable<CMSBaseDataEntity<ArrayList<VirtualServiceSalableListModel>>> getVirtualServiceSalableList(@Url String url, @QueryMap Map<String, String> fields);

    //获取虚拟商品销售列表(分页)
    @GET
    Observable<BaseDataEntity6<List<PosServiceSaleModel>>> getServiceSaleListPage(@Url String url, @Query("saleCode") String saleCode, @Query("page") String page, @Query("limit") String limit, @Query("giveFlag") String giveFlag, @Query("nameOrCode") String nameOrCode);

    //获取服务销售商品列表
    @GET
    Observable<BaseDataEntity6<List<PosServiceSaleModel>>> getServiceSaleList(@Url String url, @Query("saleCode") String saleCode, @Query("page") String page, @Query("limit") String limit, @Query("giveFlag") String giveFlag);

    //虚拟门店签到
    @FormUrlEncoded
    @POST
    Observable<BaseAppEntity<EmployeePosOperationResponse>> getEmployeeOperation(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Each query map entry is appended as an encoded query parameter; for example, the map
     * {deptCode=A1} on url ".../employee" gives ".../employee?deptCode=A1". A null map makes
     * Retrofit throw instead of sending.
     */
    @GET
    Observable<BaseAppEntity<EmployeeResponse>> getEmployee(@Url String url, @QueryMap Map<String, String> fields);

    //查询退货最大可退额度
    @GET
    Observable<BApiDataEntity4> getRefundDetail(@Url String url, @Query("brefundId")String brefundId, @Query("uid")String uid, @Query("refundEntityId")String refundEntityId, @Query("employeeID")String employeeID, @Query("deviceId")String deviceId, @Query("deviceType")String deviceType);

    //预存实体卡售卖退货列表
    @GET
    Observable<CMSBaseDataEntity<PosVsReturnSelectSaleList>> getReturnSelectSaleList(@Url String url, @QueryMap Map<String, String> fields);

    //获取组合寄存可用时间以及规则
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<CombinationValidityPeriodResponse>> getCombinationValidityPeriod(@Url String url, @Body SingleValidityPeriodRequest requestBody);

    /**
     * Takes the same SingleValidityPeriodRequest as getCombinationValidityPeriod, so one built
     * request can go to either. Only the response type differs, SingleValidityPeriodResponse2
     * here.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<SingleValidityPeriodResponse2>> getSingleValidityPeriod(@Url String url, @Body SingleValidityPeriodRequest requestBody);

    //推送服务销售订单
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<CreatOrder4PosResponse>> getCreateOrder4IntegralForm(@Url String url, @FieldMap Map<String, String> fields);

    //根据手机号获取用户信息
    @GET
    Observable<BaseDataEntity6> getUserByMobile(@Url String url, @Query("mobile") String mobile, @Query("uid") String uid);

    //换领礼品退单
    @GET
    Observable<BApiDataEntity4> cancelDeal(@Url String url, @Query("bdealcode") String bdealcode, @Query("canceltype") String canceltype);

    //换领礼品下单
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<PosGiftSaleResponse>> getCreateOrder4Form(@Url String url, @FieldMap Map<String, String> fields);
    //换领礼品下单
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosGiftSaleResponse>> createGiftSaleOrder(@Url String url, @Body JSONObject requestBody);

    /**
     * GET driven entirely by the query map, with the payload parsed as PosOrderGiftModel inside
     * the BApiDataEntity4 envelope.
     */
    @GET
    Observable<BApiDataEntity4<PosOrderGiftModel>> getOrderGifts(@Url String url, @QueryMap Map<String, String> fields);

    /**根据UID获取单个实体卡信息*/
    @GET
    Observable<BaseDataEntity6<PosRechargeModel>> getRechargeInfo(@Url String url, @Query("uid") String uid);

    /**
     * page is an int, unlike the String paging values in the other methods, and Retrofit writes it
     * with String.valueOf, so 2 becomes page=2. A null limit or sorted is left out of the query
     * rather than sent empty.
     */
    @GET
    Observable<CMSBaseDataEntity<PosVSRechargeRuleModel>> getRechargeRuleList(@Url String url, @Query("uid") String uid, @Query("page") int page, @Query("limit") String limit, @Query("sorted") String sorted);

    /**UID购买预存卡查询实体卡包括在新开门店但在老系统划转过来的用户划转信息*/
    @GET
    Observable<BaseDataEntity6<PosRechargeModel>> searchRechargeInfo(@Url String url, @Query("uid") String uid, @Query("nameOrCode") String nameOrCode);

    /**充值*/
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PayCreditResultResponse>> payCredit(@Url String url, @Body PayInfoRequest requestBody);

    //根据saleCode orderCode 查询核销信息
    @GET
    Observable<BaseDataEntity6<PosWriteOffModel>> getWriteOffBySaleOrder(@Url String url, @Query("saleCode") String saleCode, @Query("orderCode") String orderCode, @Query("nameOrCode") String nameOrCode);

    @GET
    Observable<BaseDataEntity6<PosWriteOffModel>> getWriteOffByOrderCode(@Url String url, @Query("saleCode") String saleCode, @Query("orderCode") String orderCode);

    /**
     * Looks up write-off data by saleCode and uid instead of orderCode and returns the same
     * PosWriteOffModel envelope as the order-based lookups.
     */
    @GET
    Observable<BaseDataEntity6<PosWriteOffModel>> getWriteOffByUid(@Url String url, @Query("saleCode") String saleCode, @Query("uid") String uid);

    /**
     * Adds a nameOrCode filter to the uid lookup; passing null for it sends the same query as
     * getWriteOffByUid.
     */
    @GET
    Observable<BaseDataEntity6<PosWriteOffModel>> searchWriteOffByUid(@Url String url, @Query("saleCode") String saleCode, @Query("uid") String uid, @Query("nameOrCode") String nameOrCode);

    /**
     * Posts the write-off request as JSON, but the raw BaseDataEntity6 return leaves the payload
     * untyped, so callers can rely only on the envelope's own fields.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseDataEntity6> submitWriteOff(@Url String url, @Body PosWriteOffRequest requestBody);

    /**
     * The request type comes from the presenter package rather than the model package. The
     * response uses the BaseDataEntity4 envelope with a PrintResponse payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseDataEntity4<PrintResponse>> printWriteOff(@Url String url, @Body PosWriteOffPrintRequest requestBody);

    // 新销售订单 获取默认类型
    @FormUrlEncoded
    @POST
    Observable<BaseAppEntity<SalesResponse>> getSalesInfo(@Url String url, @FieldMap Map<String, String> fields);

    /**商品查询*/
    @GET
    Observable<BaseAppEntity1<QueryGoodsResponse>> queryGoods(@Url String url, @QueryMap Map<String, String> fields);

    /**
     * General GET whose payload is read as a String. Any endpoint that answers with a
     * BaseAppEntity envelope holding string data can reuse it by changing only the url and the
     * map.
     */
    @GET
    Observable<BaseAppEntity<String>> getStringData(@Url String url, @QueryMap Map<String, String> fields);

    /**推送充值*/
    @FormUrlEncoded
    @POST
    Observable<PayResponseModel> submitCreditForm(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Form POST whose result is read as an OrderListResponse inside BApiDataEntity4. The field
     * names the server expects live entirely in the caller's map.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<OrderListResponse>> getOrderListForForm(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * req is sent as one query value, so the caller must serialize any structured data into it
     * first. Retrofit percent-encodes it; for example, a JSON text containing braces is sent
     * encoded.
     */
    @GET
    Observable<BaseAppEntity<OrderListIndexResponse>> getOrderListIndex(@Url String url, @Query("req") String req, @Query("_platform_num") String platformNum);

    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<UpdateUidModel>> updateUid(@Url String url, @FieldMap Map<String, String> fields);

    //获取用户信息
    @GET
    Observable<BApiDataEntity4> getUserByCellphone(@Url String url, @Query("renterid") String renterid, @Query("entityid") String entityid, @Query("posid") String posid, @Query("uid") String uid, @Query("cellphone") String cellphone);

    //注册设备
    @GET
    Observable<BaseAppEntity<RegisterDeviceResponse>> registerDevice(@Url String url, @Query("_platform_num") String platform_num, @Query("deptCode") String deptCode, @Query("macAddress") String macAddress, @Query("sign") String sign);

    //查询门店详情
    @GET
    Observable<BaseAppEntity<PosStoreDetailResponse>> getStoreDetail(@Url String url, @Query("deptCode") String deptCode);

    /**
     * Sends _platform_num and mobile as query parameters, and either one is left out when null.
     * The store list comes back in a BaseAppEntity envelope.
     */
    @GET
    Observable<BaseAppEntity<StoreListResponse>> getStoreList(@Url String url, @Query("_platform_num") String platformNum, @Query("mobile") String mobile);

    /**
     * JSON POST of a ViolationOrderRequest. The result is parsed as ViolationOrderListResponse
     * inside BaseAppEntity.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<ViolationOrderListResponse>> getViolationOrderList(@Url String url, @Body ViolationOrderRequest requestBody);

    //系统参数
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<SystemParamsResponse>> getSystemParams(@Url String url, @Body GetSystemParamsRequest requestBody);

    /**
     * Takes nothing but the url, so any query string the endpoint needs must already be part of
     * that url.
     */
    @GET
    Observable<BaseAppEntity<SyParamsResponse>> getSyParams(@Url String url);

    /**
     * Generic form POST with an untyped BApiDataEntity4 result. submitFormRecord,
     * submitFormUpload, submitFormUpdate, submitFormSettle, submitFormFilter and submitFormSort
     * have the same signature, so at the HTTP level only the url tells them apart.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> submitForm(@Url String url, @FieldMap Map<String, String> fields);

    //退货申请中获取退货列表
    @GET
    Observable<BApiDataEntity4<AfterSaleListResponse>> getAfterSaleList(@Url String url, @Query("uid") String uid, @Query("dealCode") String dealCode, @Query("dealSource") String dealSource, @Query("refundState") String refundState, @Query("refundEntityId") String refundEntityId, @Query("deviceType") String deviceType);

    /**
     * The query keys DealCode, DealCodeType and DealMode start with capitals and are sent exactly
     * as written. Unlike getAfterSaleList, it uses these keys instead of lowercase ones.
     */
    @GET
    Observable<BApiDataEntity4<CanAfterSaleListResponse>> getCanAfterSaleList(@Url String url, @Query("DealCode") String DealCode, @Query("DealCodeType") String DealCodeType, @Query("DealMode") String DealMode);

    /**
     * Form POST whose result is read as AfterOrderListResponse; the form field names come entirely
     * from the caller's map.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<AfterOrderListResponse>> getAfterOrderList(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Unlike the form-based SPU calls that also return BaseDataEntity3, this one posts a typed
     * JSON body, PosAfterSaleSkuRequest.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseDataEntity3<PosAfterSaleSkuModel>> getAfterSaleSku(@Url String url, @Body PosAfterSaleSkuRequest requestBody);

    /**
     * Form POST with an untyped BApiDataEntity4 result, so callers read the envelope and interpret
     * any payload themselves.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> postQueryAssetCard(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Despite the name, this is a form-encoded POST, not a GET. Its result is an untyped
     * BApiDataEntity4.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> getInvoicePrintInfo(@Url String url, @FieldMap Map<String, String> fields);

    //校验流水是否有效
    @GET
    Observable<BApiDataEntity4<DiaoDanResponse>> getDiaoDanInfo(@Url String url, @Query("renterid") String renterid, @Query("entityid") String entityid, @Query("posid") String posid);

    /**
     * Form POST with the same untyped BApiDataEntity4 result as the other generic form calls; only
     * the url and map contents differ.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> postAssetUpgrade(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Same signature as submitForm; the url chooses the endpoint and the map supplies all fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> submitFormRecord(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Sent as a form POST even though it fetches a list. The result stays untyped, so the list
     * must be pulled from the envelope by the caller.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> getRegList(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Same signature as submitForm. Values are sent as URL-encoded form text, so anything passed
     * here must already be a String.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> submitFormUpload(@Url String url, @FieldMap Map<String, String> fields);

    //提交支付结果
    @FormUrlEncoded
    @POST
    Observable<PayResponseModel> submitPayForm(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Form POST returning an untyped BApiDataEntity4. Its signature matches getRegList, so only
     * the url separates them.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> getSmsList(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Same signature as submitForm, with the result left as a raw BApiDataEntity4.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> submitFormUpdate(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Form POST whose result uses the BaseDataEntity7 envelope with a PosPayInfoModel payload,
     * unlike the BApiDataEntity4 envelopes on most form calls.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity7<PosPayInfoModel>> getPayInfoForm(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Takes the same PayInfoRequest as payCredit, so a request built for a credit payment can be
     * reused here to read its PayResultResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PayResultResponse>> getPayResult(@Url String url, @Body PayInfoRequest requestBody);

    //取商品金额对应的积分
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity> countJiFen(@Url String url, @Body PosCountJiFenRequest requestBody);

    /**
     * Same signature as submitForm; only the url and the map decide what the server does.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> submitFormSettle(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Same signature as submitForm, with an untyped BApiDataEntity4 result.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> submitFormFilter(@Url String url, @FieldMap Map<String, String> fields);

    //退换货
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<CreatAfterSaleResponse>> createAfterSale(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Same signature as submitForm, and again the url is the only thing that tells it apart from
     * its siblings.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4> submitFormSort(@Url String url, @FieldMap Map<String, String> fields);

    //centerwaterno
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<CheckCenterWaterNoResponse>> checkWaterNo(@Url String url, @Body CheckCenterWaterNoRequest requestBody);

    //CMS-退货订单推送
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseDataEntity7> sendRefundNotice(@Url String url, @Body RefundNotice refundNotice);

    /**
     * JSON POST of a CustReceiveRequest. The raw BaseAppEntity result carries no typed payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity> custReceive(@Url String url, @Body CustReceiveRequest requestBody);

    /**
     * Every bill detail travels as a separate query parameter, and any one passed as null is left
     * out. Amounts are passed as Strings, so their number format is decided by the caller and sent
     * unchanged after URL encoding.
     */
    @GET
    Observable<BaseQueryResultEntity> queryIssuerCardBill(@Url String url,
                                                 @Query("pub_card_num") String pub_card_num,
                                                 @Query("sec_card_num") String sec_card_num,
                                                 @Query("mobile_num") String mobile_num,
                                                 @Query("bill_type") String bill_type,
                                                 @Query("bill_num") String bill_num,
                                                 @Query("bill_time") String bill_time,
                                                 @Query("source_bill_num") String source_bill_num,
                                                 @Query("operator_id") String operator_id,
                                                 @Query("operator_name") String operator_name,
                                                 @Query("store_id") String store_id,
                                                 @Query("point_amount") String point_amount,
                                                 @Query("paid_amount") String paid_amount,
                                                 @Query("_platform_num") String platform_num);
    /**
     * JSON POST of a QueryBatchInfoByGoodsRequest that returns QueryBatchInfoResponse inside
     * BaseAppEntity.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<QueryBatchInfoResponse>> queryBatchInfo(@Url String url, @Body QueryBatchInfoByGoodsRequest queryBatchInfoByGoodsRequest);

    //请求key
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<StringResultResponse>> requestKey(@Url String url, @Body GetKeyRequest request);

    //请求key
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<StringResultResponse>> fetchKey(@Url String url, @Body GetKeyRequest request);

    //pos打印服务
    @POST
    Observable<BaseAppEntity<PosTicketTemplateModel>> getTicketTemplate(@Url String url, @Body Map<String, String> request);

    /**
     * Explicitly declares a JSON content type, unlike getPrepaidCardPrintText below, which returns
     * the same PosPrintPrepaidCardText payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosPrintPrepaidCardText>> getPrintText(@Url String url, @Body GetPrintTextRequest request);

    /**
     * Has no Content-Type header, so the body's content type comes from the converter registered
     * with Retrofit. It returns the same payload type as getPrintText.
     */
    @POST
    Observable<BaseAppEntity<PosPrintPrepaidCardText>> getPrepaidCardPrintText(@Url String url, @Body PosPrintPrepaidCardTextRequest request);

    /**
     * Returns PosCheckTradePassword directly, with no envelope around it, and posts a String map
     * with no explicit Content-Type header.
     */
    @POST
    Observable<PosCheckTradePassword> checkTradePassword(@Url String url, @Body Map<String, String> request);

    //收银台完成订单
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<PosQueryOrder4Cloud>> queryOrderForCloud(@Url String url, @FieldMap Map<String, String> fields);

    //提交支付失败结果
    @FormUrlEncoded
    @POST
    Observable<PayResponseModel> submitFailedPayForm(@Url String url, @FieldMap Map<String, String> fields);

    //添加赠品到购物车
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<PosBatchAddCarResultModel>> batchAddToCart(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Posts a plain String map as JSON, so keys and values must be Strings. The reply is a
     * PresetGoodsListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PresetGoodsListResponse>> getPresetGoodsList(@Url String url, @Body Map<String, String> requestBody);

    /**
     * Same request shape as getPresetGoodsList; only the url and the PosProductDetailResultModel
     * payload differ.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosProductDetailResultModel>> getProductDetail(@Url String url, @Body Map<String, String> requestBody);

    //查询天天特价等追加商品活动
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<QueryShopCarResponse>> queryShoppingCart(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Same signature as queryShoppingCart, form POST with a QueryShopCarResponse payload, so the
     * url alone chooses between them.
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<QueryShopCarResponse>> queryShoppingCartForm(@Url String url, @FieldMap Map<String, String> fields);

    //查询单号允许退换货
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<QueryAfterSalesResultModel>> queryAfterSales(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * name and match are sent as query parameters. The payload is read as an ArrayList of
     * MemberLoginInfoByName inside BaseDataEntity7.
     */
    @GET
    Observable<BaseDataEntity7<ArrayList<MemberLoginInfoByName>>> getMemberByName(@Url String url, @Query("name") String name, @Query("match") String match);

    //添加到购物车
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<PosGoodsSaleAddItemData>> addGoodsSaleItem(@Url String url, @FieldMap Map<String, String> fields);

    //赠品可用档期查询
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<GiftStockModel>> getGiftStockForm(@Url String url, @FieldMap Map<String, String> fields);

    //验证手动减免参数
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<HandDiscountCheckResponse>> checkHandDiscount(@Url String url, @Body HandDiscountCheckRequest requestBody);

    /**
     * JSON POST of a PosRebateReasonRequest. The reply is read as PosRebateReasonResponse in
     * BaseAppEntity.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosRebateReasonResponse>> getRebateReason(@Url String url, @Body PosRebateReasonRequest requestBody);

    //快捷支付获取CardList
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity7<CardListResponse>> getCardList(@Url String url, @Field("tradeEnvironment") String tradeEnvironment, @Field("virtualSkuList") String virtualSkuList, @Field("chooseCardList") String chooseCardList);

    //快捷支付确认订单
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<ConfirmOrderResponse>> confirmOrder(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Sends the same dealType query as getCmsDealTypeValues but reads the reply through the
     * BaseDataEntity6 envelope instead of CMSBaseDataEntity.
     */
    @GET
    Observable<BaseDataEntity6<String>> getDealTypeValues(@Url String url, @Query("dealType") String dealType);

    /**
     * Same query as getDealTypeValues with a CMSBaseDataEntity envelope; callers must pick the
     * method whose envelope matches the url's server.
     */
    @GET
    Observable<CMSBaseDataEntity<String>> getCmsDealTypeValues(@Url String url, @Query("dealType") String dealType);

    /**
     * dynamicCode is sent as a query value and is left out entirely when null. The result is a
     * CheckDynamicCodeResultModel in BaseDataEntity7.
     */
    @GET
    Observable<BaseDataEntity7<CheckDynamicCodeResultModel>> checkDynamicCode(@Url String url, @Query("dynamicCode") String dynamicCode);

    //获取支持收银的储值方式
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PayTypeListResponse>> getPayTypeList(@Url String url, @Body PayListRequest payListRequest);

    //收银Load接口
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<CashierPaidInfo>> loadCashier(@Url String url, @Body LoadCashierRequest loadCashier);

    //收银recall接口
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<CashierPaidInfo>> recallPayment(@Url String url, @Body PayrecallRequest payRecall);

    /**
     * Uses the same request and response types as loadCashier, so one LoadCashierRequest can drive
     * both; only the url differs.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<CashierPaidInfo>> reloadCashier(@Url String url, @Body LoadCashierRequest loadCashier);

    /**
     * JSON POST of a PosVSCashierModel whose result is a String payload inside CMSBaseDataEntity,
     * the same envelope as returnVirtualCashier.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<CMSBaseDataEntity<String>> submitVirtualCashier(@Url String url, @Body PosVSCashierModel posVSCashierModel);

    /** 预存卡转储退货cashier */
    @Headers("Content-Type: application/json")
    @POST
    Observable<CMSBaseDataEntity<String>> returnVirtualCashier(@Url String url, @Body PosVSCashierReturnModel posVSCashierReturnModel);

    /**
     * Sends uid, storeCode and virtualSku as query parameters. The raw BaseDataEntity7 result
     * leaves the payload untyped.
     */
    @GET
    Observable<BaseDataEntity7> queryVirtualSku(@Url String url, @Query("uid") String uid, @Query("storeCode") String storeCode, @Query("virtualSku") String virtualSku);

    /**
     * CancelPayRequest is shared with cancelPayRecord and cancelCashierPay. This variant reads the
     * reply as CashierPaidInfo, like the load and recall calls.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<CashierPaidInfo>> cancelPaidOrder(@Url String url, @Body CancelPayRequest cancelRequest);

    //CMS-付款提示： 获取预存记录冲账
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity> cancelPayRecord(@Url String url, @Body CancelPayRequest cancelRequest);

    /**
     * Same CancelPayRequest body as cancelPaidOrder, but the reply is read as
     * PosCashierResultModel, the type checkTryCardPay also returns.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosCashierResultModel>> cancelCashierPay(@Url String url, @Body CancelPayRequest cancelRequest);

    //CMS-付款提示： 获取农行扫码支付结果
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseContentEntity<PosAgriculturalBankResultModel>> getAgriculturalBankResult(@Url String url, @Body Map<String, String> body);

    /**
     * The body is a Map with Object values, so nested or non-string values are serialized as the
     * converter sees fit rather than as plain text.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosVerifyMarketVoucherModel>> verifyMarketVoucher(@Url String url, @Body Map<String, Object> body);

    //是否是试算支付
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosCashierResultModel>> checkTryCardPay(@Url String url, @Body IsTryCardPayRequest cancelRequest);

    //整单退货
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity> refundOrder(@Url String url,@Body RefundOrderRequest refundOrderRequest);

    //查询可打印发票数量
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<PosGoodsSaleAddItemData>> queryInvoiceCount(@Url String url, @FieldMap Map<String, String> fields);

    //零售业扫码登录
    @Headers("Content-Type: application/json")
    @POST
    Observable<PosMemberLoginModel> memberLogin(@Url String test, @Body Map<String, String> map);

    /**
     * The request type is a nested class of ConsumerInfo, and it is sent as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<ConsumerListResponse>> getConsumerList(@Url String url, @Body ConsumerInfo.GetConsumerRequest request);

    /**
     * Accepts the same PosCashierPaymentRequest as payCashier, so a payment request can be sent
     * here unchanged, and returns a PosCheckSellCashierResultBean.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseAppEntity<PosCheckSellCashierResultBean>> checkSellCashier(@Url String url, @Body PosCashierPaymentRequest requestBody);

    /**
     * Posts a PosCreateWorkOrderModel without an explicit Content-Type header, leaving the body's
     * content type to the registered converter.
     */
    @POST
    Observable<BaseAppEntity<PosCreateWorkOrderResponse>> createWorkOrder(@Url String url, @Body PosCreateWorkOrderModel requestBody);

    //批量退货查询可退商品
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity7<ReturnTryRefundModel>> getTryRefundInfoForm(@Url String url, @FieldMap Map<String, String> fields);

    //批量退货查询可退商品
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity7<ReturnTryRefundModel>> getTryRefundInfo(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * 查询处方类型商品可退量
     */
    @GET
    Observable<BaseDataEntity6<MealReturnResponse>> getMealReturn(@Url String url, @Query("uid") String uid, @Query("orderCode") String orderCode);

}
