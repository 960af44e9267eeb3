/*
 * Prepares user input for SQL LIKE search parameters by adding wildcards and escaping underscores.
 */
package com.rendato.component.common.utils;

import com.rendato.component.common.helper.StringUtils;

/**
 * QueryUtils class.
 *
 */
public final class QueryUtils {

    /**
     * Constructor for QueryUtils.
     */
    private QueryUtils() {}

    /**
     * Append a wildcard character to search query string parameter.
     *
     * @param obj Object to be wildcarded
     *
     * @return Wildcard String
     */
    public static String appendWildcard(final Object obj) {
        // "abc" becomes "%abc%". Input that hasValue rejects becomes a lone "%", which matches
        // every row.
        return StringUtils.hasValue(obj) ? "%" + obj.toString() + "%" : "%";
    }

    /**
     * Escapes the _ Underscore character in search query string parameter.
     *
     * @param str String which is to be escaped for Underscore
     *
     * @return Escaped Underscore String
     */
    public static String escapeUnderscore(final String str) {
        // "a_b" becomes "a!_b", which only works if the LIKE clause declares '!' as its escape
        // character.
        return StringUtils.hasValue(str) ? str.replace("_", "!_") : "";
    }
}
