/*
 * Carries out native actions that JavaScript in an H5 web view asks for. Each bridge method takes
 * a Context and a Bundle of string parameters and turns them into audio playback, ticket or label
 * printing, cookie writes, Router navigation, permission-gated image saving, voice calls or
 * EventBus events. Answers reach the page either as String return values or through exeJsMethod
 * and callbackH5, which run a named JavaScript function only when the context is an AppH5Activity
 * with a WebView. Network calls run on the RxJava io scheduler and deliver results on the main
 * thread, where toasts and navigation happen. Both ticket-print entry points end in the private
 * print helper, which pushes a manual job to the head of the shared TicketPrinter queue.
 */
package com.quarinex.lsgc.ui.h5.handler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.shared.UrlUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.cloudprinter.PrinterInfoStore;
import com.quarinex.cloudprinter.base.BaseEvlaTraDataEntity;
import com.quarinex.cloudprinter.model.EvlaTraContent;
import com.quarinex.cloudprinter.model.PrintRequest;
import com.quarinex.common.cookie.CookieStore;
import com.quarinex.common.event.LSChooseMarketItemEvent;
import com.quarinex.common.event.LSRichTextEvent;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.event.AppActivityBarBuildSuccessEvent;
import com.quarinex.common.function.event.Base64ToGalleryEvent;
import com.quarinex.common.function.event.LSH5PostQcodeEvent;
import com.quarinex.common.function.event.LSPageRefreshEvent;
import com.quarinex.common.function.event.UpdateTitleEvent;
import com.quarinex.common.h5.AppH5Activity;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.utils.LSMediaPlayerUtils;
import com.quarinex.common.utils.ImageFileUtils;
import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.function.bririrex.VoiceCallUserInfo;
import com.quarinex.component.h5.HZWJsHandler;
import com.quarinex.component.h5.KidH5ActivityV2;
import com.quarinex.component.h5.KidH5Fragment;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.helper.PermissionHelper;
import com.quarinex.lsgc.ui.h5.service.PrintModel;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.router.Router;
import com.quarinex.voicecall1.VoiceCallManager;
import com.daldenia.printer.labelprint.LabelPrinter;
import com.daldenia.printer.model.TicketPrintModel;
import com.daldenia.printer.print.TicketManualPrintLMonitor;
import com.daldenia.printer.print.TicketPrinter;
import com.daldenia.printer.utils.LabelUtils;

import model.BaseModel;

import app.print.api.PrintApi;
import app.print.api.PrintUrls;
import app.security.Md5Util;
import network.ServiceFactory;
import printer.util.PreferenceStore;
import app.config6.AppInfo;
import error.ErrorHandler;
import toast.ToastUtils2;
import constants.EventConstants;
import logging.Logger2;
import evlatra.EvlaTraApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no instance fields. Its hashCode() is passed into several posted events as a source tag,
 * so each handler instance tags its events with its own value.
 */
public class LSBaseJsHandler implements ILSJSMethod, BaseModel {
    /**
     * Maps argument-type names from a JsRequest to Class objects for the reflective lookup in
     * jsCanExecuteNativeSyncHandle; a name without an entry yields null in the resulting
     * parameter-type array.
     */
    private static Map<String, Class<?>> paramTypes = new HashMap<>();

    static {
        paramTypes.put("", String.class);
        paramTypes.put("", Integer.class);
        paramTypes.put("", Float.class);
        paramTypes.put("", Double.class);
        paramTypes.put("", Object.class);
        paramTypes.put("", Bundle.class);
        paramTypes.put("", Context.class);
    }

    /**
     * Chooses playback by the type field: "local" plays built-in audio named by localType, and
     * "custom" speaks audioText aloud. A missing or other type, or a local request without
     * localType, ends silently; only a custom request with empty text shows a toast.
     */
    @Override
    public void playAudio(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String type = bundle.getString("type");//local:播放内置音频；custom:自定义播放内容
        String localType = bundle.getString("localType");//内置音频文件播放类型
        String audioText = bundle.getString("audioText");//播报文字信息
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (type.equals("local")) {
            if (TextUtils.isEmpty(localType)) return;
            LSMediaPlayerUtils.playAudioByType(context, localType);
        } else if (type.equals("custom")) {
            if (TextUtils.isEmpty(audioText)) {
                ToastUtils2.show(context, "无效的播报内容");
                return;
            }
            LSMediaPlayerUtils.speak(context, audioText);
        }

    }

    /**
     * Fetches the printable lines for an order from the server and hands them to the private print
     * helper. The order number is reported as manually printed before the request is sent, so it
     * is reported even if the fetch later fails. The posted map carries the order number, the
     * logged-in dept code and platform number, the current printer text width and appCode.
     */
    @SuppressLint("CheckResult")
    @Override
    public void print(final Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        final String orderNum = bundle.getString("ordernum");
        if (TextUtils.isEmpty(orderNum)) {
            ToastUtils2.show(context, "订单号不能为空");
            return;
        }
        TicketManualPrintLMonitor.getInstance().report(orderNum);  //上报手工打印的订单号
        final String orderSerial = bundle.getString("orderSerial");
        final String productTotalNum = bundle.getString("productTotalNum");
        final String orderSourceView = bundle.getString("orderSourceView");
        final String cOrderSerial = bundle.getString("cOrderSerial");
        final String orderTime = bundle.getString("orderTime", "");
        final String appCode = bundle.getString("appCode");
        // An appCode missing from the bundle is sent as an empty string rather than null.
        String tempAppCode = TextUtils.isEmpty(appCode) ? "" : appCode;
        Map<String, String> map = new HashMap<>();
        map.put("orderNum", orderNum);
        // With no cached login, the dept code and platform number go out empty instead of aborting
        // the print.
        map.put("deptCode", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode());
        map.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        // The width is sent as a decimal string, so a text width of 32 becomes "32";
        // getPrinterWidth returns the same value to the page.
        map.put("width", PrinterFactory.getTextWidth() + "");
        map.put("appCode", tempAppCode);
        // The HTTP call runs on the io scheduler and the consumers below run on the main thread,
        // which the toasts and Router navigation need.
        ServiceFactory.createService(PrintApi.class)
                .postPrintOrder(PrintUrls.PRINT_ORDER_URL, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity4<PrintModel>>() {
                    @Override
                    public void accept(BaseDataEntity4<PrintModel> entity) throws Exception {
                        if (entity != null) {
                            // Only a successful response with a non-null, non-empty result list
                            // prints. An empty list falls to the else branch and is handled like a
                            // failure: it redirects to login when the session has expired and
                            // otherwise toasts the server message.
                            if (entity.isSuccessful() && entity.getContent() != null && entity.getContent().getResult() != null && entity.getContent().getResult().size() != 0) {
                                print(context, (ArrayList<PrintBean>) entity.getContent().getResult(), orderNum, orderSerial, productTotalNum, orderSourceView, cOrderSerial, orderTime);
                            } else {
                                if (entity.isExpireLogin()) {
                                    Router.getInstance().build("login").navigation(context);
                                } else {
                                    ToastUtils2.show(context, TextUtils.isEmpty(entity.getMessage()) ? "" : entity.getMessage());
                                }
                            }
                        } else {
                            ToastUtils2.show(context, entity != null && !TextUtils.isEmpty(entity.getMessage()) ? entity.getMessage() : "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing failures are delegated to ErrorHandler with the
                        // calling context.
                        ErrorHandler.handle(context, throwable);
                    }
                });
    }

    /**
     * Prints lines the page has already formatted. printText must be a JSON array of PrintBean; it
     * is parsed with Gson and passed to the same print helper as print, with no server round trip.
     * The manual-print report runs before the checks, so an order number is reported even when the
     * text turns out empty or malformed.
     */
    @Override
    public void printString(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String printText = bundle.getString("printText");
        final String orderNo = bundle.getString("orderNo");
        final String orderSerial = bundle.getString("orderSerial");
        final String productTotalNum = bundle.getString("productTotalNum");
        final String orderSourceView = bundle.getString("orderSourceView");
        final String cOrderSerial = bundle.getString("cOrderSerial");
        final String orderTime = bundle.getString("orderTime", "");
        TicketManualPrintLMonitor.getInstance().report(orderNo);  //上报手工打印的订单号

        if (TextUtils.isEmpty(printText)) {
            ToastUtils2.show(context, "打印内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils2.show(context, "订单号不能为空");
            return;
        }
        ArrayList<PrintBean> printModels;
        try {
            // A malformed JSON string makes Gson throw, which the catch below handles; a JSON
            // literal null parses to null, which the following check catches.
            printModels = new Gson().fromJson(printText, new TypeToken<ArrayList<PrintBean>>() {
            }.getType());
        } catch (Exception e) {
            ToastUtils2.show(context, "打印格式不对!");
            return;
        }
        if (printModels == null) {
            ToastUtils2.show(context, "打印格式不对!");
            return;
        }
        print(context, printModels, orderNo, orderSerial, productTotalNum, orderSourceView, cOrderSerial, orderTime);
    }

    /**
     * Returns the saved label printer address unchanged, so the page decides from this value
     * whether a Bluetooth label printer is set.
     */
    @Override
    public String checkPrinter(Context context, Bundle bundle) {
        return PreferenceStore.getLabelPrinterAddress();
    }

    /**
     * Sends label content to a cloud printer and reports 1 or 0 to the page's callback through
     * exeJsMethod. printList is parsed as a list of EvlaTraContent. An empty or missing list, or
     * no stored printer info with a brand model, reports 0 at once. Otherwise a request holding
     * the device id, device pid, content list and user id is posted with a time field and an MD5
     * sign.
     */
    @SuppressLint("CheckResult")
    @Override
    public void printLabel(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String printList = bundle.getString("printList");
        final String callback = bundle.getString("callback");
        // Gson returns null for a null printList, so a missing key lands in the empty-list branch
        // below.
        List<EvlaTraContent> list = new Gson().fromJson(printList, new TypeToken<List<EvlaTraContent>>() {
        }.getType());
        if (list == null || list.size() <= 0) {
            exeJsMethod(context, callback, 0);
            ToastUtils2.show(context, "打印内容不能为空");
            return;
        }
        if (PrinterInfoStore.getInstance().getPrinterInfo() == null
                || PrinterInfoStore.getInstance().getPrinterInfo().getBrandModel() == null) {
            exeJsMethod(context, callback, 0);
            ToastUtils2.show(context, "请先到设置中配置云打印机");
            return;
        }
        // The same timestamp feeds both the time field and the sign input, so the two always
        // match.
        final long timestamp = System.currentTimeMillis();
        Map<String, String> params = new HashMap();
        params.put("pid", "YOUR_PARTNER_ID");
        params.put("time", timestamp + "");
        params.put("sign", Md5Util.md5("" + timestamp + ""));
        PrintRequest request = new PrintRequest();
        request.setDeviceId(PrinterInfoStore.getInstance().getPrinterInfo().getDeviceId());
        request.setDevicePid(PrinterInfoStore.getInstance().getPrinterInfo().getBrandModel().getPid());
        request.setPrintInfoList(list);
        request.setUserId(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        // The whole request is serialized with fastjson into a single "params" form field.
        params.put("params", JSON.toJSONString(request));
        ServiceFactory.createService(EvlaTraApi.class)
                .submitEvlaTraTask("http://cloud.fhd001.com/third/submitEvlaTraTask.do", params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new Consumer<BaseEvlaTraDataEntity<String>>() {
            @Override
            public void accept(BaseEvlaTraDataEntity<String> entity) throws Exception {
                // A non-null successful entity reports 1; any other entity reports 0 and toasts
                // its message.
                if (entity != null && entity.isSuccessful()) {
                    exeJsMethod(context, callback, 1);
                    ToastUtils2.show(context, "");
                } else {
                    exeJsMethod(context, callback, 0);
                    ToastUtils2.show(context, entity == null ? "" : entity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            // Transport errors also report 0, so the request's success, failure and error paths
            // each end by calling the callback, when one is given, with 1 or 0.
            @Override
            public void accept(Throwable throwable) throws Exception {
                exeJsMethod(context, callback, 0);
                ToastUtils2.show(context, throwable == null ? "" : throwable.getMessage());
            }
        });
    }

    /**
     * Queues label print jobs for the Bluetooth label printer whose address is saved in
     * PreferenceStore, and shows a toast instead when none is saved. printTemplate is parsed as a
     * list of LabelPrintModel. A model without pictures is converted to hex and added at once. A
     * model with pictures becomes a format string whose placeholders are filled with hex-encoded
     * bitmaps once every picture has downloaded. Because picture models finish asynchronously,
     * their content can reach LabelPrinter after models that come later in the list.
     */
    @Override
    public void printLabelByBluetooth(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (TextUtils.isEmpty(PreferenceStore.getLabelPrinterAddress())) {
            ToastUtils2.show(context, "");
            return;
        }
        String printTemplate = bundle.getString("printTemplate");
        List<LabelPrintModel> list = new Gson().fromJson(printTemplate, new TypeToken<List<LabelPrintModel>>() {
        }.getType());
        if (list == null || list.size() == 0) return;
        for (LabelPrintModel labelPrintModel : list) {
            if (labelPrintModel.getPictureInfoList() != null && labelPrintModel.getPictureInfoList().size() > 0) {
                String orignial = labelPrintModel.getPrintContent();
                String strings[] = orignial.split("");
                String temp = "";
                for (int i = 0; i < strings.length; i++) {
                    try {
                        temp += LabelUtils.bytesToHex(strings[i].getBytes("")) + (i == strings.length - 1 ? "" : "");
                    } catch (UnsupportedEncodingException ex) {
                        //无动作
                    }
                }
                // Creates one download observable per picture, in the order of the model's picture
                // list.
                List<Observable<String>> observableList = new ArrayList<>();
                for (LabelPrintModel.PictureInfo pictureInfo : labelPrintModel.getPictureInfoList()) {
                    observableList.add(downloadPic(pictureInfo, context));
                }
                final String format = temp;
                // zip emits once, after every download has produced its hex string, and passes the
                // results in list order, so the first format placeholder gets the first picture.
                // With two pictures, objects holds two strings and String.format(format, hex0,
                // hex1) fills both.
                Observable.zip(observableList, new Function<Object[], String>() {
                    @Override
                    public String apply(Object[] objects) throws Exception {
                        Log.e("xxx", objects.length + "------");
                        return String.format(format, objects);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String content) throws Exception {
                        Log.e("xxx", "====" + content);
                        LabelPrinter.getInstance().add(content);
                    }
                });
            } else {
                try {
                    LabelPrinter.getInstance().add(LabelUtils.bytesToHex(labelPrintModel.getPrintContent().getBytes("")));
                } catch (UnsupportedEncodingException ex) {
                    //无动作
                }
            }
        }
    }

    /**
     * Turns one picture into printer hex commands. Glide loads the image at the picture's width
     * and height with submit().get(), which blocks and must not run on the main thread, so
     * observeOn(io) before flatMap moves that call onto an io thread. The bitmap is then encoded
     * together with its x and y position.
     */
    private Observable<String> downloadPic(LabelPrintModel.PictureInfo pictureInfo, Context context) {
        Log.e("xxx", pictureInfo.getContent());
        return Observable.just(pictureInfo).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).flatMap(new Function<LabelPrintModel.PictureInfo, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(LabelPrintModel.PictureInfo info) throws Exception {
                Bitmap bitmap = Glide.with(context).asBitmap().load(info.getContent()).submit(info.getWidth(), info.getHeight()).get();
                return Observable.just(LabelUtils.bitmap2HexString(info.getX(), info.getY(), bitmap));
            }
        });
    }

    /**
     * Answers "true" or "false" to whether a native method named in the options JSON can be
     * called. A null bundle gives "false", while a null context or empty options give null. The
     * target is KidH5Fragment when targetClass is "self" and otherwise the class loaded by name.
     * The method is looked up by its name and by the parameter classes mapped from the argument
     * types.
     */
    @Override
    public String jsCanExecuteNativeSyncHandle(Context context, Bundle bundle) {
        if (bundle == null) {
            return "false";
        }
        String options = bundle.getString("options");
        if (context == null || TextUtils.isEmpty(options)) {
            return null;
        }
        // options is parsed with fastjson into HZWJsHandler.JsRequest, whose targetClass,
        // methodName, parameter list and argument types drive the rest of the method.
        HZWJsHandler.JsRequest request = JSON.parseObject(options, HZWJsHandler.JsRequest.class);
        Bundle b = new Bundle();
        String targetClass = request.getTargetClass();
        String methodName = request.getMethodName();
        List<HZWJsHandler.JsParam> jsParams = request.getParm();
        if (jsParams != null && !jsParams.isEmpty()) {
            for (HZWJsHandler.JsParam temp : jsParams) {
                String key = temp.getParmKey();
                String value = temp.getParmValue();
                String type = temp.getParmClass();
                if ("".equals(type)) {
                    b.putString(key, value);
                } else if ("".equals(type)) {
                    b.putInt(key, Integer.parseInt(value));
                } else if ("".equals(type)) {
                    b.putFloat(key, Float.parseFloat(value));
                } else if ("".equals(type)) {
                    b.putDouble(key, Double.parseDouble(value));
                }
            }
        }
        // Each argument-type name is mapped through paramTypes to build the Class array used for
        // the lookup.
        String[] ptypes = request.getMethodArgsTypesAsArray();
        Object[] parms = new Object[ptypes.length];
        Class<?>[] ptypesC = new Class[ptypes.length];
        for (int i = 0; i < ptypes.length; i++) {
            String temp = ptypes[i];
            ptypesC[i] = paramTypes.get(temp);
            if ("".equals(temp)) {
                parms[i] = KidH5Fragment.class;
            } else if ("".equals(temp)) {
                parms[i] = context;
            } else if ("".equals(temp)) {
                parms[i] = b;
            }

        }
        Class<?> targetClazz = null;
        // Class.forName failures such as ClassNotFoundException land in the catch below and give
        // "false".
        try {
            if ("self".equals(targetClass)) {
                targetClazz = KidH5Fragment.class;
            } else {
                targetClazz = Class.forName(targetClass);
            }
            // getDeclaredMethod matches only methods declared on that class itself, with exactly
            // these parameter types, so inherited methods are not found. A miss throws
            // NoSuchMethodException, which the catch turns into "false".
            Method declaredMethod = targetClazz.getDeclaredMethod(methodName, ptypesC);
            if (declaredMethod == null) {
                return "false";
            } else {
                return "true";
            }
        } catch (Exception e) {
            return "false";
        }
    }

    /**
     * Serializes the cached login model with Gson, and returns an empty string when no one is
     * logged in.
     */
    @Override
    public String getLocalUserInfo(Context context, Bundle bundle) {
        if (LoginSessionCache.getInstance().getLsLoginInfoModel() != null) {
            return new Gson().toJson(LoginSessionCache.getInstance().getLsLoginInfoModel());
        } else {
            return "";
        }
    }

    /**
     * Acts only when the host is a KidH5ActivityV2. A show value of "1" forces the soft keyboard
     * open on the activity's WebView through the application's InputMethodManager; any other
     * value, including a missing one, hides it.
     */
    @Override
    public void controlSoftKeyboard(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (context instanceof KidH5ActivityV2) {
            String show = bundle.getString("show");//1：显示，其他：隐藏
            if (TextUtils.equals(show, "1")) {
                InputMethodManager imm = (InputMethodManager) UVBaseApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(((KidH5ActivityV2) context).getWebView(), InputMethodManager.SHOW_FORCED);
            } else {
                UrlUtils.hideKeyboard(((KidH5ActivityV2) context).getWebView());
            }
        }
    }

    /**
     * Returns "none" when ScreenUtil reports no connection, "wifi" when it reports Wi-Fi, and
     * "cellular" for any other connected state.
     */
    @Override
    public String getNetWorkState(Context context, Bundle bundle) {
        if (!ScreenUtil.isNetworkConnected(context)) {
            return "none";
        } else {
            if (ScreenUtil.isWifiConnected(context)) {
                return "wifi";
            } else {
                return "cellular";
            }
        }
    }

    /**
     * Builds an LSChooseMarketItemEvent from the bundle and always posts it. All parsing sits in
     * one try, so the first failure skips the remaining setters. For example, with obj_type "3"
     * and obj_sub_type missing, the type is set to 3, parsing the subtype throws, and the id,
     * token, name, price and extend stay unset in the posted event.
     */
    @Override
    public void chooseMarketItem(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String objType = bundle.getString("obj_type");
        String objSubType = bundle.getString("obj_sub_type");
        String objId = bundle.getString("obj_id");
        String objToken = bundle.getString("obj_token");
        String objName = bundle.getString("obj_name");
        String objPrice = bundle.getString("obj_price");
        String objExtend = bundle.getString("obj_extend");
        LSChooseMarketItemEvent event = new LSChooseMarketItemEvent();
        try {
            event.setObj_type(Integer.parseInt(objType));
            event.setObj_sub_type(Integer.parseInt(objSubType));
            event.setObj_id(objId);
            event.setObj_token(objToken);
            event.setObj_name(objName);
            // Price is optional and is parsed as a long; an empty value leaves it unset.
            if (!TextUtils.isEmpty(objPrice)) {
                event.setObj_price(Long.parseLong(objPrice));
            }
            LSChooseMarketItemEvent.ObjExtendBean objExtendBean = JSON.parseObject(objExtend, LSChooseMarketItemEvent.ObjExtendBean.class);
            event.setObj_extend(objExtendBean);
        } catch (Exception e) {
            Logger2.error("chooseMarketItem", e);
        }
        EventBusHelper.post(event);
    }

    /**
     * Writes one cookie through CookieStore. An empty key is ignored, while a null value is passed
     * through.
     */
    @Override
    public void updateCookie(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String key = bundle.getString("key");
        String value = bundle.getString("value");
        if (TextUtils.isEmpty(key)) {
            return;
        }
        CookieStore.getInstance().setCookie(key, value);
    }

    /**
     * values must be a JSON object. Each non-empty key is written as a cookie with the value from
     * JSONObject.getString, which on Android turns numbers and booleans into strings. Malformed
     * JSON throws before any cookie is set, and the error is ignored.
     */
    @Override
    public void updateCookies(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String values = bundle.getString("values");//参数结构为{"key1":"value1",key2:"value2"}
        if (TextUtils.isEmpty(values)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(values);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (!TextUtils.isEmpty(key)) {
                    CookieStore.getInstance().setCookie(key, jsonObject.getString(key));
                }
            }
        } catch (JSONException ignored) {

        }
    }

    /**
     * Hands the host activity's rich text to the page by running callBack in its WebView. This
     * requires a non-empty callBack and an AppH5Activity host with a WebView. Below API 19 the
     * script goes through loadUrl with a javascript: URL, because evaluateJavascript exists only
     * from API 19; the result value is ignored.
     */
    @Override
    public void getAppRichData(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String callBack = bundle.getString("callBack");

        if (TextUtils.isEmpty(callBack)) {
            return;
        }
        if (context instanceof AppH5Activity) {
            KidH5ActivityV2 activity = (AppH5Activity) context;
            if (activity.getWebView() != null) {
                String richText = activity.getRichText();
                if (Build.VERSION.SDK_INT < 19) {
                    activity.getWebView().loadUrl(String.format("javascript:" + callBack + "", richText));
                } else {
                    activity.getWebView().evaluateJavascript(String.format("javascript:" + callBack + "",
                            richText), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        }
    }

    /**
     * 获取门店信息
     */
    @Override
    public void biConfigStoreTitleView(Context context, Bundle bundle) {
        // Resolves the store for a title view and reports it through callbackH5, trying sources in
        // order. Without a login it opens the login route. On the online tab, the online store
        // code and name are sent with state 0. Offline, a JSON object saved under uniqueID wins if
        // it has both storeCode and storeName. Next comes the user's dept code, unless it is empty
        // or "000"; both offline sources send state 1. If neither applies, the store picker opens
        // with method and uniqueID.
        final String uniqueID = bundle.getString("uniqueID");
        final String method = bundle.getString("method");
        // isShow is true only for the exact string "true".
        final boolean isShow = TextUtils.equals("true", bundle.getString("isShow"));
        if (LoginSessionCache.getInstance().getLsLoginInfoModel() == null) {
            Router.getInstance().build("login").navigation(context);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        if (LoginSessionCache.getInstance().getLsLoginInfoModel().isOnlineTabType()) {
            ///线上门店
            try {
                jsonObject.put("storeCode", AppInfo.getOnlineStoreCode(""));
                jsonObject.put("storeName", AppInfo.getOnlineStoreName());
            } catch (JSONException e) {
            }
            callbackH5(context, method, jsonObject.toString(), 0, uniqueID, isShow);
        } else {
            ///线下门店
            String storeJson = PreferenceStore.getString2(uniqueID);
            if (!TextUtils.isEmpty(storeJson)) {
                try {
                    // If the saved JSON is malformed, jsonObject stays the empty object created
                    // above, the code and name checks fail, and control falls through to the
                    // dept-code step.
                    jsonObject = new JSONObject(storeJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(jsonObject.optString("storeCode")) && !TextUtils.isEmpty(jsonObject.optString("storeName"))) {
                    callbackH5(context, method, jsonObject.toString(), 1, uniqueID, isShow);
                    return;
                }
            }

            ///当前登录用户的覆盖门店
            if (!TextUtils.equals("000", LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode()) && !TextUtils.isEmpty(LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode())) {
                try {
                    jsonObject.put("storeCode", LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode());
                    jsonObject.put("storeName", LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptName());
                } catch (JSONException e) {
                }
                callbackH5(context, method, jsonObject.toString(), 1, uniqueID, isShow);
                return;
            }

            ///让用户自己选择
            Router.getInstance().build("biselectstore")
                    .withString("all", "0")
                    .withString("callback", method)
                    .withString("changeLoc", "2")
                    .withString("uniqueID", uniqueID)
                    .withInt("isOnline", 1)
                    .withBoolean("isShow", isShow)
                    .navigation(context);
        }
    }

    /**
     * Works only from an AppH5Activity host. It stores callBack on the activity, then opens the
     * rich text editor with data and title for a result under request code 5.
     */
    @Override
    public void goRechEditorWithResult(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String content = bundle.getString("data");
        String title = bundle.getString("title");
        String callBack = bundle.getString("callBack");
        if (context instanceof AppH5Activity) {
            KidH5ActivityV2 activity = (KidH5ActivityV2) context;
            activity.setH5CallBack(callBack);
            Router.getInstance().build("decoration_rich_text_editor")
                    .withString("data", content)
                    .withString("title", title)
                    .navigation(activity, 5);
        }
    }

    /**
     * Posts the page's rich text in an LSRichTextEvent tagged with this handler's hashCode.
     */
    @Override
    public void richTextNotify(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String richText = bundle.getString("richText");
        EventBusHelper.post(new LSRichTextEvent(hashCode(), richText));
    }

    /**
     * Opens the main route with isHome set; the bundle is not read.
     */
    @Override
    public void goHome(Context context, Bundle bundle) {
        Router.getInstance().build("main")
                .withBoolean("isHome", true)
                .navigation(context);
    }

    /**
     * Forwards the whole bundle unchanged to the poster editor route, only from an AppH5Activity
     * host.
     */
    @Override
    public void getH5PosterData(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (context instanceof AppH5Activity) {
            Router.getInstance().build("posteredith5")
                    .with(bundle)
                    .navigation(context);
        }
    }

    /**
     * Saves a base64 image to the gallery. An empty base64 shows a toast and, when callBack is
     * given, posts a Base64ToGalleryEvent with a null path to report failure. If write storage
     * permission is already granted, saving starts at once. Otherwise the permission is requested:
     * a grant starts saving, and a denial posts the same failure event.
     */
    @Override
    public void saveImageWithCallBackH5Api(final Context context, Bundle bundle) {
        if (bundle == null) {
            ToastUtils2.show(context, "");
            return;
        }
        String base64 = bundle.getString("base64");
        final String callBack = bundle.getString("callBack");

        if (TextUtils.isEmpty(base64)) {
            ToastUtils2.show(context, "");
            if (!TextUtils.isEmpty(callBack)) {
                EventBusHelper.post(new Base64ToGalleryEvent(hashCode(), null, callBack));//callBack 失败
            }
            return;
        }
        // A final copy is needed because the anonymous callback below captures it and base64 is
        // not declared final.
        final String base642 = base64;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            saveBase642(context, base642, callBack);
        } else {
            PermissionHelper.INSTANCE.requestPermissions(context, new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    saveBase642(context, base642, callBack);
                }

                @Override
                public void onDenied() {
                    ToastUtils2.show(context, "");
                    if (!TextUtils.isEmpty(callBack)) {
                        EventBusHelper.post(new Base64ToGalleryEvent(hashCode(), null, callBack));//callBack 失败
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    /**
     * Reports the printer text width as a string, the same value print sends to the server.
     */
    @Override
    public String getPrinterWidth(Context context, Bundle bundle) {
        return PrinterFactory.getTextWidth() + "";
    }

    /**
     * Opens the scanner from a KidH5ActivityV2 when operation is non-empty, passing the current
     * fragment's provideId, or 0 when there is no fragment. An operation of "1" sends an empty
     * scanurl; any other value forwards the page's scanurl. Other hosts, or an empty operation,
     * get a toast instead.
     */
    @Override
    public void addScanResult(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String operation = bundle.getString("operation");
        if (!TextUtils.isEmpty(operation) && context instanceof KidH5ActivityV2) {
            KidH5ActivityV2 activity = (KidH5ActivityV2) context;
            KidBaseFragment currentFragment = activity.getCurrentFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("provideId", null == currentFragment ? 0 : currentFragment.provideId());
            bundle1.putString("scanurl", TextUtils.equals("1", operation) ? "" : bundle.getString("scanurl"));
            Router.getInstance().build("lsscan")
                    .with(bundle1)
                    .navigation(context);
        } else {
            ToastUtils2.show(context.getApplicationContext(), "");
        }
    }

    /**
     * Posts the poster QR code url in an LSH5PostQcodeEvent with code 0.
     */
    @Override
    public void getPosterH5QCode(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String url = bundle.getString("url");
        EventBusHelper.post(new LSH5PostQcodeEvent(0, url));
    }

    /**
     * Rebroadcasts the bundle's extras inside the app through LocalBroadcastManager under the
     * "hideFeedback" action, for receivers registered on that action.
     */
    @Override
    public void hideFeedback(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        Intent intent = new Intent("hideFeedback");//设置广播唯一标识action
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Posts an AppActivityBarBuildSuccessEvent with the shared event code.
     */
    @Override
    public void onActivityBarBuildSuccess(Context context) {
        EventBusHelper.post(new AppActivityBarBuildSuccessEvent(EventConstants.EVENT_CODE));
    }

    /**
     * Posts an LSPageRefreshEvent with the shared event code; params is not read.
     */
    @Override
    public void refreshPage(Object params) {
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.EVENT_CODE));
    }

    @Override
    public void goToComment(Context context, Bundle bundle) {
        bundle.getString("title");
        bundle.getString("link");
        ToastUtils2.show(context, "2222");
    }

    /**
     * Posts an UpdateTitleEvent carrying the state, method, uniqueID, JSON and isShow for any
     * host. Only when the host is an AppH5Activity with a WebView does it also run method in the
     * page with the JSON. From biConfigStoreTitleView, the state is 0 for an online store and 1
     * for an offline one.
     */
    private void callbackH5(Context context, final String method, String jsoString, int state, String uniqueID, boolean isShow) {
        EventBusHelper.post(new UpdateTitleEvent(hashCode(), state, method, uniqueID, jsoString, isShow));
        if (context instanceof AppH5Activity) {
            KidH5ActivityV2 activity = (AppH5Activity) context;
            if (activity.getWebView() != null) {
                if (Build.VERSION.SDK_INT < 19) {
                    activity.getWebView().loadUrl(String.format("javascript:" + method + "", jsoString));
                } else {
                    activity.getWebView().evaluateJavascript(String.format("javascript:" + method + "", jsoString), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Starts a voice call for the customer in the info JSON, which must have a phone number. Only
     * a KidH5ActivityV2 host continues. Five permissions are requested; on grant, the call login
     * starts if overlay drawing is allowed, and otherwise the overlay permission dialog is shown.
     * A denial does nothing. The method is synchronized on this handler.
     */
    @Override
    public synchronized void openCallView(Context context, Bundle bundle) {
        if (context == null || bundle == null) return;
        String info = bundle.getString("info");
        if (TextUtils.isEmpty(info)) return;
        VoiceCallUserInfo userInfo = new Gson().fromJson(info, VoiceCallUserInfo.class);
        if (userInfo == null || TextUtils.isEmpty(userInfo.phone)) {
            ToastUtils.showShort("客户手机号不能为空");
            return;
        }
        if (context instanceof KidH5ActivityV2) {
            final KidH5ActivityV2 activity = (KidH5ActivityV2) context;
            String[] permissions = new String[]{"android.permission.RECORD_AUDIO",
                    "android.permission.CAMERA", "android.permission.READ_SMS",
                    "android.permission.BLUETOOTH",
                    "android.permission.READ_PHONE_STATE"};

            // Build.VERSION_CODES.Q is API 29, so from API 30 on, the fifth entry,
            // READ_PHONE_STATE, is replaced by READ_PHONE_NUMBERS and the array keeps five
            // entries.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                permissions[4] = "android.permission.READ_PHONE_NUMBERS";
            }
            PermissionHelper.INSTANCE.requestPermissions(activity, new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // Settings.canDrawOverlays exists only from API 23. Below that, the check
                    // short-circuits to false and the dialog branch is always taken.
                    if (Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(activity)) {
                        VoiceCallManager.Companion.getInstance().loginWithModel(activity, userInfo, null);
                    } else {
                        showPermissionDialog(activity).show(activity.getSupportFragmentManager(), null);
                    }
                }

                @Override
                public void onDenied() {
                }
            }, permissions);
        }
    }

    /**
     * Builds a non-cancelable confirm dialog whose confirm action opens the system overlay
     * permission screen for this package. FLAG_ACTIVITY_NEW_TASK lets startActivity work from any
     * context, and a failure to start, such as no activity handling the intent, is swallowed.
     */
    private ConfirmDialog showPermissionDialog(final Context context) {
        ConfirmDialog confirmDialog = ConfirmDialog.newDialog("", "语音通话需要悬浮窗权限，您未授权，不能正常使用", "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int position) {
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            }
        }, "", null);
        confirmDialog.setCancelable(false);
        return confirmDialog;
    }


    private void saveBase64(Context context, String base64, String callBack) {
        String localFilePath = ImageFileUtils.saveBase64Image(context, base64);//保存图片
        ToastUtils2.show(context, TextUtils.isEmpty(localFilePath) ? "" : "");
        if (!TextUtils.isEmpty(callBack)) {//调用h5方法
            Base64ToGalleryEvent event = new Base64ToGalleryEvent(hashCode(), localFilePath, callBack);
            EventBusHelper.post(event);
        }
    }

    /**
     * Delegates both saving and the page callback to ImageFileUtils.saveBase64ToGallery.
     */
    private void saveBase642(Context context, String base64, String callBack) {
        ImageFileUtils.saveBase64ToGallery(context, base64, callBack);
    }


    /**
     * Builds a manual TicketPrintModel and queues it. Each numeric field is parsed with
     * Integer.valueOf and skipped on NumberFormatException, which also covers null: "12" sets 12,
     * while "" or a missing value leaves the field unset. If the print queue already holds a model
     * with the same order number, that queued model is used instead and the new print lines are
     * dropped. The chosen model is put at the head of the queue and manual printing starts.
     */
    private void print(Context context, ArrayList<PrintBean> printModels, String orderNum, String orderSerial, String productTotalNum, String orderSourceView, String cOrderSerial, String orderTime) {
        TicketPrintModel ticketPrintModel = new TicketPrintModel();
        ticketPrintModel.setCOrderNum(orderNum);
        ticketPrintModel.setOrderSourceView(orderSourceView);
        ticketPrintModel.setOrderTime(orderTime);  //设置下单时间
        try {
            ticketPrintModel.setCOrderSerial(Integer.valueOf(cOrderSerial));
        } catch (NumberFormatException ignored) {
        }
        try {
            ticketPrintModel.setOrderSerial(Integer.valueOf(orderSerial));
        } catch (NumberFormatException ignored) {
        }
        try {
            ticketPrintModel.setProductTotalNum(Integer.valueOf(productTotalNum));
        } catch (NumberFormatException ignored) {
        }
        ticketPrintModel.setPrintBeans(printModels);
        ticketPrintModel.setManual(true);
        for (TicketPrintModel ticketPrintModel2 : TicketPrinter.getInstance().getPrintQueue().items()) {
            if (TextUtils.equals(ticketPrintModel2.getCOrderNum(), orderNum)) {
                ticketPrintModel = ticketPrintModel2;
                break;
            }
        }
        TicketPrinter.getInstance().getPrintQueue().addFirst(ticketPrintModel);
        TicketPrinter.getInstance().startManualPrint();
    }

    /**
     * Runs method in the host page with an integer argument, such as the 1 or 0 from printLabel.
     * Empty method names, and hosts other than an AppH5Activity with a WebView, are ignored; the
     * split at API 19 matches callbackH5.
     */
    private void exeJsMethod(Context context, final String method, int data) {
        if (TextUtils.isEmpty(method)) return;
        if (context instanceof AppH5Activity) {
            KidH5ActivityV2 activity = (AppH5Activity) context;
            if (activity.getWebView() != null) {
                if (Build.VERSION.SDK_INT < 19) {
                    activity.getWebView().loadUrl(String.format("javascript:" + method + "", data));
                } else {
                    activity.getWebView().evaluateJavascript(String.format("javascript:" + method + "", data), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        }
    }

}
