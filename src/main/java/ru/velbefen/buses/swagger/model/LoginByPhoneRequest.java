/*
 * Builds the JSON body with a phone number and a code: callers chain phoneNumber(...) and
 * code(...) on a new instance, and Gson writes the fields under those same keys. There are no
 * getters, and a field left unset stays null.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the log-in by phone request: the phone number and the code sent to it.
 */
public class LoginByPhoneRequest {

    /**
     * Gives "null" for a missing value and indents each line break by four spaces for the toString
     * layout.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "phoneNumber")
    private String phoneNumber = null;

    @SerializedName(value = "code")
    private String code = null;

    public LoginByPhoneRequest () {}

    /**
     * Returns this instance so the two setters can be chained in either order, e.g. new
     * LoginByPhoneRequest().phoneNumber(p).code(c).
     */
    public LoginByPhoneRequest phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public LoginByPhoneRequest code(String code) {
        this.code = code;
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
        LoginByPhoneRequest loginByPhoneRequest = (LoginByPhoneRequest) obj;
        return Objects.equals(this.phoneNumber, loginByPhoneRequest.phoneNumber) &&
            Objects.equals(this.code, loginByPhoneRequest.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phoneNumber, code);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LoginByPhoneRequest {\n");
        sb.append("    phoneNumber: ").append(indent(phoneNumber)).append("\n");
        sb.append("    code: ").append(indent(code)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
