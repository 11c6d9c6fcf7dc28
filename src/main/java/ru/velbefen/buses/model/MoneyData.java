/*
 * Mutable, serializable amount plus currency code that converts from and to the API Money model.
 * The default instance has amount 0 and an empty currency code. Setters return this so that calls
 * can be chained.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.Objects;

import ru.velbefen.buses.swagger.model.Money;

public final class MoneyData implements Serializable {

  private long amount;
  private String currencyCode;

  public MoneyData() {
    this(0, "");
  }

  public MoneyData(long amount, String currencyCode) {
    this.amount = amount;
    this.currencyCode = currencyCode;
  }

  public MoneyData(Money money) {
    // The Money amount must be non-null, and it is narrowed to a long through longValue().
    this(money.getAmount().longValue(), money.getCurrencyCode());
  }

  public long getAmount() {
    return amount;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public MoneyData setAmount(long amount) {
    this.amount = amount;
    return this;
  }

  public MoneyData setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  public Money toMoney() {
    // Builds a new Money on every call, so changing the result does not affect this object.
    return new Money().setAmount(amount).currencyCode(currencyCode);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MoneyData)) {
      return false;
    }
    MoneyData other = (MoneyData) o;
    return amount == other.amount && Objects.equals(currencyCode, other.currencyCode);
  }

  @Override
  public int hashCode() {
    // currencyCode must be non-null here; the default constructor's empty code satisfies this.
    return Long.hashCode(amount) * 31 + currencyCode.hashCode();
  }

  @Override
  public String toString() {
    return "MoneyData(amount=" + amount + ", currencyCode=" + currencyCode + ")";
  }

}
