/*
 * Pairs an amount with a currency code, read from JSON or built in code through two chaining
 * setters, and compares, hashes and prints by both fields. The amount is a Long object, so it may
 * be null when absent.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * An amount with its currency code.
 */
public class Money {

    /**
     * Gives "null" for a missing value and indents each line break by four spaces, which keeps
     * this dump aligned when nested in another.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "amount")
    private Long amount = null;

    @SerializedName(value = "currencyCode")
    private String currencyCode = null;

    public Money () {}

    public Long getAmount() {
        return amount;
    }

    /**
     * Named setAmount unlike the currencyCode setter, but both return this so they chain, e.g. new
     * Money().setAmount(500L).currencyCode(c).
     */
    public Money setAmount(Long amount) {
        this.amount = amount;
        return this;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Money currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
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
        Money money = (Money) obj;
        return Objects.equals(this.amount, money.amount) &&
            Objects.equals(this.currencyCode, money.currencyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, currencyCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Money {\n");
        sb.append("    amount: ").append(indent(amount)).append("\n");
        sb.append("    currencyCode: ").append(indent(currencyCode)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
