/*
 * Holds an insurance term as two money amounts, the premium and the risk, each a MoneyData. It is
 * built from ready MoneyData values or from the swagger InsuranceTerm, whose Money values are each
 * wrapped with the MoneyData constructor. equals and hashCode compare both amounts.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ru.velbefen.buses.swagger.model.InsuranceTerm;
import ru.velbefen.buses.swagger.model.Money;

public final class InsuranceTermData implements Serializable {
    @NotNull
    private final MoneyData premium;
    @NotNull
    private final MoneyData risk;

    public InsuranceTermData(@NotNull MoneyData premium, @NotNull MoneyData risk) {
        super();
        this.premium = premium;
        this.risk = risk;
    }

    @NotNull
    public final MoneyData getPremium2() {
        return this.premium;
    }

    @NotNull
    public final MoneyData getRisk2() {
        return this.risk;
    }

    /**
     * The premium and risk are asserted non-null. With assertions off, a null Money is passed to
     * the MoneyData constructor unchecked.
     */
    public InsuranceTermData(@NotNull InsuranceTerm item) {
        super();
        Money premiumModel = item.getPremium();
        assert premiumModel != null;
        this.premium = new MoneyData(premiumModel);
        Money riskModel = item.getRisk();
        assert riskModel != null;
        this.risk = new MoneyData(riskModel);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsuranceTermData)) return false;

        InsuranceTermData that = (InsuranceTermData) o;

        if (!Intrinsics.areEqual(premium, that.premium)) return false;

        return Intrinsics.areEqual(risk, that.risk);
    }

    @Override
    public int hashCode() {
        // Both amounts must be non-null, since their hashCode is called without a check.
        int result = premium.hashCode();
        result = 31 * result + risk.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "InsuranceTermData(premium="
                + this.premium
                + ", risk="
                + this.risk
                +
                ")";
    }
}
