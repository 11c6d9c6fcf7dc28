/*
 * Holds one fare option: a key, a name, the final price, a baggage offer, insurance offers and two
 * flags. It can be built field by field or from a swagger Tariff. The Tariff constructor requires
 * the name, price, baggage offer and both flags. It wraps the price, the baggage offer and each
 * insurance offer in their data classes, and it keeps a null insurance list as null. The Factory2
 * companion finds a passenger's tariffs by essential id, either by converting PassengerTariff
 * entries or by reading TariffsCacheRestoreData entries. It returns an empty list when nothing
 * matches. The insurance getters use only the first offer.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.InsuranceOffer;
import ru.velbefen.buses.swagger.model.PassengerTariff;
import ru.velbefen.buses.swagger.model.Tariff;


public final class TariffData implements Serializable {

    private final String key;
    private final String name;
    private final MoneyData finalPrice;
    private final BaggageOfferData baggageOffer;
    private final List<InsuranceOfferData> insuranceOffers;
    private final boolean isWithoutSeat;
    private final boolean isAutoSelectEnabled;

    /**
     * A single shared Factory2 instance, built through the constructor whose marker argument is
     * ignored.
     */
    public static final Factory2 Companion = new Factory2(null);

    /**
     * Only name and finalPrice are checked; key, baggageOffer and insuranceOffers may be null.
     */
    public TariffData(String key, String name, MoneyData finalPrice, BaggageOfferData baggageOffer,
            List<InsuranceOfferData> insuranceOffers, boolean isWithoutSeat, boolean isAutoSelectEnabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(finalPrice, "finalPrice");
        this.key = key;
        this.name = name;
        this.finalPrice = finalPrice;
        this.baggageOffer = baggageOffer;
        this.insuranceOffers = insuranceOffers;
        this.isWithoutSeat = isWithoutSeat;
        this.isAutoSelectEnabled = isAutoSelectEnabled;
    }

    public final String getKey() {
        return key;
    }

    public final String getName2() {
        return name;
    }

    public final MoneyData getFinalPrice2() {
        return finalPrice;
    }

    public final BaggageOfferData getBaggageOffer2() {
        return baggageOffer;
    }

    public final boolean isWithoutSeat2() {
        return isWithoutSeat;
    }

    public final boolean isAutoSelectEnabled2() {
        return isAutoSelectEnabled;
    }

    /**
     * The private constructor does the work; the public one only forwards to it and ignores its
     * argument.
     */
    public static final class Factory2 {
        private Factory2() {
        }

        public Factory2(DefaultConstructorMarker object) {
            this();
        }

        /**
         * Scans the raw list in order and returns a new list of TariffData built from the first
         * PassengerTariff whose essential id matches. Example: with entries for ids a, b, b, a
         * lookup for b converts the second entry only.
         */
        public final ArrayList getTariffsByEssentialId(ArrayList passengerTariffsFullList, String passengerEssentialId) {
            Intrinsics.checkNotNullParameter(passengerTariffsFullList, "passengerTariffsFullList");
            Intrinsics.checkNotNullParameter(passengerEssentialId, "passengerEssentialId");
            int passengerTariffsFullListSize = passengerTariffsFullList.size();
            for (int i = 0; i < passengerTariffsFullListSize; i++) {
                // Each element is cast to PassengerTariff before the try block, so an element of
                // another type throws out of the method.
                PassengerTariff passengerTariff = (PassengerTariff) passengerTariffsFullList.get(i);

                // Any exception while matching or converting is reported to Crashlytics as
                // non-fatal, and the scan moves on, so a later entry with the same id can still
                // match. Such exceptions include a null tariff list, a null element or a Tariff
                // missing a required field.
                try {
                    if (Intrinsics.areEqual(passengerEssentialId, passengerTariff.getPassengerEssentialId())) {
                            List<Tariff> tariffs = passengerTariff.getTariffs();
                            Intrinsics.checkNotNullExpressionValue(tariffs, "getTariffs(...)");
                            Iterable<Tariff> iterable = tariffs;
                            Collection<TariffData> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (Tariff tariff : iterable) {
                                Intrinsics.checkNotNull(tariff);
                                Tariff it = tariff;
                                destination.add(new TariffData(it));
                            }
                            // A fresh ArrayList is returned, so the caller can change it without
                            // touching any shared list.
                            return new ArrayList(destination);
                    }
                } catch (Exception e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. TariffData getTariffsByEssentialId error: " + e));
                }
            }
            // Reached when no entry matched or every matching entry failed; always a new empty
            // list.
            return new ArrayList<TariffData>();
        }

        /**
         * Same first-match scan over cached entries, returning a copy of the cached TariffData
         * list for the id.
         */
        public final ArrayList getCachedTariffs(ArrayList cacheRestoreList, String passengerEssentialId) {
            Intrinsics.checkNotNullParameter(cacheRestoreList, "cacheRestoreList");
            Intrinsics.checkNotNullParameter(passengerEssentialId, "passengerEssentialId");

            int passengerTariffsFullListSize = cacheRestoreList.size();
            for (int i = 0; i < passengerTariffsFullListSize; i++) {
                TariffsCacheRestoreData cachedTariffs = (TariffsCacheRestoreData) cacheRestoreList.get(i);
                try {
                    if (Intrinsics.areEqual(passengerEssentialId, cachedTariffs.getEssentialId())) {
                        ArrayList<TariffData> existTariffs = cachedTariffs.getTariffs();
                        // A cached entry with a null list yields an empty copy rather than null.
                        if (existTariffs == null) { existTariffs =  new ArrayList<>(CollectionsKt.emptyList()); }
                        return new ArrayList(existTariffs);
                    }
                } catch (Exception e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. TariffData getTariffsByEssentialId error: " + e));
                }
            }
            return new ArrayList<TariffData>();
        }
    }

    /**
     * Runs every null check before any field is set, so a Tariff missing any of the name, price,
     * baggage offer or either flag throws at once.
     */
    public TariffData(Tariff item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullExpressionValue(item.getName(), "getName(...)");
        Intrinsics.checkNotNullExpressionValue(item.getFinalPrice(), "getFinalPrice(...)");
        Intrinsics.checkNotNullExpressionValue(item.getBaggageOffer(), "getBaggageOffer(...)");
        Intrinsics.checkNotNullExpressionValue(item.getWithoutSeat(), "getWithoutSeat(...)");
        Intrinsics.checkNotNullExpressionValue(item.getAutoSelectEnabled(), "getAutoSelectEnabled(...)");
        // A null offer list stays null, while an empty list becomes an empty copy; equals treats
        // these two as different.
        if(item.getInsuranceOffers() != null) {
            List<InsuranceOffer> parent = item.getInsuranceOffers();
            Collection<InsuranceOfferData> destinationinsuranceOffers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parent, 10));
            for (InsuranceOffer offer : parent) {
                // A null element inside the offer list throws rather than being skipped.
                Intrinsics.checkNotNull(offer);
                InsuranceOffer it = offer;
                destinationinsuranceOffers.add(new InsuranceOfferData(it));
            }
            this.insuranceOffers = new ArrayList(destinationinsuranceOffers);
        }
        else{
             this.insuranceOffers =  null;
        }
        this.key = item.getKey();

        this.name = item.getName();
        this.finalPrice = new MoneyData(item.getFinalPrice());
        this.baggageOffer = new BaggageOfferData(item.getBaggageOffer());
        // Unboxing is safe here because both Boolean values were checked above.
        this.isWithoutSeat = item.getWithoutSeat().booleanValue();
        this.isAutoSelectEnabled = item.getAutoSelectEnabled().booleanValue();
    }

    /**
     * Returns null both when the list is null and when it is empty.
     */
    public final InsuranceOfferData getFirstInsuranceOffer() {
        return this.insuranceOffers != null ? CollectionsKt.firstOrNull(this.insuranceOffers) : null;
    }

    /**
     * Returns null unless there is a first offer and it has a product.
     */
    public final String getInsuranceProductKey() {
        InsuranceOfferData offer = getFirstInsuranceOffer();
        if (offer != null) {
            InsuranceProductData product = offer.getProduct2();
            if (product != null) {
                return product.getKey2();
            }
        }
        return null;
    }

    /**
     * Null when there is no first offer; otherwise the first offer's term, which may itself be
     * null.
     */
    public final InsuranceTermData getInsuranceTerm() {
        InsuranceOfferData offer = getFirstInsuranceOffer();
        return offer != null ? offer.getTerm2() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TariffData)) return false;

        TariffData that = (TariffData) o;

        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(finalPrice, that.finalPrice)) return false;
        if (!Intrinsics.areEqual(baggageOffer, that.baggageOffer)) return false;
        if (!Intrinsics.areEqual(insuranceOffers, that.insuranceOffers)) return false;
        if (isWithoutSeat != that.isWithoutSeat) return false;
        return isAutoSelectEnabled == that.isAutoSelectEnabled;
    }

    @Override
    public int hashCode() {
        int result = key == null ? 0 : key.hashCode();
        // name and finalPrice are hashed without null checks because both constructors require
        // them.
        result = 31 * result + name.hashCode();
        result = 31 * result + finalPrice.hashCode();
        result = 31 * result + (baggageOffer == null ? 0 : baggageOffer.hashCode());
        result = 31 * result + (insuranceOffers == null ? 0 : insuranceOffers.hashCode());
        result = 31 * result + Boolean.hashCode(isWithoutSeat);
        result = 31 * result + Boolean.hashCode(isAutoSelectEnabled);
        return result;
    }

    @Override
    public String toString() {
        return "TariffData("
            + "key=" + key + ", "
            + "name=" + name + ", "
            + "finalPrice=" + finalPrice + ", "
            + "baggageOffer=" + baggageOffer + ", "
            + "insuranceOffers=" + insuranceOffers + ", "
            + "isWithoutSeat=" + isWithoutSeat + ", "
            + "isAutoSelectEnabled=" + isAutoSelectEnabled
            + ")";
    }
}
