/*
 * Holds the gender value Gson reads for a name. The gender key maps through GenderEnum and its
 * adapter to one of two constants, and equals, hashCode and toString all use that single field.
 * The JSON string must match a constant's lowercase value exactly; anything else leaves the field
 * null.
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
 * Gender suggested for a first name.
 */
public class Gender {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The adapter writes and reads the lowercase value, so male and female travel in JSON, not
     * MALE and FEMALE.
     */
    @JsonAdapter(GenderEnum.Adapter.class)
    public enum GenderEnum {
        MALE("male"),

        FEMALE("female");

        private String value;

        GenderEnum(String value) {
            this.value = value;
        }

        public static class Adapter extends TypeAdapter<GenderEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final GenderEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public GenderEnum read(final JsonReader jsonReader) throws IOException {
                return GenderEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }

        /**
         * fromValue("female") returns FEMALE, while fromValue("Female") or fromValue(null) return
         * null, since the match is exact and case-sensitive.
         */
        public static GenderEnum fromValue(String value) {
            for (GenderEnum b : GenderEnum.values()) {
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

    @SerializedName(value = "gender")
    private GenderEnum gender = null;

    public Gender () {}

    public GenderEnum getGender() {
        return gender;
    }

    /**
     * The local variable shares the field's name, so this.gender reads this object's field and
     * gender.gender reads the other object's. Writing gender without this would refer to the local
     * variable, not the field.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Gender gender = (Gender) obj;
        return Objects.equals(this.gender, gender.gender);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gender);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Gender {\n");
        sb.append("    gender: ").append(indent(gender)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
