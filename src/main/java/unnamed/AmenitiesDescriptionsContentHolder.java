/*
 * Holds one row of amenity descriptions. On binding it sets the model's icon tinted with its
 * colour, then the title and description text. DrawableUtils comes from the application component
 * during construction.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.model.ComfortabilityModel;

/**
 * Row of the amenities dialog: the amenity's icon in its colour, its name and its description.
 */
public final class AmenitiesDescriptionsContentHolder extends RecyclerView.ViewHolder {
    @Inject
    public DrawableUtils drawableUtils;

    private final ComfortabilityItemBinding binding;

    public AmenitiesDescriptionsContentHolder(ComfortabilityItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Injected in the constructor, so drawableUtils is set before bind first runs. It needs
        // the app component to exist already.
        VelbefenApplication.Companion.getAppComponent().injectAmenitiesDescriptionsContentHolder(this);
    }

    public final void bind(ComfortabilityModel model) {
        // The colour id is resolved against the row's own context, so theme-dependent colours
        // follow the screen. The icon is then tinted with that colour.
        binding.iconView.setImageDrawable(drawableUtils.getTintedDrawable(model.getDrawableId(),
                ContextCompat.getColor(binding.getRoot().getContext(), model.getColorId())));
        binding.nameView.setText(model.getTitle());
        binding.descriptionView.setText(model.getDescription());
    }
}
