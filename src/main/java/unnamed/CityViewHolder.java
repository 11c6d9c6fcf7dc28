package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.velbefen.buses.swagger.model.City;

/**
 * Row for one city found: its name, and its description (the region) when it has one.
 */
public final class CityViewHolder extends RecyclerView.ViewHolder {
    private final CityItemBinding binding;

    public CityViewHolder(CityItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(City city) {
        binding.textViewCityName.setText(city.getName());
        String region = city.getDescription();
        binding.textViewCityRegion.setText(region);
        binding.textViewCityRegion.setVisibility(TextUtils.isEmpty(region) ? View.GONE : View.VISIBLE);
    }
}
