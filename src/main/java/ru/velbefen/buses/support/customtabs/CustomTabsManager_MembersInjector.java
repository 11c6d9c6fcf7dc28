/*
 * Sets the colorUtils field of an already built CustomTabsManager from a Dagger provider.
 * injectMembers fetches a value at each call and passes it to injectColorUtils, which can also be
 * called alone.
 */
package ru.velbefen.buses.support.customtabs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ColorUtils;

@QualifierMetadata
@DaggerGenerated
public final class CustomTabsManager_MembersInjector implements MembersInjector<CustomTabsManager> {
  private final Provider<ColorUtils> colorUtilsProvider;

  public CustomTabsManager_MembersInjector(Provider<ColorUtils> colorUtilsProvider) {
    this.colorUtilsProvider = colorUtilsProvider;
  }

  public static MembersInjector<CustomTabsManager> create(Provider<ColorUtils> colorUtilsProvider) {
    return new CustomTabsManager_MembersInjector(colorUtilsProvider);
  }

  @Override
  public void injectMembers(CustomTabsManager instance) {
    // The provider is asked on every call, so scoping decides whether managers share one
    // ColorUtils.
    injectColorUtils(instance, colorUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.support.customtabs.CustomTabsManager.colorUtils")
  public static void injectColorUtils(CustomTabsManager instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }
}
