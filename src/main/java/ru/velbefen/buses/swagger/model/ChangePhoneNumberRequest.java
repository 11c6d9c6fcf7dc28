/*
 * Builds the JSON body for a phone change. The number and its country code are set by two chained
 * setters that return this, and Gson writes them under phoneNumber and phoneCountry.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the change phone request; phoneCountry is the two-letter country code of the number.
 */
public class ChangePhoneNumberRequest {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "phoneNumber")
    private String phoneNumber = null;

    @SerializedName(value = "phoneCountry")
    private String phoneCountry = null;

    public ChangePhoneNumberRequest () {}

    /**
     * Stores the string as given; no check or normalisation of the number happens here.
     */
    public ChangePhoneNumberRequest phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * Set separately from the number; if it is never called, phoneCountry stays null in the
     * object.
     */
    public ChangePhoneNumberRequest phoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangePhoneNumberRequest changePhoneNumberRequest = (ChangePhoneNumberRequest) obj;
        // Equality needs both fields to match, so the same number under a different country code
        // is a different request.
        return Objects.equals(this.phoneNumber, changePhoneNumberRequest.phoneNumber) &&
            Objects.equals(this.phoneCountry, changePhoneNumberRequest.phoneCountry);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phoneNumber, phoneCountry);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ChangePhoneNumberRequest {\n");
        sb.append("    phoneNumber: ").append(indent(phoneNumber)).append("\n");
        sb.append("    phoneCountry: ").append(indent(phoneCountry)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
