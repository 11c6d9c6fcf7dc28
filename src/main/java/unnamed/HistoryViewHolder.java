/*
 * Binds one history row, a departure and arrival pair with an optional date, to its views and
 * routes taps to a listener. The constructor injects the formatter and drawable helpers through
 * the application component, and the getters throw if injection left them null. A row with a date
 * shows the formatted date and hides the favourite button; a row without one shows a star tinted
 * by favourite state, and tapping it adds or removes the favourite. Each click acts only while
 * interactableActionable.isRefreshable() is true, and it calls setRefreshing(false) first.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.ui.base.BaseView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    private final ItemHistoryBinding binding;
    @Inject public PriceFormatter stringUtils;
    @Inject public DrawableUtils drawableUtils;

    public HistoryViewHolder(ItemHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Injection has to happen here, because bind reads both helpers through getters that throw
        // while the fields are still null.
        VelbefenApplication.Companion.getAppComponent().injectHistoryViewHolder(this);
    }

    public final void bind(final HistoryDirectionsAdapter.OnItemClickListener listener, final BaseView interactableActionable, final HistoryDirectionItem history) {
        final ItemHistoryBinding binding = this.binding;
        // The handlers capture this call's history item, so binding a recycled holder again
        // replaces them and a tap reports the row currently shown.
        itemView.setOnClickListener(view -> {
            if (interactableActionable.isRefreshable()) {
                interactableActionable.setRefreshing(false);
                listener.onHistoryItemSelected(history.getDeparture(), history.getArrival(), history.getDate());
            }
        });

        binding.departureView.setText(history.getDeparture().getName());
        binding.arrivalView.setText(history.getArrival().getName());

        if (history.getDate() != null) {
            // The result is the label, a colon, a space and the long-form date.
            binding.dateView.setText(String.format(
                "%s: %s",
                getStringUtils().getStringResource(R.string.date_on),
                DateUtils.Companion.formatDateLong(history.getDate())
            ));
            binding.dateView.setVisibility(View.VISIBLE);
            // The listener is removed as well as hidden, so a recycled row that had no date before
            // does not keep a stale favourite handler.
            binding.favoriteButton.setOnClickListener(null);
            binding.favoriteButton.setVisibility(View.GONE);
        } else {
            binding.dateView.setVisibility(View.GONE);
            // Filled star in the active colour when the item is a favourite, outline star in the
            // inactive colour otherwise.
            binding.favoriteButton.setImageDrawable(history.isFavorite() ? getDrawableUtils().getTintedDrawable(R.drawable.ic_star_filled, ContextCompat.getColor(itemView.getContext(), R.color.favorite_active)) : getDrawableUtils().getTintedDrawable(R.drawable.ic_star_outline, ContextCompat.getColor(itemView.getContext(), R.color.favorite_inactive)));
            binding.favoriteButton.setOnClickListener(view -> {
                if (interactableActionable.isRefreshable()) {
                    interactableActionable.setRefreshing(false);
                    // Favourite state is read from the captured item when the tap happens, which
                    // picks remove or add; both calls pass null as the date.
                    if (history.isFavorite()) {
                        listener.onRemoveFavourite(history.getDeparture(), history.getArrival(), null);
                    } else {
                        listener.onAddFavourite(history.getDeparture(), history.getArrival(), null);
                    }
                }
            });
            binding.favoriteButton.setVisibility(View.VISIBLE);
        }
    }

    public final DrawableUtils getDrawableUtils() {
        DrawableUtils drawableUtils = this.drawableUtils;
        // throwUninitializedPropertyAccessException throws, so the null assignment after it is
        // never reached.
        if (drawableUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawableUtils");
            drawableUtils = null;
        }
        return drawableUtils;
    }

    public final PriceFormatter getStringUtils() {
        PriceFormatter priceFormatter = this.stringUtils;
        if (priceFormatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stringUtils");
            priceFormatter = null;
        }
        return priceFormatter;
    }
}
