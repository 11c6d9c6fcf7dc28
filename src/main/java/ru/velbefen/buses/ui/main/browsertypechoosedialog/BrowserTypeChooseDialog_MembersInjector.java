/*
 * Fills the preferences field of a BrowserTypeChooseDialog from one Dagger provider. injectMembers
 * takes a value from the provider on each call and writes it through injectPreferences. That
 * setter assigns the field directly, so the dialog's preferences field must not be private.
 */
package ru.velbefen.buses.ui.main.browsertypechoosedialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.BrowserTypeChooseDialog;
import unnamed.PreferenceStore;

@QualifierMetadata
@DaggerGenerated
public final class BrowserTypeChooseDialog_MembersInjector implements MembersInjector<BrowserTypeChooseDialog> {
  /**
   * This is the injector's only dependency; create and the constructor store it as passed.
   */
  private final Provider<PreferenceStore> preferencesProvider;

  public BrowserTypeChooseDialog_MembersInjector(
      Provider<PreferenceStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BrowserTypeChooseDialog> create(
      Provider<PreferenceStore> preferencesProvider) {
    return new BrowserTypeChooseDialog_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(BrowserTypeChooseDialog instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.browsertypechoosedialog.BrowserTypeChooseDialog.preferences")
  public static void injectPreferences(
      BrowserTypeChooseDialog instance, PreferenceStore preferences) {
    instance.preferences = preferences;
  }
}
