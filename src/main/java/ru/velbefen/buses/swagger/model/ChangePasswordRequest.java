/*
 * Builds the JSON body for a password change from two strings, set through chained calls that each
 * return this. Gson writes them under oldPassword and newPassword. The class has no getters, so
 * outside code sees the values through serialization, equals, hashCode and toString.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the change password request.
 */
public class ChangePasswordRequest {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "oldPassword")
    private String oldPassword = null;

    @SerializedName(value = "newPassword")
    private String newPassword = null;

    public ChangePasswordRequest () {}

    /**
     * Fluent setter. Calls can come in any order, e.g. new
     * ChangePasswordRequest().oldPassword(a).newPassword(b).
     */
    public ChangePasswordRequest oldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        return this;
    }

    public ChangePasswordRequest newPassword(String newPassword) {
        this.newPassword = newPassword;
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
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) obj;
        // Both passwords must match, with null matching null, for two requests to be equal.
        // hashCode uses the same pair, so equal requests hash alike.
        return Objects.equals(this.oldPassword, changePasswordRequest.oldPassword) &&
            Objects.equals(this.newPassword, changePasswordRequest.newPassword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(oldPassword, newPassword);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ChangePasswordRequest {\n");
        sb.append("    oldPassword: ").append(indent(oldPassword)).append("\n");
        sb.append("    newPassword: ").append(indent(newPassword)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
