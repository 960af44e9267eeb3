/*
 * Static helpers that parse hex text into bytes and split or join byte arrays.
 */
package com.rendato.product.mobileServer.util;

/**
 * Byte array helpers of the cyclic engine.
 */
public class ByteOperation {

	/**
	 * Parses a hex string, two characters a byte.
	 */
	public static byte[] hexStringToByteArray(String hex) {
		// An odd-length string loses its last character: "abc" gives one byte, 0xab.
		byte[] result = new byte[hex.length() / 2];
		for (int i = 0; i < result.length; i++) {
			result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return result;
	}

	/**
	 * Gives a copy of the first (part 0) or the second (part 1) half of the array.
	 */
	public static byte[] getHalfByte(byte[] bytes, int part) {
		// Example: 5 bytes give halves of 2. Part 0 copies indexes 0-1, part 1 copies 2-3, and
		// index 4 is left out.
		int half = bytes.length / 2;
		byte[] result = new byte[half];
		System.arraycopy(bytes, part * half, result, 0, half);
		return result;
	}

	/**
	 * Joins two arrays, first then second: the inverse of getHalfByte.
	 */
	public static byte[] combineByte(byte[] first, byte[] second) {
		byte[] result = new byte[first.length + second.length];
		System.arraycopy(first, 0, result, 0, first.length);
		System.arraycopy(second, 0, result, first.length, second.length);
		return result;
	}
}
