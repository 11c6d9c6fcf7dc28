/*
 * Builds the JSON body with an e-mail and a password through two chained setters, each returning
 * the same instance, and compares, hashes and prints requests by both fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the log-in by e-mail request.
 */
public class LoginRequest {

    /**
     * Gives "null" for a missing value and indents each line break by four spaces for the toString
     * layout.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "email")
    private String email = null;

    @SerializedName(value = "password")
    private String password = null;

    public LoginRequest () {}

    public LoginRequest email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Like email(...), stores the value and returns this, so the setters chain; calling it again
     * replaces the earlier value.
     */
    public LoginRequest password(String password) {
        this.password = password;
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
        LoginRequest loginRequest = (LoginRequest) obj;
        return Objects.equals(this.email, loginRequest.email) &&
            Objects.equals(this.password, loginRequest.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(email, password);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LoginRequest {\n");
        sb.append("    email: ").append(indent(email)).append("\n");
        sb.append("    password: ").append(indent(password)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
