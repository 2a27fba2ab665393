package refundPaidItems;

import android.text.TextUtils;

/**
 * Tells app-shop pages (their effect subpath names the app shop) from the other template pages.
 */
public class PageTypeChecker {

    public static boolean isAppShopPage(String effectSubpath) {
        return !TextUtils.isEmpty(effectSubpath) && effectSubpath.toLowerCase().contains("appshop");
    }
}
