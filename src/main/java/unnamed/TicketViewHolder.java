/*
 * Displays one ticket order in a RecyclerView card. The constructor injects its formatters from
 * the application component. bind, called for each order shown, installs a click handler and
 * writes the order id plus the departure and arrival name, date and time into the card. Views are
 * filled by position rather than by name: durationView gets the departure name, subtitleView the
 * arrival name, timeView and dateView the departure date and time, and titleView and priceView the
 * arrival date and time.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.base.BaseView;

public final class TicketViewHolder extends RecyclerView.ViewHolder {
    private final CardItemBinding binding;

    @Inject
    public PriceFormatter stringUtils;

    @Inject
    public WordsFormatUtils wordsFormatUtils;

    public TicketViewHolder(CardItemBinding CardItemBinding) {
        super(CardItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(CardItemBinding, "binding");
        this.binding = CardItemBinding;
        // Injection runs in the constructor, before any bind call reads stringUtils.
        VelbefenApplication.Companion.getAppComponent().injectTicketViewHolder(this);
    }

    private static final void bind$lambda$1$lambda$0(BaseView baseView, ItemsAdapter.OnItemClickListener onItemClickListener, HistoryDirectionsTicketOrder ticketOrderDirections, View view) {
        Intrinsics.checkNotNullParameter(baseView, "$interactableActionable");
        Intrinsics.checkNotNullParameter(onItemClickListener, "$listener");
        Intrinsics.checkNotNullParameter(ticketOrderDirections, "$ticketOrder");
        // Clicks are ignored unless the view reports refreshable; refreshing is cleared before the
        // listener receives the order id.
        if (baseView.isRefreshable()) {
            baseView.setRefreshing(false);
            onItemClickListener.onItemClick(ticketOrderDirections.getOrderId());
        }
    }

    public final void bind(final ItemsAdapter.OnItemClickListener onItemClickListener, final BaseView baseView, final HistoryDirectionsTicketOrder ticketOrderDirections) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "listener");
        Intrinsics.checkNotNullParameter(baseView, "interactableActionable");
        Intrinsics.checkNotNullParameter(ticketOrderDirections, "ticketOrder");
        CardItemBinding cardItemBinding = this.binding;
        // The handler is replaced on every bind, so a recycled holder reports the order it
        // currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TicketViewHolder.bind$lambda$1$lambda$0(baseView, onItemClickListener, ticketOrderDirections, view);
            }
        });
        TextView textView = cardItemBinding.extraView;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String stringResource = getStringUtils().getStringResource(R.string.transactionId);
        long orderId = ticketOrderDirections.getOrderId();
        // The transactionId resource serves as a format string, with the order id as its single
        // argument.
        String format = String.format(stringResource, Arrays.copyOf(new Object[]{Long.valueOf(orderId)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
        CharSequence departureName = ticketOrderDirections.getDeparturePoint().getName();
        CharSequence arrivalName = ticketOrderDirections.getArrivalPoint().getName();
        // All four views are made visible on each bind, so a recycled card shows them whatever
        // state it was left in.
        cardItemBinding.durationView.setVisibility(0);
        cardItemBinding.subtitleView.setVisibility(0);
        cardItemBinding.timeView.setVisibility(0);
        cardItemBinding.titleView.setVisibility(0);
        // An empty departure or arrival name is shown as the dash placeholder.
        boolean z = departureName.length() == 0;
        CharSequence str2 = "   —   ";
        cardItemBinding.durationView.setText(z ? "   —   " : departureName);
        TextView textView6 = cardItemBinding.subtitleView;
        if (!(arrivalName.length() == 0)) {
            str2 = arrivalName;
        }
        textView6.setText(str2);
        String departureDate = ticketOrderDirections.getDeparturePoint().getDate();
        String departureTime = ticketOrderDirections.getDeparturePoint().getTime();
        TextView textView7 = cardItemBinding.timeView;
        // The dash appears only when date and time are both empty but the name is set. Otherwise
        // an empty date clears the text (null) and a non-empty one is formatted; an empty date
        // with a set time, for example, shows no text.
        textView7.setText(departureDate.length() == 0 && departureTime.length() == 0 && departureName.length() > 0
                ? "   —   "
                : departureDate.length() == 0 ? null : DateUtils.Companion.formatDateLongFromString(departureDate));
        TextView textView8 = cardItemBinding.dateView;
        // An empty time clears the text; otherwise DateUtils shortens it, and the arrival time
        // below follows the same rule.
        textView8.setText(!(departureTime.length() == 0) ? DateUtils.Companion.shortenTime(departureTime) : null);
        String arrivalDate = ticketOrderDirections.getArrivalPoint().getDate();
        String arrivalTime = ticketOrderDirections.getArrivalPoint().getTime();
        TextView textView9 = cardItemBinding.titleView;
        // Same rule as the departure date, written in negated form: the dash shows only when
        // arrival date and time are empty and the name is not.
        textView9.setText((!(arrivalDate.length() == 0) || !(arrivalTime.length() == 0) || !(arrivalName.length() > 0)) ? arrivalDate.length() == 0 ? null : DateUtils.Companion.formatDateLongFromString(arrivalDate) : "   —   ");
        TextView textView10 = cardItemBinding.priceView;
        textView10.setText(!(arrivalTime.length() == 0) ? DateUtils.Companion.shortenTime(arrivalTime) : null);
    }

    /**
     * Throws when injection has not set stringUtils; the null return is never reached.
     */
    public final PriceFormatter getStringUtils() {
        PriceFormatter priceFormatter = this.stringUtils;
        if (priceFormatter != null) {
            return priceFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringUtils");
        return null;
    }
}
