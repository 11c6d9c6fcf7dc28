/*
 * Carries one refund read from JSON: when it happened, as text; the amount, as a Money object; and
 * whether it is finished. Only getters are declared, so the fields get their values from Gson,
 * which sets them from the JSON keys named in @SerializedName.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * TicketRefund
 */

public class TicketRefund {
  @SerializedName("dateTime")
  private String dateTime = null;

  @SerializedName("sum")
  private Money sum = null;

  /**
   * Boxed, so getIsCompleted returns null rather than false when the key is absent, and unboxing
   * that null throws NullPointerException.
   */
  @SerializedName("isCompleted")
  private Boolean isCompleted = null;

  /**
   * Get dateTime
   *
   * @return dateTime
   */
  public String getDateTime() {
    return dateTime;
  }

  /**
   * Get sum
   *
   * @return sum
   */
  public Money getSum() {
    return sum;
  }

  /**
   * Get isCompleted
   *
   * @return isCompleted
   */
  public Boolean getIsCompleted() {
    return isCompleted;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TicketRefund ticketRefund = (TicketRefund) o;
    // sum is compared through Money's own equals, so refund equality depends on how Money defines
    // it.
    return Objects.equals(this.dateTime, ticketRefund.dateTime) &&
        Objects.equals(this.sum, ticketRefund.sum) &&
        Objects.equals(this.isCompleted, ticketRefund.isCompleted);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dateTime, sum, isCompleted);
  }


  @Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TicketRefund {\n");
    
    sb.append("    dateTime: ").append(indent(dateTime)).append("\n");
    sb.append("    sum: ").append(indent(sum)).append("\n");
    sb.append("    isCompleted: ").append(indent(isCompleted)).append("\n");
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
