/*
 * Reads an RSA public key from PEM text and encrypts bytes with it. The key must be loaded by
 * loadPublicKey first, and its result is then passed to encryptByPublicKey.
 */
package com.quarinex.appcashier.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with a public key read from a PEM file.
 */
public final class RSAUtils {

    private static final String RSA = "RSA";

    private RSAUtils() {
    }

    /**
     * Reads a PEM public key ("-----BEGIN PUBLIC KEY-----" … "-----END PUBLIC KEY-----").
     */
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = br.readLine()) != null) {
                // Header and footer lines start with five dashes and are not Base64, so they are
                // dropped; every other line is trimmed and joined into one string.
                if (line.startsWith("-----")) {
                    continue;
                }
                sb.append(line.trim());
            }
        }
        // The joined Base64 text decodes to the DER bytes of an X.509 SubjectPublicKeyInfo, which
        // X509EncodedKeySpec expects.
        byte[] der = android.util.Base64.decode(sb.toString(), android.util.Base64.DEFAULT);
        return KeyFactory.getInstance(RSA).generatePublic(new X509EncodedKeySpec(der));
    }

    public static byte[] encryptByPublicKey(byte[] data, PublicKey publicKey) throws Exception {
        // With PKCS#1 v1.5 padding, one call can encrypt at most the key size in bytes minus 11:
        // 245 bytes for a 2048-bit key. Longer data makes doFinal throw.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
