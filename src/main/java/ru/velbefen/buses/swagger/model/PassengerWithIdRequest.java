/*
 * Builds a request body for a passenger that already has an id. Each setter assigns one field and
 * returns this, so calls chain, for example new PassengerWithIdRequest().setId(7).setLastName(a).
 * Gson writes the fields under their @SerializedName keys. Identity card type and citizenship go
 * out as Integer codes, and gender goes out through the nested enum's adapter as "male" or
 * "female". equals, hashCode and toString all cover the same ten fields.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;

public class PassengerWithIdRequest {
  /**
   * Boxed, so it stays null and is written as absent or null (depending on Gson settings) until
   * setId is called.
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
   * An Integer code, in contrast to the nested IdentityCardType that PassengerWithId holds.
   */
  @SerializedName("identityCardType")
  private Integer identityCardType = null;

  @SerializedName("identityCardNumber")
  private String identityCardNumber = null;

  /**
   * The adapter makes Gson use the lowercase values rather than the constant names for every
   * GenderEnum field.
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
     * Returns the constant whose value equals text exactly. Any other input, null or "MALE" among
     * them, yields null.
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
        // Writes the constant's lowercase value, so MALE becomes "male".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public GenderEnum read(final JsonReader jsonReader) throws IOException {
        // Resolves the string token through fromValue, so text that matches no constant gives null
        // instead of an exception.
        String value = String.valueOf(jsonReader.nextString());
        return GenderEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("gender")
  private GenderEnum gender = null;

  /**
   * An Integer code rather than the Country object of the response form.
   */
  @SerializedName("citizenship")
  private Integer citizenship = null;

  public PassengerWithIdRequest setBirthDate(String birthDate) {
    this.birthDate = birthDate;
    return this;
  }

  public PassengerWithIdRequest setCitizenship(Integer citizenship) {
    this.citizenship = citizenship;
    return this;
  }

  public PassengerWithIdRequest setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public PassengerWithIdRequest setGender(GenderEnum gender) {
    this.gender = gender;
    return this;
  }

  /**
   * Like every setter here, this stores the value as given with no range check and returns this
   * for chaining.
   */
  public PassengerWithIdRequest setId(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * Only the same exact class can match. Then all ten fields, id first, are compared with
   * null-tolerant Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PassengerWithIdRequest passengerWithId = (PassengerWithIdRequest) o;
    return Objects.equals(this.id, passengerWithId.id) &&
        Objects.equals(this.lastName, passengerWithId.lastName) &&
        Objects.equals(this.firstName, passengerWithId.firstName) &&
        Objects.equals(this.patronymic, passengerWithId.patronymic) &&
        Objects.equals(this.withoutPatronymic, passengerWithId.withoutPatronymic) &&
        Objects.equals(this.birthDate, passengerWithId.birthDate) &&
        Objects.equals(this.identityCardType, passengerWithId.identityCardType) &&
        Objects.equals(this.identityCardNumber, passengerWithId.identityCardNumber) &&
        Objects.equals(this.gender, passengerWithId.gender) &&
        Objects.equals(this.citizenship, passengerWithId.citizenship);
  }

  public PassengerWithIdRequest setIdentityCardNumber(String identityCardNumber) {
    this.identityCardNumber = identityCardNumber;
    return this;
  }

  public PassengerWithIdRequest setIdentityCardType(Integer identityCardType) {
    this.identityCardType = identityCardType;
    return this;
  }

  public PassengerWithIdRequest setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * Covers the same ten fields as equals, so equal requests always hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, lastName, firstName, patronymic, withoutPatronymic, birthDate, identityCardType, identityCardNumber, gender, citizenship);
  }

  public PassengerWithIdRequest setPatronymic(String patronymic) {
    this.patronymic = patronymic;
    return this;
  }

  /**
   * Independent of patronymic; setting this flag does not clear a patronymic that was already set.
   */
  public PassengerWithIdRequest setWithoutPatronymic(Boolean withoutPatronymic) {
    this.withoutPatronymic = withoutPatronymic;
    return this;
  }

  /**
   * Writes id first and then one field per line in equals order, with null shown for each unset
   * field.
   */
  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PassengerWithIdRequest {\n");

    sb.append("    id: ").append(indent(id)).append("\n");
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
   * Returns "null" for a missing value, and otherwise adds four spaces after each newline so
   * nested output indents one level.
   */
  private String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
