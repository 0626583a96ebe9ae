package com.fenbevio.iskilibrary.helper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("SameParameterValue")
public class DateModule {
    /**
     * These constants equal the DateFormat styles, so they can be passed straight to the getDate
     * and getDateTime methods.
     */
    public final static int STYLE_FULL = DateFormat.FULL;
    public final static int STYLE_LONG = DateFormat.LONG;
    public final static int STYLE_MEDIUM = DateFormat.MEDIUM;
    public final static int STYLE_SHORT = DateFormat.SHORT;

    public final static String YYYYMMDD = "yyyy-MM-dd";
    public final static String YYYYMMDDTHHMMSS = "yyyy-MM-dd'T'HH:mm:ss";
    public final static String YYYYMMDDTHHMMSSSSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /**
     * Returns date and time in the format chosen with the style
     *
     * @param datetime datetime in the given pattern
     * @param pattern  pattern of datetime
     * @param stylePar style used for both date and time, e.g. for the date STYLE_FULL = monday, 03 march 2015 <br>STYLE_LONG = 20 march 2015<br>STYLE_MEDIUM = 20.03.2015<br>STYLE_SHORT = 20.03.15
     */
    public static String getDateTime(String datetime, String pattern, int stylePar) {
        // SimpleDateFormat is not thread-safe, so a new instance is made on every call. The string
        // is read in the default time zone and locale, and an empty string is returned when it
        // does not match the pattern.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            java.util.Date utilDate = format.parse(datetime);
            // stylePar must be one of the STYLE_ constants, or getDateTimeInstance throws
            // IllegalArgumentException.
            java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance(stylePar, stylePar);
            return df.format(utilDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns date and time in the format chosen with the style
     *
     * @param datetimeInMilliseconds date and time in milliseconds
     * @param stylePar               style used for both date and time, e.g. for the date STYLE_FULL = monday, 03 march 2015 <br>STYLE_LONG = 20 march 2015<br>STYLE_MEDIUM = 20.03.2015<br>STYLE_SHORT = 20.03.15
     */
    public static String getDateTime(long datetimeInMilliseconds, int stylePar) {
        // The value is milliseconds since the epoch, formatted in the default time zone.
        java.util.Date utilDate = new java.util.Date(datetimeInMilliseconds);
        java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance(stylePar, stylePar);
        return df.format(utilDate);
    }

    /**
     * Returns date and time in the format chosen with the style
     *
     * @param date     date
     * @param stylePar style used for both date and time, e.g. for the date STYLE_FULL = monday, 03 march 2015 <br>STYLE_LONG = 20 march 2015<br>STYLE_MEDIUM = 20.03.2015<br>STYLE_SHORT = 20.03.15
     */
    public static String getDateTime(java.util.Date date, int stylePar) {
        java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance(stylePar, stylePar);
        return df.format(date);
    }

    /**
     * Returns date in the format chosen with the style
     *
     * @param date         date
     * @param dateStylePar style
     */
    public static String getDate(java.util.Date date, int dateStylePar) {
        java.text.DateFormat df = java.text.DateFormat.getDateInstance(dateStylePar);
        return df.format(date);
    }

    /**
     * Returns date in the chosen format
     *
     * @param datetimeInMilliseconds datetime in milliseconds
     * @param dateStylePar           STYLE_FULL = monday, 03 march 2015 <br>STYLE_LONG = 20 march 2015<br>STYLE_MEDIUM = 20.03.2015<br>STYLE_SHORT = 20.03.15
     */
    public static String getDate(long datetimeInMilliseconds, int dateStylePar) {
        java.util.Date utilDate = new java.util.Date(datetimeInMilliseconds);
        java.text.DateFormat df = java.text.DateFormat.getDateInstance(dateStylePar);
        return df.format(utilDate);
    }

    /**
     * Returns date in the chosen format
     *
     * @param datetime     datetime
     * @param dateStylePar STYLE_FULL = monday, 03 march 2015 <br>STYLE_LONG = 20 march 2015<br>STYLE_MEDIUM = 20.03.2015<br>STYLE_SHORT = 20.03.15
     */
    public static String getDate(String datetime, String pattern, int dateStylePar) {
        // Returns an empty string when the text does not match the pattern.
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            java.util.Date utilDate = format.parse(datetime);
            java.text.DateFormat df = java.text.DateFormat.getDateInstance(dateStylePar);
            return df.format(utilDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the day of the month
     *
     * @param datetime datetime
     */
    public static String getDayOfMonth(String datetime, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            java.util.Date utilDate = format.parse(datetime);
            // "dd" always gives two digits, so day 7 becomes "07".
            format = new SimpleDateFormat("dd");
            return format.format(utilDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the weekday
     *
     * @param datetime datetime
     */
    public static String getWeekday(String datetime, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            java.util.Date utilDate = format.parse(datetime);
            // "EE" gives the short weekday name in the default locale.
            format = new SimpleDateFormat("EE");
            return format.format(utilDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns from date in the format yyyy-MM-dd a int-list with year, month, day
     *
     * @param date date
     */
    public static int[] getYearMonthDay(String date) {
        int[] yearMonthDay = new int[3];
        // Expects exactly "yyyy-MM-dd". Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a trailing time such as "20T10:00" makes parseInt
        // throw NumberFormatException.
        String[] yearMonthDayString = date.split("-");
        yearMonthDay[0] = Integer.parseInt(yearMonthDayString[0]);
        yearMonthDay[1] = Integer.parseInt(yearMonthDayString[1]);
        yearMonthDay[2] = Integer.parseInt(yearMonthDayString[2]);

        return yearMonthDay;
    }

    /**
     * Returns from year, month, day a string in the format yyyy-MM-dd
     *
     * @param year  year
     * @param month month
     * @param day   day
     */
    public static String getDate(int year, int month, int day) {
        String stringMonth = String.valueOf(month);
        // Pads the month and day to two digits, so (2015, 3, 7) gives "2015-03-07". The year is
        // not padded.
        stringMonth = month < 10 ? "0" + month : stringMonth;
        String stringDay = String.valueOf(day);
        stringDay = day < 10 ? "0" + day : stringDay;

        return year + "-" + stringMonth + "-" + stringDay;
    }

    /**
     * Returns the date today according to the style selected
     *
     * @param dateStylePar style
     */
    public static String getCurrentDate(int dateStylePar) {
        DateFormat dateFormat = DateFormat.getDateInstance(dateStylePar);
        java.util.Date date = new java.util.Date();
        return dateFormat.format(date);
    }

    /**
     * Returns the date today according to the format yyyy-MM-dd
     */
    public static String getCurrentDate() {
        // Uses the default time zone, so near midnight this can differ from the date in
        // getCurrentDateInUtc.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date = new java.util.Date();
        return dateFormat.format(date);
    }

    /**
     * Returns the actual date and time in the format yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     *
     * @return current date in the format yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     */
    public static String getCurrentDateInUtc() {
        // Create a date format, set its time zone to UTC,
        // and format a date object with the current time.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        // The pattern writes 'Z' as a literal, so the zone must be UTC for that suffix to be true.
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        java.util.Date date = new java.util.Date();
        return dateFormat.format(date);
    }

    public static String getCurrentDateForHttpHeader() {
        // Locale.US gives English day and month names and GMT labels the zone, as HTTP date
        // headers use.
        DateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(new Date());
    }

    /**
     * Returns the Date object from the given date and pattern
     *
     * @param date    date
     * @param pattern pattern
     * @return date object
     */
    public static java.util.Date getDate(String date, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        try {
            // Replaces only the first z or Z in the whole string with "+00:00", so
            // "2015-03-20T10:00:00.000Z" is parsed as "2015-03-20T10:00:00.000+00:00". Returns
            // null, not an empty string, when parsing fails, so callers must check for null.
            return formatter.parse(date.replaceFirst("[zZ]", "+00:00"));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDate(java.util.Date date, String pattern){
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }
}
