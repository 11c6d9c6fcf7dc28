/*
 * Shows a tappable city row whose value line shows either a chosen city name or, when none is set,
 * the hint text in a separate theme colour. A tap on the whole view is forwarded only when the
 * attached ClickGuard allows it; the guard is then switched off and the CityListener gets the
 * current search mode. attachListener stores one object as both listeners and registers a
 * lifecycle observer that nulls them again. setCitySearchMode and setHint should be called before
 * setValue(null), since that copies the hint's current text.
 */
package ru.velbefen.buses.ui.components;

import ru.velbefen.buses.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import ru.velbefen.buses.ui.base.ClickGuard;

import ru.velbefen.buses.ui.main.citysearch.CitySearchMode;
import unnamed.ContextExtensionsKt;
import ru.velbefen.buses.extension.ExtensionsKt;
import unnamed.LifecycleHandler;
import unnamed.ViewCityBinding;
import ru.velbefen.buses.viewbinding.ViewGroupViewBindingDelegate;

public final class CityView extends RelativeLayout {
    /**
     * Property reference handed to the binding delegate, so getBinding can resolve the
     * ViewCityBinding for this view.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(CityView.class, "binding", "getBinding()Lru/velbefen/buses/databinding/ViewCityBinding;", 0))};
    private CityListener cityListener;
    /**
     * Holds the same object as cityListener, seen through its ClickGuard side; it gates taps so a
     * second tap is dropped once the guard is off.
     */
    private ClickGuard baseListener;
    /**
     * Sent with every forwarded tap; DEPARTURE is used until setCitySearchMode changes it.
     */
    private CitySearchMode searchMode = CitySearchMode.DEPARTURE;
    private final ViewGroupViewBindingDelegate bindingDelegate = ExtensionsKt.viewBinding(CityBindingFactory.INSTANCE, CityViewProvider.INSTANCE);

    public interface CityListener {
        void onCitySearchRequested(CitySearchMode citySearchMode);
    }

    public CityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        setupClickListener();
    }

    /**
     * Called from the constructor, so the whole view is clickable from the start, but taps do
     * nothing until attachListener has run.
     */
    private final void setupClickListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ClickGuard guard = CityView.this.baseListener;
                boolean allowed = false;
                if (guard != null && guard.isClickAllowed()) {
                    allowed = true;
                }
                // The guard is turned off before the listener is called, so a fast second tap
                // fails isClickAllowed. This view never turns it back on.
                if (allowed) {
                    ClickGuard baseListener = CityView.this.baseListener;
                    if (baseListener != null) {
                        baseListener.setClickAllowed(false);
                    }
                    CityListener cityListener = CityView.this.cityListener;
                    if (cityListener != null) {
                        cityListener.onCitySearchRequested(CityView.this.searchMode);
                    }
                }
            }
        });
    }

    /**
     * Called by the lifecycle observer from attachListener; after this, taps are ignored because
     * the guard is null.
     */
    private final void clearListeners() {
        this.cityListener = null;
        this.baseListener = null;
    }

    public final void setCitySearchMode(CitySearchMode citySearchMode) {
        Intrinsics.checkNotNullParameter(citySearchMode, "citySearchMode");
        this.searchMode = citySearchMode;
    }

    /**
     * A non-null name is shown in the value colour with the hint visible above it. For null, e.g.
     * with hint "From", the value line shows "From" in the hint colour and the hint itself is
     * hidden. If getContext() is null the text changes but the colour is left as it was.
     */
    public final void setValue(String cityName) {
        TextView textView;
        int color;
        if (cityName != null) {
            getBinding().textViewHint.setVisibility(0);
            getBinding().textViewValue.setText(cityName);
            TextView valueView = getBinding().textViewValue;
            Context context = getContext();
            if (context == null) {
                return;
            }
            textView = valueView;
            color = ContextExtensionsKt.resolveThemeInt(context, R.attr.themeSupportedCityValueColor);
        } else {
            // INVISIBLE (4) rather than GONE, so the hint keeps its space in the layout.
            getBinding().textViewHint.setVisibility(4);
            TextView valueView = getBinding().textViewValue;
            CharSequence text = getBinding().textViewHint.getText();
            if (text == null) {
                text = "";
            }
            valueView.setText(text.toString());
            TextView colorTarget = getBinding().textViewValue;
            Context context = getContext();
            if (context == null) {
                return;
            }
            textView = colorTarget;
            color = ContextExtensionsKt.resolveThemeInt(context, R.attr.themeSupportedCityHintColor);
        }
        textView.setTextColor(color);
    }

    public final void setHint(String hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        getBinding().textViewHint.setText(hint);
    }

    /**
     * The type bound forces the listener to implement both CityListener and ClickGuard. Each call
     * adds another observer to the handler. The method returns this for chaining.
     */
    public final <LISTENER extends CityListener & ClickGuard> CityView attachListener(LifecycleHandler lifecycleHandler, LISTENER listener) {
        Intrinsics.checkNotNullParameter(lifecycleHandler, "lifecycleHandler");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.cityListener = listener;
        this.baseListener = (ClickGuard) listener;
        // Drops the listeners when the lifecycle owner goes away
        final class ClearListenersAction extends Lambda implements Function0 {
            ClearListenersAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                CityView.this.clearListeners();
            }
        }
        lifecycleHandler.addObserver(new ClearListenersAction());
        return this;
    }

    /**
     * Each access goes through the delegate with the property reference from delegatedProperties.
     */
    private final ViewCityBinding getBinding() {
        return (ViewCityBinding) this.bindingDelegate.getBinding(this, delegatedProperties[0]);
    }
}
