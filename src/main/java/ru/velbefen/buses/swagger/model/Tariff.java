/*
 * Carries one fare option as Gson parses it from the JSON keys named in @SerializedName: its
 * price, baggage and insurance details, key, name and two Boolean flags. No setters are declared,
 * so values reach the fields through Gson's reflection and are read back through getters. equals,
 * hashCode and toString each cover all eight fields, insuranceTerm included.
 */
package ru.velbefen.buses.swagger.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Tariff {
  
    @SerializedName("finalPrice")
  private Money finalPrice = null;
  
    @SerializedName("baggageOffer")
  private BaggageOffer baggageOffer = null;
  
    @SerializedName("insuranceTerm")
  private InsuranceTerm insuranceTerm = null;
  
    /**
     * Stays null rather than empty when the input omits it, so callers of getInsuranceOffers must
     * check for null before iterating.
     */
    @SerializedName("insuranceOffers")
  private List<InsuranceOffer> insuranceOffers = null;
  
    @SerializedName("key")
  private String key = null;
  
    @SerializedName("name")
  private String name = null;
  
    /**
     * The Boolean wrappers here keep three states: true, false, and null when the key is missing.
     */
    @SerializedName("withoutSeat")
  private Boolean withoutSeat = null;
  
    @SerializedName("autoSelectEnabled")
  private Boolean autoSelectEnabled = null;
  
  /**
   * Prints null as the word null and shifts each following line four spaces, so a nested object's
   * block sits indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Get finalPrice
   * @return finalPrice
  **/
  public Money getFinalPrice() {
    return finalPrice;
  }

  
  /**
   * Get baggageOffer
   * @return baggageOffer
  **/
  public BaggageOffer getBaggageOffer() {
    return baggageOffer;
  }

  
  /**
   * Get insuranceOffers
   * @return insuranceOffers
  **/
  public List<InsuranceOffer> getInsuranceOffers() {
    return insuranceOffers;
  }

  
  /**
   * Get key
   * @return key
  **/
  public String getKey() {
    return key;
  }

  
  /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

  
  /**
   * Get autoSelectEnabled
   * @return autoSelectEnabled
  **/
  public Boolean getAutoSelectEnabled() {
    return autoSelectEnabled;
  }

  
  /**
   * Get withoutSeat
   * @return withoutSeat
  **/
  public Boolean getWithoutSeat() {
    return withoutSeat;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Tariff tariff = (Tariff) o;
    // The list compares element by element and in order, so the same offers in a different order
    // make two tariffs unequal; nested models use their own equals.
    return Objects.equals(this.finalPrice, tariff.finalPrice) &&
        Objects.equals(this.baggageOffer, tariff.baggageOffer) &&
        Objects.equals(this.insuranceTerm, tariff.insuranceTerm) &&
        Objects.equals(this.insuranceOffers, tariff.insuranceOffers) &&
        Objects.equals(this.key, tariff.key) &&
        Objects.equals(this.name, tariff.name) &&
        Objects.equals(this.withoutSeat, tariff.withoutSeat) &&
        Objects.equals(this.autoSelectEnabled, tariff.autoSelectEnabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(finalPrice, baggageOffer, insuranceTerm, insuranceOffers, key, name, withoutSeat, autoSelectEnabled);
  }

  /**
   * Nested values such as finalPrice print through their own toString, pushed one level deeper by
   * toIndentedString.
   */
  @Override
  public String toString() {
    return "class Tariff {\n" +
        "    finalPrice: " + toIndentedString( finalPrice ) + "\n" +
        "    baggageOffer: " + toIndentedString( baggageOffer ) + "\n" +
        "    insuranceTerm: " + toIndentedString( insuranceTerm ) + "\n" +
        "    insuranceOffers: " + toIndentedString( insuranceOffers ) + "\n" +
        "    key: " + toIndentedString( key ) + "\n" +
        "    name: " + toIndentedString( name ) + "\n" +
        "    withoutSeat: " + toIndentedString( withoutSeat ) + "\n" +
        "    autoSelectEnabled: " + toIndentedString( autoSelectEnabled ) + "\n" +
        "}";
  }

}
