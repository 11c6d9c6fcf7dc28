/*
 * Holds a message text and its hash as read from JSON; two instances are equal only when both
 * strings match, and hashCode mixes the same two values.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A message for a trips list; the hash lets the user close it once for good.
 */
public class MessageWithHash {

    /**
     * Gives "null" for a missing value and indents each line break by four spaces for the toString
     * layout.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "hash")
    private String hash = null;

    @SerializedName(value = "message")
    private String message = null;

    public MessageWithHash () {}

    public String getHash() {
        return hash;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MessageWithHash messageWithHash = (MessageWithHash) obj;
        return Objects.equals(this.hash, messageWithHash.hash) &&
            Objects.equals(this.message, messageWithHash.message);
    }

    @Override
    public int hashCode() {
        // Objects.hash over hash and message, in that order; the field named hash is only one
        // input here, not the returned code.
        return Objects.hash(hash, message);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MessageWithHash {\n");
        sb.append("    hash: ").append(indent(hash)).append("\n");
        sb.append("    message: ").append(indent(message)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
