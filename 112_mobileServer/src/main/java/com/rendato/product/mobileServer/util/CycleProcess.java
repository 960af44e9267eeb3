/*
 * Supplies the small digit operations the cyclic engine is built from. process looks up a value in
 * a 100-entry table read as a 10-by-10 grid, and reverseProcess undoes that lookup by scanning for
 * the row that produced the value. The array forms apply these operations element by element and
 * write the results back into their first argument. shiftRowByte and getLeftShifter derive
 * successive key rows, and getIndex turns a signed byte into a non-negative index. Every operand
 * given to process must be a digit from 0 to 9, so that first + second * 10 stays inside the
 * table.
 */
package com.rendato.product.mobileServer.util;

/**
 * The internal process that is done as the first part of Cyclic Engine. 
 * 
 * 
 *
 */
public class CycleProcess {

	/**
	 * 
	 * In this function we calculate the simple modulus of each element in order to reduce
	 * two digit number to one digit or even to reduce three digit to two digit.
	 * A negative byte is treated as its unsigned value.
	 * 
	 * @param bytes			the source byte that must be modulated
	 * @param	mod			the modulate value
	 * 
	 * @return the modulated value 
	 */
	public static int getIndex(byte bytes, int mod) {
		// Java bytes are signed, so -56 is read as 200, which with mod 10 gives 0; 37 with mod 100
		// gives 37. mod must not be zero.
		if (bytes < 0) {
			return (256 + bytes) % mod;
		} else {
			return bytes % mod;
		}
	}

	/**
	 * This function is run on every element in byte array. it multiplies each element by two power
	 * of something between 1 to 3. Then it adds 1 and take its modulus with 10.
	 * We apply simple operations in this function. Cyclic behavior is applied here.
	 * 
	 * @param bytes	the byte array that must be shifted
	 * @param shift the value that must be shifted
	 * 
	 * @return	ShiftRowByte
	 */
	public static byte[] shiftRowByte(byte[] bytes, int shift) {
		byte[] result = new byte[bytes.length];
		// For a digit d, the value d * 2^shift is even, so adding 1 and taking mod 10 always gives
		// an odd digit. For example, 7 with shift 2 gives 28 + 1 = 29, so 9. A negative input byte
		// would give a negative remainder.
		for(int i=0;i<bytes.length;i++)
			result[i] = (byte)(((bytes[i]<<shift) + 1)%10);
		return result;
	}

	/**
	 * This function is used to calculate a special number for each iteration. This number
	 * plays the role of constant value in conventional cyclic engines like LFSR.
	 * 
	 * 
	 * @param index the index parameter in byte array that must be multiplied
	 * 
	 * @return a constant value for shifting the array toward left
	 */
	public static int getLeftShifter(int index) {
		// leftShift has entries only at indexes 0 to 3; a larger index throws
		// ArrayIndexOutOfBoundsException.
		return CyclicArray.leftShift[index];
	}

	/**
	 * This function the core part of Cyclic engine. It looks up the value at column
	 * first and row second of the 10 by 10 cyclic array.
	 * 
	 * @param	first		the first operand
	 * @param	second		the second operand
	 * @param	bigArray	the byte array that is used in calculations
	 * 
	 * @return	the cyclic value
	 */
	public static byte process(byte first,byte second, byte[] bigArray) {
		// first picks the column and second the row, so first 3 and second 4 read entry 43. Both
		// must be 0 to 9, or the index leaves the 100-entry table.
		return bigArray[first + second*10];
	}

	/**
	 * This functionality is used when a byte array must be fed into the cyclic engine. Another 
	 * byte array acts as a constant array in the middle of process.
	 * The first array is overwritten with the result.
	 *  
	 * @param	first		the first byte that must be fed in cycle array
	 * @param	second		the second operand
	 * @param	bigArray	the byte array that is used in calculations
	 * 
	 * @return the result of cyclic engine that is executed on the some element of byte arrays
	 */
	public static byte[] process(byte[] first, byte[] second, byte[] bigArray) {
		// first is overwritten and the same array is returned, so the caller's argument and the
		// result are one array. second must be at least as long as first.
		for (int i=0;i<first.length;i++) 
			first[i] = process(first[i],second[i],bigArray);
		return first;
	}
	
	/**
	 * This functionality is used when a byte array must be fed into the cyclic engine. Two 
	 * byte array acts as a constant arrays in the middle of process.
	 * The first array is overwritten with the result.
	 * 
	 * @param	first		the first byte that must be fed in cycle array
	 * @param	second		the second operand
	 * @param	third		the third operand
	 * @param	bigArray	the byte array that is used in calculations
	 * 
	 * @return the result of cyclic engine that is executed on the some element of byte arrays
	 */
	public static byte[] process(byte[] first, byte[] second,byte[] third, byte[] bigArray) {
		// Each element goes through two lookups: first[i] is combined with second[i], and that
		// digit is then combined with third[i].
		for (int i=0;i<first.length;i++) 
			first[i] = process(process(first[i],second[i],bigArray),third[i],bigArray);
		return first;
	}

	/**
	 * This function reverses the cyclic process. It searches the row index whose value in
	 * the column given by second equals first; if none of the rows 0 to 8 matches, 9 is
	 * returned.
	 * 
	 * @param	first		the first operand
	 * @param	second		the second operand
	 * @param	bigArray	the byte array that is used in calculations
	 * 
	 * @return	the cyclic value
	 */
	public static byte reverseProcess(byte first,byte second, byte[] bigArray) {
		// process reads bigArray[column + 10 * row], so for the column given by second this finds
		// the row that holds first. Rows 0 to 8 are checked, and 9 is returned otherwise. That
		// result is correct when each column lists every digit once, as the table from
		// CyclicArray.getArray does.
		int i=0;
		for(;i<=8;i++) 
			if (bigArray[second + 10*i] == first) break;
		return (byte)i;
	}

	/**
	 * This functionality is used when a byte array must be fed into the reverse cyclic engine. Another 
	 * byte array acts as a constant array in the middle of process.
	 * The first array is overwritten with the result.
	 *  
	 * @param	first		the first byte that must be fed in cycle array
	 * @param	second		the second operand
	 * @param	bigArray	the byte array that is used in calculations
	 * 
	 * @return the result of cyclic engine that is executed on the some element of byte arrays
	 */
	public static byte[] reverseProcess(byte[] first, byte[] second, byte[] bigArray) {
		for (int i=0;i<first.length;i++) 
			first[i] = reverseProcess(first[i],second[i],bigArray);
		return first;
	}

	/**
	 * This functionality is used when a byte array must be fed into the reverse cyclic engine. 
	 * Two byte array acts as a constant array in the middle of process.
	 * The first and second arrays are overwritten.
	 *  
	 * @param	first		the first byte that must be fed in cycle array
	 * @param	second		the second operand
	 * @param	third		the third operand
	 * @param	bigArray	the byte array that is used in calculations
	 * 
	 * @return the result of reverse cyclic engine that is executed on the some element 
	 * of byte arrays
	 */
	public static byte[] reverseProcess(byte[] first, byte[] second,byte[] third, byte[] bigArray) {
		// Repeats the inner lookup of the three-array process to rebuild the intermediate digits,
		// then reverses the outer lookup against them. process writes into second, so that array
		// is changed as well.
		byte[] result = process(second,third,bigArray);
		for (int i=0;i<first.length;i++) 
			first[i] =  reverseProcess(first[i],result[i],bigArray);
		return first;
	}


}
