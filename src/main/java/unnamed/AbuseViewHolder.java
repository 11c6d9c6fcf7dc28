/*
 * Binds one abuse report to a RecyclerView row: bind wires a row click that passes the report id
 * to the listener, builds the title from the id and the short creation date, hands the status
 * label to bindStatus, and shows the direction with the ride date when there is one. The three
 * helpers are field-injected through the application component in the constructor, and each getter
 * throws if its field is still unset.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.extension.DrawablePosition;
import ru.velbefen.buses.swagger.model.Abuse;
import ru.velbefen.buses.R;

public final class AbuseViewHolder extends RecyclerView.ViewHolder {
    @Inject
    public PriceFormatter stringUtils;

    @Inject
    public ColorUtils colorUtils;

    @Inject
    public DrawableUtils drawableUtils;

    private final AbuseRowBinding binding;

    /**
     * ACCEPTED gets the answered text with an accent-tinted check icon and accent text color;
     * every other status falls into the in-progress look, tinted with the theme's secondary text
     * color for both icon and text.
     */
    private final void bindStatus(Context context, Abuse.StatusEnum status, TextView view) {
        switch (status) {
            case ACCEPTED:
                view.setText(R.string.abuse_status_answered);
                TextViewExtensionsKt.setCompoundDrawable(view, DrawablePosition.START, this.getDrawableUtils().getTintedDrawable(R.drawable.ic_check_circle, this.getColorUtils().getColor(R.color.colorAccent)));
                view.setTextColor(this.getColorUtils().getColor(R.color.colorAccent));
                break;
            default:
                int color = this.getColorUtils().getColorFromAttr(context, R.attr.themeSupportedTextSecondaryColor);
                view.setText(R.string.abuse_status_in_progress);
                TextViewExtensionsKt.setCompoundDrawable(view, DrawablePosition.START, this.getDrawableUtils().getTintedDrawable(R.drawable.ic_time, color));
                view.setTextColor(color);
                break;
        }

        // Both branches end here, so the label is made visible (0 is View.VISIBLE) whatever its
        // earlier visibility was.
        view.setVisibility(0);
    }

    public final void bind(AbusesAdapter.OnAbuseClickListener listener, Abuse abuse) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(abuse, "abuse");
        AbuseRowBinding binding = this.binding;
        // The id is read when the row is clicked, not during bind, so a null id only throws
        // through the intrinsic check at click time.
        itemView.setOnClickListener((view) -> {
            Number id = abuse.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            listener.onAbuseClick(id.longValue());
        });
        TextView titleView = binding.textViewReviewTitle;
        // The resource format receives two arguments in order: the report id, then the creation
        // date as formatted by formatIsoDateTimeShort.
        String titleFormat = getStringUtils().getStringResource(R.string.abuse_title_format);
        Object[] titleArgs = new Object[2];
        titleArgs[0] = abuse.getId();
        DateUtils.Formats dateUtils = DateUtils.Companion;
        String createDateTime = abuse.getCreateDateTime();
        Intrinsics.checkNotNullExpressionValue(createDateTime, "getCreateDateTime(...)");
        titleArgs[1] = dateUtils.formatIsoDateTimeShort(createDateTime);
        String title = String.format(titleFormat, Arrays.copyOf(titleArgs, 2));
        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
        titleView.setText(title);
        Context context = ContextHelper.getContext(this);
        Abuse.StatusEnum status = abuse.getStatus();
        Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
        AppCompatTextView statusView = binding.textViewReviewStatus;
        Intrinsics.checkNotNullExpressionValue(statusView, "textViewReviewStatus");
        bindStatus(context, status, statusView);
        CharSequence tripDate = dateUtils.convertIsoToRu(abuse.getRideDate());
        TextView tripView = binding.textViewReviewTrip;
        String tripText;
        // An empty converted ride date leaves only the direction; otherwise the text is
        // "direction, date", e.g. direction "North" and date "X" give "North, X".
        if (tripDate.length() == 0) {
            tripText = abuse.getDirection();
        } else {
            tripText = String.format("%s, %s", Arrays.copyOf(new Object[]{abuse.getDirection(), tripDate}, 2));
            Intrinsics.checkNotNullExpressionValue(tripText, "format(...)");
        }
        tripView.setText(tripText);
        binding.textViewReviewComment.setText(abuse.getComment());
    }

    /**
     * Returns the injected ColorUtils or throws UninitializedPropertyAccessException if injection
     * has not run; getDrawableUtils and getStringUtils follow the same pattern.
     */
    public final ColorUtils getColorUtils() {
        ColorUtils utils = this.colorUtils;
        if (utils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorUtils");
            utils = null;
        }

        return utils;
    }

    public final DrawableUtils getDrawableUtils() {
        DrawableUtils utils = this.drawableUtils;
        if (utils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawableUtils");
            utils = null;
        }

        return utils;
    }

    public final PriceFormatter getStringUtils() {
        PriceFormatter utils = this.stringUtils;
        if (utils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stringUtils");
            utils = null;
        }

        return utils;
    }

    public AbuseViewHolder(AbuseRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Fields are injected through the application component here; until this has run, the
        // getters throw.
        VelbefenApplication.Companion.getAppComponent().injectAbuseViewHolder(this);
    }
}
