/*
 * Holds one passenger as read from JSON. Gson maps each @SerializedName key onto a private field,
 * and the class offers only getters, so callers read a filled object rather than build one. Gender
 * travels as the lowercase strings "male" and "female" through the nested enum and its type
 * adapter. Identity card type and citizenship arrive as nested IdentityCardType and Country
 * objects. equals, hashCode and toString all cover the same nine fields.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;

public class Passenger {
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
   * Binding the adapter on the enum makes Gson use it wherever GenderEnum appears, so the JSON
   * carries the lowercase value rather than the constant name MALE or FEMALE.
   */
  @JsonAdapter(GenderEnum.Adapter.class)
  public enum GenderEnum {
    MALE("male"),
    
    FEMALE("female");

    /**
     * The JSON spelling of the constant, and the only text that fromValue matches against.
     */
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
     * Scans the constants in declaration order and returns the first whose value equals text
     * exactly. Matching is case-sensitive, so "Male" or a null text gives null rather than an
     * exception.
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
        // Writes the wire string, so FEMALE becomes "female".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public GenderEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so an unrecognised
        // string such as "other" leaves gender null instead of failing the parse.
        String value = String.valueOf(jsonReader.nextString());
        return GenderEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("gender")
  private GenderEnum gender = null;

  /**
   * The response carries a nested IdentityCardType object here, where the request classes send a
   * plain Integer.
   */
  @SerializedName("identityCardType")
  private IdentityCardType identityCardType = null;

  @SerializedName("identityCardNumber")
  private String identityCardNumber = null;

  /**
   * Citizenship is likewise a nested Country object, not the Integer code used in requests.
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

  public String getIdentityCardNumber() {
    return identityCardNumber;
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a Passenger. It
   * then compares all nine fields with Objects.equals, which treats two nulls as equal and
   * otherwise defers to each value's own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Passenger passenger = (Passenger) o;
    return Objects.equals(this.lastName, passenger.lastName) &&
        Objects.equals(this.firstName, passenger.firstName) &&
        Objects.equals(this.patronymic, passenger.patronymic) &&
        Objects.equals(this.withoutPatronymic, passenger.withoutPatronymic) &&
        Objects.equals(this.birthDate, passenger.birthDate) &&
        Objects.equals(this.gender, passenger.gender) &&
        Objects.equals(this.identityCardType, passenger.identityCardType) &&
        Objects.equals(this.identityCardNumber, passenger.identityCardNumber) &&
        Objects.equals(this.citizenship, passenger.citizenship);
  }

  public IdentityCardType getIdentityCardType() {
    return identityCardType;
  }

  public String getLastName() {
    return lastName;
  }

  public String getPatronymic() {
    return patronymic;
  }

  /**
   * Hashes the same nine fields that equals compares, so equal passengers get equal hash codes; a
   * field added to one list must be added to the other.
   */
  @Override
  public int hashCode() {
    return Objects.hash(lastName, firstName, patronymic, withoutPatronymic, birthDate, gender, identityCardType, identityCardNumber, citizenship);
  }

  public Boolean getWithoutPatronymic() {
    return withoutPatronymic;
  }

  /**
   * Prints one field per line behind a four-space indent and writes null for each unset field, so
   * a passenger with only lastName set shows its value on that line and null on the other eight.
   */
  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Passenger {\n");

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
   * Pushes every line after the first of a nested value's text four spaces right, so a multi-line
   * nested toString sits under its field; for example "a\nb" becomes "a\n    b".
   */
  private String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
