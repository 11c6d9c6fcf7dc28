/*
 * Holds one passenger's details for a ticket as a mutable record that Gson maps to and from JSON
 * under the keys given in each @SerializedName. Values go in through setters that each return
 * this, so calls can be chained, and come out through serialization, equals, hashCode and
 * toString. Gender is the one field with its own JSON handling: the nested GenderEnum and its
 * adapter write and read a lowercase string instead of the constant name.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;

/**
 * TicketPassenger
 */

public class TicketPassenger {
  @SerializedName("essentialId")
  private String essentialId = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("patronymic")
  private String patronymic = null;

  /**
   * Boxed, so an unset flag stays null rather than false, and Gson's default settings then leave
   * it out of the JSON.
   */
  @SerializedName("withoutPatronymic")
  private Boolean withoutPatronymic = null;

  @SerializedName("birthDate")
  private String birthDate = null;

  @SerializedName("identityCardType")
  private Integer identityCardType = null;

  @SerializedName("identityCardNumber")
  private String identityCardNumber = null;

  /**
   * Passenger gender, serialized as its string value
   */
  @JsonAdapter(GenderEnum.Adapter.class)
  public enum GenderEnum {
    MALE("male"),
    
    FEMALE("female");

    /**
     * The JSON text for the constant; getValue, toString and the adapter all read it.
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
     * Linear search over the constants comparing their JSON text exactly and case-sensitively, so
     * "male" gives MALE, while "Male", an unknown word or null text gives null instead of
     * throwing.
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
        writeValue(jsonWriter, enumeration);
      }

      public void writeValue(JsonWriter jsonWriter, GenderEnum enumeration) throws IOException {
        // Writes the JSON text, so FEMALE becomes the JSON string "female".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public GenderEnum read(final JsonReader jsonReader) throws IOException {
        // The text read here goes through fromValue, so a value that matches no constant ends up
        // as a null gender rather than an error.
        Object value = jsonReader.nextString();
        return GenderEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("gender")
  private GenderEnum gender = null;

  @SerializedName("citizenship")
  private Integer citizenship = null;

  @SerializedName("tariff")
  private String tariff = null;

  @SerializedName("seatNumber")
  private Integer seatNumber = null;

  @SerializedName("withoutSeat")
  private Boolean withoutSeat = null;

  /**
   * Starts as null rather than an empty list, so when baggage is never set, Gson's default output
   * has no baggage key.
   */
  @SerializedName("baggage")
  private List<String> baggage = null;

  /**
   * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
   * this passenger.
   */
  public TicketPassenger setBaggage(List baggage) {
    this.baggage = baggage;
    return this;
  }

  public TicketPassenger setBirthDate(String birthDate) {
    this.birthDate = birthDate;
    return this;
  }

  public TicketPassenger setCitizenship(Integer citizenship) {
    this.citizenship = citizenship;
    return this;
  }

  public TicketPassenger setEssentialId(String essentialId) {
    this.essentialId = essentialId;
    return this;
  }

  public TicketPassenger setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance never equals a TicketPassenger;
    // Objects.equals then treats two null fields as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TicketPassenger ticketPassenger = (TicketPassenger) o;
    // All fourteen fields take part. baggage is compared with List.equals, so the same items in
    // another order make two passengers unequal.
    return Objects.equals(this.essentialId, ticketPassenger.essentialId) &&
        Objects.equals(this.firstName, ticketPassenger.firstName) &&
        Objects.equals(this.lastName, ticketPassenger.lastName) &&
        Objects.equals(this.patronymic, ticketPassenger.patronymic) &&
        Objects.equals(this.withoutPatronymic, ticketPassenger.withoutPatronymic) &&
        Objects.equals(this.birthDate, ticketPassenger.birthDate) &&
        Objects.equals(this.identityCardType, ticketPassenger.identityCardType) &&
        Objects.equals(this.identityCardNumber, ticketPassenger.identityCardNumber) &&
        Objects.equals(this.gender, ticketPassenger.gender) &&
        Objects.equals(this.citizenship, ticketPassenger.citizenship) &&
        Objects.equals(this.tariff, ticketPassenger.tariff) &&
        Objects.equals(this.seatNumber, ticketPassenger.seatNumber) &&
        Objects.equals(this.withoutSeat, ticketPassenger.withoutSeat) &&
        Objects.equals(this.baggage, ticketPassenger.baggage);
  }

  public TicketPassenger setGender(GenderEnum gender) {
    this.gender = gender;
    return this;
  }

  public TicketPassenger setIdentityCardNumber(String identityCardNumber) {
    this.identityCardNumber = identityCardNumber;
    return this;
  }

  public TicketPassenger setIdentityCardType(Integer identityCardType) {
    this.identityCardType = identityCardType;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields as equals, which keeps equal passengers at equal hash codes;
    // a field added to one must be added to the other.
    return Objects.hash(essentialId, firstName, lastName, patronymic, withoutPatronymic, birthDate, identityCardType, identityCardNumber, gender, citizenship, tariff, seatNumber, withoutSeat, baggage);
  }

  public TicketPassenger setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public TicketPassenger setPatronymic(String patronymic) {
    this.patronymic = patronymic;
    return this;
  }

  public TicketPassenger setSeatNumber(Integer seatNumber) {
    this.seatNumber = seatNumber;
    return this;
  }

  public TicketPassenger setTariff(String tariff) {
    this.tariff = tariff;
    return this;
  }

  public TicketPassenger setWithoutPatronymic(Boolean withoutPatronymic) {
    this.withoutPatronymic = withoutPatronymic;
    return this;
  }

  public TicketPassenger setWithoutSeat(Boolean withoutSeat) {
    this.withoutSeat = withoutSeat;
    return this;
  }



  @Override
  public java.lang.String toString() {
    // Builds a multi-line dump with one field per line, each indented four spaces, and null fields
    // shown as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class TicketPassenger {\n");
    
    sb.append("    essentialId: ").append(indent(essentialId)).append("\n");
    sb.append("    firstName: ").append(indent(firstName)).append("\n");
    sb.append("    lastName: ").append(indent(lastName)).append("\n");
    sb.append("    patronymic: ").append(indent(patronymic)).append("\n");
    sb.append("    withoutPatronymic: ").append(indent(withoutPatronymic)).append("\n");
    sb.append("    birthDate: ").append(indent(birthDate)).append("\n");
    sb.append("    identityCardType: ").append(indent(identityCardType)).append("\n");
    sb.append("    identityCardNumber: ").append(indent(identityCardNumber)).append("\n");
    sb.append("    gender: ").append(indent(gender)).append("\n");
    sb.append("    citizenship: ").append(indent(citizenship)).append("\n");
    sb.append("    tariff: ").append(indent(tariff)).append("\n");
    sb.append("    seatNumber: ").append(indent(seatNumber)).append("\n");
    sb.append("    withoutSeat: ").append(indent(withoutSeat)).append("\n");
    sb.append("    baggage: ").append(indent(baggage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes every following line of a value's text four spaces further right, so a value printed
    // over several lines stays inside the braces; for "a\nb" the result is "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
