/*
 * Static helpers for a checkout screen. They turn integer amounts into yuan-style strings by
 * dividing by 100, pick pay-method icons, rewrite H5 links, hash and encrypt strings, and query or
 * reorder the pay-type list of a CashierRespModel.OrderPayModel. Most queries look pay types up by
 * numeric id and check each entry's selected flag and amount. getCurrentSelectedPayType sums the
 * selected ids into one number, and kwCountOtherPayType splits that sum back apart.
 * kwAddMorePayType appends a collapsed-items model to the end of an item list, and
 * kwGetMorePayModel reads it back from that last position. The remaining helpers route links
 * through the app router, style views and remove dialogs, and no method keeps state between calls.
 */
package com.quarinex.appcashier.util;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.adapter.CashierAdapter;
import com.quarinex.appcashier.model.CashierConsultantInfoModelResp;
import com.quarinex.appcashier.model.CashierConsultantInfoModelResp.CashierConsultantInfoModel;
import com.quarinex.appcashier.model.CashierMorePayModel;
import com.quarinex.appcashier.model.CashierOtherPayTitleModel;
import com.quarinex.appcashier.model.CashierPaySuccessDianZongModel;
import com.quarinex.appcashier.model.CashierPaySuccessMixRespModel;
import com.quarinex.appcashier.model.CashierRespModel;
import com.quarinex.appcashier.model.CashierRespModel.OrderPayModel;
import com.quarinex.appcashier.model.CashierRespModel.OrderPayModel.PayTypeModel;
import com.quarinex.appcashier.model.CashierRespModel.OrderPayModel.PayTypeModel.BxhPromotion;
import com.quarinex.appcashier.model.CashierRespModel.OrderPayModel.PayTypeModel.BxhPromotion.PromotionModel;
import com.quarinex.appcashier.model.CashierRespModel.OrderPayModel.PayTypeModel.DetailModel;
import com.quarinex.appcashier.model.CashierXbInfo;
import com.quarinex.appcashier.model.NormalPayModel;
import com.quarinex.appcashier.model.PaySucBtnModel;
import com.quarinex.appcashier.model.PromotionInfo;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.router.RouterParams;

import cashier.CashierItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Holds only static methods and no fields, so each result depends solely on the arguments and on
 * the Context, router or adapter passed in.
 */
public class Utils {
    /**
     * Drops the fraction when the value is whole, so 12.0 becomes "12" while 12.5 stays "12.5".
     * The int cast assumes whole values fit in int range.
     */
    public static String doubleTrans(double money) {
        if (Math.round(money) - money == 0) {
            return String.valueOf((int) money);
        }
        return String.valueOf(money);
    }

    /**
     * Divides by 100 before formatting, so 1250 gives "12.5" and 1200 gives "12".
     */
    public static String getUnitYuan(long money) {
        double moneyD;
        moneyD = money / 100.0;
        return Utils.doubleTrans(moneyD);
    }

    /**
     * Same conversion as getUnitYuan, with the localized R.string.yuan suffix appended. For
     * example, 990 becomes "9.9" followed by that suffix.
     */
    public static String getUnitYuanString(int money, Context context) {
        double moneyD = money / 100.0;
        String unitYuanNum = Utils.doubleTrans(moneyD);
        StringBuilder stringBuilder = new StringBuilder(unitYuanNum);
        stringBuilder.append(context.getResources().getString(R.string.yuan));
        return stringBuilder.toString();
    }

    /**
     * Maps a pay-way id to an icon resource, and several ids share one icon. Any id not listed,
     * and id 15 with an empty or unmatched code, falls back to the goods_image_loading drawable.
     */
    public static int getIconDrawable(int payWayId, String code) {
        switch (payWayId) {
            case 1:
            case 30:
            case 44:
            case 63:
                return R.drawable.icon_cashier_wechat;
            case 2:
            case 9:
            case 45:
                return R.drawable.icon_cashier_alipay;
            case 3:
            case 41:
                return R.drawable.icon_cashier_union;
            case 15:
                // the code picks the device vendor pay icon
                if (TextUtils.isEmpty(code)) {
                    // An empty code cannot select a vendor icon, so the generic loading image is
                    // shown instead.
                    return R.drawable.goods_image_loading;
                }
                if (TextUtils.equals(code, "02")) {
                    return R.drawable.icon_cashier_samsung;
                }
                if (TextUtils.equals(code, "04")) {
                    return R.drawable.icon_cashier_huawei;
                }
                if (TextUtils.equals(code, "25")) {
                    return R.drawable.icon_cashier_xiaomi;
                }
                return R.drawable.goods_image_loading;
            case 31:
            case 32:
                return R.drawable.icon_cashier_pufa;
            case 33:
                return R.drawable.icon_cashier_cmb;
            case 34:
                return R.drawable.icon_cashier_eb;
            case 35:
                return R.drawable.icon_cashier_ccb;
            case 60:
                return R.drawable.icon_bxh_selector;
            case 66:
                return R.drawable.icon_xxr_selector;
            case 68:
                return R.drawable.icon_cashier_xing_bei;
            case 103:
                return R.drawable.icon_cashier_daifu;
            case 1000:
                return R.drawable.icon_cashier_wallet;
            case 10000:
                return R.drawable.icon_cashier_card;
            default:
                return R.drawable.goods_image_loading;
        }
    }

    /**
     * Treats the string "-1" as the default-card marker, and a null id never counts as default.
     */
    public static boolean isDeFaultPuFaCard(String cardId) {
        return cardId == null ? false : cardId.equals("-1");
    }

    public static String getValidH5String(String link, String dealCode) {
        String link_ = "";
        if (TextUtils.isEmpty(link)) {
            return "";
        }

        try {
            // link is known to be non-empty here, so reading the last character cannot go out of
            // range.
            String lastChar = String.valueOf(link.charAt(link.length() - 1));
            if (TextUtils.equals("/", lastChar)) {
                link_ = link.substring(0, link.length() - 1);
            } else {
                link_ = link;
            }
            return kwParseLink(link_, dealCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Replaces $dealcode first and $uid second in the result of the first pass. Because $bdealcode
     * does not contain the text "$dealcode", this method leaves that other placeholder alone.
     */
    public static String getValidH5String4ImGuide(String link, String dealCode, String uid) {
        String h5 = kwReplaceLink("\\$dealcode", link, dealCode);

        return kwReplaceLink("\\$uid", h5, uid);
    }

    /**
     * Hashes the string's bytes, taken in the platform default charset, and returns 32 lowercase
     * hex characters.
     */
    public static String generateMd5(String password) {
        String ret;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(password.getBytes());
            byte[] md5 = md.digest();
            ret = bytesToHexString(md5);
        } catch (NoSuchAlgorithmException e) {
            // If the MD5 digest is unavailable, it falls back to the decimal String.hashCode,
            // which is a much shorter and different format.
            ret = String.valueOf(password.hashCode());
        }
        return ret;
    }

    /**
     * Masking with 255 turns a signed byte such as -1 into 255, which prints as "ff". Single-digit
     * results are left-padded with '0', so 5 becomes "05" and every byte yields exactly two
     * characters.
     */
    private static String bytesToHexString(byte[] src) {
        String stmp;
        StringBuilder sb = new StringBuilder("");
        int length = src.length;
        int i = 0;
        while (i < length) {
            int b = src[i] & 255;
            stmp = Integer.toHexString(b);
            if (stmp.length() == 1) {
                sb.append('0');
            }
            sb.append(stmp);
            i++;
        }
        return sb.toString();
    }

    /**
     * add a keyValue parameter to URL
     */
    public static String addUrlParam(String url, String key, String value) {
        String result;
        try {
            URL localURL = new URL(url);
            String ref = localURL.getRef();
            // A non-null ref means the URL contains '#', so indexOf cannot return -1 here. The
            // fragment is cut off so the new parameter can be placed before it.
            String base = ref == null ? url : url.substring(0, url.indexOf('#'));
            String newUrl;
            if (TextUtils.isEmpty(localURL.getQuery())) {
                newUrl = base + "?";
            } else {
                newUrl = base + "&";
            }
            result = newUrl + key + "=" + Uri.encode(value) + (ref == null ? "" : "#" + ref);
        } catch (MalformedURLException e) {
            // A string that java.net.URL cannot parse is returned unchanged, without the
            // parameter.
            result = url;
        }

        return result;
    }

    /**
     * Formats a second count as HH:mm:ss with zero padding, so 3725 gives "01:02:05". Hours are
     * not capped at 24, so 90000 gives "25:00:00".
     */
    public static String convertTime(long second) {
        String ret;
        long hours = second / 3600;//转换小时
        second = second % 3600;//剩余秒数
        long minutes = second / 60;//转换分钟
        second = second % 60;//剩余秒数
        ret = (hours < 10 ? "0" : "") + hours + ":" + (minutes < 10 ? "0" : "") + minutes + ":" + (second < 10 ? "0" : "") + second;
        return ret;
    }

    /**
     * regex is compiled on each call. The replacement goes through Matcher.replaceAll, so any "$"
     * or "\" inside it is read as a group reference or an escape, not as literal text.
     */
    public static String kwReplaceLink(String regex, String original, String replacement) {
        Pattern p  = Pattern.compile(regex);
        Matcher m  = p.matcher(original);
        return m.replaceAll(replacement);
    }

    public static String kwParseLink(String link, String dealCode) {
        return kwReplaceLink("\\$bdealcode", link, dealCode);
    }

    /**
     * A coupon is usable only when it is non-null and both its link and its picture are non-empty.
     */
    public static boolean kwIsValidInfo(PaySucBtnModel.CouponInfo info) {
        return info != null && !TextUtils.isEmpty(info.getLink()) && !TextUtils.isEmpty(info.getPic());
    }

    /**
     * A null pay type, or a zero or negative amount, gives 0, so callers never see a negative
     * value.
     */
    public static int kwGetValidAmount(CashierRespModel.OrderPayModel.PayTypeModel payType) {
        if(payType == null) { return 0; }
        return payType.getAmount() > 0 ? payType.getAmount() : 0;
    }

    /**
     * A non-positive amount, or a missing Context, gives an empty string, so the view shows
     * nothing instead of "0".
     */
    public static String kwGetValidAmountString(int amount, Context context) {
        if(context == null) { return ""; }
        return amount > 0 ? getUnitYuanString(amount, context) : "";
    }

    /**
     * Adds up the ids of all selected pay types instead of returning one id. For example, selected
     * ids 1000, 10000 and 32 give 11032, which kwCountOtherPayType reduces back to 32.
     */
    public static int getCurrentSelectedPayType(CashierRespModel.OrderPayModel model) {
        int payWayIds = 0;
        if(model == null || model.getPayTypeList() == null) {
            return payWayIds;
        }

        for (CashierRespModel.OrderPayModel.PayTypeModel item : model.getPayTypeList()) {
            if(!item.isSelected()) {
                continue;
            }

            payWayIds += item.getId();
        }

        return payWayIds;
    }

    /**
     * Builds a map from pay-type id to discount id, both as strings. Only selected entries with a
     * positive discount id are included, and a null list gives an empty map.
     */
    public static Map<String, String> getDiscountMap(CashierRespModel.OrderPayModel model) {
        Map<String, String> map = new HashMap<>();
        if(model == null || model.getPayTypeList() == null) {
            return map;
        }

        for (CashierRespModel.OrderPayModel.PayTypeModel item : model.getPayTypeList()) {
            if(item == null || !item.isSelected() || item.getDiscountId() <= 0) {
                continue;
            }

            map.put(String.valueOf(item.getId()), String.valueOf(item.getDiscountId()));
        }

        return map;
    }

    /**
     * Colors the text from index 4 up to where the R.string.cashier_bxh_left text begins. If that
     * text is missing, indexOf returns -1 and setSpan throws; the exception is caught and the text
     * comes back uncolored.
     */
    public static SpannableStringBuilder getRedText(String txt, Context context) {
        if(context == null || TextUtils.isEmpty(txt)) { return new SpannableStringBuilder(""); }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(txt);
        try
        {
            stringBuilder.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color._FF397E)), 4,
                    txt.indexOf(context.getResources().getString(R.string.cashier_bxh_left)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }catch (Exception e){
            e.printStackTrace();
        }

        return stringBuilder;
    }

    /**
     * Colors from index 3 to the end of the text. Text shorter than 3 characters makes setSpan
     * throw, which is caught, and the text is returned without color.
     */
    public static SpannableStringBuilder getRedTextForCard(String txt, Context context) {
        if(context == null || TextUtils.isEmpty(txt)) { return new SpannableStringBuilder(""); }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(txt);
        try
        {
            stringBuilder.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color._FF397E)), 3,
                    txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }catch (Exception e){
            e.printStackTrace();
        }

        return stringBuilder;
    }

    /**
     * DESKeySpec takes the key from the first 8 bytes of the password and rejects a shorter
     * password. Any failure in building the key or running the cipher is caught and the method
     * returns null.
     */
    private static byte[] encrypt(byte[] datasource, String password) {
        try {
            SecureRandom random = new SecureRandom();
            DESKeySpec desKey = new DESKeySpec(password.getBytes());
            //创建一个密匙工厂，然后用它把DESKeySpec转换成
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            //Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES");
            //用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
            //现在，获取数据并加密
            //正式执行加密操作
            return cipher.doFinal(datasource);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encryptForWallet(String data) {
        // Base64 with NO_WRAP keeps the output on a single line with no line breaks.
        byte[] datas = Utils.encrypt(data.getBytes(), "DES_KEY_PLACEHOLDER");
        String newDatas = android.util.Base64.encodeToString(datas, android.util.Base64.NO_WRAP);
        return newDatas;
    }

    /**
     * Encrypts with the RSA public key loaded from the "rsa_public_key.pem" asset, reading the
     * file again on every call, and then Base64-encodes the bytes. Empty or null input is returned
     * unchanged, and any failure returns null.
     */
    public static String encrypt(Context context,String strPlain) {
        String strRet = null;
        //验证输入参数
        if (TextUtils.isEmpty(strPlain)) {
            strRet = strPlain;
        } else  {
            try {
                //先获取公钥
                PublicKey publicKey = RSAUtils.loadPublicKey(context.getResources().getAssets().open("rsa_public_key.pem"));
                //在对待加密字符串进行加密，加密后再进行BASE64编码
                strRet = Base64.encodeBytes(RSAUtils.encryptByPublicKey(strPlain.getBytes(), publicKey));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return strRet;
    }

    /**
     * Returns -1, not 0, when the list is missing or pay type 10000 is absent or unselected. This
     * lets callers tell "not used" apart from a selected zero amount.
     */
    public static int getCardAmount(CashierRespModel.OrderPayModel model) {
        if(model == null || model.getPayTypeList() == null) {
            return -1;
        }

        CashierRespModel.OrderPayModel.PayTypeModel payTypeModel = getPayType(model, 10000);
        if(payTypeModel == null || !payTypeModel.isSelected()) {
            return -1;
        }
        return payTypeModel.getAmount();
    }

    /**
     * Same contract as getCardAmount, but for pay type 1000: -1 means absent or unselected.
     */
    public static int getWalletAmount(CashierRespModel.OrderPayModel model) {
        if(model == null || model.getPayTypeList() == null) {
            return -1;
        }

        CashierRespModel.OrderPayModel.PayTypeModel payTypeModel = getPayType(model, 1000);
        if(payTypeModel == null || !payTypeModel.isSelected()) {
            return -1;
        }
        return payTypeModel.getAmount();
    }

    /**
     * Returns the name of pay type 10000 only when it is selected, and "" otherwise.
     */
    public static String getKwCardName(CashierRespModel.OrderPayModel model) {
        if(model == null || model.getPayTypeList() == null) {
            return "";
        }

        CashierRespModel.OrderPayModel.PayTypeModel payTypeModel = getPayType(model, 10000);
        if(payTypeModel == null || !payTypeModel.isSelected()) {
            return "";
        }
        return payTypeModel.getName();
    }

    /**
     * Returns the name of pay type 1000 only when it is selected, and "" otherwise.
     */
    public static String getKwWalletName(CashierRespModel.OrderPayModel model) {
        if(model == null || model.getPayTypeList() == null) {
            return "";
        }

        CashierRespModel.OrderPayModel.PayTypeModel payTypeModel = getPayType(model, 1000);
        if(payTypeModel == null || !payTypeModel.isSelected()) {
            return "";
        }
        return payTypeModel.getName();
    }

    /**
     * Returns the first entry whose id matches. When nothing matches, it returns a new empty
     * PayTypeModel instead of null, so callers can read it without a null check.
     */
    public static PayTypeModel getPayType(CashierRespModel.OrderPayModel model, int payWayId) {
        if(model == null || model.getPayTypeList() == null) {
            return new PayTypeModel();
        }

        for (PayTypeModel item : model.getPayTypeList()) {
            if(payWayId != item.getId()) {
                continue;
            }

            return item;
        }

        return new PayTypeModel();
    }

    /**
     * Skips matching entries whose detail list is null and keeps searching. If no match is found,
     * it returns a new empty list instead of null.
     */
    public static List<DetailModel> getDetails(CashierRespModel.OrderPayModel model, int payWayId) {
        if(model == null || model.getPayTypeList() == null) {
            return new ArrayList<>();
        }

        for (PayTypeModel item : model.getPayTypeList()) {
            if(payWayId != item.getId() || item.getDetail() == null) {
                continue;
            }

            return item.getDetail();
        }

        return new ArrayList<>();
    }

    // strips the card (10000) and wallet (1000) ids from a summed pay type id
    public static int kwCountOtherPayType(int otherPayTypeId) {
        // Reverses the sum from getCurrentSelectedPayType by subtracting 10000 when present and
        // then 1000 when present. For example, 11032 and 10032 become 32, 1032 becomes 32, and 45
        // stays 45. This only works when the remaining id is below 1000.
        int id = otherPayTypeId;

        if(id >= 10000) {
            id -= 10000;
            if(id < 1000) {
                return id;
            }
        }else {
            if(id < 1000) {
                return id;
            }
        }

        id -= 1000;
        return id;
    }

    /**
     * Returns the id of the first selected pay type that is neither 1000 nor 10000, or 0 when
     * there is none. Unlike kwGetOtherPayAmount, it does not check the amount.
     */
    public static int getSelectOtherPayType(CashierRespModel.OrderPayModel model) {
        int orderPayWayIds = 0;
        if(model == null || model.getPayTypeList() == null) {
            return orderPayWayIds;
        }

        for (CashierRespModel.OrderPayModel.PayTypeModel item : model.getPayTypeList()) {
            if(item == null) {
                continue;
            }

            if(item.getId() != 1000 && item.getId() != 10000
                    && item.isSelected()) {
                return item.getId();
            }
        }

        return orderPayWayIds;
    }

    /**
     * Finds the first selected pay type, other than 1000 and 10000, that has a positive amount.
     * For id 32 it returns the caller's errorBankName instead of the model's own name.
     */
    public static String getKwGetOtherPayName(CashierRespModel.OrderPayModel payModel, String errorBankName) {
        if(payModel == null) {
            return "";
        }

        List<CashierRespModel.OrderPayModel.PayTypeModel> payTypeModelList = payModel.getPayTypeList();

        for (CashierRespModel.OrderPayModel.PayTypeModel item : payTypeModelList) {
            if(item.getId() == 1000 || item.getId() == 10000) {
                continue;
            }

            int itemAmount = item.getAmount();
            if(itemAmount > 0 && item.isSelected()) {
                if(item.getId() == 32) {
                    return errorBankName;
                }
                return item.getName();
            }
        }

        return "";
    }

    /**
     * Uses the same filter as getKwGetOtherPayName: the first selected pay type other than 1000
     * and 10000 with a positive amount. It returns 0 when none matches.
     */
    public static int kwGetOtherPayAmount(CashierRespModel.OrderPayModel payModel) {
        if(payModel == null) {
            return 0;
        }

        for (CashierRespModel.OrderPayModel.PayTypeModel item : payModel.getPayTypeList()) {
            if(item.getId() != 1000 && item.getId() != 10000 && item.getAmount() > 0 && item.isSelected()) {
                return item.getAmount();
            }
        }

        return 0;
    }

    /**
     * Returns true as soon as any detail entry is selected. A null item, or a null or empty detail
     * list, gives false.
     */
    public static boolean kwDetailHasSelected(PayTypeModel item) {
        if(item == null) { return false; }
        List<PayTypeModel.DetailModel> details = item.getDetail();
        if(details == null || details.size() < 1) {return false; }
        for (PayTypeModel.DetailModel detailModel : details) {
            if(detailModel.isSelected()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Copies the key of the first selected detail into a new CashierXbInfo. With no selection, the
     * info keeps whatever key its constructor sets.
     */
    public static CashierXbInfo kwGetBbWalletInfo(PayTypeModel item) {
        CashierXbInfo bbWalletInfo = new CashierXbInfo();
        if(item == null || item.getDetail() == null) { return bbWalletInfo; }
        List<PayTypeModel.DetailModel> details = item.getDetail();
        if(details == null || details.isEmpty()) { return bbWalletInfo; }
        for (PayTypeModel.DetailModel detail : details) {
            if(detail.isSelected()) {
                bbWalletInfo.setKey(String.valueOf(detail.getKey()));
                break;
            }
        }

        return bbWalletInfo;
    }

    /**
     * Takes the code and type of the first selected promotion in the enable list and always clears
     * the flag to "". With no selection, a new, unfilled PromotionInfo is returned.
     */
    public static PromotionInfo kwGetBxhPromotionInfo(PayTypeModel payTypeModel) {
        PromotionInfo promotionInfo = new PromotionInfo();
        if(payTypeModel == null || payTypeModel.getPromotion() == null) { return promotionInfo; }

        BxhPromotion bxhPromotion = payTypeModel.getPromotion();
        List<PromotionModel> modelList = bxhPromotion.getEnableList();

        if(modelList == null || modelList.size() < 1) {return promotionInfo; }
        for (PromotionModel promotionModel : modelList) {
            if(promotionModel.isBxhPromotionSelected()) {
                promotionInfo.setCode(promotionModel.getPromotionCode());
                promotionInfo.setType(promotionModel.getType());
                promotionInfo.setFlag("");
                break;
            }
        }

        return promotionInfo;
    }

    /**
     * Bundles the three given values into a new PromotionInfo without checking them.
     */
    public static PromotionInfo kwGetBxhPromotionCfs(String promotionCode, String promotionType, String promotionFlag) {
        PromotionInfo promotionInfo = new PromotionInfo();
        promotionInfo.setCode(promotionCode);
        promotionInfo.setType(promotionType);
        promotionInfo.setFlag(promotionFlag);

        return promotionInfo;
    }

    /**
     * Gives one of three labels. With no promotion data or an empty enable list it returns the "no
     * enable" string. With a selected promotion it returns that promotion's title label. Otherwise
     * it returns the default string. A null Context gives "".
     */
    public static String kwGetBxhPromotionTypeStr(Context context, PayTypeModel payTypeModel) {
        String str = "";

        if(context == null) { return str; }
        String def = context.getString(R.string.cashier_bxh_promotion_type_default);
        String noEnable = context.getString(R.string.cashier_bxh_promotion_type_no_enable);

        if(payTypeModel == null || payTypeModel.getPromotion() == null) { return noEnable; }

        BxhPromotion bxhPromotion = payTypeModel.getPromotion();
        List<PromotionModel> modelList = bxhPromotion.getEnableList();

        if(modelList == null || modelList.size() < 1) {return noEnable; }
        for (PromotionModel promotionModel : modelList) {
            if(promotionModel.isBxhPromotionSelected()) {
                return promotionModel.getTitleLabel();
            }
        }

        return def;
    }

    /**
     * A disabled item always uses the disabled background, gray text and 0.4 alpha, whatever
     * isSelected says. An enabled item resets alpha to 1.0 and switches colors by selection.
     */
    public static void kwBxhSetSelected(Context context, boolean isSelected, boolean enable, ViewGroup parent, TextView amount, TextView name) {
        if(enable) {
            if(isSelected) {
                parent.setBackgroundResource(R.drawable.bxh_detail_selected_selector);
                amount.setTextColor(ContextCompat.getColor(context, R.color._FF397E));
                name.setTextColor(ContextCompat.getColor(context, R.color._FF397E));
            }else {
                parent.setBackgroundResource(R.drawable.bxh_detail_unselected_selector);
                amount.setTextColor(ContextCompat.getColor(context, R.color._121212));
                name.setTextColor(ContextCompat.getColor(context, R.color._999999));
            }

            // Alpha is reset here because a reused view may still carry 0.4 from an earlier
            // disabled state.
            amount.setAlpha(1.0f);
            name.setAlpha(1.0f);
        }else {
            parent.setBackgroundResource(R.drawable.bxh_detail_disable_selector);
            amount.setTextColor(ContextCompat.getColor(context, R.color._999999));
            name.setTextColor(ContextCompat.getColor(context, R.color._999999));

            amount.setAlpha(0.4f);
            name.setAlpha(0.4f);
        }
    }

    /**
     * Prefixes a check mark and a space only when the item is selected.
     */
    public static String kwBxhGetSelectedText(boolean isSelected, String text) {
        return isSelected ? "√ " + text : text;
    }

    /**
     * Builds a one-field JSON object, so 500 gives {"amount":500}. A zero or negative amount gives
     * "" instead of JSON.
     */
    public static String kwGetCardAmountJson(int cardAmount) {
        if(cardAmount <= 0) { return ""; }

        Map<String, Integer> map = new HashMap<>();
        map.put("amount", cardAmount);

        return JSON.toJSONString(map);
    }

    /**
     * isDigitsOnly rejects signs, spaces and decimal points, so "-5" and "1.0" both give 0. A
     * digit string too large for long still throws NumberFormatException from parseLong.
     */
    public static long kwGetValidLong(String longData) {
        if(TextUtils.isEmpty(longData) || !TextUtils.isDigitsOnly(longData)) {
            return 0;
        }

        return Long.parseLong(longData);
    }

    /**
     * Same check as kwGetValidLong, but parsing to int. For example, "3000000000" passes the digit
     * check and then throws NumberFormatException.
     */
    public static int kwGetValidInt(String s) {
        if(TextUtils.isEmpty(s) || !TextUtils.isDigitsOnly(s)) {
            return 0;
        }

        return Integer.parseInt(s);
    }

    /**
     * Finds the first CashierOtherPayTitleModel. If more than three items follow it, everything
     * after the third is wrapped in a CashierMorePayModel and appended to the end of the list. The
     * original items stay in place.
     */
    public static void kwAddMorePayType(List<CashierItem> cashierItemList, boolean defaultExpand) {
        if(cashierItemList == null) { return; }

        List<CashierItem> sumPayiItemList = new ArrayList<>();
        List<CashierItem> morePayItemList = new ArrayList<>();
        int othersSumPayStartIndex = 0;

        for(int i = 0; i < cashierItemList.size(); i++) {
            CashierItem cashierItem = cashierItemList.get(i);
            if(cashierItem instanceof CashierOtherPayTitleModel) {
                othersSumPayStartIndex = i;
                break;
            }
        }

        // A zero index means either no title was found or the title sits at position 0. Both cases
        // leave the list unchanged.
        if(othersSumPayStartIndex == 0) { return; }

        try {
            sumPayiItemList.addAll(cashierItemList.subList(othersSumPayStartIndex + 1, cashierItemList.size()));
        }catch (Exception e) { e.printStackTrace(); }

        if(sumPayiItemList.size() <= 3 ) {return; }

        try {
            morePayItemList.addAll(sumPayiItemList.subList(3, sumPayiItemList.size()));
        }catch (Exception e) { e.printStackTrace(); }

        if(morePayItemList.isEmpty()) { return; }

        CashierMorePayModel morePayModel = new CashierMorePayModel();
        // The stored index is the position of the first hidden item. For example, a title at 2 in
        // a 9-item list gives items 3 to 8 after it, hides items 6 to 8, and sets the index to 6.
        morePayModel.setIndex(othersSumPayStartIndex + 1 + 3);
        morePayModel.setPayTypes(morePayItemList);
        morePayModel.setExpand(defaultExpand);

        // The model must be the last element, because kwGetMorePayModel looks only at the final
        // position.
        cashierItemList.add(morePayModel);
    }

    /**
     * Returns the CashierMorePayModel appended by kwAddMorePayType, or null if the last item is
     * anything else.
     */
    public static CashierMorePayModel kwGetMorePayModel(List<CashierItem> cashierItemList) {
        if(cashierItemList == null || cashierItemList.isEmpty()) {
            return null;
        }

        CashierItem cashierItem = cashierItemList.get(cashierItemList.size() - 1);
        if(cashierItem instanceof CashierMorePayModel) {
            return (CashierMorePayModel) cashierItem;
        }

        return null;
    }

    /**
     * A disabled view is always light gray. An enabled view is pink when selected and dark gray
     * otherwise.
     */
    public static void kwSetXingBAmountColor(TextView textView, boolean isSelected, boolean isEnable) {
        if(textView == null || textView.getContext() == null) { return; }
        Context context = textView.getContext();

        if(isEnable) {
            textView.setTextColor(ContextCompat.getColor(context, isSelected ? R.color._FF397E : R.color._222222));
        }else {
            textView.setTextColor(ContextCompat.getColor(context, R.color._CCCCCC));
        }
    }

    public static void kwShowView(View view, boolean isShow) {
        if(view == null) { return; }

        // GONE is used instead of INVISIBLE, so a hidden view takes up no layout space.
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses only the first consultant in the response data. A null response, null data or an empty
     * list gives null.
     */
    public static CashierPaySuccessDianZongModel kwGenerateDianZongModel(CashierPaySuccessMixRespModel respModel) {
        if(respModel == null || respModel.getCashierConsultantInfoModelResp() == null) {
            return null;
        }
        CashierConsultantInfoModelResp cashierConsultantInfoModelResp = respModel.getCashierConsultantInfoModelResp();
        List<CashierConsultantInfoModel> cashierConsultantInfoModelList = cashierConsultantInfoModelResp.getData();

        if(cashierConsultantInfoModelList == null || cashierConsultantInfoModelList.isEmpty()) {
            return null;
        }

        CashierPaySuccessDianZongModel dianZongModel = new CashierPaySuccessDianZongModel();
        dianZongModel.setCashierConsultantInfoModel(cashierConsultantInfoModelList.get(0));

        return dianZongModel;
    }

    /**
     * Moves level-one pay types ahead of the others while keeping the original order inside each
     * group, then installs the result as a new list. For example, [a2, b1, c2] becomes [b1, a2,
     * c2].
     */
    public static void kwSortPayType(OrderPayModel respModel) {
        if(respModel == null || respModel.getPayTypeList() == null || respModel.getPayTypeList().isEmpty()) {
            return;
        }

        List<CashierRespModel.OrderPayModel.PayTypeModel> sorted = new ArrayList<>();
        List<CashierRespModel.OrderPayModel.PayTypeModel> one = new ArrayList<>();
        List<CashierRespModel.OrderPayModel.PayTypeModel> tow = new ArrayList<>();

        for (CashierRespModel.OrderPayModel.PayTypeModel item : respModel.getPayTypeList()) {
            if(item.isLevelOne()) {
                one.add(item);
            }else {
                tow.add(item);
            }
        }

        sorted.addAll(one);
        sorted.addAll(tow);

        respModel.setPayTypeList(sorted);
    }

    /**
     * A null pay type, or a zero or negative balance, gives "0".
     */
    public static String kwGetValidBalanceString(CashierRespModel.OrderPayModel.PayTypeModel bb) {
        if(bb == null) { return "0"; }
        return String.valueOf(bb.getBalance() > 0 ? bb.getBalance() : 0);
    }

    /**
     * A Context that is not a KidBaseActivity skips the interceptor and always opens cmd as an H5
     * page. Otherwise the interceptor runs first and can consume the command. Next the router
     * tries cmd directly, and the H5 route is used only when the router returns false.
     */
    public static void openCmdOrH5(Context context, String cmd)
    {
        RouterParams params = new RouterParams();
        params.setUrl(cmd);
        try
        {
            if (!(context instanceof KidBaseActivity)) {
                // The "kwh5" route receives the link through RouterParams' url, packed into a
                // bundle.
                Internal.getInstance().getRouter().kwOpenRouter(context, "kwh5", params.toBundle());
                return ;
            }

            if (Internal.getInstance().getInterceptor().intercept((KidBaseActivity)context, cmd, null, null)) {
                return;
            }
            if (!Internal.getInstance().getRouter().kwOpenRouter(context, cmd))
            {
                Internal.getInstance().getRouter().kwOpenRouter(context, "kwh5", params.toBundle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always opens the url through the "kwh5" route, with no interceptor and no direct routing.
     * Exceptions are only logged.
     */
    public static void openH5(Context context, String url) {
        RouterParams params = new RouterParams();
        params.setUrl(url);
        try {
            Internal.getInstance().getRouter().kwOpenRouter(context, "kwh5", params.toBundle());
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 14sp at a
        // scaledDensity of 2.75 gives 38.5 + 0.5 = 39.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static String getDateString(long milliSecond) {
        Date data = new Date(milliSecond);
        // A new SimpleDateFormat is created on each call because the class keeps mutable state.
        // Locale.CHINA fixes the pattern's output, and the time zone is the device default.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(data);
    }

    /**
     * Whole seconds elapsed since startTime, which is in epoch milliseconds, with the fraction
     * truncated. A startTime in the future gives a negative count.
     */
    public static int getSecondCounts(long startTime) {
        int seconds;
        try {
            seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            seconds = 0;
        }
        return seconds;
    }

    public static void kwCashierShowProductImg(String link, ImageView imageView, int errorDraw) {
        if(imageView == null || imageView.getContext() == null) { return; }

        // The same drawable serves as both placeholder and error image. The image is requested at
        // a fixed 110 by 110 pixels.
        Glide.with(imageView.getContext())
                .load(link)
                .placeholder(errorDraw)
                .error(errorDraw)
                .override(110, 110)
                .into(imageView);
    }

    /**
     * Among NormalPayModel items of pay type 32, it selects exactly those whose card id equals
     * lastPuFaCardId and deselects the rest. It then reloads the adapter and redraws every row. An
     * empty id or a null adapter does nothing.
     */
    public static void kwRefreshByPuFaCardId(String lastPuFaCardId, CashierAdapter cashierAdapter) {
        if(TextUtils.isEmpty(lastPuFaCardId) || cashierAdapter == null) { return; }

        List<CashierItem> appendData = new ArrayList<>();

        List<CashierItem> cashierItemList = cashierAdapter.getItems();
        for (CashierItem item : cashierItemList) {
            if(item == null) { continue; }

            if(item instanceof NormalPayModel) {
                NormalPayModel normalPayModel = (NormalPayModel) item;
                if(32 == normalPayModel.getPayType()) {
                    boolean isSelected = TextUtils.equals(lastPuFaCardId, normalPayModel.getCardId());
                    normalPayModel.setSelected(isSelected);
                }
            }
        }

        // The items are copied into a separate list before clear(), so the ones added back do not
        // depend on the list that getItems returned.
        appendData.addAll(cashierItemList);

        cashierAdapter.clear();
        cashierAdapter.addItems(appendData);

        cashierAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a fixed address literal; it does no network lookup.
     */
    public static String getIp() {
        String ip = "192.168.1.1";

        return ip;
    }

    /**
     * Removes every DialogFragment held directly by this manager in one transaction. A null
     * manager, or one with no fragments, makes no transaction commit.
     */
    public static void clearDialogFragment(FragmentManager manager) {
        if (manager != null) {
            // 移除全部dialogFragment
            FragmentTransaction tr = manager.beginTransaction();
            List<Fragment> list = manager.getFragments();
            if (list != null && !list.isEmpty()) {
                for (Fragment fragment : list) {
                    if (fragment instanceof DialogFragment) {
                        tr.remove(fragment);
                    }
                }
                // commitAllowingStateLoss lets the removal run even after the host's state has
                // been saved, where a plain commit would throw.
                tr.commitAllowingStateLoss();
            }
        }
    }
}
