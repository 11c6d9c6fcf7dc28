/*
 * Lists the amenity codes and converts them to and from their lowercase JSON strings. The
 * conversion goes through an adapter that Gson picks up from the annotation on the enum itself.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;

import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;

@JsonAdapter(Amenity.Adapter.class)
public enum Amenity {
    WIFI("wifi"),

    WC("wc"),

    CONDITIONER("conditioner");


    private String value;

    Amenity(String value) {
        this.value = value;
    }

    public static class Adapter extends TypeAdapter<Amenity> {
        @Override
        public void write(final JsonWriter jsonWriter, final Amenity enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public Amenity read(final JsonReader jsonReader) throws IOException {
            // An unknown code reads as null instead of throwing, so callers must expect null
            // entries; for example, "tv" yields null.
            return Amenity.fromValue(String.valueOf(jsonReader.nextString()));
        }
    }

    public static Amenity fromValue(String value) {
        for (Amenity b : Amenity.values()) {
            if (String.valueOf(b.value).equals(value)) {
                return b;
            }
        }
        return null;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
