/*
 * Holds the single url value read from a JSON reply, with equality, hashing and a readable dump
 * based on it. Gson fills the private field directly through its SerializedName key, since the
 * class offers no setter.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the chat request: url is the key of the chat page.
 */
public class InlineResponse200 {

    /**
     * Turns a field value into text for toString, giving "null" for a missing value and adding
     * four spaces after each line break so a nested dump lines up under its field.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "url")
    private String url = null;

    public InlineResponse200 () {}

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InlineResponse200 inlineResponse200 = (InlineResponse200) obj;
        return Objects.equals(this.url, inlineResponse200.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InlineResponse200 {\n");
        sb.append("    url: ").append(indent(url)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
