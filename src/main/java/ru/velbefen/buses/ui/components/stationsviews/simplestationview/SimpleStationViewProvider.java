/*
 * A function object that creates a ViewSimpleStationBinding by inflating its layout into the given
 * parent. The result is attached to that parent only when attachToParent is true. The object holds
 * no state of its own, so the single INSTANCE is reused.
 */
package ru.velbefen.buses.ui.components.stationsviews.simplestationview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import unnamed.ViewSimpleStationBinding;

/**
 * ViewSimpleStationBinding::inflate, which makes SimpleStationView's content when the delegate is
 * first read.
 */
final class SimpleStationViewProvider implements Function3<LayoutInflater, ViewGroup, Boolean, ViewSimpleStationBinding> {
    static final SimpleStationViewProvider INSTANCE = new SimpleStationViewProvider();

    @Override
    public ViewSimpleStationBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // The Boolean parameter is passed on to inflate as a plain boolean, so a null value here
        // would throw when it is unboxed.
        return ViewSimpleStationBinding.inflate(inflater, parent, attachToParent);
    }
}
