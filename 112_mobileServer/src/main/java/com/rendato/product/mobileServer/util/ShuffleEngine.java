/*
 * Permutes a string's characters, or undoes the permutation, using an order derived from three
 * hashed inputs and a byte table. getOrderSequence sums the three Hasher results, parsed as ints,
 * into a seed for java.util.Random. It then draws one dataField value per position and ranks those
 * values, so result[j] is the rank of position j. shuffle applies that rank array one way when
 * forward is true and the inverse way otherwise, so the same inputs restore the original string.
 */
package com.rendato.product.mobileServer.util;

import java.util.Random;

/**
 * A simple data mixing engine. The data field is used to get the order.
 */
public class ShuffleEngine {
	/**
	* Shuffles the characters of the target string, or restores them when
	* forward is false, using an order derived from the given values.
	* 
	* @param targetStr string to shuffle
	* @param forward true to shuffle, false to restore
	* @param tokenSignature token signature
	* @param activationKey activation key
	* @param challengeCode challenge code
	* @param dataField data field used to get the order
	* @return the shuffled or restored string
	*/

	public static String shuffle(String targetStr, boolean forward,
			String tokenSignature, String activationKey, String challengeCode,
			byte[] dataField) {

		byte[] bytes = new byte[targetStr.length()];
		int[] order = getOrderSequence(bytes.length, tokenSignature,
				activationKey, challengeCode, dataField);
		if (forward) {
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) targetStr.charAt(order[i]);
			}
		} else {
			for (int i = 0; i < bytes.length; i++) {
				bytes[order[i]] = (byte) targetStr.charAt(i);
			}
		}
		return new String(bytes);
	}

	private static int[] getOrderSequence(int size, String tokenSignature,
			String activationKey, String challengeCode, byte[] dataField) {
		tokenSignature = Hasher.invokeHasher(0, tokenSignature);
		activationKey = Hasher.invokeHasher(1, activationKey);
		challengeCode = Hasher.invokeHasher(2, challengeCode);
		int clue = Integer.parseInt(tokenSignature) + Integer.parseInt(activationKey) + Integer.parseInt(challengeCode);
		Random rand = new Random(clue);
		int index;
		int[] tmpResult = new int[size];
		int[] result;

		for (int i = 0; i < size; i++) {
			// Modulo 251 followed by the sign flip keeps the index in 0 to 250, so dataField needs
			// at least 251 entries.
			index = rand.nextInt() % 251;
			if (index < 0)
				index = -index;
			// Negative table bytes are flipped too, making every drawn value 0 to 128.
			index = dataField[index];
			if (index < 0)
				index = -index;
			tmpResult[i] = index;
		}
		int i, j;
		int prevIndex = 0;
		int prevValue = Integer.MAX_VALUE;
		result = new int[size];
		// Selection ranking: each pass finds the smallest remaining value, assigns it rank i and
		// marks it used with MAX_VALUE. The strict comparison gives ties to the earliest index.
		// For example, values [5,2,5] give ranks [1,0,2].
		for (i = 0; i < size; i++) {
			prevValue = Integer.MAX_VALUE;
			for (j = 0; j < size; j++) {
				if (tmpResult[j] < prevValue) {
					prevIndex = j;
					prevValue = tmpResult[j];
				}
			}
			result[prevIndex] = i;
			tmpResult[prevIndex] = Integer.MAX_VALUE;
		}
		return result;
	}
}
