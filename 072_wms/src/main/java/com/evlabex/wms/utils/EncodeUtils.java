/*
 * Computes a keyed HMAC-SHA256 digest of a string and returns it as lowercase hex, and exposes
 * three fixed key names through getters. encodeToHex runs the MAC twice, and each doFinal resets
 * the Mac for the next pass. It returns null on any failure, such as a null key or null data.
 */
package com.evlabex.wms.utils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

public class EncodeUtils {

    private EncodeUtils() {
    }

    private static final String HMAC_SHA256 = "HmacSHA256";
    private static final String BROWSER_ID = "s-key";
    private static final String RANDOM_UUID = "x-key";
    private static final String HASHED_VAL = "h-key";

    public static String encodeToHex(String data, String key) {
        try {
            Mac mac = Mac.getInstance(HMAC_SHA256);
            // The key and data bytes come from getBytes with the platform default charset, so
            // non-ASCII input can hash differently where that default differs.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), HMAC_SHA256);

            mac.init(secretKeySpec);

            /* The hex of the first HMAC is hashed again with the same key */
            String firstHash = new String(Hex.encodeHex(mac.doFinal(data.getBytes())));
            String secondHash = new String(Hex.encodeHex(mac.doFinal(firstHash.getBytes())));

            return secondHash;
        } catch (Exception e) {}
        return null;
    }

    public static String getBrowserIdKey() {
        return BROWSER_ID;
    }

    public static String getRandomUUIDKey() {
        return RANDOM_UUID;
    }

    public static String getHashedValueKey() {
        return HASHED_VAL;
    }
}
