/*
 * Keeps one custom tabs service binding per helper and a lazily created session on it, so URLs can
 * be pre-warmed and opened in a custom tab, or sent to a fallback when no provider exists or
 * binding fails. bindCustomTabsService starts the connection, and onServiceConnected stores the
 * client, warms it up and creates the session. getSession and mayLaunchUrl reuse that session.
 * unbindCustomTabsService or a disconnect clears the client and session. A failed bind sets a
 * process-wide flag that makes openCustomTab use the fallback from then on.
 */
package ru.velbefen.buses.support.customtabs

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

class CustomTabActivityHelper : ServiceConnectionCallback {
  /**
   * Non-null only from a connection until the next unbind, disconnect or bind failure; getSession
   * and mayLaunchUrl return nothing while it is null.
   */
  private var mClient: CustomTabsClient? = null
  private var mCustomTabsCallback: CustomTabsCallback? = null
  private var mCustomTabsSession: CustomTabsSession? = null
  private var mConnection: CustomTabsServiceConnection? = null
  private var mConnectionCallback: ConnectionCallback? = null

  interface ConnectionCallback {
    fun onCustomTabsConnected()
    fun onCustomTabsDisconnected()
  }

  override fun onServiceConnected(client: CustomTabsClient?) {
    try {
      mClient = client
      try {
        // An IllegalStateException from warmup is only logged, and the session is still created
        // below; a SecurityException instead disables custom tabs.
        mClient!!.warmup(0L)
        mConnectionCallback?.onCustomTabsConnected()
      } catch (e: IllegalStateException) {
        Log.e("AV", "$e, Ignoring CustomTabs implementation that doesn't conform to Android 8 background limits")
      }
      // Uses the callback last passed to getSession, so a session asked for before the client
      // existed is created here with that same callback.
      getSession(mCustomTabsCallback)
    } catch (e: SecurityException) {
      Log.e("AV", "${e}CustomTabsService bind attempt failed, using fallback")
      // disableCustomTabHandler clears mConnection, so it is saved and put back to let
      // unbindCustomTabsService still unbind it later.
      val connection = mConnection
      disableCustomTabHandler()
      mConnection = connection
    }
  }

  override fun onServiceDisconnected() {
    mClient = null
    mCustomTabsSession = null
    mConnectionCallback?.onCustomTabsDisconnected()
  }

  interface CustomTabFallback {
    fun openUri(activity: Activity, uri: Uri, headers: ArrayList<Pair<String, String>>)
  }

  companion object {
    // Set once binding fails; from then on the fallback is always used
    private var sCustomTabsFailed = false

    fun openCustomTab(
      activity: Activity, customTabsIntent: CustomTabsIntent,
      uri: Uri, fallback: CustomTabFallback?, headers: ArrayList<Pair<String, String>>
    ) {
      val packageName = CustomTabsHelper.getPackageNameToUse(activity)
      // With no provider package, or after any bind failure, the uri goes straight to the
      // fallback, or is only logged when the fallback is null.
      if (packageName == null || sCustomTabsFailed) {
        fallback?.openUri(activity, uri, headers)
          ?: Log.e("AV", "A version of Chrome supporting custom tabs was not available, and the fallback was null")
        return
      }
      try {
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(activity, uri)
      } catch (e: Exception) {
        fallback?.openUri(activity, uri, headers)
          ?: Log.e("AV", "A version of Chrome supporting custom tabs was not available, and the fallback was null")
      }
    }
  }

  fun mayLaunchUrl(uri: Uri?, extras: Bundle?, otherLikelyBundles: List<Bundle>?,
    callback: CustomTabsCallback?): Boolean {
    if (mClient == null) return false
    // getSession also records this callback for future sessions, but an existing session keeps the
    // callback it was created with.
    val session = getSession(callback) ?: return false
    // uri must not be null once a session exists, because it is force-unwrapped here.
    return session.mayLaunchUrl(uri!!, extras, otherLikelyBundles)
  }

  private fun disableCustomTabHandler() {
    Log.e("AV", "Disabling custom tab handler and using fallback")
    // The flag is static, so it affects every helper instance, and nothing in this code resets it.
    sCustomTabsFailed = true
    mClient = null
    mCustomTabsSession = null
    mConnection = null
  }

  fun bindCustomTabsService(activity: Activity) {
    // Prevents double binding: a pending connection, with mConnection set but mClient still null,
    // also counts as bound.
    if (mClient != null || mConnection != null) return
    val packageName = CustomTabsHelper.getPackageNameToUse(activity) ?: return
    mConnection = ServiceConnection(this)
    try {
      // A false return means the bind was refused without an exception, so the connection is
      // dropped and a later call may try again.
      if (!CustomTabsClient.bindCustomTabsService(activity, packageName, mConnection as ServiceConnection)) mConnection = null
    } catch (e: SecurityException) {
      Log.e("AV", "${e}CustomTabsService bind attempt failed, using fallback")
      disableCustomTabHandler()
    }
  }

  fun getSession(callback: CustomTabsCallback?): CustomTabsSession? {
    mCustomTabsCallback = callback
    // Without a client any cached session is cleared; otherwise the first call creates the
    // session, and later calls return it unchanged even if they pass a different callback.
    if (mClient == null) {
      mCustomTabsSession = null
    } else if (mCustomTabsSession == null) {
      mCustomTabsSession = mClient!!.newSession(callback)
    }
    return mCustomTabsSession
  }

  fun setConnectionCallback(connectionCallback: ConnectionCallback?) {
    mConnectionCallback = connectionCallback
  }

  fun unbindCustomTabsService(activity: Activity) {
    if (mConnection == null) return
    // State is cleared only after unbindService returns; if it throws, the fields stay set.
    activity.unbindService(mConnection!!)
    mClient = null
    mCustomTabsSession = null
    mConnection = null
  }
}
