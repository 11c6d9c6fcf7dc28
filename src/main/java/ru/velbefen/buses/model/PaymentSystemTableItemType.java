/*
 * Kinds of rows in the payment systems table, each with a fixed raw int. Companion is a single
 * shared finder that maps a raw int back to its constant.
 */
package ru.velbefen.buses.model;

import java.util.NoSuchElementException;

public enum PaymentSystemTableItemType {
  ITEM(0),
  SHOW_OTHERS(1),
  ;

  private final int rawValue;

  PaymentSystemTableItemType(int rawValue) {
    this.rawValue = rawValue;
  }

  public int getRawValue() {
    return rawValue;
  }

  public static final class PaymentSystemTableItemTypeFinder {

    private PaymentSystemTableItemTypeFinder() {
    }

    /**
     * Scans values() in declaration order and returns the first match, so 1 gives SHOW_OTHERS. A
     * value with no matching constant, such as 2, throws NoSuchElementException instead of
     * returning null.
     */
    public PaymentSystemTableItemType findByRawValue(int rawValue) {
      for (PaymentSystemTableItemType type : PaymentSystemTableItemType.values()) {
        if (rawValue == type.getRawValue()) {
          return type;
        }
      }
      throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
  }

  public final static PaymentSystemTableItemTypeFinder Companion =
      new PaymentSystemTableItemTypeFinder();
}
