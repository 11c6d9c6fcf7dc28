package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The country code picker the app's phone fields use; callers read only what CountryCodePicker
 * offers (selected country code and name code).
 */
public class CustomCountryCodePicker extends CountryCodePicker {

    public CustomCountryCodePicker(Context context) {
        super(context);
    }

    public CustomCountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
