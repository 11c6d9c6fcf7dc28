/*
 * Two browser choices, each mapped by getTitleResId to a string resource, which getLabel resolves
 * into text through a Context.
 */
package ru.velbefen.buses.model;

import ru.velbefen.buses.R;
import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum BrowserType {
    CHROME_CUSTOM_TABS,
    EXTERNAL_BROWSER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int getTitleResId() {
        switch (this) {
            case CHROME_CUSTOM_TABS:
                return R.string.browser_type_chrome_custom_tabs;
            case EXTERNAL_BROWSER:
                return R.string.browser_type_external;
            // Unreachable while both constants have cases; a constant added without its own case
            // would throw here at runtime.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The text follows the context's current locale and configuration.
        String string = context.getString(getTitleResId());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
