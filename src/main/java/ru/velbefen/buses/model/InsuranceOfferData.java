/*
 * Holds an insurance offer as a term and a product, either given directly or converted from the
 * swagger InsuranceOffer. In the conversion, the term and product are wrapped into
 * InsuranceTermData and InsuranceProductData through their own converting constructors. Both parts
 * are final and non-null, and equals and hashCode compare both.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ru.velbefen.buses.swagger.model.InsuranceOffer;
import ru.velbefen.buses.swagger.model.InsuranceProduct;
import ru.velbefen.buses.swagger.model.InsuranceTerm;

/**
 * Data object for insurance offer
 */
public final class InsuranceOfferData implements Serializable {
    @NotNull
    private final InsuranceTermData term;
    @NotNull
    private final InsuranceProductData product;

    public InsuranceOfferData(@NotNull InsuranceTermData term, @NotNull InsuranceProductData product) {
        super();
        this.term = term;
        this.product = product;
    }

    @NotNull
    public final InsuranceProductData getProduct2() {
        return this.product;
    }

    @NotNull
    public final InsuranceTermData getTerm2() {
        return this.term;
    }

    /**
     * The conversion is nested: this constructor builds InsuranceTermData, which builds two
     * MoneyData, and then builds InsuranceProductData. The asserts act only when assertions are
     * enabled. Without them, a missing term or product is passed on as null and fails with
     * NullPointerException inside the nested constructor, when it calls a getter on it.
     */
    public InsuranceOfferData(@NotNull InsuranceOffer item) {
        super();
        InsuranceTerm insuranceTerm = item.getTerm();
        assert insuranceTerm != null;
        this.term = new InsuranceTermData(insuranceTerm);
        InsuranceProduct insuranceProduct = item.getProduct();
        assert insuranceProduct != null;
        this.product = new InsuranceProductData(insuranceProduct);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsuranceOfferData)) return false;

        InsuranceOfferData data = (InsuranceOfferData) o;

        if (!Intrinsics.areEqual(term, data.term)) return false;

        return Intrinsics.areEqual(product, data.product);
    }

    @Override
    public int hashCode() {
        int result = term.hashCode();
        result = 31 * result + product.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "InsuranceOfferData(term="
                + this.term
                + ", product="
                + this.product
                +
                ")";
    }

}
