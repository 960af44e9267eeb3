/*
 * Builds 128-bit identifiers by MD5-hashing a 60-byte buffer. The buffer holds the local host
 * string, the current time in milliseconds and a random long, separated by colons. A static
 * initializer captures the host string once and seeds a fast Random from a SecureRandom, so every
 * instance shares both generators. The secure flag picks which generator supplies the random long.
 * The digest is returned raw, formatted as lowercase hex with dashes, or sampled for seven bytes
 * that are parsed into a long.
 */
package com.rendato.product.mobileServer.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class RandomGUID {

	/**
	 * Host description captured once in the static block; it stays null when the local host can't
	 * be resolved.
	 */
	private static String s_id = null;
	private static SecureRandom mySecureRand = new SecureRandom();

	private static Random myRand;

	static {
		// Seed the fast pseudo-random generator from the secure one
		long secureInitializer = mySecureRand.nextLong();
		// Seeding from SecureRandom makes the fast generator's sequence differ from run to run.
		myRand = new Random(secureInitializer);
		try {
			s_id = InetAddress.getLocalHost().toString();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
	}

	/**
     * Find 128 bit GUID and return.
     *
     * @param secure
     *            true for high security (but slow) random GUID, false for
     *            faster
     * @return Raw 16byte array containing 128bits of randomness.
     */
	private byte[] generateRawRandom(boolean secure) {
		MessageDigest md5 = null;
		byte[] value = new byte[60];
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			System.out.println("Error: " + e);
		}
		try {
			long time = System.currentTimeMillis();
			long rand = 0L;
			if(secure) {
				rand = mySecureRand.nextLong();
			}
			else {
				rand = myRand.nextLong();
			}
			// Copies the host string minus its last character, capped at 59 bytes so the colon
			// always fits. For example, a 20-character host string fills positions 0 to 18 and the
			// colon lands at 19.
			int pos = 0, maxLength = Math.min(value.length - 1, s_id.length() - 1);
			for(int i = 0; i < maxLength; i++, pos++) {
				value[pos] = (byte)s_id.charAt(i);
			}
			value[pos++] = (byte)(':');
			String val = Long.toString(time);
			
			// When the buffer is full, time digits wrap to index 0 and overwrite earlier bytes
			// instead of running past the end.
			for(int valIndex = 0; valIndex < val.length(); valIndex++) {
				if(pos >= value.length) {
					pos = 0;
				}
				value[pos] = (byte)val.charAt(valIndex);
				pos++;
			}
			// Keeps the colon's index inside the buffer when the time digits ended exactly at its
			// end.
			if(pos >= value.length) {
				pos = value.length - 1;
			}
			value[pos++] = (byte)(':');
			val = Long.toString(rand);
			for(int randIndex = 0; randIndex < val.length(); randIndex++) {
				if(pos >= value.length) {
					pos = 0;
				}
				value[pos] = (byte)val.charAt(randIndex);
				pos++;
			}
			// Get the 16-byte hash
			md5.update(value);
			value = md5.digest();
			return value;
		} catch (Exception e) {
			System.out.println("Error in generateRawRandom : " + e);
		}
		return null;
	}
	
	public String getRandomGUID(boolean secure) {
		byte [] rawData = generateRawRandom(secure);
		StringBuilder sb = new StringBuilder();
		
		// Format as hex with dashes
		for(int j = 0; j < rawData.length; j++) {
			// Masking with 0xff turns the signed byte into 0 to 255, so values below 16 get a
			// leading zero and every byte prints as two hex digits.
			int b = rawData[j] & 0xff;
            if (b < 0x10) {
            	sb.append('0');
            }
			if((j == 8) || (j == 12) || (j == 16) || (j == 20)) {
				sb.append('-');
			}
			sb.append(Integer.toHexString(b));
		}
		return sb.toString();
	}
	
	public byte[] getRandomRawGUID(boolean secure) {
		return generateRawRandom(secure);
	}

	public long getRandomNumber(boolean secure) {
		byte[] valueAfterMD5 = generateRawRandom(secure);
		
		long lg;
		if(secure) {
			lg = mySecureRand.nextLong();
		}
		else {
			lg = myRand.nextLong();
		}
		// Picks a start offset in 0 to 31 from the low 32 bits of a fresh random long. The
		// remainder of a negative int is negative, hence the sign flip below.
		int startIndex = ((int)lg)%32;
		if(startIndex < 0) {
			startIndex = -startIndex;
		}
		
		// Take 7 bytes to convert to long
		byte [] tmpVal = new byte[7];
		// Reads seven consecutive digest bytes, wrapping back to index 0 when pos reaches 15.
		for(int i = 0, pos = startIndex; i < tmpVal.length; i++, pos++) {
			if(pos >= 15) {
				pos = 0;
			}
			tmpVal[i] = valueAfterMD5[pos];
		}
		lg = Long.parseLong(Converter.getAsString(tmpVal), 16);
		return lg;
	}

	/*
	 * Demonstration and self test of class
	 */
	public static void main(String args[]) {
		for (int i = 0; i < 100; i++) {
			RandomGUID myGUID = new RandomGUID();
			
			System.out.println("Random GUID   =" + myGUID.getRandomGUID(true));
			System.out.println("Random Number=" +  myGUID.getRandomNumber(true));
		}
	}
}
