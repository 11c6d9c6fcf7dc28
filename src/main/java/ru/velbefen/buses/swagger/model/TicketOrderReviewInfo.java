/*
 * Holds the review details that TicketOrder carries in its reviewInfo field, read by Gson from the
 * keys in @SerializedName: a Boolean flag and two strings. equals, hashCode and toString all use
 * the same three fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class TicketOrderReviewInfo {
  
    @SerializedName("canLeave")
  private Boolean canLeave = null;
  
    @SerializedName("hash")
  private String hash = null;
  
    /**
     * Kept as one string exactly as received; no list is built from it here.
     */
    @SerializedName("ticketIds")
  private String ticketIds = null;
  
  /**
   * Null prints as the word null, and later lines gain four spaces so nested text stays indented.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Признак возможности оставлять отзыв.
   * Get canLeave
   * @return canLeave
  **/
  public Boolean getCanLeave() {
    return canLeave;
  }

  
  /**
   * Хэш для отзыва.
   * Get hash
   * @return hash
  **/
  public String getHash() {
    return hash;
  }

  
  /**
   * Идентификаторы билетов для отзывов.
   * Get ticketIds
   * @return ticketIds
  **/
  public String getTicketIds() {
    return ticketIds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TicketOrderReviewInfo ticketOrderReviewInfo = (TicketOrderReviewInfo) o;
    // Null fields count as equal to null, so two empty instances compare equal.
    return Objects.equals(this.canLeave, ticketOrderReviewInfo.canLeave) &&
        Objects.equals(this.hash, ticketOrderReviewInfo.hash) &&
        Objects.equals(this.ticketIds, ticketOrderReviewInfo.ticketIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(canLeave, hash, ticketIds);
  }

  @Override
  public String toString() {
    return "class TicketOrderReviewInfo {\n" +
        "    canLeave: " + toIndentedString( canLeave ) + "\n" +
        "    hash: " + toIndentedString( hash ) + "\n" +
        "    ticketIds: " + toIndentedString( ticketIds ) + "\n" +
        "}";
  }
}
