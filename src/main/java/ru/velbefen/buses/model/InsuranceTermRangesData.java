/*
 * Holds a total premium and a range of money values, all as MoneyData, in one serializable value
 * object. The no-argument constructor fills both fields with fresh default MoneyData instances so
 * that neither starts null. copyFrom makes this instance take the other's field references, and
 * equals and hashCode compare both fields.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.Objects;

public final class InsuranceTermRangesData implements Serializable
{
private MoneyData totalPremium;
private Range<MoneyData> risksRange;

public InsuranceTermRangesData()
{
    // Each default MoneyData has amount 0 and an empty currency code, so the default premium and
    // both range bounds are zero amounts.
    this(new MoneyData(),
         new Range<>(new MoneyData(), new MoneyData()));

}

public InsuranceTermRangesData(MoneyData totalPremium,
                               Range<MoneyData> risksRange)
{
    this.totalPremium = totalPremium;
    this.risksRange = risksRange;
}

public Range<MoneyData> getRisksRange()
{
    return risksRange;
}

public MoneyData getTotalPremium()
{
    return totalPremium;
}

public void copyFrom(InsuranceTermRangesData item) {
    // Only references are assigned, so both instances afterwards share the same MoneyData and
    // Range objects, and a later setAmount on one is seen through the other.
    totalPremium = item.totalPremium;
    risksRange = item.risksRange;
}

@Override
public boolean equals(Object o)
{
    if (this == o)
    {
        return true;
    }
    if (!(o instanceof InsuranceTermRangesData))
    {
        return false;
    }
    InsuranceTermRangesData other = (InsuranceTermRangesData) o;
    return Objects.equals(totalPremium, other.totalPremium)
           && Objects.equals(risksRange, other.risksRange);
}

@Override
public int hashCode()
{
    // Both fields must be non-null here, unlike in equals, which accepts nulls.
    return totalPremium.hashCode() * 31 + risksRange.hashCode();
}

@Override
public String toString()
{
    return "InsuranceTermRangesData(totalPremium=" + totalPremium + ", risksRange=" + risksRange + ")";
}

}
