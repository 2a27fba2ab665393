/*
 * Turns code strings for service type and charge mode into display labels. getCardLabel picks a
 * per-card label from type, mode and card type, falling back to the supplied name.
 */
package app.input;

import android.text.TextUtils;

public class CardLabels {
    /**
     * 0 服务项目 1 服务充值卡 2 服务限次卡 3 券套餐 4 服务不限次卡 5 通用充值卡 6 品类充值卡 7 品牌充值卡 8 商品充值卡 9 通用计次卡
     */
    public static String getServiceTypeName(String serviceType) {
        // A switch on a String throws NullPointerException for null, so serviceType must be
        // non-null; unknown codes give an empty label.
        switch (serviceType) {
            case "0":
                return "服务项目";
            case "1":
                return "服务充值卡";
            case "2":
                return "服务限次卡";
            case "3":
                return "券套餐";
            case "4":
                return "服务不限次卡";
            case "5":
                return "通用充值卡";
            case "6":
                return "品类充值卡";
            case "7":
                return "品牌充值卡";
            case "8":
                return "商品充值卡";
            case "9":
                return "通用计次卡";
            default:
                return "";
        }
    }

    /**
     * 返回卡的显示标签，不需要特殊标签时返回 name
     */
    public static String getCardLabel(String serviceType, String chartMode, String cardType, String name) {
        // Charge mode "2" takes priority over every service type, so no label is shown in that
        // mode even for types "4" and "9".
        if (TextUtils.equals(chartMode, "2")) { //计价模式不显示标签
            return "";
        }
        // serviceType must be non-null here too. Example: ("9", "1", "1", "X") passes the mode-2
        // test, is not mode "3", has card type "1", and so returns "通用次"; the same call with card
        // type "0" returns "X".
        switch (serviceType) {
            case "4"://服务不限次卡
                if (TextUtils.equals(chartMode, "3")) {
                    return name;
                } else if (TextUtils.equals(cardType, "1")) {
                    return "不计次";
                } else {
                    return name;
                }
            case "9"://通用计次卡
                if (TextUtils.equals(chartMode, "3")) {
                    return name;
                }
                if (TextUtils.equals(cardType, "1")) {
                    return "通用次";
                } else {
                    return name;
                }
            default:
                return name;
        }
    }

    /**
     * Only "1" and "2" have labels; any other mode gives an empty string, and null throws from the
     * switch.
     */
    public static String getChargeModeLabel(String chartMode) {
        switch (chartMode) {
            case "1":
                return "计次";
            case "2":
                return "计价";
            default:
                return "";
        }
    }
}
