/*
 * Static helpers for hashing joined strings, producing UUID strings, reading the current time,
 * generating random passwords and integers, finding week and month boundaries relative to now, and
 * building reference numbers. Methods driven by a map read their options from keys such as length,
 * sequence and bound. Like the other utilities, they log and return null when a required value is
 * missing or an exception occurs. Random values come from SecureRandom; the password helpers share
 * one instance, while nextIntRandom creates its own.
 */
package com.evlabex.wms.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.RandomStringUtils;
import org.hibernate.id.UUIDHexGenerator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This util class is used to perform additional task such as generating 
 * hash, uuid and password.
 *
 */

public class WMSUtils {

	private WMSUtils() {
	}

	private static final String LENGTH = "length";
	private static final String SEQUENCE = "sequence";
	private static final String BOUND = "bound";

	private static final Logger logger = LoggerFactory.getLogger(WMSUtils.class);

	// source of randomness for generated strings such as passwords
	private static final SecureRandom SECURE_RANDOM = new SecureRandom();

	// function to generate hash
	public static String generateHash(List paramList, String type) throws NoSuchAlgorithmException {
		// Elements are joined with no separator, so [ab, c] and [a, bc] give the same hash. The
		// elements must be character sequences. The type argument is the digest algorithm name,
		// and an unknown name throws NoSuchAlgorithmException.
		String stringToEncrypt = String.join("", paramList);
		MessageDigest messageDigest = MessageDigest.getInstance(type);
		messageDigest.update(stringToEncrypt.getBytes());
		byte[] byteData = messageDigest.digest();
		StringBuilder sb = new StringBuilder();

		for (int i = 0, size = byteData.length; i < size; i++) {
			// Adding 0x100 and then dropping the first digit gives exactly two hex digits per byte
			// with a leading zero kept: the byte 0x0a becomes 10a, which becomes 0a.
			sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
		}

		return sb.toString();
	}

	// function to generate UUID
	public static String generateUUID() {
		UUIDHexGenerator uuid = new UUIDHexGenerator();
		return uuid.generate(null, null).toString();
	}

	// function to get time stamp
	public static long getCurrentTimestamp() {

		// The Timestamp wrapper returns the same millisecond value as the Date it was built from.
		return new java.sql.Timestamp(new java.util.Date().getTime()).getTime();

	}
	
	// function to get current date
	public static long getCurrentDate() {
		// Truncating to the day gives midnight of the current day in the default time zone,
		// returned as epoch milliseconds.
		Date currentDate = org.apache.commons.lang.time.DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
		java.sql.Timestamp currentDateTimestamp = new java.sql.Timestamp(currentDate.getTime());

		return currentDateTimestamp.getTime();
	}

	// function to generate password
	public static String generatePassword(Map inputMap) {

		String passwordGenerated;
		String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		
		// Flags must be Boolean values, otherwise the cast throws. They are applied in order, and
		// isNumericOnly replaces the whole set with digits. Letters are always included unless
		// isNumericOnly is set.
		if(inputMap.containsKey("isSpecialChar") && (Boolean) inputMap.get("isSpecialChar")) {
			characters+="~`!@#$%^&*()-_=+[{]}\\|;:'\",<.>/?";
		}

		if(inputMap.containsKey("isAlphaNumeric") && (Boolean) inputMap.get("isAlphaNumeric")) {
			characters+="0123456789";
		}

		if(inputMap.containsKey("isNumericOnly") && (Boolean) inputMap.get("isNumericOnly")) {
			characters="0123456789";
		}

		// Without a length, the flags are ignored and randomStringDefault returns 10 letters.
		if(inputMap.containsKey(LENGTH)) {
			passwordGenerated = random((Integer) inputMap.get(LENGTH), characters);
		} else {
			passwordGenerated = randomStringDefault();
		}

		return passwordGenerated;
	}
	
	// function to generate random string with default value
	public static String randomStringDefault() {
		return randomString(10);
	}
	
	// function to generate random string
	public static String randomString(int length) {
		// With start and end both 0, letters true, numbers false and no character array, the
		// library picks only ASCII letters.
		return RandomStringUtils.random(length, 0, 0, true, false, null, SECURE_RANDOM);
	}
	
	// function to generate random 
	public static String random(int length, String characters) {
		// Picks uniformly from the characters array, so a character listed twice is twice as
		// likely. An empty array throws IllegalArgumentException.
		return RandomStringUtils.random(length, 0, 0, false, false,
				characters == null ? null : characters.toCharArray(), SECURE_RANDOM);
	}

	// function to get first date of week
	public static Long getFirstDayOfWeek(Map param) {
		
		try {
			Integer s = IntegerUtils.initObject(param.get(SEQUENCE));

			if (s != null) {
				Calendar cal = Calendar.getInstance();
				// The time is cleared to midnight, the day is moved to the locale's first day of
				// the week, and the date is then shifted by sequence weeks: 0 is the current week,
				// 1 the next week and -1 the previous week.
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.clear(Calendar.MINUTE);
				cal.clear(Calendar.SECOND);
				cal.clear(Calendar.MILLISECOND);
				cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
				if(s!=0) {
					cal.add(Calendar.WEEK_OF_YEAR, s);
				}
				return cal.getTimeInMillis();

			} else {
				logger.error("Null encountered: " + s);
			}

		} catch (Exception e) {
			logger.error("Error", e);
		}

		return null;
	}
	
	// function to get first date of month
		public static Long getFirstDayOfMonth(Map param) {
			try {
				Integer s = IntegerUtils.initObject(param.get(SEQUENCE));
				if (s != null) {
					Calendar cal = Calendar.getInstance();
					cal.set(Calendar.HOUR_OF_DAY, 0);
					cal.clear(Calendar.MINUTE);
					cal.clear(Calendar.SECOND);
					cal.clear(Calendar.MILLISECOND);
					// Moves to day one of the current month and then shifts by sequence months.
					cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
					if(s!=0) {
						cal.add(Calendar.MONTH, s);
					}
					return cal.getTimeInMillis();

				} else {
					logger.error("Null encountered: " + s);
				}

			} catch (Exception e) {
				logger.error("Error", e);
			}

			return null;
		}
		
		// function to get last date of month
				public static Long getLastDayOfMonth(Map param) {
					try {
						Integer s = IntegerUtils.initObject(param.get(SEQUENCE));
						if (s != null) {
							Calendar cal = Calendar.getInstance();
							cal.set(Calendar.HOUR_OF_DAY, 0);
							cal.clear(Calendar.MINUTE);
							cal.clear(Calendar.SECOND);
							cal.clear(Calendar.MILLISECOND);
							cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
							if(s!=0) {
								cal.add(Calendar.MONTH, s);
								// The last day is set again after add, because add keeps the day
								// of the month. Starting from day 30 of a 30-day month and adding
								// one month lands on day 30 of a 31-day month, and this line moves
								// it to day 31.
								cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
							}
							return cal.getTimeInMillis();

						} else {
							logger.error("Null encountered: " + s);
						}

					} catch (Exception e) {
						logger.error("Error", e);
					}

					return null;
				}

				// function to generate random int
				public static Integer nextIntRandom(Map param) {
					try {
						Integer s = IntegerUtils.initObject(param.get(BOUND));
						if (s != null) {
							// The bound must be positive, otherwise nextInt throws
							// IllegalArgumentException; the exception is caught and the method
							// returns null. On success the result lies between 0 and bound - 1.
							SecureRandom sr = new SecureRandom();
							return sr.nextInt(s);

						} else {
							logger.error("Null encountered: " + s);
						}

					} catch (Exception e) {
						logger.error("Error", e);
					}

					return null;
				}

				// function to generate transaction no.
				public static String generateTransactionNo() {
					SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
					// The hash of the timestamp digits followed by a UUID is an int and may be
					// negative.
					int transactionNo = (getCurrentTimestamp() + generateUUID()).hashCode();
					String referenceNo = sdf.format(DateUtils.initObject(Long.valueOf(getCurrentTimestamp()))) + transactionNo;
					// Splitting on "-" and joining the pieces again removes the minus sign of a
					// negative hash, so the result is the yyMMdd prefix followed by the digits of
					// the hash only.
					String[] result = referenceNo.split("-");
					String reference2= "";
					for (int x = 0; x < result.length; x++) {
						reference2 = reference2.concat(result[x]);
					}
					return reference2;
				}
}
