/*
 * Gson adapter that reads and writes java.sql.Time as 12-hour text. Each adapter has one
 * SimpleDateFormat, which its synchronized methods guard.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
  public static final ViewModelCreator FACTORY = new ViewModelCreator() {
      @Override
      public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
          // Matches only the exact Time class, not subclasses, and builds a fresh adapter on each
          // request.
          return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter()
              : null;
      }
  };

    /**
     * Pattern hh:mm:ss a, so 15:15:00 formats as "03:15:00 PM". The AM/PM marker comes from the
     * default locale.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public synchronized Time read(JsonReader reader) throws IOException {
    // A JSON null is consumed and returned as null rather than parsed.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }

    try {
      Date date = format.parse(reader.nextString());
      // Only the time of day comes from the text; the date part is whatever the parser fills in by
      // default.
      return new Time(date.getTime());
    } catch (ParseException e) {
      // Unparseable text surfaces as a Gson JsonSyntaxException.
      throw new JsonSyntaxException(e);
    }
  }

  @Override
  public void write(JsonWriter jsonWriter, Time object) {
    writeTime(jsonWriter, object);
  }

  public synchronized void writeTime(JsonWriter out, Time value) {
    out.value(value == null ? null : format.
            format(value));
  }
}
