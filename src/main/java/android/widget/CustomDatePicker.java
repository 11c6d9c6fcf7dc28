/*
 * Redraws this date picker in the locale chosen by DateUtils.Formats instead of the device one, by
 * reapplying the context's resource configuration with that locale set; the layout editor preview
 * is skipped.
 */
package android.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DateUtils;

public final class CustomDatePicker extends DatePicker {
    public CustomDatePicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        applyLocaleConfiguration();
    }

    private final void applyLocaleConfiguration() {
        // isInEditMode is true only in the layout editor preview, so the preview never calls into
        // DateUtils.
        if (!isInEditMode()) {
            onConfigurationChanged(getConfiguration());
        }
    }

    private final Configuration getConfiguration() {
        Configuration configuration = getContext().getResources().getConfiguration();
        DateUtils.Formats companion = DateUtils.Companion;
        // setLocales runs after setLocale, so the list from createLocaleList decides the final
        // locales; the single locale set first is replaced by that list's first entry.
        configuration.setLocale(companion.getRuLocale());
        configuration.setLocales(companion.createLocaleList());
        Intrinsics.checkNotNull(configuration);
        return configuration;
    }
}
