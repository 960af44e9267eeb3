/*
 * Compares values as booleans, returning false when either side is null or parsing fails.
 */
package com.evlabex.wms.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BooleanUtils extends CommonUtils {
	
	private static final Logger logger = LoggerFactory.getLogger(BooleanUtils.class);
	
	public static Boolean initObject(Object input) {
		if(input == null)
			return null;
		// Only "true", ignoring case, becomes true; anything else, e.g. "yes" or "1", becomes
		// false, so equals("yes", "no") is true.
		return new Boolean(String.valueOf(input));
	}
		
	public static Boolean equals(Object source, Object comparator) {
		try {
			Boolean sourceValue = initObject(source);
			Boolean comparatorValue = initObject(comparator);
			if (sourceValue != null && comparatorValue != null)
				return sourceValue.equals(comparatorValue);
			logger.error("Null encountered: " + sourceValue + " - " + comparatorValue);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return false;
	}
}
