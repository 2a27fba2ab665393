/*
 * Parses a fixed JSON list of AB entries into KWABModel objects with fastjson and loads it into a
 * resolver built for one app version and one user. It then checks page-layout and route lookups
 * against it. The helper builds a fresh resolver for each case, so the cases share no state.
 */
package com.quarinex.ab;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import app.url.UrlInfo;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** The CCS AB rules the app reads: who gets the other page layout or route, for which app versions and times. */
@RunWith(AppTestRunner.class)
public class AbUrlResolverTest {
  /**
   * In these entries appversion is either a "low,high" range or a single version, funtype 1 marks
   * a page-layout rule and funtype 3 a route rule.
   */
  private static final String AB = "["
      // page layout for a white-listed user, app versions 100..200
      + "{\"os\":2,\"valid\":\"1\",\"funtype\":1,\"appversion\":\"100,200\",\"param\":{\"sourceUrl\":\"home_v1\",\"desUrl\":\"home_v2\"},"
      + "\"rule\":{\"whitelist\":[\"13800000000\"]}},"
      // the same for iOS, switched off, or ended: never used
      + "{\"os\":1,\"valid\":\"1\",\"funtype\":1,\"appversion\":\"100,200\",\"param\":{\"sourceUrl\":\"mine_v1\",\"desUrl\":\"ios\"},\"rule\":{\"whitelist\":[\"13800000000\"]}},"
      + "{\"os\":2,\"valid\":\"0\",\"funtype\":1,\"appversion\":\"100,200\",\"param\":{\"sourceUrl\":\"mine_v1\",\"desUrl\":\"off\"},\"rule\":{\"whitelist\":[\"13800000000\"]}},"
      + "{\"os\":2,\"valid\":\"1\",\"funtype\":1,\"appversion\":\"100,200\",\"endTime\":\"2020/01/01 00:00:00\",\"param\":{\"sourceUrl\":\"mine_v1\",\"desUrl\":\"ended\"},\"rule\":{\"whitelist\":[\"13800000000\"]}},"
      // route: odd keys get the new cashier, query merged
      + "{\"os\":2,\"valid\":\"1\",\"funtype\":3,\"appversion\":\"150\",\"param\":{\"sourceUrl\":\"cmd=paycashier\",\"desUrl\":\"https://m.example.com/?cmd=newnrpaycashier&v=2\"},"
      + "\"rule\":{\"special\":{\"value\":1}}}]";

  @Test
  public void whiteListedUserGetsTheOtherLayoutOnlyFromLiveAndroidEntries() {
    // Version 150 lies within 100..200 and the user is on the whitelist, so home_v1 maps to
    // home_v2.
    AbUrlResolver resolver = resolver(150, "13800000000", "7");
    assertEquals("home_v2", resolver.resolvePageLayout("home_v1"));
    // mine_v1 appears only in the iOS, switched-off and ended entries, so it comes back as given.
    assertEquals("mine_v1", resolver.resolvePageLayout("mine_v1"));
    // A user who is not on the whitelist keeps the source page.
    assertEquals("home_v1", resolver(150, "13900000000", "7").resolvePageLayout("home_v1"));
    // Version 201 is past the upper bound of 200, so the rule does not apply.
    assertEquals("home_v1", resolver(201, "13800000000", "7").resolvePageLayout("home_v1"));
  }

  @Test
  public void routeRuleByKeyParityMergesTheQuery() {
    // The source's query holds cmd=paycashier, the route rule's sourceUrl.
    String source = "https://shop.example/?cmd=paycashier&orderId=5";
    // Key "7" is odd, so the rule applies: host and cmd come from desUrl, orderId is kept from the
    // source and v=2 is added from desUrl.
    Uri merged = Uri.parse(resolver(150, "someone", "7").resolveRouter(source));
    assertEquals("m.example.com", merged.getHost());
    assertEquals("newnrpaycashier", merged.getQueryParameter("cmd"));
    assertEquals("5", merged.getQueryParameter("orderId"));
    assertEquals("2", merged.getQueryParameter("v"));
    // Key "8" is even, so the source URL comes back unchanged.
    assertEquals(source, resolver(150, "someone", "8").resolveRouter(source));
  }

  /**
   * The user string serves as both the UrlInfo value and name, the key drives the route rule, and
   * the type is empty.
   */
  private static AbUrlResolver resolver(int version, String user, String key) {
    AbUrlResolver r = new AbUrlResolver(version, new UrlInfo() {
      @Override public String getKey() { return key; }
      @Override public String getValue() { return user; }
      @Override public String getType() { return ""; }
      @Override public String getName() { return user; }
    });
    List<KWABModel> list = JSON.parseArray(AB, KWABModel.class);
    r.loadAbList(list);
    return r;
  }
}
