/*
 * Maps a challenge digit string to a response digit string and back. The mapping is keyed by a hex
 * activation key and the 256-byte array from which CyclicArray builds the lookup table.
 * forwardCyclic chains the challenge digits through the table, then runs rounds that update left
 * and right halves with key rows derived from a master key. backwardCyclic rebuilds the same key
 * rows and undoes each step in reverse order with reverseProcess. Both directions must get the
 * same activation key and array for the round trip to return the original challenge.
 */
package com.rendato.product.mobileServer.util;

/**
 * 
 * The Cyclic engine, is a very important and the most innovative function in the server.
 * This class contains the algorithms to convert the challenge to response and reverse it.
 * We first calculate the simple cycle process  in the class CycleProcess then we 
 * apply a cyclic engine on those values. This cyclic engine imitates the behavior of 
 * a LFSR counter with different shifter values.  
 * 
 *
 */

public class CyclicEngine {

	/**
	 * This is the engine that is used to calculate the response from
	 * challenge using the cyclic array. 
	 * 
	 * 
	 * @param challengeKey This is the challenge key in String format
	 * 
	 * @param activationKey This is the secret key that implement partially in both Server and Token sides.
	 * 
	 * @param bigArray This is a random 256 length byte array that is sent by Server.
	 * 
	 * @return the response key in String format
	 */
	public static String forwardCyclic (String challengeKey, String activationKey, byte[] bigArray) {
		// Every byte of the converted challenge must be a digit from 0 to 9, or the table lookups
		// below leave the 100-entry range.
		byte[] chKey = Converter.string2ByteArray(challengeKey);
		// actKey needs at least ACTIVATION_KEY_LENGTH, that is 16, bytes, because key indexes up
		// to 15 are chosen modulo that length.
		byte[] actKey = ByteOperation.hexStringToByteArray(activationKey);
		byte[] littleArray = CyclicArray.getArray(bigArray,actKey);
		int keyLen = challengeKey.length();

		int randArrayKey = littleArray[CycleProcess.getIndex(actKey[0],100)];
		byte[] masterKey = new byte[keyLen];

		// randArrayKey is a table digit from 0 to 9, so (randArrayKey + 30) % 16 picks one key
		// byte. For example, a digit of 4 gives 34 % 16 = 2, which selects actKey[2].
		masterKey[keyLen-1] = littleArray[CycleProcess.getIndex(actKey[(randArrayKey+30)%(Constants.ACTIVATION_KEY_LENGTH)],100)];
		// Each master key digit is read from the table with the next digit as the column and its
		// own position as the row. With i up to keyLen - 2, the index stays below 100 only for key
		// lengths of at most 11.
		for (int i=keyLen-2;i>=0;i--) 
			masterKey[i] = littleArray[masterKey[i+1] + 10*i];

		int randArrayText = littleArray[CycleProcess.getIndex(actKey[2],100)];
		byte[] input = new byte[chKey.length];
		// Each input digit combines the previous one with the challenge, which is read from its
		// last digit backwards. The first input digit combines a key-chosen table entry with the
		// last challenge digit.
		input[0] = CycleProcess.process(littleArray[CycleProcess.getIndex(actKey[(randArrayText+21)%(Constants.ACTIVATION_KEY_LENGTH)],100)]
										,chKey[chKey.length-1] ,littleArray);
		for (int i=1;i<input.length;i++) 
			input[i] = CycleProcess.process(input[i-1],chKey[chKey.length-1-i],littleArray);

		int halfKeyLen = challengeKey.length()/2;
		byte[][] keyLeft = new byte[halfKeyLen][];
		byte[][] keyRight = new byte[halfKeyLen][];
		byte[][] outputLeft = new byte[halfKeyLen][];
		byte[][] outputRight = new byte[halfKeyLen][];

		keyLeft[0] = ByteOperation.getHalfByte(masterKey,0);
		keyRight[0] = ByteOperation.getHalfByte(masterKey,1);
		outputLeft[0] = ByteOperation.getHalfByte(input,0);
		outputRight[0] = ByteOperation.getHalfByte(input,1);

		// All key rows are derived here, before the round loop, because that loop overwrites key
		// rows in place through process. getLeftShifter(i - 1) has only four entries, so
		// halfKeyLen can be at most 5.
		for(int i=1;i<halfKeyLen;i++){
			keyLeft[i] = CycleProcess.shiftRowByte(keyLeft[i-1],CycleProcess.getLeftShifter(i-1));
			keyRight[i] = CycleProcess.shiftRowByte(keyRight[i-1],CycleProcess.getLeftShifter(i-1));
		}
		for(int i=1;i<halfKeyLen;i++){
			// process writes into keyLeft[i - 1], so outputLeft[i] is that same array. Likewise
			// keyRight[i] is overwritten and becomes outputRight[i].
			outputLeft[i] = CycleProcess.process(keyLeft[i-1],outputRight[i-1],littleArray);
			outputRight[i] = CycleProcess.process(keyRight[i]
										,outputRight[i-1]
				 		         		,outputLeft[i-1],littleArray);
		}
		// The halves are joined right first; backwardCyclic splits them back in that swapped
		// order.
		byte[] result = ByteOperation.combineByte(outputRight[halfKeyLen-1],outputLeft[halfKeyLen-1]);
		String response = Converter.byteArray2String(result);
		return response;
	}

	/**
	 * The Backward Cyclic Engine performs the inverse algorithm of Forward. The inputs 
	 * are the same and the main target is to calculate the challenge from response key.
	 * 
	 * 
	 * @param response This is the response key in String format
	 * 
	 * @param activationKey This is the secret key that implement partially in both Server and Token sides.
	 * 
	 * @param bigArray This is a random 256 length byte array that is sent by Server.
	 * 
	 * @return the challenge key in String format
	 */
	public static String backwardCyclic (String response, String activationKey, byte[] bigArray) {
		byte[] actKey = ByteOperation.hexStringToByteArray(activationKey);
		byte[] littleArray = CyclicArray.getArray(bigArray,actKey);

		int randArrayKey = littleArray[CycleProcess.getIndex(actKey[0],100)];
		int keyLen = response.length();
		byte[] masterKey = new byte[keyLen];

		masterKey[keyLen-1] = littleArray[CycleProcess.getIndex(actKey[(randArrayKey+30)%(Constants.ACTIVATION_KEY_LENGTH)],100)];
		for (int i=keyLen-2;i>=0;i--) 
			masterKey[i] = littleArray[masterKey[i+1] + 10*i];

		int halfKeyLen = response.length()/2;
		byte[][] keyLeft = new byte[halfKeyLen][];
		byte[][] keyRight = new byte[halfKeyLen][];

		keyLeft[0] = ByteOperation.getHalfByte(masterKey,0);
		keyRight[0] = ByteOperation.getHalfByte(masterKey,1);

		for(int i=1;i<halfKeyLen;i++){
			keyLeft[i] = CycleProcess.shiftRowByte(keyLeft[i-1],CycleProcess.getLeftShifter(i-1));
			keyRight[i] = CycleProcess.shiftRowByte(keyRight[i-1],CycleProcess.getLeftShifter(i-1));
		}

		byte[] result = Converter.string2ByteArray(response);

		byte[][] outputLeft = new byte[halfKeyLen][];
		byte[][] outputRight = new byte[halfKeyLen][];

		// Splits the response in the opposite order to the combineByte call that ends
		// forwardCyclic.
		outputLeft[halfKeyLen-1] = ByteOperation.getHalfByte(result,1);
		outputRight[halfKeyLen-1] = ByteOperation.getHalfByte(result,0);
		// Each step undoes one round. The lookup against keyLeft[i] recovers outputRight[i], which
		// the next line needs, so these two lines must stay in this order.
		for(int i=halfKeyLen-2;i>=0;i--){
			outputRight[i] = CycleProcess.reverseProcess(outputLeft[i+1],keyLeft[i],littleArray);
			outputLeft[i] = CycleProcess.reverseProcess(outputRight[i+1],keyRight[i+1]
    													,outputRight[i],littleArray);
		}

		byte[] input = ByteOperation.combineByte(outputLeft[0],outputRight[0]);
		byte[] chKey = new byte[keyLen];

		int randArrayText = littleArray[CycleProcess.getIndex(actKey[2],100)];
		// Undoes the chaining in forwardCyclic: each earlier input digit is the column in which
		// reverseProcess finds the row holding the challenge digit.
		chKey[keyLen-1] = CycleProcess.reverseProcess(input[0],littleArray[CycleProcess.getIndex(actKey[(randArrayText+21)%(Constants.ACTIVATION_KEY_LENGTH)],100)],littleArray);
		for (int i=keyLen-2;i>=0;i--) 
			chKey[i] = CycleProcess.reverseProcess(input[input.length-1-i],input[input.length-2-i],littleArray);

		String challengeKey = Converter.byteArray2String(chKey);
		return challengeKey;
	}

}
