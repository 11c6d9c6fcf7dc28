/*
 * Holds one history entry: a key, departure and arrival cities, a date, the date the entry was
 * created, and whether and when it was marked favourite. It is built either field by field or from
 * a HistoryRealm record, whose stored cities are turned into City objects with toCity. All seven
 * fields take part in equals and hashCode. So two entries with the same key but a different
 * favourite state are not equal.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.Date;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.velbefen.buses.swagger.model.City;

import unnamed.CityRealm;
import unnamed.HistoryRealm;

public final class History implements Serializable {
    @NotNull
    private final String key;
    @Nullable
    private final City departure;
    @Nullable
    private final City arrival;
    @Nullable
    private final Date date;
    @Nullable
    private final Date createdDate;
    /**
     * isFavourite and madeFavouriteDate are not final, yet within this class they are set only by
     * the constructors.
     */
    private boolean isFavourite;
    @Nullable
    private Date madeFavouriteDate;

    /**
     * Arguments are stored as given. key must be non-null because hashCode calls key.hashCode()
     * without a check.
     */
    public History(@NotNull String key, @Nullable City departure, @Nullable City arrival, @Nullable Date date, @Nullable Date createdDate, boolean isFavourite, @Nullable Date madeFavouriteDate) {
        super();
        this.key = key;
        this.departure = departure;
        this.arrival = arrival;
        this.date = date;
        this.createdDate = createdDate;
        this.isFavourite = isFavourite;
        this.madeFavouriteDate = madeFavouriteDate;
    }

    @Nullable
    public final City getArrival() {
        return this.arrival;
    }

    @Nullable
    public final Date getDate() {
        return this.date;
    }

    @Nullable
    public final City getDeparture() {
        return this.departure;
    }

    public final boolean isFavourite() {
        return this.isFavourite;
    }

    /**
     * Copies a HistoryRealm record. The departure and arrival checks use assert, which runs only
     * when assertions are enabled. Otherwise a null city fails with NullPointerException at the
     * toCity call.
     */
    public History(@NotNull HistoryRealm historyRealm) {
        super();
        this.key = historyRealm.getKey();
        CityRealm departureRealm = historyRealm.getDeparture();
        assert departureRealm != null;
        this.departure = departureRealm.toCity();
        CityRealm arrivalRealm = historyRealm.getArrival();
        assert arrivalRealm != null;
        this.arrival = arrivalRealm.toCity();
        this.date = historyRealm.getDate();
        this.createdDate = historyRealm.getCreatedDate();
        this.isFavourite = historyRealm.isFavourite();
        this.madeFavouriteDate = historyRealm.getMadeFavouriteDate();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof History)) return false;

        History history = (History) o;

        // Fields are compared in declaration order with the null-safe Intrinsics.areEqual, so a
        // pair of null dates or cities counts as equal; the first mismatch ends the check.
        if (!Intrinsics.areEqual(key, history.key)) return false;
        if (!Intrinsics.areEqual(departure, history.departure)) return false;
        if (!Intrinsics.areEqual(arrival, history.arrival)) return false;
        if (!Intrinsics.areEqual(date, history.date)) return false;
        if (!Intrinsics.areEqual(createdDate, history.createdDate)) return false;
        if (isFavourite != history.isFavourite) return false;
        return Intrinsics.areEqual(madeFavouriteDate, history.madeFavouriteDate);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the 31 multiplier. Each nullable field adds 0 when null, which
        // keeps the hash consistent with equals.
        int result = key.hashCode();
        result = 31 * result + (departure != null ? departure.hashCode() : 0);
        result = 31 * result + (arrival != null ? arrival.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isFavourite);
        result = 31 * result + (madeFavouriteDate != null ? madeFavouriteDate.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "History(key="
                + this.key
                + ", departure="
                + this.departure
                + ", arrival="
                + this.arrival
                + ", date="
                + this.date
                + ", createdDate="
                + this.createdDate
                + ", isFavourite="
                + this.isFavourite
                + ", madeFavouriteDate="
                + this.madeFavouriteDate
                +
                ")";
    }
}
