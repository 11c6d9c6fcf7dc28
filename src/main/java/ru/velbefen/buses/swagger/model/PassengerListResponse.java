/*
 * Wraps a list of passengers that carry ids, together with a saving flag, both read by Gson from
 * the passengers and isSavingEnabled keys. The two fields are exposed through getters and both
 * take part in equals, hashCode and toString.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class PassengerListResponse {
  /**
   * Starts as an empty ArrayList, so when the passengers key is absent the list stays empty
   * instead of null.
   */
  @SerializedName("passengers")
  private java.util.List<PassengerWithId> passengers = new ArrayList<>();;

  /**
   * Boxed, so null means the flag was not sent, which is distinct from false.
   */
  @SerializedName("isSavingEnabled")
  private Boolean isSavingEnabled = null;


  /**
   * Returns the live field, not a copy. Its elements are PassengerWithId, and edits
   * made through it change this response. The field is initialised to an empty list.
   */
  public java.util.List<PassengerWithId> getPassengers() {
    return passengers;
  }

  public Boolean getIsSavingEnabled() {
    return isSavingEnabled;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PassengerListResponse passengerListResponse = (PassengerListResponse) o;
    // Lists compare element by element in order, so the same passengers in a different order make
    // two responses unequal.
    return Objects.equals(this.passengers, passengerListResponse.passengers) &&
        Objects.equals(this.isSavingEnabled, passengerListResponse.isSavingEnabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(passengers, isSavingEnabled);
  }

  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PassengerListResponse {\n");

    // The list prints its elements on one line, and indent shifts any newlines inside the element
    // strings so nested blocks stay aligned.
    sb.append("    passengers: ").append(indent(passengers)).append("\n");
    sb.append("    isSavingEnabled: ").append(indent(isSavingEnabled)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
