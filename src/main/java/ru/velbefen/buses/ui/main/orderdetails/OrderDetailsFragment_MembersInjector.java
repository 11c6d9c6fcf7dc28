/*
 * Fills the fields of an OrderDetailsFragment in two stages. The first four fields, shared with
 * the base fragment, go through BaseFragment_MembersInjector's helpers: drawable utils, string
 * utils, authorization manager and navigation utils. Then colorUtils and internetUtils, which the
 * fragment declares itself, are set by this class's static helpers. Six providers are stored at
 * construction, and each injectMembers call asks every one of them for a value. The base-class
 * fields are therefore set before the subclass fields.
 */
package ru.velbefen.buses.ui.main.orderdetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;
import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;

@QualifierMetadata({})
@DaggerGenerated
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  // Named for internet utils but typed CapabilityChecker; it feeds the fragment's internetUtils
  // field.
  private final Provider<CapabilityChecker> internetUtilsProvider;

  public OrderDetailsFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider,
      Provider<CapabilityChecker> internetUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.internetUtilsProvider = internetUtilsProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<CapabilityChecker> internetUtilsProvider) {
    // The six providers must be passed in the constructor's order; the ColorUtils and
    // CapabilityChecker positions differ in type, but the base four follow the same order as other
    // fragment injectors.
    return new OrderDetailsFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, colorUtilsProvider, internetUtilsProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Sharing the base helpers keeps these four assignments the same for every fragment that
    // extends the base class.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    // The fragment's own fields come after the base ones; each calls get() again, so the provider
    // decides whether an instance is shared.
    injectColorUtils(instance, colorUtilsProvider.get());
    injectInternetUtils(instance, internetUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment.colorUtils")
  public static void injectColorUtils(OrderDetailsFragment instance, ColorUtils colorUtils) {
    // A direct assignment, so colorUtils must be visible from this package.
    instance.colorUtils = colorUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderdetails.OrderDetailsFragment.internetUtils")
  public static void injectInternetUtils(OrderDetailsFragment instance,
      CapabilityChecker internetUtils) {
    // Stores the CapabilityChecker as given with no null check, so a null from the provider ends
    // up in the field.
    instance.internetUtils = internetUtils;
  }
}
