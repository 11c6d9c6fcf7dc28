package ru.velbefen.buses.support.customtabs

import android.content.Context

import androidx.browser.customtabs.CustomTabsClient

object CustomTabsHelper {
  /**
   * The package of the browser that serves custom tabs (the default browser when it does), or
   * null when none does and the browser fallback must be used.
   */
  fun getPackageNameToUse(context: Context): String? = CustomTabsClient.getPackageName(context, null)
}
