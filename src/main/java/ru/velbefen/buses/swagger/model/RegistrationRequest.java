/*
 * Collects the values of a registration as a JSON body. It is filled by chained setters that each
 * return this, and Gson writes it under the names in the @SerializedName annotations. The class
 * does no validation, so any field may be null or empty; with Gson's default settings, null fields
 * are left out of the JSON. equals, hashCode and toString all work over the same five fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the registration request.
 */
public class RegistrationRequest {

    /**
     * Prints unset fields as "null" and shifts later lines of any value right by four spaces.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "email")
    private String email = null;

    @SerializedName(value = "phone")
    private String phone = null;

    /**
     * Sent separately from phone; nothing in this class links the two or checks one against the
     * other.
     */
    @SerializedName(value = "phoneCountry")
    private String phoneCountry = null;

    @SerializedName(value = "password")
    private String password = null;

    /**
     * A Boolean, so true, false and unset stay distinct; unset is null, which is omitted from the
     * JSON by default.
     */
    @SerializedName(value = "agreement")
    private Boolean agreement = null;

    public RegistrationRequest () {}

    public RegistrationRequest email(String email) {
        this.email = email;
        return this;
    }

    public RegistrationRequest phone(String phone) {
        this.phone = phone;
        return this;
    }

    public RegistrationRequest phoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
        return this;
    }

    public RegistrationRequest password(String password) {
        this.password = password;
        return this;
    }

    /**
     * Passing Boolean.FALSE sends an explicit false, while passing null or never calling this
     * leaves the key out of the body.
     */
    public RegistrationRequest agreement(Boolean agreement) {
        this.agreement = agreement;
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
        RegistrationRequest registrationRequest = (RegistrationRequest) obj;
        return Objects.equals(this.email, registrationRequest.email) &&
            Objects.equals(this.phone, registrationRequest.phone) &&
            Objects.equals(this.phoneCountry, registrationRequest.phoneCountry) &&
            Objects.equals(this.password, registrationRequest.password) &&
            Objects.equals(this.agreement, registrationRequest.agreement);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal requests always produce equal hash codes.
        return Objects.hash(email, phone, phoneCountry, password, agreement);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RegistrationRequest {\n");
        sb.append("    email: ").append(indent(email)).append("\n");
        sb.append("    phone: ").append(indent(phone)).append("\n");
        sb.append("    phoneCountry: ").append(indent(phoneCountry)).append("\n");
        sb.append("    password: ").append(indent(password)).append("\n");
        sb.append("    agreement: ").append(indent(agreement)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
