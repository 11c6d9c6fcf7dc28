/*
 * Carries a reason key and comment, a list of ticket ids, an order id and contact details for a
 * request that Gson writes out under the keys in @SerializedName. Callers fill it through setters
 * that return nothing, so unlike TicketPassenger's setters these calls cannot be chained. The data
 * leaves through serialization, equals, hashCode and toString.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class WorkflowRequest {
  @SerializedName("reasonKey")
  private String reasonKey = null;

  @SerializedName("reasonComment")
  private String reasonComment = null;

  /**
   * The only field that starts non-null: with no setTicketIds call it serializes as an empty JSON
   * array, while the other unset fields stay null and Gson's default settings leave them out.
   */
  @SerializedName("ticketIds")
  private List<Long> ticketIds = new ArrayList<Long>();

  @SerializedName("orderId")
  private Long orderId = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("phoneCountryCode")
  private String phoneCountryCode = null;

  public void setEmail(String email) {
    this.email = email;
  }

  public void setOrderId(Long orderId) {
    this.orderId = orderId;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPhoneCountryCode(String phoneCountryCode) {
    this.phoneCountryCode = phoneCountryCode;
  }

  public void setReasonComment(String reasonComment) {
    this.reasonComment = reasonComment;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkflowRequest workflowRequest = (WorkflowRequest) o;
    // ticketIds compares by List.equals, so order counts: ids [1, 2] and [2, 1] give unequal
    // requests.
    return Objects.equals(this.reasonKey, workflowRequest.reasonKey) &&
        Objects.equals(this.reasonComment, workflowRequest.reasonComment) &&
        Objects.equals(this.ticketIds, workflowRequest.ticketIds) &&
        Objects.equals(this.orderId, workflowRequest.orderId) &&
        Objects.equals(this.email, workflowRequest.email) &&
        Objects.equals(this.phone, workflowRequest.phone) &&
        Objects.equals(this.phoneCountryCode, workflowRequest.phoneCountryCode);
  }

  public void setReasonKey(String reasonKey) {
    this.reasonKey = reasonKey;
  }

  /**
   * Replaces the list with the caller's own object rather than a copy. It also accepts null, which
   * makes ticketIds drop out of the JSON like the other unset fields.
   */
  public void setTicketIds(List ticketIds) {
    this.ticketIds = ticketIds;
  }

  @Override
  public int hashCode() {
    return Objects.hash(reasonKey, reasonComment, ticketIds, orderId, email, phone, phoneCountryCode);
  }


  @Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkflowRequest {\n");
    
    sb.append("    reasonKey: ").append(indent(reasonKey)).append("\n");
    sb.append("    reasonComment: ").append(indent(reasonComment)).append("\n");
    // A list prints through its own toString, such as [5, 7], on the same line as the key.
    sb.append("    ticketIds: ").append(indent(ticketIds)).append("\n");
    sb.append("    orderId: ").append(indent(orderId)).append("\n");
    sb.append("    email: ").append(indent(email)).append("\n");
    sb.append("    phone: ").append(indent(phone)).append("\n");
    sb.append("    phoneCountryCode: ").append(indent(phoneCountryCode)).append("\n");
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
