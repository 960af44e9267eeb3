/*
 * Static helpers that coerce loosely typed values (a Date, a numeric String, a Double or a Long)
 * into a Date or epoch milliseconds, then compare, truncate, shift or format them. Almost every
 * method passes its arguments through initObject or convertToLong, so one conversion rule governs
 * the whole class. The comparison, truncation, arithmetic and formatting methods wrap their work
 * in try/catch and log any failure or null argument. After that, comparisons return false and the
 * other methods return null. Calendar and HH:mm work uses the JVM default time zone, while
 * convertToString takes an explicit zone id.
 */
package com.evlabex.wms.utils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateUtils extends CommonUtils {
    private static final Logger logger = LoggerFactory.getLogger(DateUtils.class);

    /**
     * Builds a Date from anything convertToLong accepts. A null input gives null, but a non-null
     * input that converts to null makes the unboxing in the Date constructor throw, which the
     * callers below catch and log.
     */
    public static Date initObject(Object input) {
        if (input == null) return null;

        Long l = convertToLong(input);
        return new Date(l);
    }

    /**
     * Returns epoch milliseconds, or null for null input or any value it cannot convert, because
     * the empty catch swallows every conversion failure.
     */
    public static Long convertToLong(Object input) {
        if (input == null) return null;

        try {
            if (input instanceof Date) return ((Date) input).getTime();
            if (input instanceof Timestamp) return ((Timestamp) input).getTime();
            // A String must hold a plain decimal millisecond count such as "86400000"; text like a
            // formatted date throws NumberFormatException and ends as null.
            if (input instanceof String) return Long.valueOf((String) input);
            // A Double is truncated toward zero, so 1500.9 becomes 1500.
            if (input instanceof Double) return ((Double) input).longValue();
            // Any other type is cast directly, so an Integer, for example, fails the cast and
            // yields null rather than its value.
            return (Long) input;
        } catch (Exception e) {}
        return null;
    }

    /**
     * Returns true only when both sides convert and hold the same millisecond value. A null or
     * unconvertible side is logged and yields false, so the result is never null.
     */
    public static Boolean equals(Object source, Object comparator) {
        try {
            Date s = initObject(source);
            Date c = initObject(comparator);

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
     * This is a strict ordering: equal instants give false, unlike beforeInclusive. Missing inputs
     * also give false, so false does not by itself mean the source is later.
     */
    public static Boolean before(Object source, Object comparator) {
        try {
            Date s = initObject(source);
            Date c = initObject(comparator);

            if (s == null || c == null)
                logger.error("Null encountered: " + s + " - " + c);
            else
                return s.before(c);
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

    public static Boolean after(Object source, Object comparator) {
        try {
            Date s = initObject(source);
            Date c = initObject(comparator);

            if (s == null || c == null)
                logger.error("Null encountered: " + s + " - " + c);
            else
                return s.after(c);
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

    public static Boolean beforeInclusive(Object source, Object comparator) {
        try {
            Date s = initObject(source);
            Date c = initObject(comparator);

            if (s == null || c == null)
                logger.error("Null encountered: " + s + " - " + c);
            else
                return s.compareTo(c) <= 0;
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

    public static Boolean afterInclusive(Object source, Object comparator) {
        try {
            Date s = initObject(source);
            Date c = initObject(comparator);

            if (s == null || c == null)
                logger.error("Null encountered: " + s + " - " + c);
            else
                return s.compareTo(c) >= 0;
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

    /**
     * Compares only the hour and minute of each instant in the default time zone, ignoring the
     * date, seconds and milliseconds. It is true when the source time of day is at or after the
     * comparator's.
     */
    public static Boolean afterTimeInclusive(Object source, Object comparator) {
        try {
            Date s = initObject(source);
            Date c = initObject(comparator);

            if (s == null || c == null)
                logger.error("Null encountered: " + s + " - " + c);
            else {
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                String sTime = timeFormat.format(s);
                String cTime = timeFormat.format(c);

                // Turns HH:mm into seconds since midnight. For example, "09:30" gives 9*3600 +
                // 30*60 = 34200 and "08:45" gives 31500, so 09:30 counts as after 08:45.
                int iSTime = (Integer.valueOf(sTime.split(":")[0]) * 3600) + (Integer.valueOf(sTime.split(":")[1]) * 60);
                int iCTime = (Integer.valueOf(cTime.split(":")[0]) * 3600) + (Integer.valueOf(cTime.split(":")[1]) * 60);
                return iSTime >= iCTime;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

    /**
     * Mirrors afterTimeInclusive with <=, so two instants in the same minute on different days
     * compare as both before and after.
     */
    public static Boolean beforeTimeInclusive(Object source, Object comparator) {
        try {
            Date s = initObject(source);
            Date c = initObject(comparator);

            if (s == null || c == null)
                logger.error("Null encountered: " + s + " - " + c);
            else {
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                String sTime = timeFormat.format(s);
                String cTime = timeFormat.format(c);

                int iSTime = (Integer.valueOf(sTime.split(":")[0]) * 3600) + (Integer.valueOf(sTime.split(":")[1]) * 60);
                int iCTime = (Integer.valueOf(cTime.split(":")[0]) * 3600) + (Integer.valueOf(cTime.split(":")[1]) * 60);

                return iSTime <= iCTime;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return false;
    }

    /**
     * Returns the epoch milliseconds of local midnight at the start of the source's day;
     * appendTime builds on this result.
     */
    public static Long clearTime(Object source) {
        try {
            Date s = initObject(source);
            if (s != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(s);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                return cal.getTimeInMillis();
            } else
                logger.error("Null encountered: " + s );
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    /**
     * Truncates to the start of the minute, so 10:15:42.300 becomes 10:15:00.000 local time.
     */
    public static Long clearSecond(Object source) {
        try {
            Date s = initObject(source);
            if (s != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(s);

                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                return cal.getTimeInMillis();
            } else
                logger.error("Null encountered: " + s );
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    /**
     * Returns the last millisecond of the source's local day, 23:59:59.999, which pairs with
     * clearTime to bound an inclusive day range.
     */
    public static Long setEod(Object source) {
        try {
            Date s = initObject(source);
            if (s != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(s);

                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 59);
                cal.set(Calendar.SECOND, 59);
                cal.set(Calendar.MILLISECOND, 999);
                return cal.getTimeInMillis();
            } else
                logger.error("Null encountered: " + s );
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    /**
     * Returns source minus param in milliseconds, so a positive result means source is later. For
     * example, 86400000 minus 0 gives 86400000, one day.
     */
    public static Long getDateDiff(Object source, Object param) {
        try {
            // This check covers only null arguments. A non-null value that convertToLong cannot
            // read still makes the subtraction throw on unboxing, and the catch turns that into
            // null.
            if (source == null || param == null) {
                logger.error("Null encountered: " + source + " - " + param);
                return null;
            }

            return convertToLong(source) - convertToLong(param);
        } catch (Exception e) {
            logger.error("Error", e);
            return null;
        }
    }

    /**
     * Formats the source with a SimpleDateFormat pattern in the named zone; if any of the three
     * arguments is missing, the method returns null.
     */
    public static String convertToString(Object source, Object param, Object zoneId) {
        try {
            Date s = initObject(source);
            String format = StringUtils.initObject(param);
            String timezone = StringUtils.initObject(zoneId);

            if (s == null || format == null || timezone == null) {
                logger.error("Null encountered: " + s + " - " + format);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so a
                // misspelt zone formats in GMT instead of failing.
                sdf.setTimeZone(TimeZone.getTimeZone(timezone));

                return sdf.format(s);
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    /**
     *
     * @param source is a <code>Long</code> value
     * @param param is an <code>Integer</code> value
     * @return a <code>Long</code> value
     */
    public static Long addDays(Object source, Object param) {
        // Adds whole days as fixed 86,400,000 ms blocks rather than calendar days, so across a
        // daylight-saving change the local clock time moves by the offset difference.
        try {
            Long s = convertToLong(source);
            // The param may be any type IntegerUtils.initObject accepts, such as "3", 3L or 3.0.
            Integer c = IntegerUtils.initObject(param);

            if (s == null || c == null) {
                logger.error("Null encountered: " + s + " - " + c);
            } else {
                // The multiplication runs in long, so 2 days gives 172,800,000 ms without int
                // overflow.
                Long day = c.longValue() * 24L * 3600L * 1000L;
                return s + day;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    /**
     *
     * @param source is a <code>Long</code> value
     * @param param is an <code>Integer</code> value
     * @return a <code>Long</code> value
     */
    public static Long subtractDays(Object source, Object param) {
        try {
            Long s = convertToLong(source);
            Integer c = IntegerUtils.initObject(param);

            if (s == null || c == null) {
                logger.error("Null encountered: " + s + " - " + c);
            } else {
                Long day = c.longValue() * 24L * 3600L * 1000L;
                return s - day;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static Long addHours(Object source, Object param) {
        try {
            Long s = convertToLong(source);
            Integer c = IntegerUtils.initObject(param);

            if (s == null || c == null)
                logger.error("Null encountered: " + s + " - " + c);
            else {
                Long hour = c.longValue() * 3600L * 1000L;
                return s + hour;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static Long subtractHours(Object source, Object param) {
        try {
            Long s = convertToLong(source);
            Integer c = IntegerUtils.initObject(param);

            if (s == null || c == null)
                logger.error("Null encountered: " + s + " - " + c);
            else {
                Long hour = c.longValue() * 3600L * 1000L;
                return s - hour;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static Long addMinutes(Object source, Object param) {
        try {
            Long s = convertToLong(source);
            Integer c = IntegerUtils.initObject(param);

            if (s == null || c == null)
                logger.error("Null encountered: " + s + " - " + c);
            else {
                // c unboxes to int and is multiplied by 60L, so the product is already long; 45
                // minutes gives 2,700,000 ms.
                Long minute = c * 60L * 1000L;
                return s + minute;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static Long subtractMinutes(Object source, Object param) {
        try {
            Long s = convertToLong(source);
            Integer c = IntegerUtils.initObject(param);

            if (s == null || c == null)
                logger.error("Null encountered: " + s + " - " + c);
            else {
                Long minute = c * 60L * 1000L;
                return s - minute;
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    /**
     *
     * @param source is a <code>Long</code> value
     * @param param is an <code>String</code> value
     *              and need with format HH:mm
     * @return a <code>Long</code> include param time value
     */
    public static Long appendTime(Object source, Object param) {
        try {
            // Starts from local midnight of the source day, so any time of day already in source
            // is discarded and replaced by param.
            Long s = clearTime(source);
            String p = StringUtils.initObject(param);

            if (s == null || p == null)
                logger.error("Null encountered: " + s + " - " + p);
            else {
                String[] arrs = p.split(":");
                // Input without exactly one colon, such as "0830" or "08:30:00", returns null
                // without logging.
                if (arrs.length != 2) return null;

                // Hours and minutes are not range-checked: "08:30" adds 30,600,000 ms, while
                // "25:00" lands at 01:00 on the following day.
                return s
                        + (Long.valueOf(arrs[0]) * 3600 * 1000)
                        + (Long.valueOf(arrs[1]) * 60 * 1000);
            }
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    /**
     * Calendar.add keeps the day of month when it can and clamps it otherwise, so the 31st plus
     * one month lands on the 30th of a 30-day month.
     */
    public static Long addMonth(Object source, Object param) {
        try {
            Date s = initObject(source);
            Integer sequence = IntegerUtils.initObject(param);

            // A null param counts as zero months, so the source comes back unchanged as
            // milliseconds.
            if (sequence == null) sequence = 0;

            if (s != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(s);
                cal.add(Calendar.MONTH, sequence);

                return cal.getTimeInMillis();
            } else
                logger.error("Null encountered: " + s );
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    /**
     * Returns the Calendar DAY_OF_WEEK number as a string, from "1" for Sunday to "7" for
     * Saturday, in the default time zone.
     */
    public static String getDayOfWeek(Object source) {
        try {
            Date s = initObject(source);
            if (s != null) {
                Calendar cal = getCalendarInstance(s);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                return String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
            } else
                logger.error("Null encountered: " + s );
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static String getDayOfMonth(Object source) {
        try {
            Date s = initObject(source);
            if (s != null) {
                Calendar cal = getCalendarInstance(s);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                // Returns the day of month, 1 to 31, as a string in the default time zone.
                return String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            } else
                logger.error("Null encountered: " + s );
        } catch (Exception e) {
            logger.error("Error", e);
        }
        return null;
    }

    public static Calendar getCalendarInstance() {
        Calendar cal = new GregorianCalendar();
        return cal;
    }

    /**
     * Moves the fresh calendar to the given instant; the callers here pass only non-null dates.
     */
    public static Calendar getCalendarInstance(Date date) {
        Calendar cal = getCalendarInstance();
        cal.setTime(date);

        return cal;
    }

}
