/*
 * Two modes a country code picker can be set to: with code or without code.
 */
package ru.velbefen.buses.model;

public enum CountryCodePickerMode {
    WITH_CODE,
    WITHOUT_CODE;
}
