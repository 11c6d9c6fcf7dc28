package ru.velbefen.buses.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ru.velbefen.buses.swagger.model.CountriesToIdentityCards;

/**
 * Data object that represents list of country to identity card relations
 */
public final class CountriesToIdentityCardsList {

    /**
     * The JSON key name is bound here. The field starts as an empty list, so containsCountryId
     * returns false before any set call.
     */
    @SerializedName("countriesToIdentityCards")
    private List<CountriesToIdentityCards> countriesToIdentityCards = new ArrayList<>();

    /**
     * Indents continuation lines of a nested toString by four spaces to keep the block aligned. A
     * null instance prints "null".
     */
    private String indent(Object instance) {
        return instance != null
                ? instance.toString().replace("\n", "\n    ")
                : "null";
    }

    /**
     * Set list of country to identity card relations
     */
    public final CountriesToIdentityCardsList setCountriesToIdentityCards(@NotNull List countriesToIdentityCards) {
        // The given list is stored without copying, so later changes to the caller's list show
        // here. The raw List type means element types are not checked at this point.
        this.countriesToIdentityCards = countriesToIdentityCards;
        return this;
    }

    /**
     * Get list of country to identity card relations
     *
     * @return list of country to identity card relations
     */
    public final List<CountriesToIdentityCards> getCountriesToIdentityCards() {
        return countriesToIdentityCards;
    }

    /**
     * Check country by id is contains in list
     *
     * @param countryId id of country to check
     * @return Boolean
     */
    public final boolean containsCountryId(int countryId) {
        // Linear scan that stops at the first match. An empty list yields false.
        for (CountriesToIdentityCards value : this.countriesToIdentityCards) {
            Integer cId = value.getCountryId();
            // Entries with a null country id are skipped, and the id is unboxed only after the
            // null check.
            if (cId != null && countryId == cId)
                return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison. The class is final, so this matches instanceof for non-null
        // values.
        if (o == null || Intrinsics.areEqual(this.getClass(), o.getClass()) == false)
            return false;

        CountriesToIdentityCardsList that = (CountriesToIdentityCardsList) o;

        return Intrinsics.areEqual(this.countriesToIdentityCards, that.countriesToIdentityCards);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the list in an array, giving 31 plus the list hash. An empty list
        // (hash 1) gives 32.
        return Objects.hash(countriesToIdentityCards);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CountriesToIdentityCardsList {\n");

        sb.append("    countriesToIdentityCards: ").append(indent(countriesToIdentityCards)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
