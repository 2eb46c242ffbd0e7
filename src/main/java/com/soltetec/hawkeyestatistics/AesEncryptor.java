/*
 * Encrypts a string with AES and returns the ciphertext as lowercase hex, using a key and initial
 * vector held in static fields. encrypt is the public entry and encryptAes does the work,
 * returning null instead of throwing when the key is null, is not 16 characters long, or any
 * cipher step fails.
 */
package com.soltetec.hawkeyestatistics;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密类
 */

public class AesEncryptor {
    /**
     * 初始向量
     */
    private static String iv = "";

    /**
     * 加密用的Key，此处使用AES-128
     */
    private static String key = "";

    /**
     * AES加密
     *
     * @param encData 加密内容
     * @return
     */
    public static String encrypt(String encData) {
        return encryptAes(encData, key, iv);
    }

    /**
     * AES 加密操作
     *
     * @param encData   待加密的内容
     * @param strParam  密码
     * @param initParam 初始向量
     * @return 返回小写十六进制的加密数据
     */
    private static String encryptAes(String encData, String strParam, String initParam) {

        if (null == strParam) {
            return null;
        }
        try {
            //判断是Key是否为16位
            if (strParam.length() != 16) {
                // A 16-character key gives 16 key bytes only when each character encodes to one
                // byte, since getBytes uses the platform default charset.
                return null;
            }

            byte[] raw = strParam.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            //"算法/模式/补码方式"
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(initParam.getBytes()));
            byte[] encrypted = cipher.doFinal(encData.getBytes());
            System.out.println(encrypted);
            return bytesToHex(encrypted).toLowerCase();
        } catch (Exception e) {

        }
        return null;
    }

    private static String bytesToHex(byte[] bytes) {
        String temp = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF reads the signed byte as 0 to 255, so byte -1 becomes "ff" rather
            // than a sign-extended value.
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                temp = temp + "" + hex;
            } else {
                temp = temp + hex;
            }
        }
        return temp.toUpperCase();
    }

}
