/*
 * Decrypts RSA ciphertext that may span several cipher blocks, using PKCS#1 v1.5 padding, and
 * builds an RSA private key from PKCS#8-encoded bytes. A caller first turns raw key bytes into a
 * key with the one-argument a, then passes that key with the ciphertext to the two-argument a.
 */
package com.tencent.liteav.basic.f;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

// RSA解密工具
public final class a_2
{
    private static String a = "RSA";

    public static byte[] a(byte[] content, PrivateKey privateKey) throws Exception
    {
        // ECB here means each block is decrypted on its own, so the input can be cut at block
        // boundaries.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        int inputLen = content.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        int offset = 0;
        byte[] cache;
        int i = 0;

        // 对数据分段解密
        while (inputLen - offset > 0)
        {
            // A full block is taken while more than one block's worth remains. For example, 512
            // input bytes with a 256-byte block size decrypt as two chunks, and their plaintexts
            // are joined in order.
            if (inputLen - offset > cipher.getBlockSize())
            {
                cache = cipher.doFinal(content, offset, cipher.getBlockSize());
            }
            else
            {
                cache = cipher.doFinal(content, offset, inputLen - offset);
            }
            out.write(cache);
            i++;
            // The offset comes from the count of chunks done, so every chunk but the last starts
            // on a block boundary.
            offset = i * cipher.getBlockSize();
        }

        byte[] decryptedData = out.toByteArray();
        out.close();

        return decryptedData;
    }

    public static PrivateKey a(byte[] privateKey) throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKey);
        KeyFactory privateFactory = KeyFactory.getInstance(a);

        return privateFactory.generatePrivate(keySpec);
    }
}
