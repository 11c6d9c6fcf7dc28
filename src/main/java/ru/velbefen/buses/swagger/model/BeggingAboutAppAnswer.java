/*
 * Carries a single reaction value, RATED, LATER or NEVER, in one enum field. Gson writes it to
 * JSON through the nested ReactionEnum adapter as one of three lowercase strings. The setter
 * returns this for chaining, and equals, hashCode and toString all rest on that one field.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

public class BeggingAboutAppAnswer {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The annotation makes Gson route every ReactionEnum through Adapter, so the JSON holds
     * "rated", "later" or "never" rather than the constant names.
     */
    @JsonAdapter(ReactionEnum.Adapter.class)
    public enum ReactionEnum {
        RATED("rated"),

        LATER("later"),

        NEVER("never");


        private String value;

        ReactionEnum(String value) {
            this.value = value;
        }

        public static class Adapter extends TypeAdapter<ReactionEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ReactionEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ReactionEnum read(final JsonReader jsonReader) throws IOException {
                // A string outside the three known values reads as null rather than raising an
                // error.
                return ReactionEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }

        /**
         * A linear, case-sensitive search, so "Later" and null both return null.
         */
        public static ReactionEnum fromValue(String value) {
            for (ReactionEnum b : ReactionEnum.values()) {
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

    @SerializedName(value = "reaction")
    private ReactionEnum reaction = null;

    public BeggingAboutAppAnswer () {}

    public BeggingAboutAppAnswer setReaction(ReactionEnum reaction) {
        this.reaction = reaction;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BeggingAboutAppAnswer rideSegment = (BeggingAboutAppAnswer) obj;
        // With one field, two answers are equal exactly when their reactions are the same constant
        // or both null.
        return Objects.equals(this.reaction, rideSegment.reaction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reaction);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class BeggingAboutAppAnswer {\n");

    // ReactionEnum.toString gives the wire string, so LATER prints as "reaction: later".
    sb.append("    reaction: ").append(indent(reaction)).append("\n");
    sb.append("}");
    return sb.toString();
    }
}
