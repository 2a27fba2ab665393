package com.quarinex.component.h5;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.internal.Internal;

import core.IKWInternal;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Legacy H5: the web container opens the page given in key_web_url. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class KidH5ActivityTest {
  /** The module delegate's web settings (set by the app at start): no extra domains, params or rewriting. */
  private static final WebViewProvider PLAIN = (WebViewProvider) Proxy.newProxyInstance(
      WebViewProvider.class.getClassLoader(), new Class<?>[] {WebViewProvider.class}, (p, m, a) -> {
        Class<?> r = m.getReturnType();
        Object first = a != null && a.length > 0 ? a[0] : null;
        if (r == List.class) return new ArrayList<>();
        if (r == Map.class) return first instanceof Map ? first : new HashMap<>();
        if (r == String.class) return first instanceof String ? first : "";
        if (r == boolean.class) return m.getName().equals("isAllowedUrl");
        if (r == int.class) return 0;
        return null;
      });

  @Test
  public void opensThePageOfTheIntent() {
    Internal.getInstance().setDelegate((IKWInternal) Proxy.newProxyInstance(IKWInternal.class.getClassLoader(),
        new Class<?>[] {IKWInternal.class}, (p, m, a) -> m.getName().equals("getWebViewProvider") ? PLAIN : null));
    Intent intent = new Intent().putExtra("key_web_url", "https://m.example.com/pay?id=1");
    KidH5Activity a = Robolectric.buildActivity(KidH5Activity.class, intent).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("https://m.example.com/pay?id=1", Shadows.shadowOf(a.getWebview()).getLastLoadedUrl());
  }
}
