package ru.velbefen.buses.support.customtabs

import androidx.browser.customtabs.CustomTabsClient

/**
 * Told by ServiceConnection when the custom tabs service connects or goes away.
 */
interface ServiceConnectionCallback {
  fun onServiceConnected(client: CustomTabsClient?)
  fun onServiceDisconnected()
}
