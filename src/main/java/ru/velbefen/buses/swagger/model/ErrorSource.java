/*
 * Holds the source object of an Error as Gson reads it, with the single pointer field bound to the
 * key of the same name and exposed only through a getter.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Where an Error comes from: pointer is a path to the request field, such as "/owner/email".
 */
public class ErrorSource {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "pointer")
    private String pointer = null;

    public ErrorSource () {}

    public String getPointer() {
        return pointer;
    }

    /**
     * Equal only to another ErrorSource whose pointer matches, two null pointers included.
     * hashCode hashes that same field, so equal sources hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ErrorSource errorSource = (ErrorSource) obj;
        return Objects.equals(this.pointer, errorSource.pointer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pointer);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ErrorSource {\n");
        sb.append("    pointer: ").append(indent(pointer)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
