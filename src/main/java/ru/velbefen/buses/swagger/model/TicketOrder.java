/*
 * Models an order and its tickets as Gson parses them from JSON, with every field bound to the key
 * in its @SerializedName. Status text goes through the nested StatusEnum and its adapter, which
 * map lowercase JSON values to constants in both directions. This enum has a wait_payment state
 * that the ticket-level enum lacks. Values reach the object through deserialization and leave
 * through getters. equals, hashCode and toString each cover the same twenty fields,
 * paymentDateTime among them.
 */
package ru.velbefen.buses.swagger.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapter;

public class TicketOrder {
  
    @SerializedName("id")
  private Long id = null;
  
    @SerializedName("rideSegment")
  private TicketRideSegment rideSegment = null;
  
    /**
     * The date-time fields hold the text as received and nothing here parses them, so equals
     * treats them as exact string matches.
     */
    @SerializedName("createDateTime")
  private String createDateTime = null;
  
    @SerializedName("expiredDateTime")
  private String expiredDateTime = null;
  
    @SerializedName("paymentDateTime")
  private String paymentDateTime = null;
  
    @SerializedName("price")
  private Money price = null;
  
    @SerializedName("owner")
  private Owner owner = null;
  
    /**
     * Holds null when the JSON text matches no constant, because the adapter returns fromValue's
     * result unchanged.
     */
    @SerializedName("status")
  private StatusEnum status = null;
  
    /**
     * The Boolean wrappers in this class are null when their key is missing, so unboxing one into
     * a boolean without a check throws NullPointerException.
     */
    @SerializedName("canRebook")
  private Boolean canRebook = null;
  
    @SerializedName("reviewInfo")
  private TicketOrderReviewInfo reviewInfo = null;
  
    /**
     * tickets and notes start as empty lists, while availablePaymentSystems and barcodeItems start
     * as null; callers iterating those last two must check for null first.
     */
    @SerializedName("tickets")
  private List<Ticket> tickets = new ArrayList<Ticket>();
  
    @SerializedName("notes")
  private List<String> notes = new ArrayList<String>();
  
    @SerializedName("reverseBooking")
  private BookingRequestParams reverseBooking = null;
  
    @SerializedName("repeatBooking")
  private BookingRequestParams repeatBooking = null;
  
    @SerializedName("availablePaymentSystems")
  private List<String> availablePaymentSystems = null;
  
    @SerializedName("mayHaveReceipt")
  private Boolean mayHaveReceipt = null;
  
    @SerializedName("receiptFileUrl")
  private String receiptFileUrl = null;
  
    @SerializedName("shareUrl")
  private String shareUrl = null;
  
    @SerializedName("hasFiscalReceipts")
  private Boolean hasFiscalReceipts = null;
  
    @SerializedName("barcodeItems")
  private List<BarcodeInfo> barcodeItems = null;
  
  /**
   * Because the adapter is bound to the enum itself, Gson reads and writes every StatusEnum value
   * it meets, such as the status field, as lowercase text, e.g. "wait_payment" maps to
   * WAIT_PAYMENT.
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    BOOKED("booked"),
    
    PAID("paid"),
    
    WAIT_PAYMENT("wait_payment"),
    
    RETURNED("returned"),
    
    CANCELED("canceled");

    private String value;

    /**
     * Each constant stores its JSON text once and it does not change afterwards; fromValue and the
     * adapter both rely on this.
     */
    StatusEnum (String v) {
      value = v;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the JSON text, so string concatenation and the order's toString show
      // "wait_payment" rather than WAIT_PAYMENT.
      return String.valueOf(value);
    }
    /**
     * A linear scan over the five constants with an exact, case-sensitive comparison; "Paid" or
     * "expired" give null, not an exception.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        // Emits the stored lowercase value rather than name(), so WAIT_PAYMENT is written as
        // "wait_payment".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as text, numbers included, and lets fromValue resolve it, so an unknown
        // status arrives as null instead of failing the whole order.
        String value = String.valueOf(jsonReader.nextString());
        return StatusEnum.fromValue(value);
      }
    }
  }
  /**
   * Null prints as the word null, and every line after the first gains four spaces so a nested
   * block stays indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Get id
   * @return id
  **/
  public Long getId() {
    return id;
  }

  
  /**
   * Get rideSegment
   * @return rideSegment
  **/
  public TicketRideSegment getRideSegment() {
    return rideSegment;
  }

  
  /**
   * Дата и время создания заказа.
   * Get createDateTime
   * @return createDateTime
  **/
  public String getCreateDateTime() {
    return createDateTime;
  }

  
  /**
   * Дата и время, по наступлении которых заказ будет отменен.
   * Get expiredDateTime
   * @return expiredDateTime
  **/
  public String getExpiredDateTime() {
    return expiredDateTime;
  }

  /**
   * Цена заказа. 
   * Get price
   * @return price
  **/
  public Money getPrice() {
    return price;
  }

  
  /**
   * Get owner
   * @return owner
  **/
  public Owner getOwner() {
    return owner;
  }

  
  /**
   * Статус заказа 
   * Get status
   * @return status
  **/
  public StatusEnum getStatus() {
    return status;
  }

  
  /**
   * Признак того, что заказ можно переоформить.
   * Get canRebook
   * @return canRebook
  **/
  public Boolean getCanRebook() {
    return canRebook;
  }

  
  /**
   * Get reviewInfo
   * @return reviewInfo
  **/
  public TicketOrderReviewInfo getReviewInfo() {
    return reviewInfo;
  }

  
  /**
   * Get tickets
   * @return tickets
  **/
  public List<Ticket> getTickets() {
    // Returns the stored list itself, so changes made through it alter this order and the results
    // of its equals and hashCode.
    return tickets;
  }

  
  /**
   * Любые дополнительные сведения о заказе.
   * Get notes
   * @return notes
  **/
  public List<String> getNotes() {
    return notes;
  }

  
  /**
   * Get reverseBooking
   * @return reverseBooking
  **/
  public BookingRequestParams getReverseBooking() {
    return reverseBooking;
  }

  
  /**
   * Параметры бронирования, необходимые для оформления заказа по аналогии. 
   * Get repeatBooking
   * @return repeatBooking
  **/
  public BookingRequestParams getRepeatBooking() {
    return repeatBooking;
  }

  
  /**
   * Get availablePaymentSystems
   * @return availablePaymentSystems
  **/
  public List<String> getAvailablePaymentSystems() {
    return availablePaymentSystems;
  }

  
  /**
   * Get mayHaveReceipt
   * @return mayHaveReceipt
  **/
  public Boolean getMayHaveReceipt() {
    return mayHaveReceipt;
  }

  
  /**
   * URL для загрузки чека.
   * Get receiptFileUrl
   * @return receiptFileUrl
  **/
  public String getReceiptFileUrl() {
    return receiptFileUrl;
  }

  
  /**
   * Get shareUrl
   * @return shareUrl
  **/
  public String getShareUrl() {
    return shareUrl;
  }

  
  /**
   * Признак того, что к заказу сформирован хотя бы 1 фискальный чек.
   * Get hasFiscalReceipts
   * @return hasFiscalReceipts
  **/
  public Boolean getHasFiscalReceipts() {
    return hasFiscalReceipts;
  }

  
  /**
   * Get barcodeItems
   * @return barcodeItems
  **/
  public List<BarcodeInfo> getBarcodeItems() {
    return barcodeItems;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison: an instance of any subclass is not equal to a TicketOrder.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TicketOrder ticketOrder = (TicketOrder) o;
    // List fields compare in order, so the same tickets listed in a different order make two
    // orders unequal; nested models use their own equals.
    return Objects.equals(this.id, ticketOrder.id) &&
        Objects.equals(this.rideSegment, ticketOrder.rideSegment) &&
        Objects.equals(this.createDateTime, ticketOrder.createDateTime) &&
        Objects.equals(this.expiredDateTime, ticketOrder.expiredDateTime) &&
        Objects.equals(this.paymentDateTime, ticketOrder.paymentDateTime) &&
        Objects.equals(this.price, ticketOrder.price) &&
        Objects.equals(this.owner, ticketOrder.owner) &&
        Objects.equals(this.status, ticketOrder.status) &&
        Objects.equals(this.canRebook, ticketOrder.canRebook) &&
        Objects.equals(this.reviewInfo, ticketOrder.reviewInfo) &&
        Objects.equals(this.tickets, ticketOrder.tickets) &&
        Objects.equals(this.notes, ticketOrder.notes) &&
        Objects.equals(this.reverseBooking, ticketOrder.reverseBooking) &&
        Objects.equals(this.repeatBooking, ticketOrder.repeatBooking) &&
        Objects.equals(this.availablePaymentSystems, ticketOrder.availablePaymentSystems) &&
        Objects.equals(this.mayHaveReceipt, ticketOrder.mayHaveReceipt) &&
        Objects.equals(this.receiptFileUrl, ticketOrder.receiptFileUrl) &&
        Objects.equals(this.shareUrl, ticketOrder.shareUrl) &&
        Objects.equals(this.hasFiscalReceipts, ticketOrder.hasFiscalReceipts) &&
        Objects.equals(this.barcodeItems, ticketOrder.barcodeItems);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields in the same order equals uses, so equal orders share a hash;
    // because the nested lists and models are included, the cost grows with the number of tickets.
    return Objects.hash(id, rideSegment, createDateTime, expiredDateTime, paymentDateTime, price, owner, status, canRebook, reviewInfo, tickets, notes, reverseBooking, repeatBooking, availablePaymentSystems, mayHaveReceipt, receiptFileUrl, shareUrl, hasFiscalReceipts, barcodeItems);
  }

  @Override
  public String toString() {
    // Each nested ticket prints its own block, and toIndentedString adds four spaces per nesting
    // level, so a ticket's number line ends up eight spaces in under the tickets label.
    return "class TicketOrder {\n" +
        "    id: " + toIndentedString( id ) + "\n" +
        "    rideSegment: " + toIndentedString( rideSegment ) + "\n" +
        "    createDateTime: " + toIndentedString( createDateTime ) + "\n" +
        "    expiredDateTime: " + toIndentedString( expiredDateTime ) + "\n" +
        "    paymentDateTime: " + toIndentedString( paymentDateTime ) + "\n" +
        "    price: " + toIndentedString( price ) + "\n" +
        "    owner: " + toIndentedString( owner ) + "\n" +
        "    status: " + toIndentedString( status ) + "\n" +
        "    canRebook: " + toIndentedString( canRebook ) + "\n" +
        "    reviewInfo: " + toIndentedString( reviewInfo ) + "\n" +
        "    tickets: " + toIndentedString( tickets ) + "\n" +
        "    notes: " + toIndentedString( notes ) + "\n" +
        "    reverseBooking: " + toIndentedString( reverseBooking ) + "\n" +
        "    repeatBooking: " + toIndentedString( repeatBooking ) + "\n" +
        "    availablePaymentSystems: " + toIndentedString( availablePaymentSystems ) + "\n" +
        "    mayHaveReceipt: " + toIndentedString( mayHaveReceipt ) + "\n" +
        "    receiptFileUrl: " + toIndentedString( receiptFileUrl ) + "\n" +
        "    shareUrl: " + toIndentedString( shareUrl ) + "\n" +
        "    hasFiscalReceipts: " + toIndentedString( hasFiscalReceipts ) + "\n" +
        "    barcodeItems: " + toIndentedString( barcodeItems ) + "\n" +
        "}";
  }
}
