/*
 * Coerces String, Long, BigInteger, Double or Integer values to Integer and offers null-tolerant
 * comparisons on the result. Each comparison converts both sides through initObject inside
 * try/catch. It returns false whenever either side is null or cannot be converted, so false alone
 * does not show which case occurred.
 */
package com.evlabex.wms.utils;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntegerUtils extends CommonUtils {
    private static final Logger logger = LoggerFactory.getLogger(IntegerUtils.class);

    /**
     * Unlike the comparisons, this method does not catch. A non-numeric String throws
     * NumberFormatException, and an unsupported type throws ClassCastException to the caller.
     */
    public static Integer initObject(Object input) {
        if (input == null) return null;

        if (input instanceof String) return Integer.valueOf((String) input);
        // Long and BigInteger keep only the low 32 bits, so 4294967297L becomes 1.
        if (input instanceof Long) return ((Long) input).intValue();
        if (input instanceof BigInteger) return ((BigInteger) input).intValue();
        // A Double truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2.
        if (input instanceof Double) return ((Double) input).intValue();
        return (Integer) input;
    }

    /**
     * The sides are compared after conversion, so equals("5", 5L) is true.
     */
    public static Boolean equals(Object source, Object comparator) {
        try {
            Integer s = initObject(source);
            Integer c = initObject(comparator);

            if (s == null || c == null)
                logger.error("Null encountered: " + s + " - " + c);
            else
                return s.equals(c);
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

    /**
     * This also returns false when either side is null, so for missing values notEquals is not the
     * negation of equals.
     */
    public static Boolean notEquals(Object source, Object comparator) {
        try {
            Integer s = initObject(source);
            Integer c = initObject(comparator);

            if (s == null || c == null) {
                logger.error("Null encountered: " + s + " - " + c);
            }
            else
                return !s.equals(c);
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

    /**
     * The converted int values are compared, so gt("10", 9.7) compares 10 with 9 and returns true.
     */
    public static Boolean gt(Object source, Object comparator) {
        try {
            Integer s = initObject(source);
            Integer c = initObject(comparator);

            if (s == null || c == null) {
                logger.error("Null encountered: " + s + " - " + c);
            }
            else
                return s > c;
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

    public static Boolean gte(Object source, Object comparator) {
        try {
            Integer s = initObject(source);
            Integer c = initObject(comparator);

            if (s == null || c == null) {
                logger.error("Null encountered: " + s + " - " + c);
            }
            else
                return s >= c;
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

    public static Boolean lt(Object source, Object comparator) {
        try {
            Integer s = initObject(source);
            Integer c = initObject(comparator);

            if (s == null || c == null) {
                logger.error("Null encountered: " + s + " - " + c);
            }
            else
                return s < c;
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

    public static Boolean lte(Object source, Object comparator) {
        try {
            Integer s = initObject(source);
            Integer c = initObject(comparator);

            if (s == null || c == null) {
                logger.error("Null encountered: " + s + " - " + c);
            }
            else
                return s <= c;
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

}
