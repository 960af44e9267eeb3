/*
 * One static test decides whether an input value is present, trimming a string before checking it
 * for emptiness.
 */
package com.evlabex.wms.utils;

/**
 * Mandatory checks of loosely typed input values.
 */
public class CheckMtUtil {

	/**
	 * False for null and for a String that holds only white space; true otherwise.
	 */
	public static boolean hasValue(Object value) {
		if (value == null) return false;
		if (value instanceof String) return !((String) value).trim().isEmpty();
		// Any non-null value that is not a String counts as present, including 0 or an empty list.
		return true;
	}
}
