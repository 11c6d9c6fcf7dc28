/*
 * Reads a message text and a level from JSON, where the level is one of three lowercase strings
 * mapped to LevelEnum by a custom Gson adapter. The adapter writes each constant as its stored
 * string and reads a string back through fromValue, so the JSON text and the Java constant names
 * differ in case. Equality, hashing and toString cover both fields.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * A message shown on a departure; level decides how it is highlighted.
 */
public class MessageWithLevel {

    /**
     * Prints a missing value as "null" and indents line breaks by four spaces for toString.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The JsonAdapter annotation makes Gson use Adapter for LevelEnum values instead of matching
     * constant names such as INFO.
     */
    @JsonAdapter(LevelEnum.Adapter.class)
    public enum LevelEnum {
        INFO("info"),

        WARNING("warning"),

        ERROR("error");

        private String value;

        LevelEnum(String value) {
            this.value = value;
        }

        public static class Adapter extends TypeAdapter<LevelEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final LevelEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public LevelEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next JSON string and looks it up; a string matching no constant, e.g.
                // "debug", becomes a null level rather than an error.
                return LevelEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }

        /**
         * Linear search over the three constants comparing stored values case-sensitively, so
         * "Warning" does not match WARNING and yields null.
         */
        public static LevelEnum fromValue(String value) {
            for (LevelEnum b : LevelEnum.values()) {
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

    @SerializedName(value = "level")
    private LevelEnum level = null;

    @SerializedName(value = "content")
    private String content = null;

    public MessageWithLevel () {}

    public LevelEnum getLevel() {
        return level;
    }

    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MessageWithLevel messageWithLevel = (MessageWithLevel) obj;
        return Objects.equals(this.level, messageWithLevel.level) &&
            Objects.equals(this.content, messageWithLevel.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, content);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MessageWithLevel {\n");
        sb.append("    level: ").append(indent(level)).append("\n");
        sb.append("    content: ").append(indent(content)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
