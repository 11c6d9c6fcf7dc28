/*
 * Injects a PaymentFormExternalBrowserFragment from five providers in the same flow as the other
 * fragment injector: injectMembers resolves each provider with get(), passes the drawable, string,
 * authorization and navigation values to BaseFragment_MembersInjector's static setters, then
 * passes the ColorUtils value to its own injectColorUtils. Construction only stores providers, so
 * nothing is resolved until injectMembers is called on an existing fragment.
 */
package ru.velbefen.buses.ui.main.paymentformexternalbrowser;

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
public final class PaymentFormExternalBrowserFragment_MembersInjector implements MembersInjector<PaymentFormExternalBrowserFragment> {
  // Providers kept for the base-class fields; the one named stringUtilsProvider supplies a
  // PriceFormatter.
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  // Supplies the one value this injector handles without the base-class helper.
  private final Provider<ColorUtils> colorUtilsProvider;

  public PaymentFormExternalBrowserFragment_MembersInjector(
      Provider<DrawableUtils> drawableUtilsProvider,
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

  // Static factory forwarding to the constructor in the same argument order.
  public static MembersInjector<PaymentFormExternalBrowserFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider) {
    return new PaymentFormExternalBrowserFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, colorUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentFormExternalBrowserFragment instance) {
    // Base-class values are set first, matching Dagger's supertype-before-subtype order, and an
    // exception from get() stops injection before any later field is set.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    // The ColorUtils value goes through this class's own static setter rather than the base
    // helper.
    injectColorUtils(instance, colorUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.paymentformexternalbrowser.PaymentFormExternalBrowserFragment.colorUtils")
  public static void injectColorUtils(PaymentFormExternalBrowserFragment instance,
      ColorUtils colorUtils) {
    instance.viewModelFactory = colorUtils;
  }
}
