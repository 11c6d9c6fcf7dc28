package ru.velbefen.buses.ui.main.browsertypechoosedialog;

import android.os.Parcelable;

import ru.velbefen.buses.model.BrowserType;

/**
 * Parcelable so an implementation can travel in a Bundle, such as dialog arguments.
 */
public interface BrowserTypeChooseDialogFragmentOnClickListener extends Parcelable {
  /**
   * Called when a browser type has been chosen.
   *
   * @param typePrevious browser type set before.
   * @param typeNew newly chosen browser type.
   */
  void onBrowserTypeChanged(BrowserType typePrevious, BrowserType typeNew);
}
