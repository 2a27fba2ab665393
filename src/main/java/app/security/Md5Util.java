/*
 * Computes MD5 digests of UTF-8 text as 32-character hex strings. md5 and md5OfObjects both go
 * through md5Hex in lowercase, and md5OfObjects first joins the toString values of its non-null
 * arguments.
 */
package app.security;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String source) {
        return md5Hex(source, false);
    }

    public static String md5Hex(String source, boolean toUpperCase) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            if (!TextUtils.isEmpty(source)) {
                messageDigest.update(source.getBytes("UTF-8"));
            }
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider ends the whole process instead of returning a value.
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // When source is null or empty, this is the digest of the empty string.
        byte[] byteArray = messageDigest.digest();
        StringBuffer md5StrBuff = new StringBuffer();

        for (int i = 0; i < byteArray.length; i++) {
            // Pads single-digit bytes: 0x0A prints as a, so it becomes 0a and each byte takes
            // exactly two characters.
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }

        if (toUpperCase) {
            return md5StrBuff.toString().toUpperCase();
        } else {
            return md5StrBuff.toString();
        }
    }

    public static String md5OfObjects(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            // Nulls are skipped and no separator is added, so ("ab","c") and ("a","bc") build the
            // same input and hash.
            if (o != null) sb.append(o.toString());
        }
        return md5(sb.toString());
    }

}
