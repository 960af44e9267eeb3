/*
 * Converts arbitrary objects to strings through initObject and builds comparisons, searches,
 * character counts, splitting, date parsing, AES encryption and JSON parsing on top of that
 * conversion. Nearly every method first turns its arguments into strings with initObject, so a
 * BigDecimal is handled as its plain digits and any other object as String.valueOf gives it.
 * Predicates log and return false when an argument is null, while the counting, splitting and
 * parsing methods log and return null. Exceptions are caught and logged rather than thrown, except
 * in encrypt and decrypt, which let the cipher exceptions reach the caller.
 */
package com.evlabex.wms.utils;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This util class is used to perform class dedicated for handling business logic
 * and perform equals, not equals, and overloading.
 *
 */

public class StringUtils extends CommonUtils {

	private static final Logger logger = LoggerFactory.getLogger(StringUtils.class);

	// function to initialize object to handle string conversion
	public static String initObject(Object input) {
		// Null stays null so that callers can tell a missing value from the text "null" that
		// String.valueOf would give.
		if (input == null) {
			return null;
		}

		// toPlainString drops exponent notation, so a BigDecimal built from "1E+3" becomes "1000".
		// Scale is kept, so 1.0 and 1.00 still give the different strings "1.0" and "1.00" and do
		// not compare equal.
		if (input instanceof BigDecimal){
			return ((BigDecimal) input).toPlainString();

		} else {
			return String.valueOf(input);
		}
	}

	/**
	 * Returns true only for a non-null value whose trimmed text is empty, so "  " gives true. Null
	 * gives false and is logged, which means null is not treated as empty here.
	 */
	public static Boolean emptyString(Object source) {
		try {

			String s = initObject(source);

			if (s != null) {
				return (s.trim().length() == 0);

			} else {
				logger.error("Null encountered: " + s);
			}

		} catch (Exception e) {
			logger.error("Error", e);
		}

		return false;
	}
	
	// function to perform equals operation
	public static Boolean equals(Object source, Object comparator) {

		// Compares string forms, so the Integer 5 equals the String "5". If either side is null
		// the result is false, and that includes the case where both are null.
		try {
			String s = initObject(source);
			String c = initObject(comparator);

			if (s != null && c != null) {
				return s.equals(c);
			} else {
				logger.error("Null encountered: " + s + " - " + c);
			}
		} catch (Exception e) {
			logger.error("Error", e);
		}

		return false;
	}

	// function to perform not equals
	public static Boolean notEquals(Object source, Object comparator) {
		
		try {
			String s = initObject(source);
			String c = initObject(comparator);

			if (s != null && c != null) {
				return !s.equals(c);
			} else {
				// If exactly one side is null the result is true. If both are null it is false, so
				// notEquals treats two nulls as equal, while equals also returns false for them.
				logger.error("Null encountered: " + s + " - " + c);
				return s != null || c != null;
			}

		} catch (Exception e) {
			logger.error("Error", e);
		}

		return false;
	}
	
	// function to perform equals ignore case
	public static Boolean equalsIgnoreCase(Object source, Object comparator) {
		
		try {
			String s = initObject(source);
			String c = initObject(comparator);

			if (s != null && c != null) {
				return s.equalsIgnoreCase(c);
			} else {
				logger.error("Null encountered: " + s + " - " + c);
			}
		} catch (Exception e) {
			logger.error("Error", e);
		}

		return false;
	}
	
	// function to perform contains operation
	public static Boolean contains(Object source, Object comparator) {

		try {
			String s = initObject(source);
			String c = initObject(comparator);

			if (s != null && c != null) {
				// An empty comparator is contained in every string, so contains(x, "") is true for
				// any non-null x.
				return s.contains(c);
			} else {
				logger.error("Null encountered: " + s + " - " + c);
			}
		} catch (Exception e) {
			logger.error("Error", e);
		}

		return false;
	}

	// function to perform not contains
	public static Boolean notContains(Object source, Object comparator) {
		
		try {
			String s = initObject(source);
			String c = initObject(comparator);

			// A null argument gives false here as well, so the result is not always the negation
			// of contains.
			if (s != null && c != null) {
				return !s.contains(c);
			} else {
				logger.error("Null encountered: " + s + " - " + c);
			}
		} catch (Exception e) {
			logger.error("Error", e);
		}

		return false;
	}

	// function to perform contains ignore case
	public static Boolean containsIgnoreCase(Object source, Object comparator) {
		
		try {
			String s = initObject(source);
			String c = initObject(comparator);

			if (s != null && c != null) {
				// Both sides are lower-cased with the default locale before the search.
				return s.toLowerCase().contains(c.toLowerCase());
			} else {
				logger.error("Null encountered: " + s + " - " + c);
			}
		} catch (Exception e) {
			logger.error("Error", e);
		}

		return false;
	}

	// function to perform regex matching
	public static Boolean matchRegex(Object source, Object comparator) {

		try {
			String s = initObject(source);
			String c = initObject(comparator);

			if (s != null && c != null) {
				// String.matches needs the whole string to match: "AB12" against "[A-Z]+" is
				// false. An invalid pattern throws inside matches; the exception is caught and the
				// method returns false.
				return s.matches(c);
			} else {
				logger.error("Null encountered: " + s + " - " + c);
			}
		} catch (Exception e) {
			logger.error("Error", e);
		}

		return false;
	}

	// function to convert string to list
	public static List<String> convertToList(Object source) {
		
		try {
			String s = ",";
			// The comma is passed on to split, which treats it as a regular expression.
			return split(source, s);

		} catch (Exception e) {
			logger.error("Error", e);
		}

		return null;
	}

	// function to perform split function
	public static List<String> split(Object source, Object param) {
		
		try {
			String s = initObject(source);
			String p = initObject(param);

			if (s != null) {
				// The separator is a regular expression and trailing empty strings are dropped, so
				// "a,b,," split on "," gives [a, b]. Arrays.asList returns a fixed-size list, so
				// callers cannot add to it or remove from it. A null separator makes split throw;
				// the exception is caught and the method returns null.
				return Arrays.asList(s.split(p)); 
			} else {
				logger.error("Null encountered: " + s);
			}

		} catch (Exception e) {
			logger.error("Error", e);
		}

		return null;
	}

	// function to convert map to string
	public static String convertMapToString(Map<?, ?> map) {
		// The output format is whatever the map's own toString produces.
		return map.toString();

	}
	
	// function to count uppercase
	public static Integer countUppercase(Object source) {
		
		try {
			String s = initObject(source);
			Integer count = 0;

			if (s != null) {
				for (int k = 0; k < s.length(); k++) {
					if (Character.isUpperCase(s.charAt(k))) {
						count++;
					}
				}
				return count;
			} else {
				logger.error("Null encountered: " + s);
			}

		} catch (Exception e) {
			logger.error("Error", e);
		}

		return null;
	}

	// function to count lowercase
	public static Integer countLowercase(Object source) {
		
		try {
			String s = initObject(source);
			Integer count = 0;

			if (s != null) {
				for (int k = 0; k < s.length(); k++) {
					if (Character.isLowerCase(s.charAt(k))) {
						count++;
					}
				}
				return count;
			} else {
				logger.error("Null encountered: " + s);
			}

		} catch (Exception e) {
			logger.error("Error", e);
		}

		return null;
	}

	// function to count number
	public static Integer countNumeric(Object source) {
		
		try {
			String s = initObject(source);
			Integer count = 0;

			if (s != null) {
				for (int k = 0; k < s.length(); k++) {
					if (Character.isDigit(s.charAt(k))) {
						count++;
					}
				}
				return count;
			} else {
				logger.error("Null encountered: " + s);
			}

		} catch (Exception e) {
			logger.error("Error", e);
		}

		return null;
	}

	// function to count special character
	public static Integer countSpecialChar(Object source) {
		
		try {
			String s = initObject(source);
			Integer count = 0;

			if (s != null) {
				for (int k = 0; k < s.length(); k++) {
					// Any character that is not an upper-case letter, a lower-case letter or a
					// digit counts, so "Ab 1!" gives 2: the space and the exclamation mark.
					if (!Character.isUpperCase(s.charAt(k)) && !Character.isLowerCase(s.charAt(k))
							&& !Character.isDigit(s.charAt(k))) {
						count++;
					}
				}
				return count;
			} else {
				logger.error("Null encountered: " + s);
			}

		} catch (Exception e) {
			logger.error("Error", e);
		}

		return null;
	}
	
	// function to convert string to date
		public static Long convertToDate(Object source, Object param) {
			try {
				String s = initObject(source);
				String format = initObject(param);

				if(s != null && format != null) {
					// The pattern comes from the caller. The result is epoch milliseconds computed
					// in the default time zone. Text that does not parse throws ParseException,
					// which is caught, and the method returns null.
					SimpleDateFormat sdf = new SimpleDateFormat(format);
					Date date = sdf.parse(s);
					return date.getTime();
				}else {
					logger.error("Null encountered: " + s + " - " + format);
				}
			} catch (Exception e) {
				logger.error("Error", e);
			}
			return null;
		}
		
		public static String convertToString(Object source) {
			try {
				// Maps go through convertMapToString. Everything else, including null, goes
				// through String.valueOf, so null becomes "null" here, unlike initObject, which
				// keeps it null.
				if(source instanceof Map){
					return convertMapToString((Map)source);
				}else {
					return String.valueOf(source);
				}
			} catch (Exception e) {
				logger.error("Error", e);
			}
			return "";
		}
		
		// function to encrypt data using aes
		public static String encrypt(Object source, Object param)
	    	throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
			
			String s = initObject(source);
	    	String key = initObject(param);
	    	
	    	if(s != null && key != null) {
		    	
		    	// The key string's bytes are used directly as the AES key, so they must be 16, 24
		    	// or 32 bytes long. Otherwise init throws InvalidKeyException, and the exception
		    	// reaches the caller.
		    	Key secretKey = new SecretKeySpec(key.getBytes(), "AES");
		    	Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		    	cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		    	
		    	byte[] inputBytes = s.getBytes();
	            byte[] outputBytes = cipher.doFinal(inputBytes);
	     
	            // The ciphertext is returned as Base64 text, which is the form decrypt expects to
	            // receive.
	            return Base64.getEncoder().encodeToString(outputBytes);
	    	}else {
				logger.error("Null encountered: " + s + " - " + key);
			}
	        // A null text or key gives an empty string rather than null.
	        return "";
	    }
		
		// function to decrypt data using aes
		public static String decrypt(Object source, Object param)
	    	throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
			
			String s = initObject(source);
	    	String key = initObject(param);
	    	
			if(s != null && key != null) {
				Key secretKey = new SecretKeySpec(key.getBytes(), "AES");
				Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
	            cipher.init(Cipher.DECRYPT_MODE, secretKey);
	             
	            // Reverses encrypt: the text is Base64-decoded and then decrypted with the same
	            // key bytes. Input that is not valid Base64 throws IllegalArgumentException, which
	            // also reaches the caller.
	            byte[] inputBytes = Base64.getDecoder().decode(s);
	            byte[] outputBytes = cipher.doFinal(inputBytes);
	            
	            // The bytes are decoded with the default charset, the same charset encrypt used
	            // through getBytes.
	            return new String(outputBytes);
			}else {
				logger.error("Null encountered: " + s + " - " + key);
			}
	        
	        return "";
	    }

		public static List convertJsonToList(Object source) {
			try {
				String s = initObject(source);
				Gson gson = new Gson();
				// Gson reads a raw List, so JSON numbers come back as Double: [1,2] becomes [1.0,
				// 2.0]. Malformed JSON is logged and the method returns null.
				return gson.fromJson(s, List.class);
			} catch (Exception e) {
				logger.error("Error",e);
			}
			return null;
		}

		public static Map convertJsonToMap(Object source) {
			try {
				String s = initObject(source);
				Gson gson = new Gson();
				// As with lists, JSON numbers inside the resulting raw Map are Doubles.
				return gson.fromJson(s, Map.class);
			} catch (Exception e) {
				logger.error("Error",e);
			}
			return null;
		}

}
