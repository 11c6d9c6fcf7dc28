/*
 * Holds the trips-count row; the constructor injects stringUtils from the app component, and bind
 * formats the trips_count string resource with both counts.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.velbefen.buses.R;
import ru.velbefen.buses.VelbefenApplication;

/**
 * The first row of the trips list: how many trips are shown out of all found.
 */
public final class TripsListTripsCountHolder extends RecyclerView.ViewHolder {
    @Inject
    public PriceFormatter stringUtils;

    private final TripsCountItemBinding binding;

    public TripsListTripsCountHolder(TripsCountItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        VelbefenApplication.Companion.getAppComponent().injectTripsListTripsCountHolder(this);
    }

    public final void bind(int totalTripCount, int visibleTripCount) {
        // visibleTripCount fills the first format argument and totalTripCount the second, the
        // reverse of the parameter order; bind(120, 20) passes 20 then 120.
        binding.textViewTripsCount.setText(String.format(stringUtils.getStringResource(R.string.trips_count), visibleTripCount, totalTripCount));
    }
}
