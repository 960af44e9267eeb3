/*
 * Hashes a string with one of nine 32 bit mixing loops, chosen by index, and returns the result as
 * decimal text. invokeHasher sends the text to a private loop. Each loop masks its running value
 * to 0 .. 2^32 - 1 after every step, and invokeHasher then clears bit 31 of the result.
 */
package com.rendato.product.mobileServer.util;

/**
 * Nine string hash functions, chosen by index 0 to 8. Each gives a non-negative int as a decimal
 * string, so the result always parses with Integer.parseInt.
 */
public class Hasher {

	public static String invokeHasher(int index, String text) {
		long hash;
		switch (index) {
			case 0: hash = rsHash(text); break;
			case 1: hash = jsHash(text); break;
			case 2: hash = pjwHash(text); break;
			case 3: hash = elfHash(text); break;
			case 4: hash = bkdrHash(text); break;
			case 5: hash = sdbmHash(text); break;
			case 6: hash = djbHash(text); break;
			case 7: hash = dekHash(text); break;
			case 8: hash = apHash(text); break;
			default: throw new IllegalArgumentException("err.invalid.algorithm.index");
		}
		// The 0x7FFFFFFF mask keeps the low 31 bits, so the value runs from 0 to 2147483647. An
		// empty text skips every loop and returns the seed, for example 5381 for index 6. A null
		// text fails with NullPointerException at str.length().
		return Long.toString(hash & 0x7FFFFFFFL);
	}

	private static long rsHash(String str) {
		long b = 378551, a = 63689, hash = 0;
		for (int i = 0; i < str.length(); i++) {
			hash = (hash * a + str.charAt(i)) & 0xFFFFFFFFL;
			a = (a * b) & 0xFFFFFFFFL;
		}
		return hash;
	}

	private static long jsHash(String str) {
		long hash = 1315423911;
		for (int i = 0; i < str.length(); i++) {
			hash ^= ((hash << 5) + str.charAt(i) + (hash >> 2));
			hash &= 0xFFFFFFFFL;
		}
		return hash;
	}

	private static long pjwHash(String str) {
		long hash = 0, test;
		for (int i = 0; i < str.length(); i++) {
			hash = ((hash << 4) + str.charAt(i)) & 0xFFFFFFFFL;
			if ((test = hash & 0xF0000000L) != 0) {
				hash = ((hash ^ (test >> 24)) & ~0xF0000000L) & 0xFFFFFFFFL;
			}
		}
		return hash;
	}

	private static long elfHash(String str) {
		long hash = 0, x;
		for (int i = 0; i < str.length(); i++) {
			hash = ((hash << 4) + str.charAt(i)) & 0xFFFFFFFFL;
			if ((x = hash & 0xF0000000L) != 0) {
				hash ^= (x >> 24);
			}
			hash &= ~x & 0xFFFFFFFFL;
		}
		return hash;
	}

	private static long bkdrHash(String str) {
		long seed = 131, hash = 0;
		for (int i = 0; i < str.length(); i++) {
			hash = (hash * seed + str.charAt(i)) & 0xFFFFFFFFL;
		}
		return hash;
	}

	private static long sdbmHash(String str) {
		long hash = 0;
		for (int i = 0; i < str.length(); i++) {
			// Adding both shifts and then subtracting hash multiplies hash by 65599 (64 + 65536 -
			// 1) before the char is added.
			hash = (str.charAt(i) + (hash << 6) + (hash << 16) - hash) & 0xFFFFFFFFL;
		}
		return hash;
	}

	private static long djbHash(String str) {
		long hash = 5381;
		for (int i = 0; i < str.length(); i++) {
			hash = ((hash << 5) + hash + str.charAt(i)) & 0xFFFFFFFFL;
		}
		return hash;
	}

	private static long dekHash(String str) {
		long hash = str.length();
		for (int i = 0; i < str.length(); i++) {
			// The hash is always below 2^32, so shifting left by 5 and right by 27 and masking
			// rotates the 32 bit value left by 5.
			hash = (((hash << 5) ^ (hash >> 27)) ^ str.charAt(i)) & 0xFFFFFFFFL;
		}
		return hash;
	}

	private static long apHash(String str) {
		long hash = 0xAAAAAAAAL;
		for (int i = 0; i < str.length(); i++) {
			if ((i & 1) == 0) {
				hash ^= ((hash << 7) ^ str.charAt(i) * (hash >> 3));
			} else {
				// Plus binds tighter than ^, so the char is added to the shifted hash before the
				// xor. The ~ sets the upper 32 bits of the long, and the mask below clears them.
				hash ^= (~((hash << 11) + str.charAt(i) ^ (hash >> 5)));
			}
			hash &= 0xFFFFFFFFL;
		}
		return hash;
	}
}
