/*
 * Represents a user's profile read from JSON by Gson: email and phone, flags about changing the
 * email and sending activation codes, a message for an unconfirmed email, and a list of
 * BoolProfileSetting entries. The no-argument constructor seeds that list, and its getter hands
 * out the list held in the field. equals, hashCode and toString cover all seven fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ProfileInfoResponse {
    @SerializedName("boolProfileSettings")
    private List<BoolProfileSetting> boolProfileSettings;
    @SerializedName("canChangeEmail")
    private Boolean canChangeEmail;
    @SerializedName("canSendEmailActivationCode")
    private Boolean canSendEmailActivationCode;
    @SerializedName("email")
    private String email;
    @SerializedName("emailUnconfirmedMessage")
    private String emailUnconfirmedMessage;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phoneCountryCode")
    private String phoneCountryCode;

    /**
     * Starts the list empty rather than null. Gson calls this constructor when it builds the
     * object, so a response with no boolProfileSettings key still yields an empty list.
     */
    public ProfileInfoResponse() {
        this.boolProfileSettings = new ArrayList<>();
    }

    /**
     * Returns the field itself, a List whose elements are BoolProfileSetting. Changes made
     * through it alter this object and its hashCode.
     */
    public List<BoolProfileSetting> getBoolProfileSettings() {
        return boolProfileSettings;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailUnconfirmedMessage() {
        return emailUnconfirmedMessage;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean getCanChangeEmail() {
        return canChangeEmail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileInfoResponse response = (ProfileInfoResponse) o;
        // The lists are compared element by element in order, so two profiles whose settings
        // differ only in order are unequal. A fresh instance's empty list equals another empty
        // list.
        return Objects.equals(this.email, response.email) &&
                Objects.equals(this.canChangeEmail, response.canChangeEmail) &&
                Objects.equals(this.canSendEmailActivationCode, response.canSendEmailActivationCode) &&
                Objects.equals(this.emailUnconfirmedMessage, response.emailUnconfirmedMessage) &&
                Objects.equals(this.phone, response.phone) &&
                Objects.equals(this.phoneCountryCode, response.phoneCountryCode) &&
                Objects.equals(this.boolProfileSettings, response.boolProfileSettings);
    }

    public Boolean getCanSendEmailActivationCode() {
        return canSendEmailActivationCode;
    }

    @Override
    public int hashCode() {
        // Because boolProfileSettings is part of the hash, adding to that list after the object is
        // stored in a HashSet, or used as a HashMap key, leaves the object filed under its old
        // hash.
        return Objects.hash(email, canChangeEmail, canSendEmailActivationCode, emailUnconfirmedMessage, phone, phoneCountryCode, boolProfileSettings);
    }

    @Override
    public String toString() {
        return "class ProfileInfoResponse {\n" +
                "    email: " + toIndentedString(email) + "\n" +
                "    canChangeEmail: " + toIndentedString(canChangeEmail) + "\n" +
                "    canSendEmailActivationCode: " + toIndentedString(canSendEmailActivationCode) + "\n" +
                "    emailUnconfirmedMessage: " + toIndentedString(emailUnconfirmedMessage) + "\n" +
                "    phone: " + toIndentedString(phone) + "\n" +
                "    phoneCountryCode: " + toIndentedString(phoneCountryCode) + "\n" +
                "    boolProfileSettings: " + toIndentedString(boolProfileSettings) + "\n" +
                "}";
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Returns "null" for null; otherwise each newline gains four spaces, which also indents
        // the list's text.
        return o.toString().replace("\n", "\n    ");
    }
}
