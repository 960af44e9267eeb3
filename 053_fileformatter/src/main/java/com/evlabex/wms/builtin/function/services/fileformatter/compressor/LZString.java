/*
 * compressToBase64 runs compress with a BitWriter that packs 6 bits into each alphabet character
 * and then pads to a multiple of four; decompressFromBase64 feeds each character's 6-bit value
 * through a BitReader into decompress. Encoder and decoder must grow their dictionaries and change
 * numBits and enlargeIn in the same order, since every code's width depends on that count. All
 * state lives in the locals of one call, so calls do not affect each other.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.compressor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * LZ-based text compression written as Base64 text (the lz-string format), so content compressed
 * by a browser can be read here and content compressed here can be read by a browser.
 */
public class LZString {

    /**
     * A character's index is the 6-bit value it stands for; the final '=' sits at index 64, which
     * a 6-bit value never reaches, so it only appears as padding.
     */
    private static final String KEY_STR_BASE64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
    /**
     * Filled once by the static block below; '=' maps to 64, whose low six bits are zero, so
     * padding reads back as zero bits.
     */
    private static final Map<Character, Integer> BASE64_REVERSE = new HashMap<>();

    static {
        for (int i = 0; i < KEY_STR_BASE64.length(); i++) {
            BASE64_REVERSE.put(KEY_STR_BASE64.charAt(i), i);
        }
    }

    private interface CharFromInt {
        char get(int value);
    }

    private interface NextValue {
        int get(int index);
    }

    /**
     * null gives "".
     */
    public static String compressToBase64(String input) {
        if (input == null) {
            return "";
        }
        String res = compress(input, 6, value -> KEY_STR_BASE64.charAt(value));
        // For example, a 5-character result gives 5 % 4 = 1, so '===' is added and 8 characters
        // come back.
        switch (res.length() % 4) {
            case 1:
                return res + "===";
            case 2:
                return res + "==";
            case 3:
                return res + "=";
            default:
                return res;
        }
    }

    /**
     * null gives "", "" gives null, and text that is not in this format gives null or "".
     */
    public static String decompressFromBase64(final String input) {
        if (input == null) {
            return "";
        }
        if (input.isEmpty()) {
            return null;
        }
        // 32 is the top bit of a 6-bit value, so each character is read from bit 5 down to bit 0;
        // positions past the end and characters outside the alphabet read as 0.
        return decompress(input.length(), 32, index -> {
            if (index >= input.length()) {
                return 0;
            }
            Integer value = BASE64_REVERSE.get(input.charAt(index));
            return value == null ? 0 : value;
        });
    }

    /**
     * Fills each output character highest bit first: the first bit written for a character becomes
     * its bit bitsPerChar - 1.
     */
    private static final class BitWriter {
        private final StringBuilder data = new StringBuilder();
        private final int bitsPerChar;
        private final CharFromInt charFromInt;
        private int value;
        private int position;

        BitWriter(int bitsPerChar, CharFromInt charFromInt) {
            this.bitsPerChar = bitsPerChar;
            this.charFromInt = charFromInt;
        }

        void writeBit(int bit) {
            value = (value << 1) | bit;
            if (position == bitsPerChar - 1) {
                position = 0;
                data.append(charFromInt.get(value));
                value = 0;
            } else {
                position++;
            }
        }

        /** Writes the low numBits bits of code, lowest bit first. */
        void writeBits(int code, int numBits) {
            // Codes go out lowest bit first into slots filled highest first, so writeBits(2, 3)
            // puts 0, 1, 0 into the next three slots; BitReader.readBits reassembles them in the
            // same order.
            for (int i = 0; i < numBits; i++) {
                writeBit(code & 1);
                code = code >> 1;
            }
        }

        /**
         * Shifts in zero bits until the pending character is full and appends it; with nothing
         * pending it still appends one character for the value 0, which the decoder never uses
         * because it stops at the end code.
         */
        String finish() {
            while (true) {
                value = value << 1;
                if (position == bitsPerChar - 1) {
                    data.append(charFromInt.get(value));
                    break;
                }
                position++;
            }
            return data.toString();
        }
    }

    /**
     * Dictionary coding over characters with three reserved codes: 0 and 1 announce a new
     * character sent in 8 or 16 bits, and 2 ends the stream. For "ab": code 0 plus 'a' in 2 + 8
     * bits, code 0 plus 'b' in 3 + 8 bits, end code in 3 bits, giving 24 bits, four 6-bit
     * characters, and finish adds a fifth.
     */
    private static String compress(String uncompressed, int bitsPerChar, CharFromInt charFromInt) {
        Map<String, Integer> dictionary = new HashMap<>();
        Set<String> dictionaryToCreate = new HashSet<>();
        String w = "";
        // enlargeIn counts the codes left at width numBits; at 0 it restarts at 1 << numBits and
        // numBits grows, so 2 bits become 3 after the first two counts, matching the decoder's
        // fixed 2-bit first read.
        int enlargeIn = 2;
        int dictSize = 3;
        int numBits = 2;
        BitWriter out = new BitWriter(bitsPerChar, charFromInt);

        for (int ii = 0; ii < uncompressed.length(); ii++) {
            String c = String.valueOf(uncompressed.charAt(ii));
            if (!dictionary.containsKey(c)) {
                dictionary.put(c, dictSize++);
                dictionaryToCreate.add(c);
            }
            String wc = w + c;
            if (dictionary.containsKey(wc)) {
                w = wc;
            } else {
                // First use of a single character: it is sent literally instead of by code, so the
                // decoder adds it to its own list at the same position.
                if (dictionaryToCreate.contains(w)) {
                    numBits = writeNewChar(out, w, numBits);
                    // The literal counts once here, and the wc entry below counts again, as the
                    // decoder also counts the new character and the new phrase separately.
                    enlargeIn--;
                    if (enlargeIn == 0) {
                        enlargeIn = 1 << numBits;
                        numBits++;
                    }
                    dictionaryToCreate.remove(w);
                } else {
                    out.writeBits(dictionary.get(w), numBits);
                }
                enlargeIn--;
                if (enlargeIn == 0) {
                    enlargeIn = 1 << numBits;
                    numBits++;
                }
                dictionary.put(wc, dictSize++);
                w = c;
            }
        }

        if (!w.isEmpty()) {
            if (dictionaryToCreate.contains(w)) {
                numBits = writeNewChar(out, w, numBits);
                enlargeIn--;
                if (enlargeIn == 0) {
                    enlargeIn = 1 << numBits;
                    numBits++;
                }
                dictionaryToCreate.remove(w);
            } else {
                out.writeBits(dictionary.get(w), numBits);
            }
            enlargeIn--;
            // Only the width grows here. For input "a", the literal leaves enlargeIn at 1 and this
            // step takes it to 0, so the end code goes out in 3 bits, the width the decoder uses
            // after its 2-bit first read.
            if (enlargeIn == 0) {
                numBits++;
            }
        }

        // end of stream
        out.writeBits(2, numBits);
        return out.finish();
    }

    private static int writeNewChar(BitWriter out, String w, int numBits) {
        int ch = w.charAt(0);
        if (ch < 256) {
            out.writeBits(0, numBits);
            out.writeBits(ch, 8);
        } else {
            out.writeBits(1, numBits);
            out.writeBits(ch, 16);
        }
        return numBits;
    }

    /**
     * position is the mask of the next bit to read within value; when it falls to 0 the next input
     * value is fetched and the mask restarts at resetValue.
     */
    private static final class BitReader {
        private final NextValue nextValue;
        private final int resetValue;
        private int value;
        private int position;
        private int index;

        BitReader(int resetValue, NextValue nextValue) {
            this.resetValue = resetValue;
            this.nextValue = nextValue;
            this.value = nextValue.get(0);
            this.position = resetValue;
            this.index = 1;
        }

        int readBits(int numBits) {
            int bits = 0;
            int maxpower = 1 << numBits;
            int power = 1;
            while (power != maxpower) {
                int resb = value & position;
                position >>= 1;
                if (position == 0) {
                    position = resetValue;
                    value = nextValue.get(index++);
                }
                bits |= (resb > 0 ? 1 : 0) * power;
                power <<= 1;
            }
            return bits;
        }
    }

    private static String decompress(int length, int resetValue, NextValue nextValue) {
        List<String> dictionary = new ArrayList<>();
        int enlargeIn = 4;
        int dictSize = 4;
        int numBits = 3;
        StringBuilder result = new StringBuilder();
        BitReader in = new BitReader(resetValue, nextValue);

        // Placeholders for the three reserved codes, so list index equals code and the first real
        // character lands at index 3.
        for (int i = 0; i < 3; i++) {
            dictionary.add(String.valueOf((char) i));
        }

        String c;
        // The first code is always read in 2 bits, the encoder's starting width; 2 here means
        // empty input, and 3 is not a valid start.
        switch (in.readBits(2)) {
            case 0:
                c = String.valueOf((char) in.readBits(8));
                break;
            case 1:
                c = String.valueOf((char) in.readBits(16));
                break;
            case 2:
                return "";
            default:
                return null;
        }
        dictionary.add(c);
        String w = c;
        result.append(c);

        while (true) {
            // Past the last character nextValue gives 0, so a stream lacking its end code would
            // keep decoding zero bits without end; this returns "" once index passes length.
            if (in.index > length) {
                return "";
            }
            int code = in.readBits(numBits);
            switch (code) {
                case 0:
                    dictionary.add(String.valueOf((char) in.readBits(8)));
                    code = dictSize++;
                    enlargeIn--;
                    break;
                case 1:
                    dictionary.add(String.valueOf((char) in.readBits(16)));
                    code = dictSize++;
                    enlargeIn--;
                    break;
                case 2:
                    return result.toString();
                default:
                    break;
            }
            if (enlargeIn == 0) {
                enlargeIn = 1 << numBits;
                numBits++;
            }
            String entry;
            if (code < dictionary.size()) {
                entry = dictionary.get(code);
            } else if (code == dictSize) {
                entry = w + w.charAt(0);
            } else {
                return null;
            }
            result.append(entry);
            dictionary.add(w + entry.charAt(0));
            dictSize++;
            enlargeIn--;
            w = entry;
            if (enlargeIn == 0) {
                enlargeIn = 1 << numBits;
                numBits++;
            }
        }
    }
}
