/*
 * A row of the payment systems table: either an ITEM carrying a PaymentSystem, or a row known only
 * by its type, whose payment system is null. The one-argument constructors choose the type, and
 * the two-argument one accepts any pairing. Both fields are final, and equality and hashing use
 * both.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velbefen.buses.swagger.model.PaymentSystem;

public final class PaymentSystemsTableItem implements Serializable {

  private final PaymentSystemTableItemType type;
  private final PaymentSystem paymentSystem;

  public PaymentSystemsTableItem(
      @NonNull PaymentSystemTableItemType type,
      @Nullable PaymentSystem paymentSystem
  ) {
    this.type = type;
    this.paymentSystem = paymentSystem;
  }

  public PaymentSystemsTableItem(@NonNull PaymentSystem paymentSystem) {
    this(PaymentSystemTableItemType.ITEM, paymentSystem);
  }

  public PaymentSystemsTableItem(@NonNull PaymentSystemTableItemType type) {
    this(type, null);
  }

  public PaymentSystem getPaymentSystem() {
    return paymentSystem;
  }

  public PaymentSystemTableItemType getType() {
    return type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PaymentSystemsTableItem)) {
      return false;
    }
    PaymentSystemsTableItem other = (PaymentSystemsTableItem) o;
    return type == other.type && Objects.equals(paymentSystem, other.paymentSystem);
  }

  @Override
  public int hashCode() {
    // type must be non-null for hashing, while a null paymentSystem adds 0.
    return type.hashCode() * 31 + Objects.hashCode(paymentSystem);
  }

  @Override
  public String toString() {
    return "PaymentSystemsTableItem(type=" + type + ", paymentSystem=" + paymentSystem + ")";
  }
}
