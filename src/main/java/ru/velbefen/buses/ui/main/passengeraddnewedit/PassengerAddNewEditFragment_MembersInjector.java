/*
 * Fills a PassengerAddNewEditFragment's injected fields from five providers and is marked as
 * Dagger-generated. injectMembers fetches each value with get() at injection time, passes four of
 * them to BaseFragment_MembersInjector's static setters, and assigns the ColorUtils value itself.
 * Callers build it through create or the constructor, then call injectMembers once the fragment
 * exists.
 */
package ru.velbefen.buses.ui.main.passengeraddnewedit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassengerAddNewEditFragment_MembersInjector implements MembersInjector<PassengerAddNewEditFragment> {
  // Providers are stored rather than values, so nothing is resolved until injectMembers runs;
  // whether repeated injections share an instance depends on how each provider is scoped.
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  public PassengerAddNewEditFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  // Static factory that only forwards to the constructor in the same argument order.
  public static MembersInjector<PassengerAddNewEditFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider) {
    return new PassengerAddNewEditFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, colorUtilsProvider);
  }

  @Override
  public void injectMembers(PassengerAddNewEditFragment instance) {
    // The four base-fragment values are set before colorUtils, following Dagger's order of
    // injecting supertype members before the subclass's own.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.passengeraddnewedit.PassengerAddNewEditFragment.colorUtils")
  public static void injectColorUtils(PassengerAddNewEditFragment instance,
      ColorUtils colorUtils) {
    // Direct assignment needs colorUtils to be non-private and visible from this package; the
    // annotation above names that field for Dagger's metadata.
    instance.colorUtils = colorUtils;
  }
}
