package ru.velbefen.buses.swagger.model;

import java.util.Objects;

/**
 * Body of the refund request of refund/go. No caller fills it, so it declares no fields.
 */
public class RefundWithEmailRequest {

    public RefundWithEmailRequest () {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RefundWithEmailRequest {\n");
        sb.append("}");
        return sb.toString();
    }
}
