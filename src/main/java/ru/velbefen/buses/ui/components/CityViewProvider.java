/*
 * A function object that creates a ViewCityBinding by inflating its layout with the given inflater
 * and parent. It attaches the result to the parent only when the flag is true. The object holds no
 * state, so one shared INSTANCE is enough.
 */
package ru.velbefen.buses.ui.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import unnamed.ViewCityBinding;

/**
 * ViewCityBinding::inflate, which makes CityView's content when the delegate is first read.
 */
final class CityViewProvider implements Function3<LayoutInflater, ViewGroup, Boolean, ViewCityBinding> {
    static final CityViewProvider INSTANCE = new CityViewProvider();

    @Override
    public ViewCityBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ViewCityBinding.inflate(inflater, parent, attachToParent);
    }
}
