package core;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * Base64 text of bytes (the platform's default form, wrapped at 76 characters) and back, and the
 * RSA public key of a Base64 X.509 text.
 */
public class EncodeUtils {

    public static String base64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    public static String encodeToString(byte[] data) {
        return base64Encode(data);
    }

    public static byte[] base64Decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static PublicKey loadPublicKey(String base64Key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(base64Decode(base64Key)));
    }
}
