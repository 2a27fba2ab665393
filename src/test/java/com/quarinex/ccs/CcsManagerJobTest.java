package com.quarinex.ccs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.cms.config.CmsResultType;

import backend.StubBackend;

import ccs.CcsConfigApi;

import cms.config.cache.CmsConfigCache;

import com.quarinex.cms.config.CmsConfig;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kibana.CcsConfigRespModel;

import com.quarinex.component.internal.Internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import testsupport.AppStart;

/** CCS job: the app's CcsManager fetches the CCS config from the backend stand-in and routes by its AB rules. */
@RunWith(AppTestRunner.class)
public class CcsManagerJobTest {
  private static final String CONFIG = "/cms/publish/999/ccsConfig.json";

  @Test
  public void configFromTheStandInRoutesTheWhiteListedUser() throws Exception {
    AppStart.signIn("src/test/resources/07-cms"); // as 13800000000, on the config's white list
    StubBackend server = AppStart.backend("src/test/resources/07-cms");
    // Counts requests already made, so the later check proves requestConfig itself fetched the
    // config.
    int before = server.requests("GET", CONFIG).size();

    CcsConfigApi ccs = Internal.getInstance().getCcsManager();
    ccs.requestConfig();
    String source = "https://shop.example/?cmd=paycashier&orderId=5";
    String target = source;
    // Polls up to 200 times, 50 ms apart, about 10 seconds, until the path is rewritten.
    for (int i = 0; i < 200 && source.equals(target); i++) {
      Thread.sleep(50);
      target = ccs.getAbByPath(source);
    }

    assertTrue(server.requests("GET", CONFIG).size() > before);
    Uri routed = Uri.parse(target);
    assertEquals("m.example.com", routed.getHost());
    assertEquals("newpaycashier", routed.getQueryParameter("cmd"));
    assertEquals("5", routed.getQueryParameter("orderId"));
    assertEquals("cmd=other", ccs.getAbByPath("cmd=other"));
  }

  @Test
  public void configWhoseCachedCopyIsBrokenComesFromTheNetwork() throws Exception {
    AppStart.signIn("src/test/resources/07-cms");
    StubBackend server = AppStart.backend("src/test/resources/07-cms");
    String url = server.url() + CONFIG.substring(1);
    Thread put = new Thread(() -> CmsConfigCache.putCmsString(null, StringUtils.formatKey(url), "{broken")); // a cached copy that no longer parses
    put.start();
    put.join();
    CcsConfigRespModel model = CmsConfig.getInstance()
        .fetchItem(url, new CmsResultType<CcsConfigRespModel>() {}).blockingFirst(null);
    assertNotNull("no config", model);
  }
}
