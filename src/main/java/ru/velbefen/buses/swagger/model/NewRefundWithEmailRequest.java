package ru.velbefen.buses.swagger.model;

import java.util.Objects;

/**
 * Body of the refund request. No caller fills it yet, so it declares no fields.
 */
public class NewRefundWithEmailRequest {

    public NewRefundWithEmailRequest () {}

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
        sb.append("class NewRefundWithEmailRequest {\n");
        sb.append("}");
        return sb.toString();
    }
}
