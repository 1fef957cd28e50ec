/*
 * Hashes a string's bytes in the platform default charset with the SHA512 digest and returns
 * lowercase hex, two characters per byte, so the result is always 128 characters long.
 */
package com.github.gallera.sdkkiozk.backlib.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncodeDecodeUtils {
    public static String hash(final String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA512");
            md.update(s.getBytes());
            byte[] mb = md.digest();
            StringBuilder out = new StringBuilder();
            for (byte b : mb) {
                // Masking with 0xFF maps a negative byte into 0..255, and the loop pads single
                // digits, so 0x0A becomes "0a".
                String hex = Integer.toHexString(b & 0xFF);
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                out.append(hex);
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
