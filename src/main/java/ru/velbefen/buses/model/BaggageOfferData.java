/*
 * Serializable value object for a baggage offer: free allowance per passenger, price, description,
 * maximum count and a list of BaggageTariffData. The swagger-based constructor converts a
 * BaggageOffer, wrapping its price in MoneyData and converting its tariffs through toTariffs.
 * equals, hashCode and toString cover all five fields.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.BaggageOffer;
import ru.velbefen.buses.swagger.model.BaggageTariff;

public final class BaggageOfferData implements Serializable {
    private final Integer freePerPassengerCount;

    private final MoneyData price;

    private final String description;

    private final Integer maxCount;

    private final List<BaggageTariffData> tariffs;

    /**
     * All arguments may be null.
     */
    public BaggageOfferData(Integer freePerPassengerCount, MoneyData price, String description, Integer maxCount, List<BaggageTariffData> tariffs) {
        super();
        this.freePerPassengerCount = freePerPassengerCount;
        this.price = price;
        this.description = description;
        this.maxCount = maxCount;
        this.tariffs = tariffs;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getMaxCount() {
        return this.maxCount;
    }

    public final List<BaggageTariffData> getTariffs() {
        return this.tariffs;
    }

    /**
     * item itself must be non-null because its getters are called directly; a missing price or
     * tariff list stays null rather than taking a default.
     */
    public BaggageOfferData(BaggageOffer item) {
        this(item.getFreePerPassengerCount(), item.getPrice() != null ? new MoneyData(item.getPrice()) : null, item.getDescription(), item.getMaxCount(),
                toTariffs(item.getTariffs()));
    }

    /**
     * Keeps absent and empty apart: null input returns null, an empty list returns an empty list,
     * and three tariffs give three BaggageTariffData in the same order.
     */
    private static ArrayList<BaggageTariffData> toTariffs(List tariffItems) {
        ArrayList<BaggageTariffData> tariffs = null;
        if (tariffItems != null) {
            Iterable iterable = (Iterable) tariffItems;
            // Presizes the result with the collection's size, or with 10 for an iterable that is
            // not a Collection.
            int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            tariffs = new ArrayList<>(size);
            for (BaggageTariff tariff : (Iterable<BaggageTariff>) iterable) {
                // A null tariff element fails here rather than being skipped.
                Intrinsics.checkNotNull(tariff);
                tariffs.add(new BaggageTariffData(tariff));
            }
        }
        return tariffs;
    }

    /**
     * Fields are compared in declaration order with null-safe equality, and the tariff lists
     * element by element.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BaggageOfferData)) {
            return false;
        } else {
            BaggageOfferData other = (BaggageOfferData)o;
            if (!Intrinsics.areEqual(this.freePerPassengerCount, other.freePerPassengerCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, other.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxCount, other.maxCount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tariffs, other.tariffs);
            }
        }
    }

    /**
     * Folds the five fields with multiplier 31, each null counting as 0; an offer with only
     * maxCount 2 hashes to 2 * 31 = 62.
     */
    public int hashCode() {
        int hash = this.freePerPassengerCount == null ? 0 : this.freePerPassengerCount.hashCode();
        hash = ((hash * 31 + (this.price == null ? 0 : this.price.hashCode())) * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31;
        int result;
        if (this.maxCount == null) {
            result = 0;
        } else {
            result = this.maxCount.hashCode();
        }

        List tariffs = this.tariffs;
        return (hash + result) * 31 + (tariffs == null ? 0 : tariffs.hashCode());
    }

    /**
     * Prints each field as name=value; the price and tariffs use their own toString.
     */
    public String toString() {
        Integer freePerPassengerCount = this.freePerPassengerCount;
        MoneyData price = this.price;
        String description = this.description;
        Integer maxCount = this.maxCount;
        List tariffs = this.tariffs;
        return "BaggageOfferData(freePerPassengerCount=" + freePerPassengerCount + ", price=" + price + ", description=" + description + ", maxCount=" + maxCount + ", tariffs=" + tariffs + ")";
    }
}
