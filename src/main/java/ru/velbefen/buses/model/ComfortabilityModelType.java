/*
 * Lists the three comfort features and builds a display model for each. createModel picks the
 * title string, description string and drawable resources that belong to the constant it is called
 * on, and takes the colour id from the caller. It stores that same constant as the model type, so
 * a model's type always matches the resources it carries.
 */
package ru.velbefen.buses.model;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import ru.velbefen.buses.R;

/**
 * types for current data object
 */
public enum ComfortabilityModelType {
    WC,
    CONDITIONER,
    WIFI;

    @NotNull
    public final ComfortabilityModel createModel(int colorId) {
        switch (this) {
            case WC:
                return new ComfortabilityModel(R.string.comfortability_wc_title,
                        R.string.comfortability_wc_description,
                        R.drawable.ic_comfortability_wc,
                        colorId,
                        ComfortabilityModelType.this);
            case CONDITIONER:
                return new ComfortabilityModel(R.string.comfortability_conditioner_title,
                        R.string.comfortability_conditioner_description,
                        R.drawable.ic_comfortability_conditioner,
                        colorId,
                        ComfortabilityModelType.this);
            case WIFI:
                return new ComfortabilityModel(R.string.comfortability_wifi_title,
                        R.string.comfortability_wifi_description,
                        R.drawable.ic_comfortability_wifi,
                        colorId,
                        ComfortabilityModelType.this);
            // Only reachable if a constant has no case above; createModel then throws
            // NoWhenBranchMatchedException instead of returning a model.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
