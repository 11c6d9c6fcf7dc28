package ru.velbefen.buses.support.customtabs

import android.content.ComponentName

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * The connection to the custom tabs service; passes its events on to the callback.
 */
class ServiceConnection(private val connectionCallback: ServiceConnectionCallback) : CustomTabsServiceConnection() {
  override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) =
    connectionCallback.onServiceConnected(client)

  override fun onServiceDisconnected(name: ComponentName?) = connectionCallback.onServiceDisconnected()
}
