/*
 * Builds the body of a verification code request from two Gson-mapped strings, set through chained
 * setters that return this. Only phone has a getter. equals and hashCode use both fields, and
 * toString prints both, each passed through indent.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the phone verification code request.
 */
public class VerificationCodeRequest {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "phone")
    private String phone = null;

    /**
     * The country is sent as its own field next to the number; nothing here checks the two against
     * each other or checks their format.
     */
    @SerializedName(value = "phoneCountry")
    private String phoneCountry = null;

    /**
     * The constructor takes no arguments, so Gson can create instances and callers can start a
     * chain of setters from it.
     */
    public VerificationCodeRequest () {}

    public String getPhone() {
        return phone;
    }

    public VerificationCodeRequest phone(String phone) {
        this.phone = phone;
        return this;
    }

    public VerificationCodeRequest phoneCountry(String phoneCountry) {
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
        VerificationCodeRequest verificationCodeRequest = (VerificationCodeRequest) obj;
        // Two requests are equal only when both phone and country match, with null matching only
        // null.
        return Objects.equals(this.phone, verificationCodeRequest.phone) &&
            Objects.equals(this.phoneCountry, verificationCodeRequest.phoneCountry);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phone, phoneCountry);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VerificationCodeRequest {\n");
        sb.append("    phone: ").append(indent(phone)).append("\n");
        sb.append("    phoneCountry: ").append(indent(phoneCountry)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
