package pagehook;

import android.webkit.CookieManager;

/**
 * Run when an H5 page is closed: the page's cookies are written to storage, so the next page (or
 * the next start) sees them.
 */
public class PageDestroyHook {

    public static void onPageDestroy() {
        try {
            CookieManager.getInstance().flush();
        } catch (Exception ignored) {
            // no WebView provider on this device
        }
    }
}
