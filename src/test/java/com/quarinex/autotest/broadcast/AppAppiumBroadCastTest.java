/*
 * Drives the automation entry end to end: signs in, starts a local WebSocket server on port 6655
 * as the driver, then sends the app the driver's broadcast with url-encoded JSON naming host
 * localhost, device SN1, task T1 and a net_check link. It checks that the linked page opens, that
 * the host and serial number are stored, and that the socket traffic is the hello for T1 followed
 * by exactly one mobile-info answer carrying T1.
 */
package com.quarinex.autotest.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dralezo.networktools.NetCheckActivity;
import com.quarinex.autotest.KWAutoTestApi;

import java.net.InetAddress;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppStart;

/**
 * UI-automation hook: the driver's broadcast (url-encoded JSON) sets host, device number and task, opens the link through
 * the router and connects the app to the driver's socket, which answers each query once.
 */
@RunWith(AppTestRunner.class)
public class AppAppiumBroadCastTest {
  @Test
  public void driverBroadcastOpensTheLinkAndTheSocketAnswersAQueryOnce() throws Exception {
    Activity main = AppStart.signIn(null);
    List<String> received = new CopyOnWriteArrayList<>();
    try (MockWebServer driver = new MockWebServer()) {
      driver.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
        @Override public void onOpen(WebSocket socket, okhttp3.Response response) {
          // As soon as the app connects, the driver sends one queryUrl query with an empty url;
          // every text the app sends back is collected.
          socket.send("QUERY://{\"code\":\"queryUrl\",\"url\":\"\"}");
        }

        @Override public void onMessage(WebSocket socket, String text) {
          received.add(text);
        }
      }));
      driver.start(InetAddress.getByName("localhost"), 6655); // the port the app's socket uses
      Application app = RuntimeEnvironment.getApplication();
      String json = "{\"domin\":\"localhost\",\"serialNo\":\"SN1\",\"taskId\":\"T1\","
          + "\"link\":\"https://m.example.com/app?cmd=net_check\"}";
      app.sendBroadcast(new Intent("com.quarinex.autotest.action.APPIUM").setPackage(app.getPackageName())
          .putExtra("data", URLEncoder.encode(json, "utf-8")));

      // The link's cmd=net_check is routed to the network check page.
      assertEquals(NetCheckActivity.class, AppStart.next(main, "the linked page").getClass());
      assertEquals("localhost", KWAutoTestApi.getInstance().getUrlHost());
      assertEquals("SN1", KWAutoTestApi.getInstance().getSerialNo());
      AppStart.idleUntil(() -> received.size() >= 2, "the app's hello and its answer");
      // Waits a little past the second message so a repeated answer would arrive and raise the
      // count above two.
      Thread.sleep(300);
      assertEquals("APP_HELLO://T1", received.get(0));
      assertEquals(2, received.size());
      assertTrue(received.get(1), received.get(1).startsWith("APP_MOBILE_INFO://") && received.get(1).contains("\"taskId\":\"T1\""));
    }
  }
}
