/*
 * Builds WebViewActivity with a URL extra through Robolectric, then checks two things after setup:
 * the WebView's last loaded URL equals the extra, and the window carries FLAG_SECURE.
 */
package com.belnelor.feifanpay.webview.jsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

/** Fei-fan pay H5: the payment page of the intent opens in a secure (no screenshot) window. */
@RunWith(AppTestRunner.class)
public class WebViewActivityTest {
  @Test
  public void opensThePaymentPageSecurely() {
    Intent intent = new Intent().putExtra(WebViewActivity.EXTRA_URL, "https://pay.example.com/cashier?o=9");
    WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    assertEquals("https://pay.example.com/cashier?o=9", Shadows.shadowOf(a.mWebView).getLastLoadedUrl());
    // FLAG_SECURE is one bit among the window's flags, so the mask result is tested against zero
    // rather than compared for equality.
    assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
  }
}
