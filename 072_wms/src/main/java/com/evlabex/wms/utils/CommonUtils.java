/*
 * Static helper that turns values from native queries into plain Java values before typed code
 * uses them.
 */
package com.evlabex.wms.utils;

import java.sql.Clob;

/**
 * Base of the typed utils; converts the values that native queries return.
 */
public class CommonUtils {

	/**
	 * A CLOB column is read into a String; every other value is returned as the driver gave it,
	 * null included.
	 */
	public static Object parseDb(Object value) {
		if (value instanceof Clob) {
			try {
				Clob clob = (Clob) value;
				// CLOB positions start at 1, so reading from 1 for the full length returns the
				// whole text.
				return clob.getSubString(1, (int) clob.length());
			} catch (Exception e) {
				// A failed read is rethrown unchecked, so callers of parseDb need no throws
				// clause.
				throw new RuntimeException(e);
			}
		}
		return value;
	}
}
