package com.zalvolia.Utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hides the ids carried in share links: AES with a key made from the SHA-256 of the given key
 * text, written as URL-safe Base64 so the result can stand in a link path. decrypt with the same
 * key gives the text back; on a failure both return null.
 */
public class CodeAndDecode {

    private static final String TAG = "CodeAndDecode";
    /**
     * ECB needs no IV, so the same text and key always give the same output.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    /**
     * Both directions must use the same flags, or links made by encrypt will not decode.
     */
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public static String encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
            // A 5-byte id pads to one 16-byte block, which is 22 Base64 characters without
            // padding.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), BASE64_FLAGS);
        } catch (Exception e) {
            Log.e(TAG, "encrypt: " + e.getMessage());
            return null;
        }
    }

    public static String decrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key));
            return new String(cipher.doFinal(Base64.decode(text, BASE64_FLAGS)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decrypt: " + e.getMessage());
            return null;
        }
    }

    /**
     * Any key text gives a 16-byte AES-128 key: the first half of its SHA-256 digest.
     */
    private static SecretKeySpec secretKey(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
