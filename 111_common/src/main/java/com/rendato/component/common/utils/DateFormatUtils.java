/*
 * Static helpers that render Timestamps as display strings, using the JVM's default time zone and
 * locale. formatDateTimeInGMT builds on formatDateTime and appends a zone-offset suffix, which it
 * works out by comparing the instant with the result of toStandardTime.
 */
package com.rendato.component.common.utils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * DateFormatUtils class.
 *
 */
public final class DateFormatUtils {

    /**
     * Constructor of DateFormatUtils.
     */
    protected DateFormatUtils() {}

    /**
     * Converts a Timestamp into a String with date format dd MMM yyyy.
     * 
     * @param date DATE
     *
     * @return Date in String format
     */
    public static String formatDate(final Timestamp date) {
        // A new formatter is built on every call because SimpleDateFormat holds mutable state and
        // cannot be shared between threads.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        return simpleDateFormat.format(date);
    }

    /**
     * Converts a Timestamp into a String with datetime format dd MMM yyyy HH:mm:ss.
     * 
     * @param dateTime DATETIME
     *
     * @return DateTime in String format
     */
    public static String formatDateTime(final Timestamp dateTime) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        return simpleDateFormat.format(dateTime);
    }

    /**
     * Converts a Timestamp into a String with datetime format dd MMM yyyy HH:mm:ss followed by
     * the GMT hour offset, e.g. (GMT+1).
     * 
     * @param timestamp Java Time stamp
     *
     * @return DateTime in String format
     */
    public static String formatDateTimeInGMT(final Timestamp timestamp) {

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(timestamp);

        Calendar standardCalendar = Calendar.getInstance();
        standardCalendar.setTime(toStandardTime(timestamp));

        // The offset is the gap between the timestamp and the instant toStandardTime returns. For
        // example, with a +5:30 zone and no daylight saving, the gap is 330 minutes, so the suffix
        // becomes "(GMT+5:30)".
        final int offsetMinutes =
            (int) ((currentCalendar.getTimeInMillis() - standardCalendar.getTimeInMillis()) / 60000L);

        // A zero offset gets no sign, which gives "(GMT0)".
        String plus = "";

        if (offsetMinutes > 0) {
            plus = "+";
        } else if (offsetMinutes < 0) {
            plus = "-";
        }

        String offset = String.valueOf(Math.abs(offsetMinutes) / 60);
        // Minutes are added only for offsets that are not whole hours, padded to two digits.
        if (Math.abs(offsetMinutes) % 60 != 0) {
            offset = offset.concat(String.format(":%02d", Math.abs(offsetMinutes) % 60));
        }

        return formatDateTime(timestamp).concat(" (GMT").concat(plus)
            .concat(offset.concat(")"));
    }

    /**
     * To Standard Time.
     * 
     * @param timestamp Java Time stamp
     *
     * @return Date in Standard Time
     */
    private static Date toStandardTime(final Date timestamp) {

        final TimeZone timeZone = TimeZone.getDefault();
        // Subtracting the raw offset covers the zone's fixed difference from GMT.
        Date standardTime = new Date(timestamp.getTime() - timeZone.getRawOffset());

        if (timeZone.inDaylightTime(standardTime)) {
            final Date dstTime = new Date(standardTime.getTime() - timeZone.getDSTSavings());

            // The daylight-saving amount is removed only if the shifted instant is still inside
            // daylight time. Close to a transition, only the raw offset is removed.
            if (timeZone.inDaylightTime(dstTime)) {
               standardTime = dstTime;
            }
        }

        return standardTime;
    }
}
