package testsupport;

import android.app.Application;

import backend.StubBackend;

import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.internal.Internal;

import core.IKWInternal;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * What the app shell (part 15, not in these tests' build) sets up at start, for job tests of parts 05-13:
 * the backend stand-in with its host in app.backend.url and in the build host of app_config.json, and
 * the module delegate's web settings (no extra domains, params or rewriting).
 */
public final class TestApp {
  private TestApp() {
  }

  /** Starts or switches the shared stand-in to the data folder (relative to the project root). */
  public static StubBackend backend(String dataDir) throws Exception {
    StubBackend server = StubBackend.shared(new File(dataDir).getAbsoluteFile());
    URI url = URI.create(server.url());
    Field f = app.money.AppConfig.class.getDeclaredField("metaData");
    f.setAccessible(true);
    JSONObject config = app.money.AppConfig.getAppMetaData();
    if (config.optString("build_appHost").isEmpty()) {
      config.put("build_appHost", url.getHost() + ":" + url.getPort());
      config.put("build_host", url.getHost());
    }
    f.set(null, config);
    return server;
  }

  public static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** The module delegate with the given members; others answer null. */
  public static void modules(Map<String, Object> members) {
    Map<String, Object> all = new HashMap<>(members);
    all.putIfAbsent("getWebViewProvider", PLAIN_WEB);
    Internal.getInstance().setDelegate((IKWInternal) Proxy.newProxyInstance(IKWInternal.class.getClassLoader(),
        new Class<?>[] {IKWInternal.class}, (p, m, a) -> all.get(m.getName())));
  }

  public static void modules() {
    modules(new HashMap<>());
  }

  private static final WebViewProvider PLAIN_WEB = (WebViewProvider) Proxy.newProxyInstance(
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
}
