package ru.velbefen.buses.support.customtabs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.util.Log

/**
 * Opens the URI in a browser, with the headers as the browser's extra headers, when no custom tab
 * can be used.
 */
class BrowserFallback : CustomTabActivityHelper.CustomTabFallback {
  override fun openUri(activity: Activity, uri: Uri, headers: ArrayList<Pair<String, String>>) {
    val bundledHeaders = Bundle()
    headers.forEach { (first, second) -> bundledHeaders.putString(first, second) }
    try {
      activity.startActivity(Intent(Intent.ACTION_VIEW, uri).putExtra(Browser.EXTRA_HEADERS, bundledHeaders))
    } catch (e: ActivityNotFoundException) {
      Log.e("AV", "No browser to open $uri")
    }
  }
}
