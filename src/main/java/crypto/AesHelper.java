package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC/PKCS5 for the member-login handshake: the first request is sealed with the app key
 * (getKey), later ones with the secret key the server hands back. Keys and IVs are 16-character
 * texts; cipher text and IVs travel Base64-encoded.
 */
public class AesHelper {

    private static final String APP_KEY = "qxPosMemberCrypt";
    private static final String IV_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    public static String getKey() {
        return APP_KEY;
    }

    /** A new random 16-character IV. */
    public static String generateIv() {
        SecureRandom random = new SecureRandom();
        StringBuilder iv = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            iv.append(IV_CHARS.charAt(random.nextInt(IV_CHARS.length())));
        }
        return iv.toString();
    }

    public static String encodeIv(String iv) {
        return Base64.encodeToString(iv.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * data sealed with key and iv, Base64-encoded; null when the key cannot be used.
     */
    public static String encrypt(String key, String iv, String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes16(key), "AES"), new IvParameterSpec(bytes16(iv)));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] bytes16(String text) {
        return Arrays.copyOf(text.getBytes(StandardCharsets.UTF_8), 16);
    }
}
