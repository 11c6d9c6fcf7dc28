/*
 * Immutable phone number with an optional description; two instances are equal when both values
 * match.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PhoneWithDescription implements Serializable {

  private final String phone;
  private final String description;

  public PhoneWithDescription(@NonNull String phone, @Nullable String description) {
    this.phone = phone;
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public String getPhone() {
    return phone;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PhoneWithDescription)) {
      return false;
    }
    PhoneWithDescription other = (PhoneWithDescription) o;
    return Objects.equals(phone, other.phone) && Objects.equals(description, other.description);
  }

  @Override
  public int hashCode() {
    // phone must be non-null here, while a null description adds 0.
    return phone.hashCode() * 31 + Objects.hashCode(description);
  }

  @Override
  public String toString() {
    return "PhoneWithDescription(phone=" + phone + ", description=" + description + ")";
  }
}
