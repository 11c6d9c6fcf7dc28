/*
 * Mutable passenger record that builds itself from three API models (PassengerRequest,
 * PassengerWithId and Passenger) and from a stored PassengerRealm, and that can produce a
 * PassengerRequest again. Every constructor passes its values to the ten-argument constructor.
 * Gender is kept as its string value, and citizenship and document type are kept as integer ids.
 * Setters return this so that edits can be chained.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.Objects;

import ru.velbefen.buses.swagger.model.Passenger;
import ru.velbefen.buses.swagger.model.PassengerRequest;
import ru.velbefen.buses.swagger.model.PassengerWithId;

import unnamed.PassengerRealm;

public final class PassengerData implements Serializable {

  /**
   * Null when the record was built from a Passenger or from a PassengerRequest without an id.
   */
  private Integer passengerId;
  private String lastName;
  private String firstName;
  private String patronymic;
  private boolean withoutPatronymic;
  private String birthDate;
  private String gender;
  private Integer countryId;
  private Integer identityCardId;
  private String documentNumber;

  public PassengerData() {
    // Every field starts null, except withoutPatronymic, which is false.
    this(
        null,
        null,
        null,
        null,
        false,
        null,
        null,
        null,
        null,
        null
    );
  }

  public PassengerData(PassengerRequest passengerRequest) {
    // The request carries no id, so passengerId stays null.
    this(passengerRequest, null);
  }

  public PassengerData(PassengerRequest passengerRequest, Integer passengerId) {
    // Mapping: citizenship becomes countryId, identityCardType becomes identityCardId and
    // identityCardNumber becomes documentNumber. A null withoutPatronymic becomes false, and a
    // null gender stays null rather than being dereferenced.
    this(
        passengerId,
        passengerRequest.getLastName(),
        passengerRequest.getFirstName(),
        passengerRequest.getPatronymic(),
        passengerRequest.getWithoutPatronymic() == null ? false : passengerRequest.getWithoutPatronymic(),
        passengerRequest.getBirthDate(),
        passengerRequest.getGender() == null
            ? null : passengerRequest.getGender().getValue(),
        passengerRequest.getCitizenship(),
        passengerRequest.getIdentityCardType(),
        passengerRequest.getIdentityCardNumber()
    );
  }

  public PassengerData(PassengerWithId item) {
    // Unlike the request constructor, this one dereferences gender, citizenship and identity card
    // type directly, so all three must be non-null; for citizenship and card type only the id is
    // kept.
    this(
        item.getId(),
        item.getLastName(),
        item.getFirstName(),
        item.getPatronymic(),
        item.getWithoutPatronymic() == null ? false : item.getWithoutPatronymic(),
        item.getBirthDate(),
        item.getGender().getValue(),
        item.getCitizenship().getId(),
        item.getIdentityCardType().getId(),
        item.getIdentityCardNumber()
    );
  }

  public PassengerData(Passenger item) {
    // passengerId is always null here, and a null patronymic becomes an empty string, while the
    // other constructors keep null. Because equals compares patronymic, records built from
    // different sources can differ in that field alone.
    this(
        null,
        item.getLastName(),
        item.getFirstName(),
        item.getPatronymic() == null ? "" : item.getPatronymic(),
        item.getWithoutPatronymic() == null ? false : item.getWithoutPatronymic(),
        item.getBirthDate(),
        item.getGender().getValue(),
        item.getCitizenship().getId(),
        item.getIdentityCardType().getId(),
        item.getIdentityCardNumber()
    );
  }

  public PassengerData(PassengerRealm item) {
    // Copies the stored fields one to one, without defaulting any of them.
    this(
        item.getPassengerId(),
        item.getLastName(),
        item.getFirstName(),
        item.getPatronymic(),
        item.isWithoutPatronymic(),
        item.getBirthDate(),
        item.getGender(),
        item.getCountryId(),
        item.getIdentityCardId(),
        item.getDocumentNumber()
    );
  }

  public PassengerData(
      Integer passengerId,
      String lastName,
      String firstName,
      String patronymic,
      boolean withoutPatronymic,
      String birthDate,
      String gender,
      Integer countryId,
      Integer identityCardId,
      String documentNumber
  ) {
    this.passengerId = passengerId;
    this.lastName = lastName;
    this.firstName = firstName;
    this.patronymic = patronymic;
    this.withoutPatronymic = withoutPatronymic;
    this.birthDate = birthDate;
    this.gender = gender;
    this.countryId = countryId;
    this.identityCardId = identityCardId;
    this.documentNumber = documentNumber;
  }

  public Integer getPassengerId() {
    return passengerId;
  }

  public String getLastName() {
    return lastName;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getPatronymic() {
    return patronymic;
  }

  public boolean isWithoutPatronymic() {
    return withoutPatronymic;
  }

  public String getBirthDate() {
    return birthDate;
  }

  public String getGender() {
    return gender;
  }

  public Integer getCountryId() {
    return countryId;
  }

  public Integer getIdentityCardId() {
    return identityCardId;
  }

  public String getDocumentNumber() {
    return documentNumber;
  }

  public PassengerData setPassengerId(Integer passengerId) {
    this.passengerId = passengerId;
    return this;
  }

  public PassengerData setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public PassengerData setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public PassengerData setPatronymic(String patronymic) {
    this.patronymic = patronymic;
    return this;
  }

  public PassengerData setWithoutPatronymic(boolean withoutPatronymic) {
    this.withoutPatronymic = withoutPatronymic;
    return this;
  }

  public PassengerData setBirthDate(String birthDate) {
    this.birthDate = birthDate;
    return this;
  }

  public PassengerData setGender(String gender) {
    this.gender = gender;
    return this;
  }

  public PassengerData setCountryId(Integer countryId) {
    this.countryId = countryId;
    return this;
  }

  public PassengerData setIdentityCardId(Integer identityCardId) {
    this.identityCardId = identityCardId;
    return this;
  }

  public PassengerData setDocumentNumber(String documentNumber) {
    this.documentNumber = documentNumber;
    return this;
  }

  /**
   * passengerId is not part of the request. The stored gender string goes back through
   * GenderEnum.fromValue, so the round trip depends on that string matching one of the enum's
   * values.
   */
  public PassengerRequest toPassengerRequest() {
    return new PassengerRequest()
        .setLastName(lastName)
        .setFirstName(firstName)
        .setPatronymic(patronymic)
        .setWithoutPatronymic(withoutPatronymic)
        .setBirthDate(birthDate)
        .setIdentityCardType(identityCardId)
        .setIdentityCardNumber(documentNumber)
        .setGender(PassengerRequest.GenderEnum.fromValue(gender))
        .setCitizenship(countryId);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PassengerData)) {
      return false;
    }
    PassengerData other = (PassengerData) o;
    // All ten fields count, including passengerId, so two records with the same personal details
    // but different ids, or one id null, are unequal.
    return Objects.equals(passengerId, other.passengerId)
        && Objects.equals(lastName, other.lastName)
        && Objects.equals(firstName, other.firstName)
        && Objects.equals(patronymic, other.patronymic)
        && withoutPatronymic == other.withoutPatronymic
        && Objects.equals(birthDate, other.birthDate)
        && Objects.equals(gender, other.gender)
        && Objects.equals(countryId, other.countryId)
        && Objects.equals(identityCardId, other.identityCardId)
        && Objects.equals(documentNumber, other.documentNumber);
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals, multiplying by 31 at each step; a null
    // field adds 0.
    int result = Objects.hashCode(passengerId);
    result = result * 31 + Objects.hashCode(lastName);
    result = result * 31 + Objects.hashCode(firstName);
    result = result * 31 + Objects.hashCode(patronymic);
    result = result * 31 + Boolean.hashCode(withoutPatronymic);
    result = result * 31 + Objects.hashCode(birthDate);
    result = result * 31 + Objects.hashCode(gender);
    result = result * 31 + Objects.hashCode(countryId);
    result = result * 31 + Objects.hashCode(identityCardId);
    result = result * 31 + Objects.hashCode(documentNumber);
    return result;
  }

  @Override
  public String toString() {
    return "PassengerData(passengerId=" + passengerId + ", lastName=" + lastName + ", firstName=" + firstName
        + ", patronymic=" + patronymic + ", withoutPatronymic=" + withoutPatronymic + ", birthDate=" + birthDate
        + ", gender=" + gender + ", countryId=" + countryId + ", identityCardId=" + identityCardId
        + ", documentNumber=" + documentNumber + ")";
  }
}
