/*
 * Pairs a passenger's essential id string with a list of Tariff objects, both filled by Gson from
 * their keys. The two fields feed equals, hashCode and toString.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class PassengerTariff {
  @SerializedName("passengerEssentialId")
  private String passengerEssentialId = null;

  /**
   * Initialised empty, so a missing tariffs key leaves an empty list rather than null.
   */
  @SerializedName("tariffs")
  private java.util.List<Tariff> tariffs = new ArrayList<>();;


  public String getPassengerEssentialId() {
    return passengerEssentialId;
  }

  /**
   * Returns the live field, initialised empty. Its elements are Tariff, and edits
   * made through it affect this object.
   */
  public java.util.List<Tariff> getTariffs() {
    return tariffs;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PassengerTariff passengerTariff = (PassengerTariff) o;
    // The tariff lists compare in order, so the same tariffs in another order make two objects
    // unequal.
    return Objects.equals(this.passengerEssentialId, passengerTariff.passengerEssentialId) &&
        Objects.equals(this.tariffs, passengerTariff.tariffs);
  }

  @Override
  public int hashCode() {
    return Objects.hash(passengerEssentialId, tariffs);
  }

  /**
   * Prints the id and then the tariff list, with indent keeping nested lines under their field.
   */
  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PassengerTariff {\n");

    sb.append("    passengerEssentialId: ").append(indent(passengerEssentialId)).append("\n");
    sb.append("    tariffs: ").append(indent(tariffs)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns "null" for a missing value, and otherwise indents every line after the first by four
   * spaces.
   */
  private String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
