/*
 * Holds one error as Gson reads it, with title, detail and a nested ErrorSource bound to keys of
 * the same names. equals, hashCode and toString cover all three. Within this package the simple
 * name Error means this class, not java.lang.Error, because a type in the same package takes
 * precedence over the implicit java.lang import. Code here that means the JVM error type must
 * write java.lang.Error.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * One error of an ErrorResponse: title is the message to show, detail a fallback text, and
 * source.pointer names the request field at fault.
 */
public class Error {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "title")
    private String title = null;

    @SerializedName(value = "detail")
    private String detail = null;

    /**
     * Null when the JSON has no source key, so callers must check it before calling getPointer.
     */
    @SerializedName(value = "source")
    private ErrorSource source = null;

    public Error () {}

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public ErrorSource getSource() {
        return source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Error error = (Error) obj;
        return Objects.equals(this.title, error.title) &&
            Objects.equals(this.detail, error.detail) &&
            Objects.equals(this.source, error.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, detail, source);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Error {\n");
        sb.append("    title: ").append(indent(title)).append("\n");
        sb.append("    detail: ").append(indent(detail)).append("\n");
        sb.append("    source: ").append(indent(source)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
