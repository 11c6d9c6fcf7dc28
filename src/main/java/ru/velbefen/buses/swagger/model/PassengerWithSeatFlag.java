/*
 * Holds one passenger's details for Gson, where each @SerializedName gives the JSON key that a
 * field is read from or written to. Callers fill it through setters that return the same instance,
 * so the calls chain. Only birthDate, essentialId and allowWithoutSeat can be read back through
 * getters. Gender travels as the lowercase strings of GenderEnum, converted by its nested Adapter.
 * equals, hashCode and toString each cover all eleven fields, so a new field has to be added to
 * all three.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

public class PassengerWithSeatFlag {
    @SerializedName("allowWithoutSeat")
    private Boolean allowWithoutSeat;
    @SerializedName("birthDate")
    private String birthDate;
    @SerializedName("citizenship")
    private Integer citizenship;
    @SerializedName("essentialId")
    private String essentialId;
    @SerializedName("firstName")
    private String firstName;

    /**
     * Gson applies this adapter wherever a GenderEnum is read or written, so the JSON carries the
     * lowercase value strings and not the constant names MALE and FEMALE.
     */
    @JsonAdapter(GenderEnum.Adapter.class)
    public enum GenderEnum {
        MALE("male"),

        FEMALE("female");

        /**
         * The wire string for each constant. The constructor sets it once, and getValue, toString
         * and the Adapter all emit it.
         */
        private String value;

        GenderEnum(String value) {
            this.value = value;
        }

        /**
         * Checks text against each constant's value by exact, case-sensitive equality and returns
         * the first match. Text that matches no constant, such as "Female", "MALE" or null, yields
         * null instead of an exception, so a null gender can reach callers.
         */
        public static GenderEnum fromValue(String text) {
            for (GenderEnum b : GenderEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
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
            // Returns the wire string, so string concatenation, as in the outer toString, prints
            // "male" rather than "MALE".
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<GenderEnum> {

            /**
             * Writes the lowercase value; for example, FEMALE becomes the JSON string "female".
             */
            public void write(JsonWriter jsonWriter, GenderEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public GenderEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it back through fromValue. "male"
                // gives MALE, and an unknown string gives null, which Gson then stores in the
                // gender field.
                return GenderEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    @SerializedName("gender")
    private GenderEnum gender;
    @SerializedName("identityCardNumber")
    private String identityCardNumber;
    @SerializedName("identityCardType")
    private Integer identityCardType;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("patronymic")
    private String patronymic;
    @SerializedName("withoutPatronymic")
    private Boolean withoutPatronymic;

    /**
     * Each setter stores its argument as given, null included, and returns this so that calls
     * chain, as in new PassengerWithSeatFlag().setFirstName(a).setLastName(b).
     */
    public PassengerWithSeatFlag setAllowWithoutSeat(Boolean allowWithoutSeat) {
        this.allowWithoutSeat = allowWithoutSeat;
        return this;
    }

    public PassengerWithSeatFlag setBirthDate(String birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public PassengerWithSeatFlag setCitizenship(Integer citizenship) {
        this.citizenship = citizenship;
        return this;
    }

    public PassengerWithSeatFlag setEssentialId(String essentialId) {
        this.essentialId = essentialId;
        return this;
    }

    public PassengerWithSeatFlag setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public PassengerWithSeatFlag setGender(GenderEnum gender) {
        this.gender = gender;
        return this;
    }

    public PassengerWithSeatFlag setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
        return this;
    }

    public PassengerWithSeatFlag setIdentityCardType(Integer identityCardType) {
        this.identityCardType = identityCardType;
        return this;
    }

    public PassengerWithSeatFlag setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PassengerWithSeatFlag setPatronymic(String patronymic) {
        this.patronymic = patronymic;
        return this;
    }

    public PassengerWithSeatFlag setWithoutPatronymic(Boolean withoutPatronymic) {
        this.withoutPatronymic = withoutPatronymic;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is compared.
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals a
        // PassengerWithSeatFlag, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PassengerWithSeatFlag seatFlag = (PassengerWithSeatFlag) o;
        // Objects.equals treats two nulls as equal, so two passengers with all fields unset are
        // equal.
        return Objects.equals(this.essentialId, seatFlag.essentialId) &&
                Objects.equals(this.firstName, seatFlag.firstName) &&
                Objects.equals(this.lastName, seatFlag.lastName) &&
                Objects.equals(this.patronymic, seatFlag.patronymic) &&
                Objects.equals(this.withoutPatronymic, seatFlag.withoutPatronymic) &&
                Objects.equals(this.birthDate, seatFlag.birthDate) &&
                Objects.equals(this.identityCardType, seatFlag.identityCardType) &&
                Objects.equals(this.identityCardNumber, seatFlag.identityCardNumber) &&
                Objects.equals(this.gender, seatFlag.gender) &&
                Objects.equals(this.citizenship, seatFlag.citizenship) &&
                Objects.equals(this.allowWithoutSeat, seatFlag.allowWithoutSeat);
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getEssentialId() {
        return essentialId;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal passengers get equal hash
        // codes. The two field lists have to change together.
        return Objects.hash(essentialId, firstName, lastName, patronymic, withoutPatronymic, birthDate, identityCardType, identityCardNumber, gender, citizenship, allowWithoutSeat);
    }

    public Boolean getAllowWithoutSeat() {
        return allowWithoutSeat;
    }

    @Override
    public String toString() {
        // Prints each field on its own indented line and shows unset fields as the text null.
        return "class PassengerWithSeatFlag {\n" +
                "    essentialId: " + toIndentedString(essentialId) + "\n" +
                "    firstName: " + toIndentedString(firstName) + "\n" +
                "    lastName: " + toIndentedString(lastName) + "\n" +
                "    patronymic: " + toIndentedString(patronymic) + "\n" +
                "    withoutPatronymic: " + toIndentedString(withoutPatronymic) + "\n" +
                "    birthDate: " + toIndentedString(birthDate) + "\n" +
                "    identityCardType: " + toIndentedString(identityCardType) + "\n" +
                "    identityCardNumber: " + toIndentedString(identityCardNumber) + "\n" +
                "    gender: " + toIndentedString(gender) + "\n" +
                "    citizenship: " + toIndentedString(citizenship) + "\n" +
                "    allowWithoutSeat: " + toIndentedString(allowWithoutSeat) + "\n" +
                "}";
    }

    /**
     * Turns a nested value into text. It returns "null" for null and indents each line after the
     * first by four spaces, so a multi-line nested toString lines up under its field name.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
