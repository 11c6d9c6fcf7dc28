/*
 * Models one issued ticket as Gson reads it from JSON, with each field tied to the key in its
 * @SerializedName. The nested StatusEnum carries a Gson adapter that converts status between the
 * lowercase JSON text and the enum constant in both directions. setStatus is the only setter.
 * Every other field is filled by deserialization and exposed through getters. equals, hashCode and
 * toString all cover the same sixteen fields.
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

public class Ticket {
  
    @SerializedName("number")
  private String number = null;
  
    @SerializedName("passenger")
  private Passenger passenger = null;
  
    @SerializedName("seat")
  private Integer seat = null;
  
    @SerializedName("withoutSeat")
  private Boolean withoutSeat = null;
  
    @SerializedName("status")
  private StatusEnum status = null;
  
    @SerializedName("workflowId")
  private Long workflowId = null;
  
    @SerializedName("tariffName")
  private String tariffName = null;
  
    @SerializedName("price")
  private Money price = null;
  
    /**
     * Starts as an empty list instead of null, so a Ticket built without this key still returns a
     * list from getPriceComponents, and equals compares it as empty.
     */
    @SerializedName("priceComponents")
  private List<PriceComponent> priceComponents = new ArrayList<PriceComponent>();
  
    @SerializedName("canRefund")
  private Boolean canRefund = null;
  
    /**
     * Kept as the raw text received and not parsed here, so equals compares the strings exactly
     * and two spellings of the same moment count as different.
     */
    @SerializedName("createDateTime")
  private String createDateTime = null;
  
    @SerializedName("refund")
  private TicketRefund refund = null;
  
    @SerializedName("insure")
  private Boolean insure = null;
  
    @SerializedName("barcode")
  private Barcode barcode = null;
  
    @SerializedName("shareUrl")
  private String shareUrl = null;
  
    /**
     * The elements are typed as Object, so Gson fills them with its generic maps, lists, strings,
     * numbers or booleans rather than a model class.
     */
    @SerializedName("baggage")
  private List<Object> baggage = null;
  
  /**
   * The annotation makes Gson use Adapter whenever it meets this enum, so the JSON carries the
   * lowercase value rather than the constant name, e.g. "paid" for PAID.
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    BOOKED("booked"),
    
    PAID("paid"),
    
    RETURNED("returned"),
    
    CANCELED("canceled");

    private String value;

    StatusEnum (String v) {
      value = v;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
    /**
     * Scans the constants for an exact, case-sensitive match on the stored value; text that
     * matches none returns null instead of throwing, so "PAID" and the order-level "wait_payment"
     * both give null here.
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
        // Writes the lowercase value, so reading "returned" and writing it back gives the same
        // text.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a numeric token and returns its text; that text matches no
        // constant, so the result is null.
        String value = String.valueOf(jsonReader.nextString());
        return StatusEnum.fromValue(value);
      }
    }
  }

  
  /**
   * Stores the given status with no check, null included.
   */
  public void setStatus(StatusEnum status) {
    this.status = status;
  }
  
  /**
   * Null becomes the word null, and each line after the first gains four spaces so nested output
   * lines up under its field label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Номер билета.
   * Get number
   * @return number
  **/
  public String getNumber() {
    return number;
  }

  
  /**
   * Get passenger
   * @return passenger
  **/
  public Passenger getPassenger() {
    return passenger;
  }

  
  /**
   * Номер места
   * Get seat
   * @return seat
  **/
  public Integer getSeat() {
    return seat;
  }

  
  /**
   * Признак того, что билет продается без места в транспортном средстве. 
   * Get withoutSeat
   * @return withoutSeat
  **/
  public Boolean getWithoutSeat() {
    return withoutSeat;
  }

  
  /**
   * Статус билета 
   * Get status
   * @return status
  **/
  public StatusEnum getStatus() {
    return status;
  }

  
  /**
   * Get workflowId
   * @return workflowId
  **/
  public Long getWorkflowId() {
    return workflowId;
  }

  
  /**
   * Наименование тарифа.
   * Get tariffName
   * @return tariffName
  **/
  public String getTariffName() {
    return tariffName;
  }

  
  /**
   * Get price
   * @return price
  **/
  public Money getPrice() {
    return price;
  }

  
  /**
   * Get priceComponents
   * @return priceComponents
  **/
  public List<PriceComponent> getPriceComponents() {
    return priceComponents;
  }

  
  /**
   * Признак возможности вернуть билет.
   * Get canRefund
   * @return canRefund
  **/
  public Boolean getCanRefund() {
    return canRefund;
  }

  
  /**
   * Дата и время создания билета.
   * Get createDateTime
   * @return createDateTime
  **/
  public String getCreateDateTime() {
    return createDateTime;
  }

  
  /**
   * Get refund
   * @return refund
  **/
  public TicketRefund getRefund() {
    return refund;
  }

  
  /**
   * Признак того, что к билету оформлена страховка.
   * Get insure
   * @return insure
  **/
  public Boolean getInsure() {
    return insure;
  }

  
  /**
   * Get barcode
   * @return barcode
  **/
  public Barcode getBarcode() {
    return barcode;
  }

  
  /**
   * Ссылка на билет.
   * Get shareUrl
   * @return shareUrl
  **/
  public String getShareUrl() {
    return shareUrl;
  }

  
  /**
   * Набор багажа по билету.
   * Get baggage
   * @return baggage
  **/
  public List<Object> getBaggage() {
    return baggage;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison: a subclass instance is not equal to a Ticket even with identical
    // fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Ticket ticket = (Ticket) o;
    // priceComponents and baggage compare element by element in list order; every other field uses
    // its own equals, with null matching null.
    return Objects.equals(this.number, ticket.number) &&
        Objects.equals(this.passenger, ticket.passenger) &&
        Objects.equals(this.seat, ticket.seat) &&
        Objects.equals(this.withoutSeat, ticket.withoutSeat) &&
        Objects.equals(this.status, ticket.status) &&
        Objects.equals(this.workflowId, ticket.workflowId) &&
        Objects.equals(this.tariffName, ticket.tariffName) &&
        Objects.equals(this.price, ticket.price) &&
        Objects.equals(this.priceComponents, ticket.priceComponents) &&
        Objects.equals(this.canRefund, ticket.canRefund) &&
        Objects.equals(this.createDateTime, ticket.createDateTime) &&
        Objects.equals(this.refund, ticket.refund) &&
        Objects.equals(this.insure, ticket.insure) &&
        Objects.equals(this.barcode, ticket.barcode) &&
        Objects.equals(this.shareUrl, ticket.shareUrl) &&
        Objects.equals(this.baggage, ticket.baggage);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields in the same order equals uses, so equal tickets share a hash
    // code.
    return Objects.hash(number, passenger, seat, withoutSeat, status, workflowId, tariffName, price, priceComponents, canRefund, createDateTime, refund, insure, barcode, shareUrl, baggage);
  }

  @Override
  public String toString() {
    // List fields print as bracketed element text, and toIndentedString then shifts each inner
    // line four spaces so nested objects stay aligned under their label.
    return "class Ticket {\n" +
        "    number: " + toIndentedString( number ) + "\n" +
        "    passenger: " + toIndentedString( passenger ) + "\n" +
        "    seat: " + toIndentedString( seat ) + "\n" +
        "    withoutSeat: " + toIndentedString( withoutSeat ) + "\n" +
        "    status: " + toIndentedString( status ) + "\n" +
        "    workflowId: " + toIndentedString( workflowId ) + "\n" +
        "    tariffName: " + toIndentedString( tariffName ) + "\n" +
        "    price: " + toIndentedString( price ) + "\n" +
        "    priceComponents: " + toIndentedString( priceComponents ) + "\n" +
        "    canRefund: " + toIndentedString( canRefund ) + "\n" +
        "    createDateTime: " + toIndentedString( createDateTime ) + "\n" +
        "    refund: " + toIndentedString( refund ) + "\n" +
        "    insure: " + toIndentedString( insure ) + "\n" +
        "    barcode: " + toIndentedString( barcode ) + "\n" +
        "    shareUrl: " + toIndentedString( shareUrl ) + "\n" +
        "    baggage: " + toIndentedString( baggage ) + "\n" +
        "}";
  }
}
