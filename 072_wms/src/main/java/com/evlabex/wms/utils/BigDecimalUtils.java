/*
 * Static helpers that parse loosely typed values into BigDecimal and then compare, combine or
 * format them. Each wrapper goes through initObject, then either returns a result or logs and
 * falls back: comparisons fall back to false, while arithmetic, toString and decimalFormat fall
 * back to null. The wrappers catch and log exceptions from parsing or the operation instead of
 * passing them to the caller.
 */
package com.evlabex.wms.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BigDecimalUtils extends CommonUtils {

	private static final Logger logger = LoggerFactory.getLogger(BigDecimalUtils.class);
	
	/**
	 * Null and blank or whitespace-only text give null; anything else goes to the BigDecimal
	 * string constructor, which throws NumberFormatException for text such as "abc" or " 5" with
	 * its surrounding spaces.
	 */
	public static BigDecimal initObject(Object input) {
		if(input == null)
			return null;
		String text = String.valueOf(input);
		if(text.trim().length() == 0)
			return null;
		return new BigDecimal(String.valueOf(input));
	}
	
	/**
	 * toPlainString avoids exponent notation, e.g. a value parsed from "1E+3" comes back as
	 * "1000".
	 */
	public static String toString(Object source) {
		try {
			BigDecimal value = initObject(source);
			if (value != null)
				return value.toPlainString();
			// value is always null here, so this logs "Null encountered: null".
			logger.error("Null encountered: " + value);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return null;
	}

	/**
	 * compareTo ignores scale, so "2.0" and "2.00" count as equal here, though BigDecimal.equals
	 * would say they differ.
	 */
	public static Boolean equals(Object source, Object comparator) {
		try {
			BigDecimal sourceValue = initObject(source);
			BigDecimal comparatorValue = initObject(comparator);
			if (sourceValue != null && comparatorValue != null)
				return sourceValue.compareTo(comparatorValue) == 0;
			logger.error("Null encountered: " + sourceValue + " - " + comparatorValue);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return false;
	}
	
	/**
	 * Because every failure returns false, gt and lte can both be false for the same inputs, e.g.
	 * ("abc", 1); a false result does not imply the opposite relation.
	 */
	public static Boolean gt(Object source, Object comparator) {
		try {
			BigDecimal sourceValue = initObject(source);
			BigDecimal comparatorValue = initObject(comparator);
			if (sourceValue != null && comparatorValue != null)
				return sourceValue.compareTo(comparatorValue) > 0;
			logger.error("Null encountered: " + sourceValue + " - " + comparatorValue);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return false;
	}
	
	public static Boolean gte(Object source, Object comparator) {
		try {
			BigDecimal sourceValue = initObject(source);
			BigDecimal comparatorValue = initObject(comparator);
			if (sourceValue != null && comparatorValue != null)
				return sourceValue.compareTo(comparatorValue) >= 0;
			logger.error("Null encountered: " + sourceValue + " - " + comparatorValue);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return false;
	}
	
	public static Boolean lt(Object source, Object comparator) {
		try {
			BigDecimal sourceValue = initObject(source);
			BigDecimal comparatorValue = initObject(comparator);
			if (sourceValue != null && comparatorValue != null)
				return sourceValue.compareTo(comparatorValue) < 0;
			logger.error("Null encountered: " + sourceValue + " - " + comparatorValue);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return false;
	}
	
	public static Boolean lte(Object source, Object comparator) {
		try {
			BigDecimal sourceValue = initObject(source);
			BigDecimal comparatorValue = initObject(comparator);
			if (sourceValue != null && comparatorValue != null)
				return sourceValue.compareTo(comparatorValue) <= 0;
			logger.error("Null encountered: " + sourceValue + " - " + comparatorValue);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return false;
	}
	
	public static BigDecimal add(Object source, Object operand) {
		try {
			BigDecimal sourceValue = initObject(source);
			BigDecimal operandValue = initObject(operand);
			if (sourceValue != null && operandValue != null)
				return sourceValue.add(operandValue);
			logger.error("Null encountered: " + sourceValue + " - " + operandValue);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return null;
	}
	
	public static BigDecimal subtract(Object source, Object operand) {
		try {
			BigDecimal sourceValue = initObject(source);
			BigDecimal operandValue = initObject(operand);
			if (sourceValue != null && operandValue != null)
				return sourceValue.subtract(operandValue);
			logger.error("Null encountered: " + sourceValue + " - " + operandValue);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return null;
	}
	
	public static BigDecimal multiply(Object source, Object operand) {
		try {
			BigDecimal sourceValue = initObject(source);
			BigDecimal operandValue = initObject(operand);
			if (sourceValue != null && operandValue != null)
				return sourceValue.multiply(operandValue);
			logger.error("Null encountered: " + sourceValue + " - " + operandValue);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return null;
	}
	
	/**
	 * The int 4 is BigDecimal.ROUND_HALF_UP, and this overload keeps the dividend's scale:
	 * divide("10", "3") gives 3, divide("10.00", "3") gives 3.33, and divide("1", "2") gives 1
	 * because 0.5 rounds up. A zero divisor throws ArithmeticException, which is caught and yields
	 * null.
	 */
	public static BigDecimal divide(Object source, Object operand) {
		try {
			BigDecimal sourceValue = initObject(source);
			BigDecimal operandValue = initObject(operand);
			if (sourceValue != null && operandValue != null)
				return sourceValue.divide(operandValue, 4);
			logger.error("Null encountered: " + sourceValue + " - " + operandValue);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return null;
	}
	
	/**
	 * The pattern comes from StringUtils.initObject, and DecimalFormat rounds half-even by
	 * default, e.g. 1234.565 with "#,##0.00" gives "1,234.56"; an invalid pattern throws
	 * IllegalArgumentException, which is caught so null is returned.
	 */
	public static String decimalFormat(Object source, Object formatStr) {
		try {
			BigDecimal sourceValue = initObject(source);
			String formatPattern = StringUtils.initObject(formatStr);
			if (sourceValue != null && formatPattern != null){
				DecimalFormat format = new DecimalFormat(formatPattern);
				return format.format(sourceValue);
			}
			logger.error("Null encountered: " + sourceValue + " - " + formatPattern);
		} catch (Exception exception) {
			logger.error("Error", exception);
		}
		return null;
	}
}
