/*
 * Holds one seat-map cell whose only data is a nullable seat number that Gson sets from the
 * "number" key.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * One cell of a BusLayout row; a seat cell carries the seat number.
 */
public class BusLayoutCell {

    /**
     * Same four-space indenting as in BusLayout. Here number is an Integer whose text has no line
     * breaks, so only the null case changes the output.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "number")
    private Integer number = null;

    public BusLayoutCell () {}

    public Integer getNumber() {
        return number;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BusLayoutCell busLayoutCell = (BusLayoutCell) obj;
        // Two cells that both have no number (null) are equal.
        return Objects.equals(this.number, busLayoutCell.number);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BusLayoutCell {\n");
        sb.append("    number: ").append(indent(number)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
