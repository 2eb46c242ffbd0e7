/* Stand-in for the parts of the Chuanglan Shanyan one-key login SDK that the tree lacks (not served by the registry): a device without operator service. */
package com.chuanglan.shanyan_sdk.utils;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts the token sent to the app server: AES-CBC over a key and IV derived from the app's secret. */
public class CryptoUtils {
    /** 32 hex characters from the secret; callers take 16 for the key and 16 for the IV. */
    public static String deriveKey(String secret) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(secret).getBytes("utf-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static String deriveKeyIv(String secret) throws Exception {
        return deriveKey(secret);
    }

    public static byte[] encrypt(byte[] content, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("utf-8"), "AES"),
                new IvParameterSpec(iv.getBytes("utf-8")));
        return cipher.doFinal(content);
    }
}
