/*
 * Null-tolerant comparisons between values that must already be Long objects. Each method casts
 * both sides through initObject inside try/catch. It returns false and logs the reason when either
 * side is null or is not a Long.
 */
package com.evlabex.wms.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LongUtils extends CommonUtils {
    private static final Logger logger = LoggerFactory.getLogger(LongUtils.class);

    /**
     * Only casts, with no conversion: an Integer, String or Double throws ClassCastException here,
     * unlike IntegerUtils.initObject.
     */
    public static Long initObject(Object input) {
        if (input == null) return null;
        return (Long) input;
    }

    /**
     * Because of the strict cast, equals(5, 5L) logs an error and returns false even though the
     * numbers match.
     */
    public static Boolean equals(Object source, Object comparator) {
        try {
            Long s = initObject(source);
            Long c = initObject(comparator);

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
     * A null or non-Long side returns false here too, so notEquals and equals can both be false
     * for the same pair.
     */
    public static Boolean notEquals(Object source, Object comparator) {
        try {
            Long s = initObject(source);
            Long c = initObject(comparator);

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
     * The ordering methods compare the unboxed long values, so gt(10L, 9L) is true and gte(9L, 9L)
     * is true.
     */
    public static Boolean gt(Object source, Object comparator) {
        try {
            Long s = initObject(source);
            Long c = initObject(comparator);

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
            Long s = initObject(source);
            Long c = initObject(comparator);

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
            Long s = initObject(source);
            Long c = initObject(comparator);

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
            Long s = initObject(source);
            Long c = initObject(comparator);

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
