/*
 * Holds the buyer part of a booking request as a JSON body, filled through chained setters that
 * each return this. Two Boolean flags sit next to four string fields, and every field may be null.
 * Under Gson's default settings, any field left null is omitted from the JSON, so an unset flag
 * sends no key at all. equals, hashCode and toString cover all six fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * The buyer part of a booking request. agreementWarnings is null when no warnings were shown.
 */
public class RequestOwner {

    /**
     * Returns "null" for unset fields; otherwise puts four spaces after each newline so nested
     * lines align in toString.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "agreement")
    private Boolean agreement = null;

    /**
     * As the class comment says, null here means no warnings were shown; setting false instead
     * sends an explicit false, which makes a different JSON body.
     */
    @SerializedName(value = "agreementWarnings")
    private Boolean agreementWarnings = null;

    @SerializedName(value = "phone")
    private String phone = null;

    @SerializedName(value = "phoneCountry")
    private String phoneCountry = null;

    @SerializedName(value = "email")
    private String email = null;

    /**
     * Kept as a String, so the code is stored and sent exactly as given, leading zeros included.
     */
    @SerializedName(value = "verificationCode")
    private String verificationCode = null;

    public RequestOwner () {}

    public RequestOwner agreement(Boolean agreement) {
        this.agreement = agreement;
        return this;
    }

    /**
     * Pass null, not false, when no warnings were shown, so that the key stays out of the JSON.
     */
    public RequestOwner agreementWarnings(Boolean agreementWarnings) {
        this.agreementWarnings = agreementWarnings;
        return this;
    }

    public RequestOwner phone(String phone) {
        this.phone = phone;
        return this;
    }

    public RequestOwner phoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
        return this;
    }

    public RequestOwner email(String email) {
        this.email = email;
        return this;
    }

    public RequestOwner verificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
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
        RequestOwner requestOwner = (RequestOwner) obj;
        // The comparison includes verificationCode, so two owners that differ only in the code are
        // unequal.
        return Objects.equals(this.agreement, requestOwner.agreement) &&
            Objects.equals(this.agreementWarnings, requestOwner.agreementWarnings) &&
            Objects.equals(this.phone, requestOwner.phone) &&
            Objects.equals(this.phoneCountry, requestOwner.phoneCountry) &&
            Objects.equals(this.email, requestOwner.email) &&
            Objects.equals(this.verificationCode, requestOwner.verificationCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal owners always share a hash
        // code.
        return Objects.hash(agreement, agreementWarnings, phone, phoneCountry, email, verificationCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RequestOwner {\n");
        sb.append("    agreement: ").append(indent(agreement)).append("\n");
        sb.append("    agreementWarnings: ").append(indent(agreementWarnings)).append("\n");
        sb.append("    phone: ").append(indent(phone)).append("\n");
        sb.append("    phoneCountry: ").append(indent(phoneCountry)).append("\n");
        sb.append("    email: ").append(indent(email)).append("\n");
        sb.append("    verificationCode: ").append(indent(verificationCode)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
