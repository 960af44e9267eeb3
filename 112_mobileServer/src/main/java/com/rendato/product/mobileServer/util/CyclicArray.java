/*
 * Builds the 100-entry lookup table for the cyclic engine from a 256-byte array and an activation
 * key: ten rows, each a permutation of the digits 0 to 9, stored transposed.
 */
package com.rendato.product.mobileServer.util;

/**
 * Using activation key, a small cyclic array is generated that contains
 * used bytes in cyclic engine. This array will be used in every iteration or
 * row of circle.
 * 
 */
public class CyclicArray {

	/**
	 * A function that sends a 256 byte and receives 100 byte as the smaller
	 * byte array that used as the cyclic engine array.
	 * The input of this function cosists of two parts. First part is the public
	 * part that is used by both Token and Server. Second part is a 256 length byte
	 * array that is generated randomly at a time and used by Server to send to 
	 * Token. This random byte array exists once in server and token sides. 
	 * This function derives a 100 length byte array that used to calculate
	 * the cyclic behavior between operands in cyclic engine.
	 * 
	 * @param bigArray	The 256 length bytes that sent by server
	 * 
	 * @param actKey The public key that exists by default in the token
	 * 
	 * @return byte[] the 100 length byte array that used to calculate the cyclic 
	 * behavior between operands in cyclic engine
	 */
	public static byte[] getArray(byte[] bigArray,byte[] actKey) {
		byte[][] temp = new byte[10][10];
		byte[] result = new byte[100];
		// Reading starts at an offset from 0 to 99 taken from activation key byte 5, and wraps
		// around the 256 bytes.
		int idx = CycleProcess.getIndex(actKey[5],100), y=0;
		
		for (int i=0;i<10;i++)
			for (int j=0;j<10;j++){
				int k=0;
				// Digits are taken from the array until 256 bytes have been used. The tenth cell
				// of each row, and every cell after that budget runs out, is filled by
				// getLastIndex with the smallest digit not yet in the row.
				if (y<256 && j<9) {
					// skip digits already used in this row
					while (k<j) 
						if (CycleProcess.getIndex(bigArray[idx],10) == temp[i][k++]) {
							k=0;idx = ++idx%256; y++;
						}
					
					temp[i][j] = (byte)CycleProcess.getIndex(bigArray[idx],10);
					idx = ++idx%256; y++;
				}
				else temp[i][j] = getLastIndex(temp[i],j);
			}
		
		int k=0;
		for (int i=0;i<10;i++)
			for (int j=0;j<10;j++) {
				// Transposes the grid, so result[c + 10 * r] equals temp[c][r].
				result[k] = temp[j][i];
				k++;
			}
		return result;
	}

	/**
	 * Returns the smallest digit that does not occur in the first index
	 * elements of the given row.
	 */
	private static byte getLastIndex(byte[] bytes,int index) {
		byte counter = 0;
		for (int i=0;i<index;i++)
			if (counter == bytes[i]) {
				i=-1;
				counter = (byte)((counter+1)%10);
			}
		return counter;
	}

	public static final byte[] leftShift = {1,2,2,3};
}
