package com.rendato.component.common.helper;

import com.rendato.component.common.helper.exceptions.ApplicationException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import static com.rendato.component.common.CommonErrorConstant.COM_00003;

/**
 * Date Utilities
 */
public final class DateUtils {

    private static final int MAX_HOUR = 23;
    private static final int MAX_MINUTE = 59;
    private static final int MAX_SECOND = 59;
    private static final int MAX_MILLIS = 999;

    /**
     * Two-digit day, two-digit month and four-digit year, separated by spaces.
     */
    private static final String DEFAULT_DATE_FORMAT = "dd MM yyyy";

    /**
     * DateUtils Class will Only Contains Static Member
     * Therefor No Constructor Needed
     */
    private DateUtils() {
    }

    /**
     * Get Current Timestamp
     *
     * @return
     */
    public static Timestamp getCurrentTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Parse Date Input into a Valid Timestamp
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static Timestamp toTimestamp(int year, int month, int day) {
        // month is zero-based as in Calendar, so 0 is January and 11 is December; the time is
        // midnight in the default time zone.
        Calendar calendar = new GregorianCalendar(year, month, day);
        return new Timestamp(calendar.getTimeInMillis());
    }

    /**
     * Parsing Date String into Timestamp Using Default Format
     *
     * @param value
     * @return
     */
    public static Timestamp toTimestamp(String value) {
        return toTimestamp(value, DEFAULT_DATE_FORMAT);
    }

    /**
     * Parsing Date String Using Given Format into Timestamp Object
     *
     * @param value
     * @param format
     * @return
     */
    public static Timestamp toTimestamp(String value, String format) {

        // A new SimpleDateFormat per call because that class is not thread-safe; it is lenient by
        // default, so out-of-range fields roll over instead of failing.
        DateFormat dateFormat = new SimpleDateFormat(format);

        try {
            return new Timestamp(dateFormat.parse(value).getTime());
        } catch (ParseException e) {
            // The message names the format the input was expected to match.
            throw new ApplicationException(COM_00003 + " [" + format + "]");
        }
    }

    /**
     * Parsing Time with minimum values 00:00:00:000, Usually for Start Date
     *
     * @param timestamp
     * @return
     */
    public static Timestamp toMinTime(Timestamp timestamp) {
        return toTime(timestamp, 0, 0, 0, 0);
    }

    /**
     * Parsing Time With Maximum Values : 23:59:59.999, Usually for End Date
     *
     * @param timestamp
     * @return
     */
    public static Timestamp toMaxTime(Timestamp timestamp) {
        // 23:59:59.999 is the last millisecond of the day, so inclusive end-of-day comparisons
        // cover the whole day.
        return toTime(timestamp, MAX_HOUR, MAX_MINUTE, MAX_SECOND, MAX_MILLIS);
    }

    /**
     * Parsing Time with Second and Millis are Zero
     *
     * @param timestamp
     * @param hour
     * @param minute
     * @return
     */
    public static Timestamp toTime(Timestamp timestamp, int hour, int minute) {
        return toTime(timestamp, hour, minute, 0, 0);
    }

    /**
     * Parsing Time with Given Parameter
     *
     * @param timestamp
     * @param hour
     * @param minute
     * @param second
     * @param millis
     * @return
     */
    public static Timestamp toTime(Timestamp timestamp, int hour, int minute, int second, int millis) {

        // The date is kept in the default time zone and only the time fields change; Calendar is
        // lenient, so hour 24 moves to the next day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millis);

        return new Timestamp(calendar.getTimeInMillis());
    }

    /**
     * Parsing Timestamp with given Date Format into String
     *
     * @param timestamp
     * @param dateFormat
     * @return
     */
    public static String formatDate(Timestamp timestamp, String dateFormat) {

        // Created per call for the same thread-safety reason as in toTimestamp.
        DateFormat formatter = new SimpleDateFormat(dateFormat);
        return formatter.format(timestamp);
    }

}
