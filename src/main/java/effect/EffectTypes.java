package effect;

import refundPaidItems.PageTypeChecker;

/**
 * Type code of a template page sent with its decorator info: "0" for the shop's own pages, "1" for
 * app-shop pages.
 */
public class EffectTypes {

    public static String toCode(String effectSubpath) {
        return PageTypeChecker.isAppShopPage(effectSubpath) ? "1" : "0";
    }
}
