/*
 * A function object that binds a ViewSimpleStationBinding to an already inflated view by passing
 * the view to the generated bind method. invoke keeps no state, so all callers share INSTANCE.
 */
package ru.velbefen.buses.ui.components.stationsviews.simplestationview;

import android.view.View;

import kotlin.jvm.functions.Function1;

import unnamed.ViewSimpleStationBinding;

/**
 * ViewSimpleStationBinding::bind, the binder SimpleStationView's binding delegate takes.
 */
final class SimpleStationBindingFactory implements Function1<View, ViewSimpleStationBinding> {
    static final SimpleStationBindingFactory INSTANCE = new SimpleStationBindingFactory();

    @Override
    public ViewSimpleStationBinding invoke(View view) {
        return ViewSimpleStationBinding.bind(view);
    }
}
