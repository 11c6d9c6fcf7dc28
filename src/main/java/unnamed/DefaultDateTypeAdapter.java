/*
 * Converts between JSON strings and Date, java.sql.Date or Timestamp values. The pattern and style
 * constructors each build two DateFormat instances, one fixed to Locale.US and one using the
 * default locale, and hand them to the three-argument constructor, which rejects any other date
 * type. Reading tries the default-locale format, then localeFormat, then ISO 8601, and rewraps the
 * result as the requested class; writing formats with localeFormat. Parsing and formatting both
 * run under a lock on defaultFormat, since DateFormat objects keep mutable state.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class DefaultDateTypeAdapter extends TypeAdapter {

    private final Class dateType;
    private final DateFormat localeFormat;
    private final DateFormat defaultFormat;

    DefaultDateTypeAdapter(Class dateType, String pattern) {
        this(dateType, new SimpleDateFormat(pattern, Locale.US), new SimpleDateFormat(pattern));
    }

    /**
     * A ParseException from either DateFormat falls through to the next attempt; only an ISO 8601
     * failure escapes, as a JsonSyntaxException carrying the input. A string that matches neither
     * pattern but is an ISO timestamp is still accepted by the third step.
     */
    private Date parseDate(String json) {
        synchronized (defaultFormat) {
            try {
                return defaultFormat.parse(json);
            } catch (ParseException ignored) {
            }

            try {
                return localeFormat.parse(json);
            } catch (ParseException ignored) {
            }

            try {
                // A fresh ParsePosition at index 0 makes the ISO parser start at the beginning of
                // the string.
                return ISO8601Utils.parse(json, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException(json, e);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Object value) {
        Date date = (Date) value;
        writeDate(out, date);
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null is consumed so the reader moves past it, and becomes a null date without any
        // parsing.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        Date date = parseDate(in.nextString());
        // The parsed instant is carried over through getTime() so the caller gets exactly the
        // class this adapter was built for; the final branch cannot be reached because the
        // constructor admits only these three classes.
        if (dateType == Date.class) {
            return date;
        } else if (dateType == Timestamp.class) {
            return new Timestamp(date.getTime());
        } else if (dateType == java.sql.Date.class) {
            return new java.sql.Date(date.getTime());
        } else {
            // This must never happen: dateType is guarded in the primary constructor
            throw new AssertionError();
        }
    }

    public void writeDate(JsonWriter out, Date value) {
        // A null date is written as JSON null rather than being formatted.
        if (value == null) {
            out.nullValue();
            return;
        }

        synchronized (defaultFormat) {
            String dateFormatAsString = localeFormat.format(value);
            out.value(dateFormatAsString);
        }
    }

    @Override
    public String toString() {
        return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ')';
    }

    public DefaultDateTypeAdapter(Class dateType, int dateStyle, int timeStyle) {
        this(
                dateType,
                DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US),
                DateFormat.getDateTimeInstance(dateStyle, timeStyle));
    }

    DefaultDateTypeAdapter(Class dateType, DateFormat localeFormat, DateFormat defaultFormat) {
        // Checking here makes the AssertionError branch in read unreachable for any instance.
        if (dateType != Date.class && dateType != java.sql.Date.class && dateType != Timestamp.class) {
            throw new IllegalArgumentException(
                    "Date type must be one of " + Date.class + ", " + Timestamp.class + ", or " + java.sql.Date.class + " but was " + dateType);
        }
        this.dateType = dateType;
        this.localeFormat = localeFormat;
        this.defaultFormat = defaultFormat;
    }
}
