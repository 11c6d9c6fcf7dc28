/*
 * Pairs one country id with a list of identity card type ids. Gson fills them under countryId and
 * identityCardsIds, and they are exposed through getters only.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A citizenship country and the ids of the identity card types accepted for it.
 */
public class CountriesToIdentityCards {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "countryId")
    private Integer countryId = null;

    /**
     * Defaults to an empty list, so a missing key reads as no accepted cards rather than null.
     */
    @SerializedName(value = "identityCardsIds")
    private List<Integer> identityCardsIds = new ArrayList<>();

    public CountriesToIdentityCards () {}

    public Integer getCountryId() {
        return countryId;
    }

    /**
     * Returns the stored list, not a copy; callers see and can change the same list.
     */
    public List<Integer> getIdentityCardsIds() {
        return identityCardsIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CountriesToIdentityCards countriesToIdentityCards = (CountriesToIdentityCards) obj;
        // List equality is order-sensitive: ids [1, 2] and [2, 1] make two unequal objects, and a
        // duplicate id changes the result too.
        return Objects.equals(this.countryId, countriesToIdentityCards.countryId) &&
            Objects.equals(this.identityCardsIds, countriesToIdentityCards.identityCardsIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(countryId, identityCardsIds);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CountriesToIdentityCards {\n");
        sb.append("    countryId: ").append(indent(countryId)).append("\n");
        sb.append("    identityCardsIds: ").append(indent(identityCardsIds)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
