/*
 * Formats, parses and shifts dates and times through the single stateless Companion instance of
 * Formats. Each method builds its own SimpleDateFormat with a Russian or English locale, and most
 * set GMT through ExtensionsKt.setGmtTimeZone on both the parse and the format side, so the
 * calendar day does not shift between them. A few outputs skip that setting and use the device
 * zone. Methods that catch Throwable rethrow it unchanged through sneakyThrow, while the ones that
 * catch Exception return an empty string or null instead.
 */
package unnamed;

import android.os.LocaleList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import ru.velbefen.buses.extension.ExtensionsKt;

public final class DateUtils {
    // The members are reached through the Companion field. The class has its own name, because
    // Kotlin would read DateUtils.Companion as a class of that name rather than as this field.
    public static final Formats Companion = new Formats();

    /**
     * Has no fields, so the shared Companion can be called from any thread; a fresh
     * SimpleDateFormat per call means no formatter instance is shared.
     */
    public static final class Formats {
        private Formats() {
        }

        /**
         * Converts the date to a Calendar, switches it to GMT and passes it through
         * clearTimeOfDay; the zone is set first so that helper works on GMT fields rather than on
         * device-zone fields. A null date, or null from either helper, gives null.
         */
        public final java.util.Date toGmtDate(java.util.Date date) {
            Calendar calendar = null;
            if (date != null) {
                calendar = ExtensionsKt.toCalendar(date);
            }
            if (calendar != null) {
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            }
            if (calendar != null) {
                Calendar clearTimeOfDay = ExtensionsKt.clearTimeOfDay(calendar);
                if (clearTimeOfDay != null) {
                    return clearTimeOfDay.getTime();
                }
            }
            return null;
        }

        /**
         * Rewrites day.month.year text as year-month-day, with GMT on both sides; a ParseException
         * escapes unchecked through sneakyThrow.
         */
        public final String convertRuDateToIso(String str) {
            try {
                java.util.Date parse = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("dd.MM.yyyy", getRuLocale())).parse(str);
                if (parse == null) {
                    return "";
                }
                String format = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd", getRuLocale())).format(parse);
                return format;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        /**
         * Null gives null here, while formatShortDate and formatRuDate give an empty string for
         * null.
         */
        public final String formatIsoDate(java.util.Date date) {
            if (date == null) {
                return null;
            }
            String format = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd", getRuLocale())).format(date);
            return format == null ? null : format;
        }

        /**
         * Calls length() first, so the string must not be null; empty gives null, and other text
         * must match the pattern with six fraction digits and a numeric zone such as +0300.
         */
        public final java.util.Date parseIsoDateTime(String str) {
            try {
                return str.length() == 0 ? null : ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", getRuLocale())).parse(str);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        /**
         * Reads the same pattern as parseIsoDateTime, but the output formatter has no
         * setGmtTimeZone, so the shown time is in the device's default zone. Any exception gives
         * an empty string.
         */
        public final String formatIsoDateTimeShort(String str) {
            try {
                java.util.Date parse = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", getRuLocale())).parse(str);
                if (parse == null) {
                    return "";
                }
                String format = new SimpleDateFormat("dd.MM.yy HH:mm", getRuLocale()).format(parse);
                return format;
            } catch (Exception unused) {
                return "";
            }
        }

        public final String formatShortDate(java.util.Date date) {
            if (date == null) {
                return "";
            }
            String format = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("dd.MM.yy", getRuLocale())).format(date);
            return format;
        }

        /**
         * Tries a pattern with a zone and an English locale first; if that throws, it retries
         * without a zone, reading the time as GMT. Null comes back only when both attempts fail.
         */
        public final java.util.Date parseDateTimeLenient(String str) {
            java.util.Date date;
            try {
                date = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", new Locale("en", "EN"))).parse(str);
            } catch (Exception unused) {
                try {
                    date = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getRuLocale())).parse(str);
                } catch (Exception unused2) {
                    return null;
                }
            }
            return date;
        }

        /**
         * Any exception while formatting gives an empty string instead of propagating.
         */
        public final String formatDateTimeWithZone(java.util.Date date) {
            String str = "";
            String str2;
            try {
                str2 = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", new Locale("en", "EN"))).format(date);
                if (str2 != null) {
                    str = str2;
                }
            } catch (Exception unused) {
            }
            return str;
        }

        /**
         * Drops the seconds, so 12:30:15 becomes 12:30; GMT on both sides keeps the hour
         * unchanged, and null or empty input gives an empty string.
         */
        public final String shortenTime(String str) {
            try {
                String str2 = "";
                if (str == null || str.length() == 0) {
                    return str2;
                }
                java.util.Date parse = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("HH:mm:ss", getRuLocale())).parse(str);
                if (parse == null) {
                    return str2;
                }
                str2 = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("HH:mm", getRuLocale())).format(parse);
                return str2;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        /**
         * Returns the zone's raw offset in milliseconds, which excludes daylight saving;
         * TimeZone.getTimeZone falls back to GMT for an unknown ID, giving 0 rather than null.
         */
        public final Long getTimeZoneOffset(String str) {
            if (str == null || str.length() == 0) {
                return null;
            }
            return Long.valueOf((long) TimeZone.getTimeZone(str).getRawOffset());
        }

        public final String formatDateTime(java.util.Date date) {
            String str = "";
            String format = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getRuLocale())).format(date);
            return format == null ? str : format;
        }

        /**
         * Day followed by the abbreviated month name in the Russian locale, in GMT; null gives an
         * empty string.
         */
        public final String formatDayMonth(java.util.Date date) {
            String str = "";
            if (date == null) {
                return str;
            }
            String format = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("dd MMM", getRuLocale())).format(date);
            return format;
        }

        public final int calculateDaysOffset(String str, int i, long j, long j2) {
            long timeMillis = parseTimeToMillis(str);
            // Through adjustTimestamp, j becomes timeMillis - j + j2, plus i minutes converted to
            // milliseconds.
            j = adjustTimestamp(timeMillis, j, j2) + ((long) (i * 60000));
            // A negative sum gives -1, a sum equal to timeMillis gives 0, and any other sum gives
            // whole days by integer division. Example: str 00:00:00, i 1440, j and j2 both 0 gives
            // 86400000, so 1; str 01:00:00 with all else 0 gives 3600000, which equals timeMillis,
            // so 0.
            return j < 0 ? -1 : j == timeMillis ? 0 : (int) (j / 86400000);
        }

        /**
         * Null gives an empty string; year-month-day text is rewritten with the full Russian month
         * name, and bad text throws through sneakyThrow.
         */
        public final String formatDateLongFromString(String str) {
            try {
                String str2 = "";
                if (str == null) {
                    return str2;
                }
                java.util.Date parse = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd", getRuLocale())).parse(str);
                if (parse == null) {
                    return str2;
                }
                str2 = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("dd MMMM yyyy", getRuLocale())).format(parse);
                return str2;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        public final String formatDateLong(java.util.Date date) {
            String str = "";
            if (date == null) {
                return str;
            }
            String format = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("dd MMMM yyyy", getRuLocale())).format(date);
            return format;
        }

        public final Locale getRuLocale() {
            return new Locale("ru", "RU");
        }

        /**
         * Besides building the list, this replaces the process-wide default LocaleList, so later
         * locale-sensitive calls anywhere in the app see Russian.
         */
        public final LocaleList createLocaleList() {
            LocaleList localeList = new LocaleList(getRuLocale());
            LocaleList.setDefault(localeList);
            return localeList;
        }

        // Parses "HH:mm:ss" into milliseconds; returns 0 when the format does not match.
        public final long parseTimeToMillis(String str) {
            boolean z = true;
            int firstColon = StringsKt.indexOf(str, ':', 0, false);
            int secondColon = StringsKt.indexOf(str, ':', firstColon + 1, false);
            // Valid only with a first colon after index 0, a second colon, and at least one
            // character after the second one; when the first colon is missing, the second search
            // starts from 0. Parts that are not integers still throw NumberFormatException.
            if (firstColon <= 0 || secondColon <= 0 || secondColon >= str.length() - 1) {
                z = false;
            }
            if (z) {
                String substring = str.substring(0, firstColon);
                int hours = Integer.parseInt(substring);
                substring = str.substring(firstColon + 1, secondColon);
                int parseInt = Integer.parseInt(substring);
                String substring2 = str.substring(secondColon + 1);
                // Example 12:30:15: (30 + 12 * 60) * 60 + 15 = 45015 seconds, widened to long
                // before the multiplication by 1000, giving 45015000.
                return (long) (((parseInt + (hours * 60)) * 60) + Integer.parseInt(substring2)) * 1000;
            }
            return 0;
        }

        /**
         * Same steps as getCurrentDate, but returns the Calendar itself so callers can keep
         * changing it.
         */
        public final Calendar getGmtCalendar() {
            Calendar instance = Calendar.getInstance();
            instance.setTimeZone(TimeZone.getTimeZone("GMT"));
            ExtensionsKt.clearTimeOfDay(instance);
            return instance;
        }

        public final java.util.Date getCurrentDate() {
            Calendar instance = Calendar.getInstance();
            instance.setTimeZone(TimeZone.getTimeZone("GMT"));
            ExtensionsKt.clearTimeOfDay(instance);
            java.util.Date time = instance.getTime();
            return time;
        }

        public final java.util.Date getDateAfterDays(int i) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeZone(TimeZone.getTimeZone("GMT"));
            ExtensionsKt.clearTimeOfDay(instance);
            // Field 5 is Calendar.DATE, so add carries into month and year; getTomorrow,
            // getYesterday and getPreviousDay repeat these steps with 1, -1 and -1.
            instance.add(5, i);
            java.util.Date time = instance.getTime();
            return time;
        }

        public final java.util.Date getTomorrow() {
            Calendar instance = Calendar.getInstance();
            instance.setTimeZone(TimeZone.getTimeZone("GMT"));
            ExtensionsKt.clearTimeOfDay(instance);
            instance.add(5, 1);
            java.util.Date time = instance.getTime();
            return time;
        }

        public final java.util.Date getYesterday() {
            Calendar instance = Calendar.getInstance();
            instance.setTimeZone(TimeZone.getTimeZone("GMT"));
            ExtensionsKt.clearTimeOfDay(instance);
            instance.add(5, -1);
            java.util.Date time = instance.getTime();
            return time;
        }

        public final java.util.Date getPreviousDay() {
            Calendar instance = Calendar.getInstance();
            instance.setTimeZone(TimeZone.getTimeZone("GMT"));
            ExtensionsKt.clearTimeOfDay(instance);
            instance.add(5, -1);
            java.util.Date time = instance.getTime();
            return time;
        }

        /**
         * Unlike the other parsers, this one declares ParseException and throws it directly; the
         * English locale lets English day and month names parse. Null or empty gives null.
         */
        public final java.util.Date parseRfc1123Date(String str) throws ParseException {
            if (str == null || str.length() == 0) {
                return null;
            }
            return ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", new Locale("en", "EN"))).parse(str);
        }

        /**
         * Like formatIsoDateTimeShort but with the full Russian month name; the output is in the
         * device zone, and any failure gives an empty string.
         */
        public final String formatTimeAndDate(String str) {
            try {
                java.util.Date parse = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", getRuLocale())).parse(str);
                if (parse == null) {
                    return "";
                }
                String format = new SimpleDateFormat("HH:mm, dd MMMM yyyy", getRuLocale()).format(parse);
                return format;
            } catch (Exception unused) {
                return "";
            }
        }

        /**
         * Null or empty gives null, which parseRuDate does not allow for null because it calls
         * length() first.
         */
        public final java.util.Date parseDateRu(String str) {
            try {
                java.util.Date date = null;
                if (!(str == null || str.length() == 0)) {
                    date = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("dd.MM.yyyy", getRuLocale())).parse(str);
                }
                return date;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        public final String formatDateParts(int i, int i2, int i3) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // i is the day and i2 a zero-based month; each is padded to two digits, and the month
            // test is i2 > 8 because i2 + 1 must exceed 9. Example: (5, 0, y) gives 05.01.y and
            // (12, 9, y) gives 12.10.y; the year is left unpadded.
            String format = String.format("%s.%s.%s", Arrays.copyOf(new Object[]{i > 9 ? String.valueOf(i) : "0" + i, i2 > 8 ? String.valueOf(i2 + 1) : "0" + (i2 + 1), String.valueOf(i3)}, 3));
            return format;
        }

        /**
         * Inverse of convertRuDateToIso; null or empty gives an empty string.
         */
        public final String convertIsoToRu(String str) {
            try {
                String str2 = "";
                if (str == null || str.length() == 0) {
                    return str2;
                }
                java.util.Date parse = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd", getRuLocale())).parse(str);
                if (parse == null) {
                    return str2;
                }
                str2 = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("dd.MM.yyyy", getRuLocale())).format(parse);
                return str2;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        public final String formatRuDate(java.util.Date date) {
            String str = "";
            if (date == null) {
                return str;
            }
            String format = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("dd.MM.yyyy", getRuLocale())).format(date);
            return format;
        }

        public final java.util.Date parseRuDate(String str) {
            try {
                // Null input throws from length(); empty gives null, and bad text throws through
                // sneakyThrow.
                return str.length() == 0 ? null : ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("dd.MM.yyyy", getRuLocale())).parse(str);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        public final String formatDateMonthShort(String str) {
            try {
                String str2 = "";
                if (str == null) {
                    return str2;
                }
                java.util.Date parse = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd", getRuLocale())).parse(str);
                if (parse == null) {
                    return str2;
                }
                str2 = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("dd MMM yyyy", getRuLocale())).format(parse);
                return str2;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        /**
         * Example: (1000, 200, 50) gives 850; calculateDaysOffset passes its parsed time, j and j2
         * in that order.
         */
        public final long adjustTimestamp(long j, long j2, long j3) {
            return (j - j2) + j3;
        }

        // Omits the year for dates within the last year.
        public final String formatDateSmart(String str) {
            try {
                String str2 = "";
                if (str == null) {
                    return str2;
                }
                java.util.Date parse = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd", getRuLocale())).parse(str);
                if (parse == null) {
                    return str2;
                }
                Calendar instance = Calendar.getInstance();
                // Field 1 is Calendar.YEAR, so the cutoff is the current moment minus one year in
                // the device zone, time of day included. Future dates are also after it, so they
                // omit the year as well.
                instance.set(1, instance.get(1) - 1);
                str = parse.after(instance.getTime()) ? "dd MMMM" : "dd MMMM yyyy";
                str = ExtensionsKt.setGmtTimeZone(new SimpleDateFormat(str, getRuLocale())).format(parse);
                return str;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        public final java.util.Date parseIsoDate(String str) {
            try {
                if (str != null) {
                    if (str.length() != 0) {
                        // Null or empty gives null; a ParseException escapes unchecked.
                        return ExtensionsKt.setGmtTimeZone(new SimpleDateFormat("yyyy-MM-dd", getRuLocale())).parse(str);
                    }
                }
                return null;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable propagates unchanged; the
            // RuntimeException return type only lets callers write throw sneakyThrow(th), which
            // tells the compiler that the branch ends there.
            throw (T) thrown;
        }
    }
}
