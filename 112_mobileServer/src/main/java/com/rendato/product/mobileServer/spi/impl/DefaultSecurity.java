/*
 * Spring-managed ISecurity: the injected key builds a DESede CryptoEngine used by encrypt and
 * decrypt, hash is SHA-256 rendered as Base64, and random data comes from one SecureRandom seeded
 * from a RandomGUID.
 */
package com.rendato.product.mobileServer.spi.impl;

import com.rendato.product.mobileServer.spi.ISecurity;
import com.rendato.product.mobileServer.util.CryptoEngine;
import com.rendato.product.mobileServer.util.RandomGUID;

import java.security.SecureRandom;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component("DefaultSecurity")
public class DefaultSecurity implements ISecurity {
    private CryptoEngine ce = null;   // DESede
    private String key = null;
    private SecureRandom sr = new SecureRandom(new RandomGUID().getRandomRawGUID(true));

    /**
     * Must run before encrypt or decrypt, since ce stays null until then.
     */
    @Value("${serverToken.security.key}")
    public void setKey(String key) {
        this.key = key;
        this.ce = new CryptoEngine(null, key.getBytes());
    }

    /**
     * When decryption throws, the input is returned unchanged.
     */
    public String decrypt(String data) throws Exception {
        try {
            return ce.DESedePasswdDecrypt(data, key);
        } catch (Exception e) {
        }

        return data;
    }

    public String encrypt(String data) throws Exception {
        return ce.DESedePasswdEncrypt(data, key);
    }

    /**
     * UTF-8 bytes go through SHA-256 and are Base64-encoded, so 32 digest bytes become 44
     * characters.
     */
    public String hash(String text) throws Exception {
        SHA256Digest digest = new SHA256Digest();
        byte[] data = text.getBytes("UTF-8");
        digest.update(data, 0, data.length);
        data = new byte[digest.getDigestSize()];
        digest.doFinal(data, 0);

        return CryptoEngine.base64Encode(data);
    }

    /**
     * Synchronized because every caller shares sr; a given salt is mixed into its seed. A positive
     * modifier gives bytes in [0, modifier), otherwise the full byte range.
     */
    public synchronized byte[] generateRandomData(int modifier, byte[] salt, int length) throws Exception {
        byte[] randomField = new byte[length];

        if (salt != null) sr.setSeed(salt);

        if (modifier > 0) {
            for (int i = 0; i < length; i++) {
                randomField[i] = (byte) (sr.nextInt(modifier));
            }
        } else {
            sr.nextBytes(randomField);
        }

        return randomField;
    }
}
