/*
 * Describes one leg of a ticket's journey as read from JSON. It holds route and departure ids, the
 * ids in rpFromId and rpToId, the carrier both as a Company object and as a plain name, and a
 * TicketRideSegmentPoint for each end. Gson fills the fields from the keys in @SerializedName, and
 * getters expose most of them. equals, hashCode and toString all walk the same eight fields and
 * pass the nested objects to their own methods.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * TicketRideSegment
 */

public class TicketRideSegment {
  @SerializedName("routeId")
  private Integer routeId = null;

  @SerializedName("departureId")
  private Integer departureId = null;

  @SerializedName("rpFromId")
  private Integer rpFromId = null;

  @SerializedName("rpToId")
  private Integer rpToId = null;

  @SerializedName("company")
  private Company company = null;

  /**
   * Stored apart from company and compared separately, so two segments with the same Company but
   * different name text are unequal.
   */
  @SerializedName("companyName")
  private String companyName = null;

  @SerializedName("departurePoint")
  private TicketRideSegmentPoint departurePoint = null;

  @SerializedName("arrivalPoint")
  private TicketRideSegmentPoint arrivalPoint = null;

  /**
   * Get arrivalPoint
   *
   * @return arrivalPoint
   */
  public TicketRideSegmentPoint getArrivalPoint() {
    return arrivalPoint;
  }

  /**
   * Get company
   *
   * @return company
   */
  public Company getCompany() {
    return company;
  }

  /**
   * Get departureId
   *
   * @return departureId
   */
  public Integer getDepartureId() {
    return departureId;
  }

  /**
   * Get departurePoint
   *
   * @return departurePoint
   */
  public TicketRideSegmentPoint getDeparturePoint() {
    return departurePoint;
  }

  /**
   * Get routeId
   *
   * @return routeId
   */
  public Integer getRouteId() {
    return routeId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TicketRideSegment ticketRideSegment = (TicketRideSegment) o;
    // After the getClass check, only exact TicketRideSegment instances reach here; company and
    // both points then compare through their own equals.
    return Objects.equals(this.routeId, ticketRideSegment.routeId) &&
        Objects.equals(this.departureId, ticketRideSegment.departureId) &&
        Objects.equals(this.rpFromId, ticketRideSegment.rpFromId) &&
        Objects.equals(this.rpToId, ticketRideSegment.rpToId) &&
        Objects.equals(this.company, ticketRideSegment.company) &&
        Objects.equals(this.companyName, ticketRideSegment.companyName) &&
        Objects.equals(this.departurePoint, ticketRideSegment.departurePoint) &&
        Objects.equals(this.arrivalPoint, ticketRideSegment.arrivalPoint);
  }

  /**
   * Get rpFromId
   *
   * @return rpFromId
   */
  public Integer getRpFromId() {
    return rpFromId;
  }

  /**
   * Get rpToId
   *
   * @return rpToId
   */
  public Integer getRpToId() {
    return rpToId;
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals; Objects.hash calls each nested object's own hashCode.
    return Objects.hash(routeId, departureId, rpFromId, rpToId, company, companyName, departurePoint, arrivalPoint);
  }


  @Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TicketRideSegment {\n");
    
    sb.append("    routeId: ").append(indent(routeId)).append("\n");
    sb.append("    departureId: ").append(indent(departureId)).append("\n");
    sb.append("    rpFromId: ").append(indent(rpFromId)).append("\n");
    sb.append("    rpToId: ").append(indent(rpToId)).append("\n");
    sb.append("    company: ").append(indent(company)).append("\n");
    sb.append("    companyName: ").append(indent(companyName)).append("\n");
    // The point's own toString spans several lines, and indent shifts them so its fields print at
    // eight spaces. The output is "    departurePoint: class TicketRideSegmentPoint {", then lines
    // like "        time: ...", and finally "    }".
    sb.append("    departurePoint: ").append(indent(departurePoint)).append("\n");
    sb.append("    arrivalPoint: ").append(indent(arrivalPoint)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
