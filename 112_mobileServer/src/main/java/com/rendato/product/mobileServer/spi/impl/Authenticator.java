/*
 * Produces a time-based one-time response from an activation key, signature, challenge and secret
 * data field. getResponse writes the seconds since UTC midnight into the key's tail;
 * getOriginalResponse derives a 3DES key and a nine-entry mapper from data-field positions named
 * by that key, encrypts each parameter with the time, hashes, and applies Hasher steps picked by
 * the challenge. The result is cut, stamped and scrambled by ShuffleEngine and CyclicEngine.
 * Settings are static and shared, so init must run first.
 */
package com.rendato.product.mobileServer.spi.impl;

import com.rendato.product.mobileServer.MobileException;
import com.rendato.product.mobileServer.spi.ISecurity;
import com.rendato.product.mobileServer.util.Converter;
import com.rendato.product.mobileServer.util.CryptoEngine;
import com.rendato.product.mobileServer.util.CyclicEngine;
import com.rendato.product.mobileServer.util.Hasher;
import com.rendato.product.mobileServer.util.ShuffleEngine;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Authenticator {
    protected static ISecurity security;
    protected static int challengeLength = 10;
    protected static int responseLength = 10;
    protected static long responseChangeMod = 1000;

    public static void init(ISecurity security, int challengeLength, int responseLength, long responseChangeMod) {
        com.rendato.product.mobileServer.spi.impl.Authenticator.challengeLength = challengeLength;
        com.rendato.product.mobileServer.spi.impl.Authenticator.responseLength = responseLength;
        com.rendato.product.mobileServer.spi.impl.Authenticator.responseChangeMod = responseChangeMod;
        com.rendato.product.mobileServer.spi.impl.Authenticator.security = security;
    }

    /**
     * Clears the time fields in UTC, giving the epoch millis of that day's midnight; e.g.
     * 90,000,000 (01:00 on the second day) gives 86,400,000.
     */
    protected static long getBaseTimeUnit(long timeMillis) {
        Calendar gc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        gc.setTime(new Date(timeMillis));

        gc.set(Calendar.MILLISECOND, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.HOUR_OF_DAY, 0);

        // returns in GMT, but get as number
        return gc.getTime().getTime();
    }

    /**
     * Pads param[0] in place, so the caller's array keeps the padded challenge.
     */
    protected static String getOriginalResponse(String activationKey, String tokenSignature, String[] param, byte[] dataField, long timeStamp) throws MobileException {
        try {
            byte[] passKey = get3DESKey(activationKey, dataField);

            byte[] mapper = getMapper(activationKey, dataField);

            // pad with zero to make up the length of challenge
            int loop = challengeLength - param[0].length();

            for (int i = 0; i < loop; i++) {
                param[0] = "0" + param[0];
            }

            // encrypt each parameter with the time unit, then append the signature
            CryptoEngine ce = new CryptoEngine(null, null);
            String response = "";

            try {
                long timeUnit = timeStamp / 1000;
                for (int i = 0; i < param.length; i++) {
                    response = response + Converter.getAsString(ce.DESedePasswdEncrypt((param[i] + timeUnit).getBytes(), passKey));
                }
                response = response + tokenSignature;
            } catch (Exception e) {
            }

            // isolate the clue from the challenge
            int clue = 0, pos = 2;
            // Reads the challenge tail in base 36, widening from two characters while the value is
            // zero: "0000000012" gives "12" = 38, "0000000100" gives "100" = 1296.
            while (clue == 0 && pos < challengeLength) {
                clue = Integer.parseInt(param[0].substring(challengeLength - pos++), Character.MAX_RADIX);
            }

            if (security != null)
                response = security.hash(response);

            // Only the low 16 bits of clue count; set bit b picks mapper[b % 10 - 1], so indices
            // are only 0, 1, 3, 5 or 7. Clue 38 (bits 2, 4, 32) runs Hasher with mapper[1],
            // mapper[3], then mapper[1].
            int i = 0, bit = 1;
            while (i < 16) {
                int index = (bit & clue) % 10 - 1;

                if (index >= 0) {
                    response = Hasher.invokeHasher(mapper[index], response);
                }
                i++;
                bit <<= 1;
            }

            return response;
        } catch (Exception e) {
            e.printStackTrace();
            throw new MobileException(e.getMessage());
        }
    }

    public static String getResponse(String activationKey, String tokenSignature, String[] param, byte[] dataField) throws MobileException {
        try {
            if (param == null || param.length == 0) {
                param = new String[1];
                param[0] = "9999999999";
            }

            // round down the timestamp to the nearest timestamp, modder defaulted to 1000 ms
            long timeStamp = System.currentTimeMillis();
            // With the default 1000, 12,345,678 ms becomes 12,345,000.
            timeStamp -= timeStamp % responseChangeMod;

            // pad the activation key with the token signature up to 32 characters
            if (activationKey.length() < 32) {
                activationKey += tokenSignature.substring(0, 32 - activationKey.length());
            }

            // time elapsed since the base time unit (UTC midnight)
            long stamp = timeStamp - getBaseTimeUnit(timeStamp);
            // Seconds since UTC midnight run 0 to 86399, so five digits always suffice: 01:00 UTC
            // gives 3600, padded to "03600".
            String strStamp = Long.toString(stamp / 1000);

            int padLength = 5 - strStamp.length();
            for (int i = 0; i < padLength; i++) {
                strStamp = "0" + strStamp;
            }

            // The stamp overwrites the key's last five characters, so the 3DES key and the mapper
            // pairs that reach into them change every second.
            String tmpKey = activationKey.substring(0, activationKey.length() - strStamp.length()) + strStamp;
            String response = getOriginalResponse(tmpKey, tokenSignature, param, dataField, timeStamp);

            // The hash is cut or zero-padded to responseLength minus five and the stamp fills the
            // rest; the server reads the stamp back from this tail.
            int wantedLength = responseLength - 5;
            if (response.length() > wantedLength) {
                response = response.substring(0, wantedLength);
            } else if (response.length() < wantedLength) {
                while (response.length() < wantedLength) {
                    response = "0" + response;
                }
            }

            response += strStamp;
            response = ShuffleEngine.shuffle(response, true, tokenSignature, activationKey, param[0], dataField);
            return CyclicEngine.forwardCyclic(response, activationKey, dataField);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MobileException(e.getMessage());
        }
    }

    /**
     * Each byte at a mapper position, read in reverse order, is reduced modulo 9 and made
     * non-negative, giving 0..8. Any failure, such as a position past the data field's end, yields
     * the identity mapping 0..8.
     */
    private static byte[] getMapper(String activationKey, byte[] dataField) {
        byte[] mapper = new byte[9];
        try {
            int pos[] = parseMapperLocation(activationKey), posNow = pos.length - 1;

            for (int i = 0; i < 9; i++) {
                mapper[i] = (byte) (dataField[pos[posNow--]] % 9);

                if (mapper[i] < 0) mapper[i] = (byte) -mapper[i];
            }
        } catch (Exception e) {
            for (byte i = 0; i < mapper.length; i++) mapper[i] = i;
        }

        return mapper;
    }

    /**
     * Each two-character key pair, parsed in base 32 (e.g. "1f" = 47), picks a data-field byte
     * modulo its length, so a 32-character key gives 16 bytes; a parse failure falls back to the
     * first 16 data-field bytes.
     */
    private static byte[] get3DESKey(String activationKey, byte[] dataField) {
        byte[] key = null;
        try {
            int[] pos = parseKeyLocation(activationKey);
            key = new byte[pos.length];
            for (int i = 0; i < pos.length; i++) {
                key[i] = dataField[pos[i] % dataField.length];
            }
        } catch (Exception e) {
            key = new byte[16];
            for (byte i = 0; i < key.length; i++) {
                key[i] = dataField[i];
            }
        }

        return key;
    }

    private static int[] parseKeyLocation(String keyLoc) {
        int[] loc = new int[keyLoc.length() >> 1];

        for (int i = 0, j = 0; i < loc.length; i++, j += 2) {
            String hexVal = keyLoc.substring(j, j + 2);
            loc[i] = (int) Long.parseLong(hexVal, 32);
        }

        return loc;
    }

    /**
     * Nine overlapping pairs stepping back one character from the end: for a 32-character key they
     * start at 30, 29, ..., 22.
     */
    private static int[] parseMapperLocation(String keyLoc) {
        int[] loc = new int[9];

        for (int i = 0, j = keyLoc.length() - 2; i < loc.length; i++, j--) {
            String hexVal = keyLoc.substring(j, j + 2);
            loc[i] = (int) Long.parseLong(hexVal, 32);
        }

        return loc;
    }
}
