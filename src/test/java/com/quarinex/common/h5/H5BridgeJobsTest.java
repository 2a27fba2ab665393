package com.quarinex.common.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.component.h5.LocalJavaScriptInterface;
import com.quarinex.component.util.gaode.KidLocationManager;
import com.quarinex.kwmoduleshare.fragment.KwShareFragment;
import com.quarinex.kwmoduleshare.model.ShareEntity;
import com.quarinex.printer.core.lpk130.LPK130Printer;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.router.Router;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import printer.PrinterBase;
import printer.util.PreferenceStore;
import testsupport.AppStart;

/**
 * The H5 container's JS bridge (route kwh5) as a page calls it: through the "localjs" object the
 * container registers on its web view (no browser engine here, so the test makes the page's calls).
 */
@RunWith(AppTestRunner.class)
public class H5BridgeJobsTest {
  private static final String JS_HANDLER = "com.quarinex.lsgc.ui.h5.handler.LSBaseJsHandler";

  private StubBackend server;
  private Activity main;

  @Before
  public void signedIn() throws Exception {
    // what blankj's UtilsFileProvider does at each start of the app (Robolectric makes no providers)
    Utils.init(RuntimeEnvironment.getApplication());
    shadowOf(Looper.getMainLooper()).idle();
    main = AppStart.signIn("src/test/resources/backend-06");
    server = AppStart.backend("src/test/resources/backend-06");
  }

  @Test
  public void signInInfoGivesThePageTheSignedInUser() throws Exception {
    LocalJavaScriptInterface js = localjs(open("h5/shop.html"));
    String info = js.invokeNativeSyncMethod(call(JS_HANDLER, "getLocalUserInfo", "Context,Bundle"));
    JSONObject user = new JSONObject(info);
    assertEquals("10001", user.getString("userId"));
    assertEquals("13800000000", user.getString("mobile"));
    assertEquals("100100", user.getString("platformNum"));
  }

  @Test
  public void aPageAskingForAMethodOfItsOwnPageHearsItExists() throws Exception {
    LocalJavaScriptInterface js = localjs(open("h5/shop.html"));
    String asked = new JSONObject().put("targetClass", "self").put("methodName", "getCurrentUrl").toString();
    assertEquals("true", js.invokeNativeSyncMethod(call(JS_HANDLER, "jsCanExecuteNativeSyncHandle", "Context,Bundle", "options", asked)));
  }

  @Test
  public void locationRefusedForGoodTellsThePageItFailed() throws Exception {
    AppH5Activity a = open("h5/store-map.html");
    localjs(a).invokeNativeSyncMethod(call("self", "getgps", "Object,Bundle", "success", "onLocated", "fail", "onLocateFailed"));
    shadowOf(Looper.getMainLooper()).idle();
    // the system asks; the user refuses and asks not to be asked again
    Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    while (ask != null && !ask.getComponent().getClassName().equals(UtilsTransActivity.class.getName())) {
      ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    assertNotNull("no permission request", ask);
    Activity prompt = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
    ShadowActivity.PermissionsRequest asked = shadowOf(prompt).getLastRequestedPermission();
    assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    int[] refused = new int[asked.requestedPermissions.length];
    Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
    prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
    shadowOf(Looper.getMainLooper()).idle();
    // the app offers its settings; the user cancels
    Fragment settings = null;
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof BaseConfirmDialog) settings = f;
    }
    assertNotNull("no settings offer", settings);
    ((BaseConfirmDialog) settings).getDialog().findViewById(com.quarinex.component.R.id.btnCancel).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("javascript:if(typeof(onLocateFailed)!='undefined'){onLocateFailed(\"没有开启定位服务\")}",
        shadowOf(a.getWebView()).getLastEvaluatedJavascript());
  }

  @Test
  public void locationGrantedGivesThePageTheDevicesPosition() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    // each test is a new start of the app, but KidLocationManager is the JVM's: an earlier test's page destroyed its
    // client when it closed; as in a new process, this start's page makes one
    Field instance = KidLocationManager.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    AppH5Activity a = open("h5/store-map.html");
    localjs(a).invokeNativeSyncMethod(call("self", "getgps", "Object,Bundle", "success", "onLocated", "fail", "onLocateFailed"));
    // the device's GPS fix, on the LocationManager of the context the AMap client was made with
    LocationManager device = (LocationManager) amapContext().getSystemService(Context.LOCATION_SERVICE);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(31.2304);
    fix.setLongitude(121.4737);
    fix.setAltitude(12);
    fix.setAccuracy(5);
    Bundle extras = new Bundle();
    extras.putInt("satellites", 9);
    fix.setExtras(extras);
    // the SDK's network attempt may also fail and tell the page so, before or after the fix: each answer the page gets
    // is read as the main looper hands it on, one task at a time, until the position comes (or a minute has passed)
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    String js = "";
    for (long end = System.currentTimeMillis() + 60_000; !js.contains("onLocated(") && System.currentTimeMillis() < end; ) {
      fix.setTime(System.currentTimeMillis());
      shadowOf(device).simulateLocation(fix);
      long until = SystemClock.uptimeMillis() + 500; // the app asks for a fix every 2 s
      while (!js.contains("onLocated(") && (!looper.isIdle() || looper.getNextScheduledTaskTime().toMillis() > 0
          && looper.getNextScheduledTaskTime().toMillis() <= until)) {
        looper.runOneTask();
        js = String.valueOf(shadowOf(a.getWebView()).getLastEvaluatedJavascript());
      }
      ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, until - SystemClock.uptimeMillis())));
      Thread.sleep(50);
    }
    assertTrue(js, js.contains("onLocated(\""));
    JSONObject located = new JSONObject(js.substring(js.indexOf("onLocated(\"") + 11, js.lastIndexOf("\")")).replace("\\\"", "\""));
    // the SDK gives GCJ-02 coordinates: the GPS position shifted by a few hundred metres
    assertEquals(31.2304, located.getDouble("lat"), 0.01);
    assertEquals(121.4737, located.getDouble("lng"), 0.01);
  }

  /** The context KidLocationManager's AMap client was made with. */
  private static Context amapContext() throws Exception {
    Field client = KidLocationManager.class.getDeclaredField("locationClient");
    client.setAccessible(true);
    Field context = AMapLocationClient.class.getDeclaredField("a");
    context.setAccessible(true);
    Object started = client.get(KidLocationManager.getInstance());
    assertNotNull("the AMap location client did not start", started);
    return (Context) context.get(started);
  }

  @Test
  public void printFetchesTheOrdersReceiptAndPrintsItOnThePairedPrinter() throws Exception {
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    PreferenceStore.setBluetoothAddress("00:11:22:33:44:55");
    AppH5Activity a = open("h5/order.html?ordernum=C7001");
    localjs(a).invokeNativeSyncMethod(call(JS_HANDLER, "print", "Context,Bundle", "ordernum", "C7001", "orderSerial", "12"));
    ByteArrayOutputStream sent = new ByteArrayOutputStream();
    InputStream sink = null;
    for (int i = 0; i < 200 && !sent.toString("GBK").contains("Oolong x1 18.00"); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      sink = drain(sink, sent);
      Thread.sleep(50);
    }
    String asked = server.requests("POST", "/retailApp-web/api/print/singleOrderPrint.do").get(0).body;
    assertTrue(asked, asked.contains("orderNum=C7001") && asked.contains("deptCode=D001"));
    String printed = sent.toString("GBK");
    assertTrue(printed, printed.contains("Tea house order 12") && printed.contains("Oolong x1 18.00"));
  }

  /** Appends what the paired printer was sent so far to out; returns the sink being read. */
  private static InputStream drain(InputStream sink, ByteArrayOutputStream out) throws Exception {
    if (sink == null) {
      Field escField = LPK130Printer.class.getDeclaredField("lpk130");
      escField.setAccessible(true);
      Field socketField = PrinterBase.class.getDeclaredField("socket");
      socketField.setAccessible(true);
      Object esc = escField.get(PrinterFactory.getPrinter());
      BluetoothSocket socket = esc == null ? null : (BluetoothSocket) socketField.get(esc);
      if (socket == null) return null;
      sink = shadowOf(socket).getOutputStreamSink();
    }
    while (sink.available() > 0) {
      byte[] buf = new byte[sink.available()];
      out.write(buf, 0, sink.read(buf));
    }
    return sink;
  }

  @Test
  public void shareOpensTheSharePanelWithThePagesContent() throws Exception {
    AppH5Activity a = open("h5/shop.html");
    localjs(a).invokeShare("{\"title\":\"Spring sale\",\"desc\":\"All teas 20% off\",\"link\":\"https://shop.example/p/1\"}");
    ShareEntity content = sharePanel(a);
    assertEquals("Spring sale", content.getTitle());
    assertTrue(content.getLink(), content.getLink().startsWith("https://shop.example/p/1?appcode=merchant"));
  }

  @Test
  public void aShareRequestThePageGarbledSharesThePageItself() throws Exception {
    AppH5Activity a = open("h5/shop.html");
    localjs(a).invokeShare("{title: Spring sale");
    ShareEntity content = sharePanel(a);
    assertTrue(content.getLink(), content.getLink().startsWith(server.url() + "h5/shop.html"));
  }

  /** What the share panel the page opened shares; the panel offers WeChat. */
  private static ShareEntity sharePanel(AppH5Activity a) throws Exception {
    Fragment panel = null;
    for (int i = 0; i < 100 && !offersWeChat(panel); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
      panel = a.getSupportFragmentManager().findFragmentByTag("tag_fragment_share");
    }
    assertNotNull("no share panel", panel);
    assertTrue(offersWeChat(panel));
    return ((KwShareFragment) panel).shareParamBox.getShareEntity();
  }

  /** The panel's dialog is up and shows its WeChat entry (it shows once the panel has started). */
  private static boolean offersWeChat(Fragment panel) {
    android.app.Dialog dialog = panel == null ? null : ((DialogFragment) panel).getDialog();
    return dialog != null && shows(dialog.getWindow().getDecorView(), "微信好友");
  }

  private static boolean shows(View v, String text) {
    if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** Opens the page from the signed-in main screen by the app's H5 route. */
  private AppH5Activity open(String path) throws Exception {
    Router.getInstance().build("kwh5").withString("key_web_url", server.url() + path).navigation(main);
    Intent started = shadowOf(main).getNextStartedActivity();
    assertNotNull("kwh5 opened nothing", started);
    assertEquals(AppH5Activity.class.getName(), started.getComponent().getClassName());
    AppH5Activity a = Robolectric.buildActivity(AppH5Activity.class, started).create().start().resume().get();
    shadowOf(Looper.getMainLooper()).idle();
    return a;
  }

  private static LocalJavaScriptInterface localjs(AppH5Activity a) {
    Object js = shadowOf(a.getWebView()).getJavascriptInterface("localjs");
    assertTrue("no localjs on the page", js instanceof LocalJavaScriptInterface);
    return (LocalJavaScriptInterface) js;
  }

  /** A page's request for a native method (targetClass, methodName, argument types, Bundle values). */
  private static String call(String target, String method, String types, String... keyValues) throws Exception {
    JSONObject request = new JSONObject().put("targetClass", target).put("methodName", method).put("methodArgsTypes", types);
    org.json.JSONArray parm = new org.json.JSONArray();
    for (int i = 0; i + 1 < keyValues.length; i += 2) {
      parm.put(new JSONObject().put("parmKey", keyValues[i]).put("parmValue", keyValues[i + 1]).put("parmClass", "String"));
    }
    return request.put("parm", parm).toString();
  }
}
