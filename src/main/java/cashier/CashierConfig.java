/*
 * Supplies everything the cashier needs from its host: URLs for querying, order details, paying,
 * signing, success notices, red packets, sharing and verification codes, a platform id, an extra
 * pay method, the paying account, and theme colors and drawables. kwInterruptUrlWithAlipay gives
 * the host a hook on URLs met in a web view.
 */
package cashier;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;

/**
 * Describe: 收银台通用的配置参数
 */

public interface CashierConfig {

    String getCmsUrl();

    /**
     * 查询收银台地址
     */
    String getQueryUrl();

    /**
     * 查询详细订单信息
     */
    String getQueryOrderDetailsUrl();

    /**
     * 提交收银台并支付
     */
    String getPayUrl();

    /**
     * 签名接口地址
     */
    String getPaySignUrl();

    /**
     * 支付成功地址显示收取内容
     */
    String getPaySuccessNoticeUrl();


    int getPlatformId();

    String getRedPacketInfoUrl();

    CashierPayType getKwExtraCashierPayType();

    String getShareBtnAfterPayUrl();

    UserIdentity getCashierAuthAccount();

    int getSumTextColor();

    int getTitleColor();

    int getSelectIconDrawable();

    int getConfirmBgDrawable();

    Drawable getThemeDrawable();

    Drawable getBackDrawable();

    boolean isShowTimeCount();

    String getBxhGetVerificationCodeUrl();

    boolean kwInterruptUrlWithAlipay(Activity activity, WebView webView, String url);
}
