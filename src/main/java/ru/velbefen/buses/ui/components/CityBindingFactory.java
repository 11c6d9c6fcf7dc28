/*
 * A function object that binds a ViewCityBinding to a view that is already inflated. It holds no
 * state, so the single shared INSTANCE serves every call.
 */
package ru.velbefen.buses.ui.components;

import android.view.View;

import kotlin.jvm.functions.Function1;

import unnamed.ViewCityBinding;

/**
 * ViewCityBinding::bind, the binder CityView's binding delegate takes.
 */
final class CityBindingFactory implements Function1<View, ViewCityBinding> {
    static final CityBindingFactory INSTANCE = new CityBindingFactory();

    @Override
    public ViewCityBinding invoke(View view) {
        return ViewCityBinding.bind(view);
    }
}
