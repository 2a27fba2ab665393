/*
 * Makes random strings and MD5 request signatures from parameter maps. signDralezo and
 * signBbcashier put a fixed prefix in front of the key+value pairs in key order, and signWithKey
 * joins key=value& pairs and ends with the secret key. The sign* helpers fill maps with the
 * platform number from LoginSessionCache and the dept code from PrintUtil, and the addSignature
 * methods add a nonce first so that it is signed too.
 */
package app.input;

import app.security.Md5Util;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.pos.util.PrintUtil;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {
    private static final String NONCE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
    private static final int NONCE_LENGTH = 32;
    private static final SecureRandom RANDOM = new SecureRandom();

    public SignUtils() {
    }

    /**
     * Each character is an independent SecureRandom digit from 0 to 9; a length of 0 gives an
     * empty string.
     */
    public static String randomDigits(int length) {
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int target = RANDOM.nextInt(10);
            str.append(target);
        }

        return str.toString();
    }

    /**
     * Always 32 characters, each chosen by randomCharIndex from the 36 capital letters and digits.
     */
    public static String randomNonce() {
        StringBuffer str = new StringBuffer();

        for (int i = 0; i < 32; ++i) {
            str.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".charAt(randomCharIndex()));
        }

        return str.toString();
    }

    /**
     * TreeMap puts "_platform_num" before the lowercase keys, so the signed text is the prefix,
     * then _platform_num, bill_number, dept_code and ws_money, each name followed by its value.
     */
    public static String signBillMoney(String billNumber, String wsMoney) {
        Map<String, String> m;
        m = new HashMap<>();
        m.put("_platform_num", LoginSessionCache.getInstance().getPlatformNum());
        m.put("bill_number", billNumber);
        m.put("dept_code", PrintUtil.getPosSettingModel().getDeptCode());
        m.put("ws_money", wsMoney);
        return signDralezo(m);
    }

    /**
     * Uses "deptCode" and "goodsCode" in camelCase; key names are part of the signed string, so
     * changing their spelling changes the signature.
     */
    public static String signGoodsCode(String goodsCode) {
        Map<String, String> m;
        m = new HashMap<>();
        m.put("_platform_num", LoginSessionCache.getInstance().getPlatformNum());
        m.put("deptCode", PrintUtil.getPosSettingModel().getDeptCode());
        m.put("goodsCode", goodsCode);
        return signDralezo(m);
    }

    /**
     * Returns a value from 0 to 35, an index into the nonce alphabet.
     */
    private static int randomCharIndex() {
        int nextInt = RANDOM.nextInt("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".length());
        int charIndex = nextInt;
        if (charIndex == -1) {
            charIndex = nextInt;
        }
        return charIndex;
    }

    public static String signBillNumber(String billNumber) {
        Map<String, String> m;
        m = new HashMap<>();
        m.put("_platform_num", LoginSessionCache.getInstance().getPlatformNum());
        m.put("dept_code", PrintUtil.getPosSettingModel().getDeptCode());
        m.put("bill_number", billNumber);
        return signDralezo(m);
    }

    /**
     * Keys are sorted in natural String order, and "sign" and null values are left out while empty
     * values are kept. Example: {b=2, a=1, sign=x} signs "dralezoa1b2"; the result is Md5Util's
     * digest in upper case.
     */
    public static String signDralezo(Map<String, String> param) {
        Map<String, String> parameters = new TreeMap<>(param);
        Iterator<String> iterator = parameters.keySet().iterator();
        StringBuffer sb = new StringBuffer();
        sb.append("dralezo");
        String key;
        String value;
        while (iterator.hasNext()) {
            key = iterator.next();
            value = parameters.get(key);
            if (!"sign".equals(key) && value != null) {
                sb.append(key + value);
            }
        }
        return Md5Util.md5(sb.toString()).toUpperCase();
    }

    public static String getGoodCodeSign() {
        Map<String, String> m;
        m = new HashMap<>();
        m.put("_platform_num", LoginSessionCache.getInstance().getPlatformNum());
        m.put("deptCode", PrintUtil.getPosSettingModel().getDeptCode());
        return signDralezo(m);
    }

    /**
     * Values are read from the original map, and null or empty ones are skipped. Example: {a=1,
     * b=""} with key K signs "a=1&key=K".
     */
    public static String signWithKey(Map<String, String> param, String key) {
        Iterator<String> iterator = new TreeMap<>(param).keySet().iterator();
        StringBuffer sb = new StringBuffer();
        String aKey, value;
        while (iterator.hasNext()) {
            aKey = iterator.next();
            value = (String) param.get(aKey);
            if (!"sign".equals(aKey) && null != value && !"".equals(value)) {
                sb.append(aKey + "=" + value + "&");
            }
        }
        sb.append("key=" + key);
        return Md5Util.md5(sb.toString()).toUpperCase();
    }

    /**
     * Same as signDralezo, but with the "bbcashier" prefix, so the two give different signatures
     * for the same map.
     */
    public static String signBbcashier(Map<String, String> param) {
        Map<String, String> parameters = new TreeMap<>(param);
        Iterator<String> iterator = parameters.keySet().iterator();
        StringBuffer sb = new StringBuffer();
        sb.append("bbcashier");
        String key;
        String value;
        while (iterator.hasNext()) {
            key = iterator.next();
            value = parameters.get(key);
            if (!"sign".equals(key) && value != null) {
                sb.append(key + value);
            }
        }
        return Md5Util.md5(sb.toString()).toUpperCase();
    }

    /**
     * Changes the given map and returns it, so param must be mutable. The nonce goes in before
     * signing so it is covered, and "sign" is left out of signing, so running this again on the
     * same map gives a fresh nonce and a matching sign.
     */
    public static Map<String, String> addSignature(Map<String, String> param) {
        String nonce = randomNonce();
        param.put("nonce_str", nonce);
        String sign = signDralezo(param);
        param.put("sign", sign);
        return param;
    }

    public static Map<String, String> addSignatureWithKey(Map<String, String> param, String key) {
        String nonce = randomNonce();
        param.put("nonce_str", nonce);
        // sign_type is set before signing so it becomes part of the signed text as well.
        param.put("sign_type", "MD5");
        String sign = signWithKey(param, key);
        param.put("sign", sign);
        return param;
    }
}
