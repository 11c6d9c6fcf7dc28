package ru.velbefen.buses.support.customtabs

/**
 * Hears the custom tab's navigation events that CustomTabsManager forwards. Every event does
 * nothing unless the listener overrides it.
 */
interface CustomTabsManagerListener {
  fun onCustomTabsManagerNavigationStarted() = Unit
  fun onCustomTabsManagerNavigationFinished() = Unit
  fun onCustomTabsManagerNavigationFailed() = Unit
  fun onCustomTabsManagerNavigationAborted() = Unit
  fun onCustomTabsManagerTabShown() = Unit
  fun onCustomTabsManagerTabHidden() = Unit
  fun onCustomTabsManagerUnknown() = Unit
}
