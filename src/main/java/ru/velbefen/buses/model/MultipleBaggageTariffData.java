/*
 * Pairs a list of baggage tariffs with a tariff key. The list field is final, but the getter
 * returns the same list object, so a caller who changes that list also changes this object's
 * equality and hash code. The key can be replaced through its setter.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class MultipleBaggageTariffData implements Serializable {

  private final List<BaggageTariffData> baggageTariffs;
  private String tariffKey;

  public MultipleBaggageTariffData(List<BaggageTariffData> baggageTariffs, String tariffKey) {
    this.baggageTariffs = baggageTariffs;
    this.tariffKey = tariffKey;
  }

  public List<BaggageTariffData> getBaggageTariffs() {
    return baggageTariffs;
  }

  public String getTariffKey() {
    return tariffKey;
  }

  public void setTariffKey(String tariffKey) {
    this.tariffKey = tariffKey;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MultipleBaggageTariffData)) {
      return false;
    }
    MultipleBaggageTariffData other = (MultipleBaggageTariffData) o;
    return Objects.equals(baggageTariffs, other.baggageTariffs)
        && Objects.equals(tariffKey, other.tariffKey);
  }

  @Override
  public int hashCode() {
    // The list must be non-null for hashing, while the key may be null and then adds 0.
    return baggageTariffs.hashCode() * 31 + Objects.hashCode(tariffKey);
  }

  @Override
  public String toString() {
    return "MultipleBaggageTariffData(baggageTariffs=" + baggageTariffs + ", tariffKey=" + tariffKey + ")";
  }
}
