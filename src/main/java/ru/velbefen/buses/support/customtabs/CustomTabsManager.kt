/*
 * Opens a URL in a custom tab that uses the app's toolbar color and carries extra HTTP headers,
 * and falls back to BrowserFallback when no session is available. execute parses the URL, binds
 * the service and pre-warms the URL through mayLaunchUrl, then builds the intent on the helper's
 * session and passes it to openCustomTab. Navigation events from the tab go to a listener, which
 * setListener registers and a lifecycle observer clears. colorUtils is injected in init, so it is
 * set before any method can run.
 */
package ru.velbefen.buses.support.customtabs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsIntent

import javax.inject.Inject

import ru.velbefen.buses.VelbefenApplication

import unnamed.ColorUtils
import unnamed.LifecycleHandler
import ru.velbefen.buses.R

class CustomTabsManager : CustomTabActivityHelper.ConnectionCallback {
  @Inject
  lateinit var colorUtils: ColorUtils

  private var listener: CustomTabsManagerListener? = null

  /**
   * Created with this manager as its connection callback; both connection events are ignored
   * below.
   */
  private val customTabActivityHelper = CustomTabActivityHelper().also {
    it.setConnectionCallback(this)
  }

  init {
    VelbefenApplication.appComponent.injectCustomTabsManager(this)
  }

  /**
   * Because this is a getter, each access builds a new callback object, and only the one in use
   * when the session is created receives events.
   */
  private val customTabsCallback: CustomTabsCallback
    get() = object : CustomTabsCallback() {
      override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        super.onNavigationEvent(navigationEvent, extras)
        // Each known event maps to one listener method, and any other code goes to
        // onCustomTabsManagerUnknown; without a listener nothing happens.
        when (navigationEvent) {
          NAVIGATION_STARTED -> listener?.onCustomTabsManagerNavigationStarted()
          NAVIGATION_FINISHED -> listener?.onCustomTabsManagerNavigationFinished()
          NAVIGATION_FAILED -> listener?.onCustomTabsManagerNavigationFailed()
          NAVIGATION_ABORTED -> listener?.onCustomTabsManagerNavigationAborted()
          TAB_SHOWN -> listener?.onCustomTabsManagerTabShown()
          TAB_HIDDEN -> listener?.onCustomTabsManagerTabHidden()
          else -> listener?.onCustomTabsManagerUnknown()
        }
      }
    }

  override fun onCustomTabsConnected() = Unit

  override fun onCustomTabsDisconnected() = Unit

  private fun getHeadersBundle(headers: ArrayList<Pair<String, String>>): Bundle {
    val bundledHeaders = Bundle()
    // If a header name appears twice, the later value overwrites the earlier one in the bundle.
    headers.forEach { (first, second) -> bundledHeaders.putString(first, second) }
    return bundledHeaders
  }

  private fun getToolbarColor(activity: Activity) =
    colorUtils.getColorFromAttr(activity, R.attr.themeSupportedToolbarColor)

  private fun getUri(url: String?): Uri? {
    if (url == null) return null
    // Null or unparseable input gives null, which makes execute return false without opening
    // anything.
    return try {
      Uri.parse(url)
    } catch (ignored: Exception) {
      return null
    }
  }

  fun mayLaunchUrl(activity: Activity, uri: Uri): Boolean {
    // Binding is asynchronous, so on the first call there is no client yet and this returns false
    // until the service has connected.
    onStart(activity = activity)
    return customTabActivityHelper.mayLaunchUrl(uri, null, null, customTabsCallback)
  }

  fun onDestroy() {
    listener = null
  }

  fun onStart(activity: Activity) = customTabActivityHelper.bindCustomTabsService(activity)
  fun onStop(activity: Activity) {
    // Any exception from unbinding is discarded.
    runCatching { customTabActivityHelper.unbindCustomTabsService(activity) }
  }

  fun setListener(lifecycleHandler: LifecycleHandler, listener: CustomTabsManagerListener?): CustomTabsManager {
    this.listener = listener
    // The observer clears the listener when it fires, so tab events after that are dropped.
    lifecycleHandler.addObserver { onDestroy() }
    return this
  }

  fun execute(activity: Activity, url: String?, headers: ArrayList<Pair<String, String>>): Boolean {
    val uri = getUri(url) ?: return false
    val browserFallback = BrowserFallback()
    // On the first call the service is still connecting, so the URL opens through the fallback and
    // execute returns false; later calls use the custom tab.
    if (mayLaunchUrl(activity, uri).not()) {
      browserFallback.openUri(activity, uri, headers)
      return false
    }
    val colorSchemeParams = CustomTabColorSchemeParams.Builder()
      .setToolbarColor(getToolbarColor(activity))
      .build()
    // Returns the session mayLaunchUrl already created, since mayLaunchUrl only returns true when
    // one exists.
    val customTabsSession = customTabActivityHelper.getSession(customTabsCallback)
    val customTabsIntent = CustomTabsIntent.Builder(customTabsSession)
      .setDefaultColorSchemeParams(colorSchemeParams)
      .build()
    customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, getHeadersBundle(headers))
    // Assigning the flags replaces any that were already on the intent, leaving only
    // FLAG_ACTIVITY_SINGLE_TOP.
    customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, uri, browserFallback, headers)
    // true means a custom tab launch was attempted; openCustomTab may still send the URL to the
    // fallback.
    return true
  }
}
