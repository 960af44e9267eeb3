/*
 * Static conversions between byte arrays and three text forms: comma-separated decimal values,
 * hex, and one digit per character.
 */
package com.rendato.product.mobileServer.util;

/**
 * Conversions between strings and byte arrays used by the token engines.
 */
public class Converter {

	/**
	 * Parses a data field written as comma separated byte values, e.g. "12,-5,100".
	 */
	public static byte[] parseDataField(String dataField) {
		String[] values = dataField.split(",");
		byte[] result = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			// Each value must lie within -128 to 127, or parseByte throws NumberFormatException.
			result[i] = Byte.parseByte(values[i].trim());
		}
		return result;
	}

	/**
	 * Gives the bytes as a lower case hex string, two characters a byte.
	 */
	public static String getAsString(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (int i = 0; i < data.length; i++) {
			// Masking turns negative bytes into unsigned values; for example, -1 becomes 255 and
			// prints as "ff".
			int b = data[i] & 0xff;
			// Pads values below 16, so 10 gives "0a" rather than "a" and every byte takes exactly
			// two characters.
			if (b < 0x10) {
				sb.append('0');
			}
			sb.append(Integer.toHexString(b));
		}
		return sb.toString();
	}

	/**
	 * Gives one byte a decimal digit, e.g. "042" gives {0, 4, 2}.
	 */
	public static byte[] string2ByteArray(String digits) {
		byte[] result = new byte[digits.length()];
		for (int i = 0; i < result.length; i++) {
			// Nothing is checked: a non-digit gives its offset from '0', so 'A' gives 17.
			result[i] = (byte) (digits.charAt(i) - '0');
		}
		return result;
	}

	/**
	 * Inverse of string2ByteArray: one decimal digit a byte.
	 */
	public static String byteArray2String(byte[] digits) {
		StringBuilder sb = new StringBuilder(digits.length);
		for (int i = 0; i < digits.length; i++) {
			// Appends each byte as a decimal number, so a value above 9 adds more than one
			// character and the round trip breaks.
			sb.append(digits[i]);
		}
		return sb.toString();
	}
}
