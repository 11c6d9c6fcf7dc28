/*
 * Builds the JSON body for an e-mail change. newEmail(...) stores the address and returns the same
 * object, so the request can be created and filled in one expression, and Gson writes the field
 * under the key newEmail.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the change e-mail request.
 */
public class ChangeEmailRequest {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "newEmail")
    private String newEmail = null;

    public ChangeEmailRequest () {}

    /**
     * Overwrites any earlier value; passing null clears it.
     */
    public ChangeEmailRequest newEmail(String newEmail) {
        this.newEmail = newEmail;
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
        // Because of the getClass test above, an instance of a subclass is never equal to one of
        // this class, even with the same newEmail.
        ChangeEmailRequest changeEmailRequest = (ChangeEmailRequest) obj;
        return Objects.equals(this.newEmail, changeEmailRequest.newEmail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(newEmail);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ChangeEmailRequest {\n");
        sb.append("    newEmail: ").append(indent(newEmail)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
