/*
 * Turns text into Base64 ciphertext and back, using one AES key held in the class. encrypt and
 * decrypt are inverses, and each builds a new Cipher per call, so no cipher state is shared
 * between threads.
 */
package com.renlalio.magnifier.app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The send-code request body's encoding: AES/ECB/PKCS5Padding with the app's fixed 16-byte key,
 * as Base64 text without line breaks. The server decrypts it with decrypt.
 */
public class PayloadEncryptor {

    private static final byte[] KEY = "MagnifierAppKey1".getBytes(StandardCharsets.UTF_8);
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * The UTF-8 bytes are padded, encrypted and Base64-encoded without line breaks. Any failure,
     * including the NullPointerException from a null text, is rethrown as IllegalStateException.
     */
    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The input must be ciphertext made with the same key; bad Base64, bad padding or a wrong key
     * ends in IllegalStateException.
     */
    public static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] bytes = cipher.doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
