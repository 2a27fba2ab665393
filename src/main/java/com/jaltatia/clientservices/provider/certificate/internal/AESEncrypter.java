/*
 * Encrypts and decrypts byte arrays with AES/GCM under a single Android key store key, created on
 * first use. encrypt lets the cipher pick the IV and writes a length byte, the IV and the cipher
 * text. decrypt reads that same layout back, so output from any instance in the app can be
 * decrypted by any other.
 */
package com.jaltatia.clientservices.provider.certificate.internal;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts data with an AES key kept in the Android key store (AES/GCM; the output is the IV
 * followed by the cipher text).
 */
class AESEncrypter {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int TAG_LENGTH_BITS = 128;

    private final String mKeyAlias;

    AESEncrypter(Context context) {
        // The alias depends only on the package name, so every instance in the app uses the same
        // key.
        mKeyAlias = context.getPackageName() + ".ClientIdentityStoreKey";
    }

    byte[] encrypt(byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is supplied, so the cipher generates one, which getIV reads next.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
        byte[] iv = cipher.getIV();
        byte[] encrypted = cipher.doFinal(data);
        // The GCM tag sits at the end of the cipher text. For example, a 12-byte IV and 20 data
        // bytes give 1 + 12 + 36 = 49 bytes.
        return ByteBuffer.allocate(1 + iv.length + encrypted.length)
                .put((byte) iv.length).put(iv).put(encrypted).array();
    }

    byte[] decrypt(byte[] data) throws GeneralSecurityException {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // The length byte is read unsigned, from 0 to 255. Empty input throws
        // BufferUnderflowException, not GeneralSecurityException.
        byte[] iv = new byte[buffer.get() & 0xff];
        buffer.get(iv);
        byte[] encrypted = new byte[buffer.remaining()];
        buffer.get(encrypted);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), new GCMParameterSpec(TAG_LENGTH_BITS, iv));
        // doFinal checks the 128-bit tag; altered data or a different key throws
        // AEADBadTagException.
        return cipher.doFinal(encrypted);
    }

    private SecretKey getOrCreateKey() throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            // The Android key store must be loaded, with a null parameter, before its entries can
            // be read.
            keyStore.load(null);
            KeyStore.Entry entry = keyStore.getEntry(mKeyAlias, null);
            if (entry instanceof KeyStore.SecretKeyEntry) {
                return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            }
        } catch (java.io.IOException e) {
            // Load failures are rethrown as GeneralSecurityException, the only checked exception
            // callers handle.
            throw new GeneralSecurityException(e);
        }
        // When the alias holds no secret key entry, a key is generated with purposes, GCM mode and
        // no padding to match TRANSFORMATION.
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(mKeyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
