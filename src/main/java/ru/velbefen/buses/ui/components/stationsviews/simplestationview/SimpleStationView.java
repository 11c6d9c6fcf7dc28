/*
 * Shows one stop of a route: a fixed label with a tinted marker, the timezone, a date and time
 * line or a message that the time is missing, and the address. setPoint fills every part from a
 * RoutePoint in one pass. A hidden click area can be switched on with enableClicks to forward taps
 * to a listener set through attachListener. A lifecycle observer clears that listener, so taps
 * after that do nothing.
 */
package ru.velbefen.buses.ui.components.stationsviews.simplestationview;

import ru.velbefen.buses.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import unnamed.ContextExtensionsKt;
import unnamed.DateUtils;
import unnamed.RussianPlurals;
import ru.velbefen.buses.extension.DrawablePosition;
import ru.velbefen.buses.extension.ExtensionsKt;
import unnamed.LifecycleHandler;
import ru.velbefen.buses.swagger.model.RoutePoint;
import unnamed.TextViewExtensionsKt;
import unnamed.ViewSimpleStationBinding;
import ru.velbefen.buses.viewbinding.ViewGroupViewBindingDelegate;

public final class SimpleStationView extends RelativeLayout {
    /**
     * Property reference passed to the binding delegate to resolve ViewSimpleStationBinding.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(SimpleStationView.class, "binding", "getBinding()Lru/velbefen/buses/databinding/ViewSimpleStationBinding;", 0))};
    private StationClickListener stationListener;
    private final ViewGroupViewBindingDelegate bindingDelegate = ExtensionsKt.viewBinding(SimpleStationBindingFactory.INSTANCE, SimpleStationViewProvider.INSTANCE);

    public interface StationClickListener {
        void onStationClicked();
    }

    public SimpleStationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        initViews();
    }

    /**
     * Runs from the constructor. The label text, drawable and colour are fixed here and never
     * changed by setPoint.
     */
    private final void initViews() {
        AppCompatTextView labelView = getBinding().textViewLabel;
        labelView.setText(R.string.pickup_point);
        Intrinsics.checkNotNullExpressionValue(labelView, "initView$lambda$0");
        DrawablePosition side = DrawablePosition.START;
        Context context = labelView.getContext();
        // With a null context no drawable is set, and setCompoundDrawable receives null for the
        // start side.
        Drawable drawable = context == null ? null : ContextExtensionsKt.getTintedDrawableByThemeAttr(context, R.drawable.circle_station, R.color.blue);
        TextViewExtensionsKt.setCompoundDrawable(labelView, side, drawable);
        Context colorContext = labelView.getContext();
        if (colorContext != null) {
            Intrinsics.checkNotNullExpressionValue(colorContext, "context");
            labelView.setTextColor(ContextExtensionsKt.getColorCompat(colorContext, R.color.blue));
        }
    }

    private final void clearListener() {
        this.stationListener = null;
    }

    /**
     * The listener is only called while the click area is enabled. Each call adds another
     * lifecycle observer, and the method returns this for chaining.
     */
    public final SimpleStationView attachListener(LifecycleHandler lifecycleHandler, StationClickListener listener) {
        Intrinsics.checkNotNullParameter(lifecycleHandler, "lifecycleHandler");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.stationListener = listener;
        // Drops the listener when the lifecycle owner goes away
        final class ClearListenerAction extends Lambda implements Function0 {
            ClearListenerAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                SimpleStationView.this.clearListener();
            }
        }
        lifecycleHandler.addObserver(new ClearListenerAction());
        return this;
    }

    /**
     * The order matters. setDateTime can hide the timezone in the missing-time case, so
     * setTimezone must run first or it would show the timezone again.
     */
    public final void setPoint(RoutePoint point) {
        Intrinsics.checkNotNullParameter(point, "point");
        String timezone = point.getCity().getTimezoneDescription();
        Intrinsics.checkNotNullExpressionValue(timezone, "point.city.timezoneDescription");
        setTimezone(timezone);
        setDateTime(point);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        setAddress(ExtensionsKt.formatAddress(point, context));
    }

    /**
     * An empty string hides the view with GONE (8), so it takes no space. Any other text is shown
     * with VISIBLE (0).
     */
    private final void setTimezone(String timezoneAbbreviation) {
        AppCompatTextView appCompatTextView = getBinding().textViewTimezone;
        boolean hasTimezone = timezoneAbbreviation.length() > 0;
        if (hasTimezone) {
            appCompatTextView.setText(timezoneAbbreviation);
            appCompatTextView.setVisibility(0);
        } else {
            appCompatTextView.setVisibility(8);
        }
    }

    /**
     * Both result views are hidden first, so only the one picked below ends up visible, or neither
     * if the position type is unknown. FROM points use the departure fields; all other types use
     * the arrival fields.
     */
    private final void setDateTime(RoutePoint point) {
        ViewSimpleStationBinding binding = getBinding();
        binding.textViewDateTime.setVisibility(8);
        binding.textViewTimeMissing.setVisibility(8);
        RoutePoint.PositionTypeEnum direction = point.getPositionType();
        RoutePoint.PositionTypeEnum from = RoutePoint.PositionTypeEnum.FROM;
        String time;
        String date;
        if (direction == from) {
            time = point.getDepartureTime();
            date = point.getDepartureDate();
        } else {
            time = point.getArrivalTime();
            date = point.getArrivalDate();
        }
        // The day offset is only shown when the time is missing. For example, time "10:30" with a
        // date and offset 1 prints just "date, time", with no offset.
        Integer dayOffset = point.getDayDiff();
        TextView dateTimeView;
        String text;
        if (time != null && date != null) {
            dateTimeView = binding.textViewDateTime;
            Object[] args = new Object[2];
            DateUtils.Formats formats = DateUtils.Companion;
            args[0] = formats.formatDateLongFromString(date);
            args[1] = formats.shortenTime(time);
            text = String.format("%s, %s", Arrays.copyOf(args, 2));
        } else if (time != null) {
            dateTimeView = binding.textViewDateTime;
            text = String.format("%s", Arrays.copyOf(new Object[]{DateUtils.Companion.shortenTime(time)}, 1));
        } else if (dayOffset != null && dayOffset.intValue() != 0 && date != null) {
            dateTimeView = binding.textViewDateTime;
            if (dayOffset.intValue() > 0) {
                Object[] args = new Object[3];
                args[0] = DateUtils.Companion.formatDateLongFromString(date);
                args[1] = dayOffset;
                int abs = Math.abs(dayOffset.intValue());
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                args[2] = RussianPlurals.pluralWordOne(abs, context);
                text = String.format("%s, (+%s %s)", Arrays.copyOf(args, 3));
            } else {
                Object[] args = new Object[3];
                args[0] = DateUtils.Companion.formatDateLongFromString(date);
                args[1] = dayOffset;
                int abs = Math.abs(dayOffset.intValue());
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                args[2] = RussianPlurals.pluralWordOne(abs, context);
                text = String.format("%s, (%s %s)", Arrays.copyOf(args, 3));
            }
        } else if (date != null) {
            dateTimeView = binding.textViewDateTime;
            text = String.format("%s", Arrays.copyOf(new Object[]{DateUtils.Companion.formatDateLongFromString(date)}, 1));
        } else {
            // There is neither time nor date here. With a nonzero offset, only the bracketed
            // offset is shown, such as "(+1 w)".
            if (dayOffset == null || dayOffset.intValue() == 0) {
                // Neither date, time nor day offset: show a placeholder message instead
                RoutePoint.PositionTypeEnum currentDirection = point.getPositionType();
                // If the context is null the message stays null and the view is shown with empty
                // text.
                String message = null;
                TextView messageView;
                Context context;
                if (currentDirection == from) {
                    messageView = binding.textViewTimeMissing;
                    context = getContext();
                    if (context != null) {
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        message = ContextExtensionsKt.getStringResource(context, R.string.departure_time_missing);
                    }
                } else {
                    // A position type that is neither FROM nor TO returns here, leaving both
                    // result views hidden.
                    if (point.getPositionType() != RoutePoint.PositionTypeEnum.TO) {
                        return;
                    }
                    messageView = binding.textViewTimeMissing;
                    context = getContext();
                    if (context != null) {
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        message = ContextExtensionsKt.getStringResource(context, R.string.arrival_time);
                    }
                }
                messageView.setText(message);
                binding.textViewTimeMissing.setVisibility(0);
                // The timezone is hidden because no time is shown that it could refer to.
                binding.textViewTimezone.setVisibility(8);
                return;
            }
            dateTimeView = binding.textViewDateTime;
            if (dayOffset.intValue() > 0) {
                Object[] args = new Object[2];
                args[0] = dayOffset;
                int abs = Math.abs(dayOffset.intValue());
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                args[1] = RussianPlurals.pluralWordOne(abs, context);
                text = String.format("(+%s %s)", Arrays.copyOf(args, 2));
            } else {
                Object[] args = new Object[2];
                args[0] = dayOffset;
                int abs = Math.abs(dayOffset.intValue());
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                args[1] = RussianPlurals.pluralWordOne(abs, context);
                text = String.format("(%s %s)", Arrays.copyOf(args, 2));
            }
        }
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        dateTimeView.setText(text);
        binding.textViewDateTime.setVisibility(0);
    }

    private final void setAddress(String address) {
        AppCompatTextView appCompatTextView = getBinding().textViewAddress;
        appCompatTextView.setText(address);
        appCompatTextView.setVisibility(0);
    }

    /**
     * The click area is made visible and forwards taps to the current listener. Before
     * attachListener, or after the lifecycle clears it, taps do nothing.
     */
    public final void enableClicks() {
        final View view = getBinding().clickArea;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                SimpleStationView.StationClickListener stationClickListener;
                stationClickListener = SimpleStationView.this.stationListener;
                if (stationClickListener != null) {
                    stationClickListener.onStationClicked();
                }
            }
        });
        view.setVisibility(0);
    }

    /**
     * A no-op click handler replaces the forwarding one, and the area is hidden with GONE, so it
     * neither takes taps nor takes space.
     */
    public final void disableClicks() {
        View view = getBinding().clickArea;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                SimpleStationView.ignoreClick(clickedView);
            }
        });
        view.setVisibility(8);
    }

    private static final void ignoreClick(View view) {
    }

    /**
     * Each access goes through the delegate with the property reference from delegatedProperties.
     */
    private final ViewSimpleStationBinding getBinding() {
        return (ViewSimpleStationBinding) this.bindingDelegate.getBinding(this, delegatedProperties[0]);
    }
}
