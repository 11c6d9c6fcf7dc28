/*
 * Possible parent sources of the payment form. Enum constants are serializable in any case, since
 * every Java enum is.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

public enum PaymentFormParentSource implements Serializable {
  ORDER_DETAILS,
  PAYMENT_FORM_WEB_VIEW,
  PAYMENT_METHODS;
}
