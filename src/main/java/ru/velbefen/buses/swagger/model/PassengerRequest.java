/*
 * Builds the passenger body that is sent in a request. Each setter stores one value and returns
 * this, so calls chain, as in new PassengerRequest().setLastName(a).setFirstName(b). Gson writes
 * the fields under their @SerializedName keys. Identity card type and citizenship go out as
 * Integer codes rather than the nested objects that Passenger reads back. Gender is written
 * through the nested enum's adapter as "male" or "female".
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;

public class PassengerRequest {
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
   * An Integer code, where Passenger holds a full IdentityCardType object; it stays null until
   * setIdentityCardType is called.
   */
  @SerializedName("identityCardType")
  private Integer identityCardType = null;

  @SerializedName("identityCardNumber")
  private String identityCardNumber = null;

  /**
   * The adapter makes Gson emit and accept the lowercase values, not the constant names.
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
     * Returns the constant whose value equals text exactly, or null for anything else, including
     * null, different case, or an unknown word.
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
        // Emits the constant's value, so MALE is written as "male".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public GenderEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and looks it up through fromValue, so an unmatched string
        // gives a null gender rather than an error.
        String value = String.valueOf(jsonReader.nextString());
        return GenderEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("gender")
  private GenderEnum gender = null;

  /**
   * An Integer code, unlike the nested Country in the response classes.
   */
  @SerializedName("citizenship")
  private Integer citizenship = null;

  /**
   * Setters only assign the value and return this. None checks the value's format, so birthDate is
   * stored exactly as given.
   */
  public PassengerRequest setBirthDate(String birthDate) {
    this.birthDate = birthDate;
    return this;
  }

   public String getBirthDate() {
    return birthDate;
  }

  public PassengerRequest setCitizenship(Integer citizenship) {
    this.citizenship = citizenship;
    return this;
  }

  public PassengerRequest setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public PassengerRequest setGender(GenderEnum gender) {
    this.gender = gender;
    return this;
  }

  /**
   * Matches only the exact same class, then compares all nine fields with null-tolerant
   * Objects.equals; two requests with every field unset are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PassengerRequest passenger = (PassengerRequest) o;
    return Objects.equals(this.lastName, passenger.lastName) &&
        Objects.equals(this.firstName, passenger.firstName) &&
        Objects.equals(this.patronymic, passenger.patronymic) &&
        Objects.equals(this.withoutPatronymic, passenger.withoutPatronymic) &&
        Objects.equals(this.birthDate, passenger.birthDate) &&
        Objects.equals(this.identityCardType, passenger.identityCardType) &&
        Objects.equals(this.identityCardNumber, passenger.identityCardNumber) &&
        Objects.equals(this.gender, passenger.gender) &&
        Objects.equals(this.citizenship, passenger.citizenship);
  }

  public Integer getCitizenship() {
    return citizenship;
  }

  public String getFirstName() {
    return firstName;
  }

  public GenderEnum getGender() {
    return gender;
  }

  /**
   * Uses the same nine fields as equals, keeping equal requests on equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(lastName, firstName, patronymic, withoutPatronymic, birthDate, identityCardType, identityCardNumber, gender, citizenship);
  }

  public String getIdentityCardNumber() {
    return identityCardNumber;
  }

   public Integer getIdentityCardType() {
    return identityCardType;
  }

  public String getLastName() {
    return lastName;
  }

  public String getPatronymic() {
    return patronymic;
  }

  public PassengerRequest setIdentityCardNumber(String identityCardNumber) {
    this.identityCardNumber = identityCardNumber;
    return this;
  }

  public PassengerRequest setIdentityCardType(Integer identityCardType) {
    this.identityCardType = identityCardType;
    return this;
  }

  public Boolean getWithoutPatronymic() {
    return withoutPatronymic;
  }

  public PassengerRequest setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public PassengerRequest setPatronymic(String patronymic) {
    this.patronymic = patronymic;
    return this;
  }

  /**
   * withoutPatronymic is stored independently of patronymic, and setting one leaves the other
   * unchanged.
   */
  public PassengerRequest setWithoutPatronymic(Boolean withoutPatronymic) {
    this.withoutPatronymic = withoutPatronymic;
    return this;
  }

  /**
   * One line per field in the same order as equals, with null written for unset fields.
   */
  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PassengerRequest {\n");

    sb.append("    lastName: ").append(indent(lastName)).append("\n");
    sb.append("    firstName: ").append(indent(firstName)).append("\n");
    sb.append("    patronymic: ").append(indent(patronymic)).append("\n");
    sb.append("    withoutPatronymic: ").append(indent(withoutPatronymic)).append("\n");
    sb.append("    birthDate: ").append(indent(birthDate)).append("\n");
    sb.append("    identityCardType: ").append(indent(identityCardType)).append("\n");
    sb.append("    identityCardNumber: ").append(indent(identityCardNumber)).append("\n");
    sb.append("    gender: ").append(indent(gender)).append("\n");
    sb.append("    citizenship: ").append(indent(citizenship)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Adds four spaces after each newline of a value's text, so nested multi-line output is indented
   * one level deeper.
   */
  private String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
