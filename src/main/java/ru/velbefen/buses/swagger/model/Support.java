/*
 * Holds support contact details that Gson reads from and writes to JSON, with each field bound to
 * the key in its @SerializedName. The setters return the same instance so calls can be chained, as
 * in new Support().setEmail(a).setPhone(b). The getters hand back whatever was last stored or
 * parsed, or null when nothing was. equals, hashCode and toString all walk the same five fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Support {
  
    @SerializedName("email")
  private String email = null;
  
    @SerializedName("phone")
  private String phone = null;
  
    @SerializedName("phoneDescription")
  private String phoneDescription = null;
  
    @SerializedName("phoneInternational")
  private String phoneInternational = null;
  
    @SerializedName("phoneInternationalDescription")
  private String phoneInternationalDescription = null;
  
  /**
   * Renders a field for toString: null prints as the word null, and every line after the first
   * moves four spaces right so a multi-line value stays under its label, e.g. "a\nb" becomes "a\n
   * b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Get email
   * @return email
  **/
  public String getEmail() {
    return email;
  }

  
  /**
   * Get phone
   * @return phone
  **/
  public String getPhone() {
    return phone;
  }

  
  /**
   * Get phoneDescription
   * @return phoneDescription
  **/
  public String getPhoneDescription() {
    return phoneDescription;
  }

  
  /**
   * Get phoneInternational
   * @return phoneInternational
  **/
  public String getPhoneInternational() {
    return phoneInternational;
  }

  
  /**
   * Get phoneInternationalDescription
   * @return phoneInternationalDescription
  **/
  public String getPhoneInternationalDescription() {
    return phoneInternationalDescription;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass is not equal to a plain Support
    // even when it holds the same values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Support support = (Support) o;
    // Objects.equals counts two null fields as a match, so two new objects with nothing set
    // compare equal.
    return Objects.equals(this.email, support.email) &&
        Objects.equals(this.phone, support.phone) &&
        Objects.equals(this.phoneDescription, support.phoneDescription) &&
        Objects.equals(this.phoneInternational, support.phoneInternational) &&
        Objects.equals(this.phoneInternationalDescription, support.phoneInternationalDescription);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so objects that compare equal always get equal
    // hash codes.
    return Objects.hash(email, phone, phoneDescription, phoneInternational, phoneInternationalDescription);
  }
  public Support setEmail(String email) {

    this.email = email;
    return this;
  }

  @Override
  public String toString() {
    return "class Support {\n" +
        "    email: " + toIndentedString( email ) + "\n" +
        "    phone: " + toIndentedString( phone ) + "\n" +
        "    phoneDescription: " + toIndentedString( phoneDescription ) + "\n" +
        "    phoneInternational: " + toIndentedString( phoneInternational ) + "\n" +
        "    phoneInternationalDescription: " + toIndentedString( phoneInternationalDescription ) + "\n" +
        "}";
  }
public Support setPhone(String phone) {

    this.phone = phone;
    return this;
  }
public Support setPhoneDescription(String phoneDescription) {

    this.phoneDescription = phoneDescription;
    return this;
  }
public Support setPhoneInternational(String phoneInternational) {

    this.phoneInternational = phoneInternational;
    return this;
  }
public Support setPhoneInternationalDescription(String phoneInternationalDescription) {

    this.phoneInternationalDescription = phoneInternationalDescription;
    return this;
  }
}
