/*
 * Date and time conversions between strings, LocalDateTime and Timestamp. Date-time strings read
 * by the parse methods are in dd-MM-yyyy HH:mm:ss form.
 */
package com.fs.ps.app.common.util;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public class DateUtils {

    private static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    public static Timestamp toTimeStampFromLocalDateString(String date, String timeSuffix) {
        return toTimeStamp(toLocalDateTime(date + timeSuffix));
    }

    public static LocalDateTime toLocalDateTime(String dateTime) {
        return LocalDateTime.parse(dateTime, DATE_TIME_FORMAT);
    }

    public static LocalDateTime toLocalDateTime(Timestamp timestamp) {
        return timestamp.toLocalDateTime();
    }

    public static Timestamp addMsToTimestamp(long milliseconds, Timestamp timestamp) {
        return new Timestamp(timestamp.getTime() + milliseconds);
    }

    public static Timestamp getCurrentTimeStamp() {
        return new Timestamp(System.currentTimeMillis());
    }

    public static String toStringDateTime(Timestamp timestamp, String pattern) {
        return toString(toLocalDateTime(timestamp), pattern);
    }

    public static Timestamp toTimeStamp(LocalDateTime localDateTime) {
        return Timestamp.valueOf(localDateTime);
    }

    public static LocalDateTime addDays(LocalDateTime localDateTime, long days) {
        return localDateTime.plusDays(days);
    }

    /**
     * A null date gives null.
     */
    public static String toString(LocalDateTime localDateTime, String pattern) {
        return Objects.isNull(localDateTime) ? null : localDateTime.format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * Reads a yyyy-MM-dd date as a timestamp at midnight; a null date gives null.
     */
    public static Timestamp toDateToTimeStamp(String date) {
        return Objects.isNull(date) ? null : toTimeStamp(LocalDate.parse(date).atStartOfDay());
    }
}
