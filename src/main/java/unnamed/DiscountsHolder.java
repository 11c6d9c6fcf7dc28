/*
 * Shows one Discount in a list row: each bind call writes the discount's name and description into
 * the ItemDiscountBinding views.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.swagger.model.Discount;

/**
 * Row for one discount of a trip: its name and what it gives.
 */
public final class DiscountsHolder extends RecyclerView.ViewHolder {
    @Inject
    public PriceFormatter stringUtils;

    private final ItemDiscountBinding binding;

    public DiscountsHolder(ItemDiscountBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Dagger fills the injected fields here in the constructor, so they are set before any
        // bind call.
        VelbefenApplication.Companion.getAppComponent().injectDiscountsHolder(this);
    }

    public final void bind(Discount discount) {
        binding.nameView.setText(discount.getName());
        binding.valueView.setText(discount.getDescription());
    }
}
