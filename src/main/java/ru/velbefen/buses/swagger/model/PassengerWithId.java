/*
 * Holds a passenger as returned with its server id, read from JSON by Gson through the
 * @SerializedName keys and exposed only through getters. The fields match Passenger plus id.
 * Gender passes through the nested enum adapter as "male" or "female". Identity card type and
 * citizenship are nested IdentityCardType and Country objects. All ten fields take part in equals,
 * hashCode and toString.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;

public class PassengerWithId {
  /**
   * A boxed id that is null when the JSON lacks it; because it joins equals, two entries with the
   * same details but different ids are unequal.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("patronymic")
  private String patronymic = null;

  @SerializedName("withoutPatronymic")
  private Boolean withoutPatronymic = null;

  @SerializedName("birthDate")
  private String birthDate = null;

  /**
   * Attached to the enum so that every GenderEnum field is read and written as its lowercase
   * value.
   */
  @JsonAdapter(GenderEnum.Adapter.class)
  public enum GenderEnum {
    MALE("male"),
    
    FEMALE("female");

    private String value;

    GenderEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the two constants and returns the exact match, or null when the text is null,
     * differently cased, or unknown.
     */
    public static GenderEnum fromValue(String text) {
      for (GenderEnum b : GenderEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<GenderEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final GenderEnum enumeration) throws IOException {
        // Writes the stored value, so FEMALE goes out as "female".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public GenderEnum read(final JsonReader jsonReader) throws IOException {
        // Takes the next token as a string and resolves it with fromValue, so an unknown value
        // ends up as a null gender.
        String value = String.valueOf(jsonReader.nextString());
        return GenderEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("gender")
  private GenderEnum gender = null;

  /**
   * A nested object here, where PassengerWithIdRequest sends an Integer code.
   */
  @SerializedName("identityCardType")
  private IdentityCardType identityCardType = null;

  @SerializedName("identityCardNumber")
  private String identityCardNumber = null;

  /**
   * A nested Country object, where the request form sends an Integer.
   */
  @SerializedName("citizenship")
  private Country citizenship = null;


  public String getBirthDate() {
    return birthDate;
  }

  public Country getCitizenship() {
    return citizenship;
  }

  public String getFirstName() {
    return firstName;
  }

  public GenderEnum getGender() {
    return gender;
  }

  public Integer getId() {
    return id;
  }

  /**
   * The exact runtime class must match. All ten fields, id included, are then compared with
   * Objects.equals, which treats null on both sides as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PassengerWithId passengerWithId = (PassengerWithId) o;
    return Objects.equals(this.id, passengerWithId.id) &&
        Objects.equals(this.lastName, passengerWithId.lastName) &&
        Objects.equals(this.firstName, passengerWithId.firstName) &&
        Objects.equals(this.patronymic, passengerWithId.patronymic) &&
        Objects.equals(this.withoutPatronymic, passengerWithId.withoutPatronymic) &&
        Objects.equals(this.birthDate, passengerWithId.birthDate) &&
        Objects.equals(this.gender, passengerWithId.gender) &&
        Objects.equals(this.identityCardType, passengerWithId.identityCardType) &&
        Objects.equals(this.identityCardNumber, passengerWithId.identityCardNumber) &&
        Objects.equals(this.citizenship, passengerWithId.citizenship);
  }

  public String getIdentityCardNumber() {
    return identityCardNumber;
  }

  public IdentityCardType getIdentityCardType() {
    return identityCardType;
  }

  public String getLastName() {
    return lastName;
  }

  /**
   * Hashes exactly the ten fields that equals compares, so a change to one list must be made in
   * the other.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, lastName, firstName, patronymic, withoutPatronymic, birthDate, gender, identityCardType, identityCardNumber, citizenship);
  }

  public String getPatronymic() {
    return patronymic;
  }

  public Boolean getWithoutPatronymic() {
    return withoutPatronymic;
  }

  /**
   * Starts with id, then prints one field per line, writing null for each field the JSON did not
   * set.
   */
  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PassengerWithId {\n");

    sb.append("    id: ").append(indent(id)).append("\n");
    sb.append("    lastName: ").append(indent(lastName)).append("\n");
    sb.append("    firstName: ").append(indent(firstName)).append("\n");
    sb.append("    patronymic: ").append(indent(patronymic)).append("\n");
    sb.append("    withoutPatronymic: ").append(indent(withoutPatronymic)).append("\n");
    sb.append("    birthDate: ").append(indent(birthDate)).append("\n");
    sb.append("    gender: ").append(indent(gender)).append("\n");
    sb.append("    identityCardType: ").append(indent(identityCardType)).append("\n");
    sb.append("    identityCardNumber: ").append(indent(identityCardNumber)).append("\n");
    sb.append("    citizenship: ").append(indent(citizenship)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents each line after the first of a value's text by four spaces, so "x\ny" becomes "x\n
   * y" under its field.
   */
  private String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
