/*
 * Formats a BigDecimal for display, using the default locale's symbols.
 */
package com.rendato.component.common.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * DecimalFormatUtils class.
 *
 */
public final class DecimalFormatUtils {

    /**
     * Constructor for DecimalFormatUtils.
     */
    protected DecimalFormatUtils() {}

    /**
     * Format a BigDecimal as a String.
     *
     * @param decimal Decimal to be formatted
     *
     * @return NonNull Formatted Decimal String
     */
    public static String formatDecimal(final BigDecimal decimal) {
        // The pattern groups thousands and always prints two decimals, so 1234567.5 gives
        // "1,234,567.50" and 0 gives "0.00".
        final DecimalFormat decimalFormatter = new DecimalFormat("###,###,##0.00");
        return decimalFormatter.format(decimal);
    }
}
