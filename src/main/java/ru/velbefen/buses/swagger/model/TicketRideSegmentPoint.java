package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * TicketRideSegmentPoint
 */

public class TicketRideSegmentPoint {
  /**
   * Date, time and timezone are separate raw strings that are never parsed here. Combining or
   * converting them is up to the caller.
   */
  @SerializedName("time")
  private String time = null;

  @SerializedName("date")
  private String date = null;

  /**
   * timezone and timezoneDescription are separate keys, and both take part in equals, hashCode and
   * toString.
   */
  @SerializedName("timezone")
  private String timezone = null;

  @SerializedName("timezoneDescription")
  private String timezoneDescription = null;

  @SerializedName("cityName")
  private String cityName = null;

  /**
   * Text that tells the city apart from others of the same name, as City.description does.
   */
  @SerializedName("description")
  private String description = null;

  @SerializedName("pointName")
  private String pointName = null;

  @SerializedName("pointPlatformName")
  private String pointPlatformName = null;

  /**
   * Get cityName
   *
   * @return cityName
   */
  public String getCityName() {
    return cityName;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Get date
   *
   * @return date
   */
  public String getDate() {
    return date;
  }

  /**
   * Get pointName
   *
   * @return pointName
   */
  public String getPointName() {
    return pointName;
  }

  /**
   * Get pointPlatformName
   *
   * @return pointPlatformName
   */
  public String getPointPlatformName() {
    return pointPlatformName;
  }

  /**
   * Get time
   *
   * @return time
   */
  public String getTime() {
    return time;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TicketRideSegmentPoint ticketRideSegmentPoint = (TicketRideSegmentPoint) o;
    // All eight strings are compared exactly. The same moment written in two different text forms
    // therefore compares unequal.
    return Objects.equals(this.time, ticketRideSegmentPoint.time) &&
        Objects.equals(this.date, ticketRideSegmentPoint.date) &&
        Objects.equals(this.timezone, ticketRideSegmentPoint.timezone) &&
        Objects.equals(this.timezoneDescription, ticketRideSegmentPoint.timezoneDescription) &&
        Objects.equals(this.cityName, ticketRideSegmentPoint.cityName) &&
        Objects.equals(this.description, ticketRideSegmentPoint.description) &&
        Objects.equals(this.pointName, ticketRideSegmentPoint.pointName) &&
        Objects.equals(this.pointPlatformName, ticketRideSegmentPoint.pointPlatformName);
  }

  /**
   * Get timezone
   *
   * @return timezone
   */
  public String getTimezone() {
    return timezone;
  }

  /**
   * Get timezoneDescription
   *
   * @return timezoneDescription
   */
  public String getTimezoneDescription() {
    return timezoneDescription;
  }

  @Override
  public int hashCode() {
    // Must cover the same eight fields as equals so that equal points hash alike.
    return Objects.hash(time, date, timezone, timezoneDescription, cityName, description, pointName, pointPlatformName);
  }


  @Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TicketRideSegmentPoint {\n");
    
    sb.append("    time: ").append(indent(time)).append("\n");
    sb.append("    date: ").append(indent(date)).append("\n");
    sb.append("    timezone: ").append(indent(timezone)).append("\n");
    sb.append("    timezoneDescription: ").append(indent(timezoneDescription)).append("\n");
    sb.append("    cityName: ").append(indent(cityName)).append("\n");
    sb.append("    description: ").append(indent(description)).append("\n");
    sb.append("    pointName: ").append(indent(pointName)).append("\n");
    sb.append("    pointPlatformName: ").append(indent(pointPlatformName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indent(java.lang.Object o) {
    // A null field prints as the text null, so the output cannot tell a missing value from the
    // string "null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
