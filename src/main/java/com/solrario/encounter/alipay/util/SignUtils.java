/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hex.
 */
package com.solrario.encounter.alipay.util;

import java.security.MessageDigest;

/**
 * 签名工具
 */
public class SignUtils {

    /**
     * UTF-8字节的MD5，32位小写十六进制；出错时返回null
     */
    public static String toMD5(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the byte into an int from 0 to 255 so each byte gives exactly two
                // digits, e.g. -1 gives "ff" and 10 gives "0a"; 16 bytes make 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null content, returns null instead of throwing, so callers
            // must check for null.
            return null;
        }
    }
}
