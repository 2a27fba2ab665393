/*
 * Checks the URL helpers behind remote-config redirects: host-and-path equality, cmd matching, app
 * version ranges and query merging.
 */
package app.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Remote-config (CCS) page redirects: which URL matches, which app version, how queries merge. */
@RunWith(AppTestRunner.class)
public class UrlUtilsTest {
  @Test
  public void sameHostAndPathIgnoresQuery() {
    assertTrue(UrlUtils.INSTANCE.isSameHostAndPath("https://m.a.com/p?x=1", "https://m.a.com/p"));
    assertFalse(UrlUtils.INSTANCE.isSameHostAndPath("https://m.a.com/p", "https://m.a.com/q"));
  }

  @Test
  public void cmdUrlMatchesWholeCommandOnly() {
    // A bare command matches cmd=order, as does a URL whose query holds cmd=order; a longer
    // command such as orderlist does not.
    assertTrue(UrlUtils.INSTANCE.isSameCmdUrl("order", "cmd=order"));
    assertTrue(UrlUtils.INSTANCE.isSameCmdUrl("kwapp://x?cmd=order&id=1", "cmd=order"));
    assertFalse(UrlUtils.INSTANCE.isSameCmdUrl("kwapp://x?cmd=orderlist", "cmd=order"));
    // Without the cmd= prefix nothing matches, and the '.' in a.c is not a wildcard.
    assertFalse(UrlUtils.INSTANCE.isSameCmdUrl("order", "order"));
    assertFalse(UrlUtils.INSTANCE.isSameCmdUrl("a.c", "cmd=abc"));
  }

  @Test
  public void versionSingleOrOpenRange() {
    assertTrue(UrlUtils.INSTANCE.matchesVersion(200, " 200 "));
    // A trailing comma leaves the range open above and a leading comma leaves it open below, with
    // the bound itself included: 300 fits both "100," and ",300".
    assertTrue(UrlUtils.INSTANCE.matchesVersion(300, "100,"));
    assertTrue(UrlUtils.INSTANCE.matchesVersion(300, ",300"));
    assertFalse(UrlUtils.INSTANCE.matchesVersion(301, "100,300"));
    assertFalse(UrlUtils.INSTANCE.matchesVersion(1, "1,2,3"));
    assertFalse(UrlUtils.INSTANCE.matchesVersion(1, "abc"));
  }

  @Test
  public void mergeKeepsSourceQueryAndDestinationWins() {
    // Host and path come from the destination; a=1 is kept from the source, and b=3 from the
    // destination wins over b=2.
    Uri merged = Uri.parse(UrlUtils.INSTANCE.mergeQuery("kwapp://x?a=1&b=2", "https://d.com/p?b=3"));
    assertEquals("d.com", merged.getHost());
    assertEquals("1", merged.getQueryParameter("a"));
    assertEquals("3", merged.getQueryParameter("b"));
    assertEquals("x&y=1", Uri.parse(UrlUtils.INSTANCE.mergeQuery("kwapp://x?q=x%26y%3D1", "https://d.com/p")).getQueryParameter("q"));
    assertEquals("kwapp://x?a=1", UrlUtils.INSTANCE.mergeQuery("kwapp://x?a=1", "kwapp://y"));
  }
}
