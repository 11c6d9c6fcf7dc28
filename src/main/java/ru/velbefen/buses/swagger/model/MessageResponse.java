/*
 * Wraps the one content text of a server reply read from JSON, with equality and hashing over that
 * text and a one-field toString.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A message from the server to show to the user.
 */
public class MessageResponse {

    /**
     * Gives "null" for missing content and adds four spaces after each line break, so multi-line
     * content stays indented inside the braces.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "content")
    private String content = null;

    public MessageResponse () {}

    /**
     * Returns null when the reply had no content key.
     */
    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MessageResponse messageResponse = (MessageResponse) obj;
        return Objects.equals(this.content, messageResponse.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MessageResponse {\n");
        sb.append("    content: ").append(indent(content)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
