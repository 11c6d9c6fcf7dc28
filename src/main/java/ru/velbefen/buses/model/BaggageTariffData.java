/*
 * Serializable value object for one baggage tariff: key, name, MoneyData price, for-sale flag and
 * maximum count. The swagger constructor copies a BaggageTariff and wraps its price only when one
 * is present. equals, hashCode and toString cover all five fields.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.BaggageTariff;

public final class BaggageTariffData implements Serializable {
    private final String key;

    private final String name;

    private final MoneyData price;

    private final Boolean isForSale;

    private final Integer maxCount;

    /**
     * All arguments may be null.
     */
    public BaggageTariffData(String key, String name, MoneyData price, Boolean isForSale, Integer maxCount) {
        super();
        this.key = key;
        this.name = name;
        this.price = price;
        this.isForSale = isForSale;
        this.maxCount = maxCount;
    }

    public final String getKey() {
        return this.key;
    }

    public final Integer getMaxCount() {
        return this.maxCount;
    }

    public final String getName() {
        return this.name;
    }

    public final MoneyData getPrice() {
        return this.price;
    }

    /**
     * item must be non-null because its getters are called directly; a null price stays null
     * rather than being wrapped.
     */
    public BaggageTariffData(BaggageTariff item) {
        this(item.getKey(), item.getName(), item.getPrice() != null ? new MoneyData(item.getPrice()) : null, item.getIsForSale(), item.getMaxCount());
    }

    /**
     * Two tariffs are equal only when all five fields match, with null equal to null.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BaggageTariffData)) {
            return false;
        } else {
            BaggageTariffData other = (BaggageTariffData)o;
            if (!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, other.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isForSale, other.isForSale)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.maxCount, other.maxCount);
            }
        }
    }

    /**
     * Folds key, name, price, isForSale and maxCount with multiplier 31, each null counting as 0.
     * With only isForSale true the result is 1231 * 31 = 38161, because Boolean.TRUE hashes to
     * 1231.
     */
    public int hashCode() {
        int hash = this.key == null ? 0 : this.key.hashCode();
        hash = ((hash * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.price == null ? 0 : this.price.hashCode())) * 31;
        int result;
        if (this.isForSale == null) {
            result = 0;
        } else {
            result = this.isForSale.hashCode();
        }

        Integer maxCount = this.maxCount;
        return (hash + result) * 31 + (maxCount == null ? 0 : maxCount.hashCode());
    }

    /**
     * Prints every field as name=value, null included.
     */
    public String toString() {
        String key = this.key;
        String name = this.name;
        MoneyData price = this.price;
        Boolean isForSale = this.isForSale;
        Integer maxCount = this.maxCount;
        return "BaggageTariffData(key=" + key + ", name=" + name + ", price=" + price + ", isForSale=" + isForSale + ", maxCount=" + maxCount + ")";
    }
}
