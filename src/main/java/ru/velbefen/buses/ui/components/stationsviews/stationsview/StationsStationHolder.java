/*
 * Binds one station of a route into an ItemStationBinding row. The constructor asks the app
 * component to inject the word, colour and drawable helpers, and bind uses them on each rebind.
 * bind compares the row position with the section bounds to decide whether the line segments above
 * and below, the point icon and the text are drawn active or inactive. It then shows or hides
 * city, address, metro, time, day offset, date, location, calendar and status views, and it sets
 * or clears click handlers so that a recycled row never keeps stale state.
 */
package ru.velbefen.buses.ui.components.stationsviews.stationsview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.extension.DrawablePosition;
import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.StationModel;
import ru.velbefen.buses.swagger.model.TicketOrder;

import unnamed.ColorUtils;
import unnamed.ContextHelper;
import unnamed.ContextExtensionsKt;
import unnamed.DrawableUtils;
import unnamed.DateUtils;
import unnamed.ItemStationBinding;
import unnamed.TextViewExtensionsKt;
import unnamed.WordsFormatUtils;
import ru.velbefen.buses.R;

public final class StationsStationHolder extends RecyclerView.ViewHolder {
    /**
     * Injected by the app component in the constructor. The getters below throw if a field is
     * still null.
     */
    @Inject
    public WordsFormatUtils wordsFormatUtils;
    @Inject
    public ColorUtils colorUtils;
    @Inject
    public DrawableUtils drawableUtils;
    private final ItemStationBinding binding;

    public StationsStationHolder(ItemStationBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        // Injection runs before any bind, so the helper getters succeed while binding.
        VelbefenApplication.Companion.getAppComponent().injectStationsStationHolder(this);
    }

    /**
     * Throws the Kotlin uninitialized-property exception instead of returning null; the return
     * after it is never reached.
     */
    public final WordsFormatUtils getWordsFormatUtils() {
        WordsFormatUtils utils = this.wordsFormatUtils;
        if (utils != null) {
            return utils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wordsFormatUtils");
        return null;
    }

    public final ColorUtils getColorUtils() {
        ColorUtils utils = this.colorUtils;
        if (utils != null) {
            return utils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("colorUtils");
        return null;
    }

    public final DrawableUtils getDrawableUtils() {
        DrawableUtils utils = this.drawableUtils;
        if (utils != null) {
            return utils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("drawableUtils");
        return null;
    }

    private final Drawable resolveIconDrawable(boolean active, boolean nightMode) {
        return this.getDrawableUtils().getTintedDrawable(R.drawable.ic_station_point, resolveIconColor(active, nightMode));
    }

    /**
     * Inclusive at both ends; used for the point icon. With bounds 1 and 4, positions 1 through 4
     * get an active icon.
     */
    private final boolean isWithinRangeForIcon(int from, int to, int index) {
        return from <= index && index <= to;
    }

    private final Drawable resolveLineDrawable(boolean active, boolean nightMode) {
        return this.getDrawableUtils().getTintedDrawable(active ? R.drawable.bg_station_line_active : R.drawable.bg_station_line, resolveLineColor(active, nightMode));
    }

    /**
     * The upper bound is excluded. With bounds 1 and 4, indices 1, 2 and 3 are inside, so the
     * segment leaving the last active station is drawn inactive.
     */
    private final boolean isWithinHalfOpenRange(int from, int to, int index) {
        return from <= index && index < to;
    }

    private static final void notifyItemClick(StationsAdapter.ItemListener listener, int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    // No-op listener set while the location view is hidden
    private static final void ignoreLocationClick(View view) {
    }

    private static final void notifyAddCalendarClick(StationsAdapter.ItemListener listener, View view) {
        if (listener != null) {
            listener.onAddCalendarClick();
        }
    }

    // No-op listener set while the add-to-calendar view is hidden
    private static final void ignoreAddCalendarClick(View view) {
    }

    private final boolean isWithinClosedRange(int from, int to, int index) {
        return from <= index && index <= to;
    }

    /**
     * Only the inactive, night-mode case takes the colour from the theme attribute. Every other
     * case uses the accent colour, so active and inactive look the same outside night mode.
     */
    private final int resolveIconColor(boolean active, boolean nightMode) {
        if (!active && nightMode) {
            return this.getColorUtils().getColorFromAttr(ContextHelper.getContext(this), R.attr.themeSupportedRectanglesColor);
        }
        return this.getColorUtils().getColor(R.color.colorAccent);
    }

    private final int resolveLineColor(boolean active, boolean nightMode) {
        if (!active && nightMode) {
            return this.getColorUtils().getColorFromAttr(ContextHelper.getContext(this), R.attr.themeSupportedRectanglesColor);
        }
        return this.getColorUtils().getColor(R.color.colorAccent);
    }

    /**
     * Inactive rows in night mode get the hint text colour; all other rows get the station-active
     * colour.
     */
    private final int resolveTextColor(boolean active, boolean nightMode) {
        return this.getColorUtils().getColorFromAttr(ContextHelper.getContext(this), !active && nightMode ? R.attr.themeSupportedTextHintColor : R.attr.themeSupportedStationActiveColor);
    }

    public final void bind(StationsAdapter.ItemListener listener, StationModel item, boolean showDateTime, boolean showCalendarEvent, TicketOrder.StatusEnum status, int sectionStart, int sectionEnd, final int position, int totalCount, boolean nightMode) {
        Intrinsics.checkNotNullParameter(item, "item");
        ItemStationBinding binding = this.binding;

        // The line above belongs to the segment that starts at the previous station. With bounds 1
        // and 4, position 2 checks index 1 and is active, while position 1 checks index 0 and is
        // inactive.
        boolean hasSegmentAbove = this.isWithinHalfOpenRange(sectionStart, sectionEnd, position - 1);
        binding.viewLineTop.setBackground(this.resolveLineDrawable(hasSegmentAbove, nightMode));
        View viewLineTop = binding.viewLineTop;
        Intrinsics.checkNotNullExpressionValue(viewLineTop, "viewLineTop");
        // 0 is View.VISIBLE and 8 is View.GONE; the first row has no line above it.
        viewLineTop.setVisibility(position != 0 ? 0 : 8);

        // The line below belongs to the segment that starts at this station. With bounds 1 and 4,
        // position 4 is outside the half-open range, so its lower line is inactive even though its
        // icon is active.
        boolean hasSegmentBelow = this.isWithinHalfOpenRange(sectionStart, sectionEnd, position);
        binding.viewLine.setBackground(this.resolveLineDrawable(hasSegmentBelow, nightMode));
        View viewLine = binding.viewLine;
        Intrinsics.checkNotNullExpressionValue(viewLine, "viewLine");
        // The last row, at position totalCount - 1, has no line below it.
        viewLine.setVisibility(position < totalCount - 1 ? 0 : 8);

        boolean iconActive = this.isWithinRangeForIcon(sectionStart, sectionEnd, position);
        binding.iconView.setImageDrawable(this.resolveIconDrawable(iconActive, nightMode));

        CharSequence city = item.getRoutePointCity();
        if (city != null && city.length() != 0) {
            binding.cityView.setText(city);
            binding.cityView.setVisibility(0);
        } else {
            binding.cityView.setVisibility(8);
        }

        CharSequence address = item.getRoutePointAddress();
        if (address != null && address.length() != 0) {
            binding.addressView.setText(address);
            binding.addressView.setVisibility(0);
        } else {
            binding.addressView.setVisibility(8);
        }

        CharSequence metroName = item.getMetroName();
        CharSequence metroBranchColor;
        // The metro row needs both a name and a branch colour, because the icon is tinted with
        // that colour; the colour is read inside the condition.
        if (metroName != null && metroName.length() != 0
                && (metroBranchColor = item.getMetroBranchColor()) != null && metroBranchColor.length() != 0) {
            AppCompatTextView metroView = binding.metroView;
            Intrinsics.checkNotNullExpressionValue(metroView, "metroView");
            TextViewExtensionsKt.setCompoundDrawable(metroView, DrawablePosition.START, this.getDrawableUtils().getDrawableWithColor(R.mipmap.ic_metro, item.getMetroBranchColor()));
            binding.metroView.setText(item.getMetroName());
            binding.metroView.setVisibility(0);
        } else {
            binding.metroView.setVisibility(8);
        }

        String date = item.getRoutePointDate();
        String time = item.getRoutePointTime();
        CharSequence timeZone;
        // With showDateTime off, the time zone text is empty, so the time zone view is hidden
        // further down.
        if (!showDateTime) {
            timeZone = "";
        } else {
            timeZone = item.getTimezoneDescription2();
        }

        if (time != null) {
            binding.timeView.setText(DateUtils.Companion.shortenTime(time));
            binding.timeView.setVisibility(0);
            binding.dateTimeZoneView.setText(timeZone);
            AppCompatTextView dateTimeZoneView = binding.dateTimeZoneView;
            Intrinsics.checkNotNullExpressionValue(dateTimeZoneView, "dateTimeZoneView");
            ExtensionsKt.setViewVisible(dateTimeZoneView, timeZone.length() > 0);
        } else {
            // Rows without a time show an em dash and hide the date and time zone view.
            binding.timeView.setText("\u2014");
            binding.timeView.setVisibility(0);
            binding.dateTimeZoneView.setVisibility(8);
        }

        Integer dayDiff = item.getDayDiff();
        // Only a positive day offset is shown. For example, dayDiff 2 becomes "(+2 " plus
        // formatDays(2) plus ")", trimmed.
        if (dayDiff != null && dayDiff.intValue() > 0) {
            TextView dayDiffView = binding.dayDiffView;
            StringCompanionObject emptyValue = StringCompanionObject.INSTANCE;
            String dayDiffText = String.format("(+%s %s)",
                    Arrays.copyOf(new Object[]{dayDiff.toString(), this.getWordsFormatUtils().formatDays(Math.abs(dayDiff.intValue()))}, 2));
            Intrinsics.checkNotNullExpressionValue(dayDiffText, "format(...)");
            dayDiffView.setText(StringsKt.trim(dayDiffText).toString());
            binding.dayDiffView.setVisibility(0);
        } else {
            binding.dayDiffView.setVisibility(8);
        }

        if (date != null && date.length() != 0) {
            binding.dateView.setText(DateUtils.Companion.formatDateLongFromString(date));
            binding.dateView.setVisibility(0);
        } else {
            binding.dateView.setVisibility(8);
        }

        // Text uses the same inclusive range as the icon, so a station's text and icon always
        // share the same active state.
        int textColor = this.resolveTextColor(this.isWithinClosedRange(sectionStart, sectionEnd, position), nightMode);
        binding.timeView.setTextColor(textColor);
        binding.dayDiffView.setTextColor(textColor);
        binding.cityView.setTextColor(textColor);

        if (item.getLatitude() != null && item.getLongitude() != null) {
            // The location view reports this row's position through onItemClick; it appears only
            // when both coordinates are present.
            binding.locationView.setOnClickListener(view -> notifyItemClick(listener, position, view));
            binding.locationView.setVisibility(0);
        } else {
            // The click handler is replaced and not just hidden, because a recycled holder would
            // otherwise keep the handler of the row it showed before.
            binding.locationView.setOnClickListener(view -> ignoreLocationClick(view));
            binding.locationView.setVisibility(8);
        }

        // The add-to-calendar action is only offered on the first station
        if (showCalendarEvent && position == 0) {
            binding.textViewAddCalendarEvent.setText(R.string.add_to_calendar);
            AppCompatTextView textViewAddCalendarEvent = binding.textViewAddCalendarEvent;
            Intrinsics.checkNotNullExpressionValue(textViewAddCalendarEvent, "textViewAddCalendarEvent");
            TextViewExtensionsKt.setCompoundDrawable(textViewAddCalendarEvent, DrawablePosition.START, ContextExtensionsKt.getTintedDrawableByThemeAttr(ContextHelper.getContext(this), R.drawable.ic_calendar_add, R.color.colorTextSecondary));
            binding.addEventCalendarView.setOnClickListener(view -> notifyAddCalendarClick(listener, view));
            binding.addEventCalendarView.setVisibility(0);
        } else {
            // The no-op handler replaces any calendar handler left from an earlier bind of this
            // holder at position 0.
            binding.addEventCalendarView.setOnClickListener(view -> ignoreAddCalendarClick(view));
            binding.addEventCalendarView.setVisibility(8);
        }

        // The status badge appears only on the first row and only when a status is set. The early
        // return skips the hiding step at the end.
        if (status != null && position == 0) {
            binding.statusView.setBackground(this.getDrawableUtils().getDrawable(ExtensionsKt.getStatusIconRes(status)));
            binding.statusView.setText(ContextExtensionsKt.getStringResource(ContextHelper.getContext(this), ExtensionsKt.getStatusText(status)));
            binding.statusView.setVisibility(0);
            return;
        }
        binding.statusView.setVisibility(8);
    }
}
