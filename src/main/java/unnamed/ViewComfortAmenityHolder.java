/*
 * Shows one amenity of a trip as an icon in a reused list row. The constructor injects
 * drawableUtils from the application's component, and bind relies on it to tint the icon. Every
 * call to bind resets both the image and the click listener.
 */
package unnamed;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.velbefen.buses.R;
import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.model.ComfortabilityModel;
import ru.velbefen.buses.model.ViewComfortAdapterItem;
import ru.velbefen.buses.model.ViewComfortAdapterItemType;

/**
 * One icon of a trip's amenities: the amenity's icon in its colour, or the print-the-ticket sign.
 * Tapping an amenity reports it to the listener.
 */
public final class ViewComfortAmenityHolder extends RecyclerView.ViewHolder {
    @Inject
    public DrawableUtils drawableUtils;

    private final ImageView view;

    public ViewComfortAmenityHolder(ImageView view) {
        super(view);
        this.view = view;
        VelbefenApplication.Companion.getAppComponent().injectViewComfortAmenityHolder(this);
    }

    public final void bind(ComfortAdapter.OnItemClickListener listener, ViewComfortAdapterItem item) {
        ComfortabilityModel amenity = item.getAmenity();
        if (item.getType() == ViewComfortAdapterItemType.PRINT_REQUIRED || amenity == null) {
            view.setImageResource(R.drawable.ic_comfortability_print);
            // Holders are reused, so the listener must be cleared: a row that showed an amenity
            // before would otherwise still report that amenity on a tap.
            view.setOnClickListener(null);
            return;
        }
        // The amenity's colour resource id is resolved to a colour through the view's context and
        // then used to tint its drawable.
        view.setImageDrawable(drawableUtils.getTintedDrawable(amenity.getDrawableId(),
                ContextCompat.getColor(view.getContext(), amenity.getColorId())));
        view.setOnClickListener(v -> listener.onItemClick(amenity));
    }
}
