/*
 * Fills a newly created OrdersListFragment with its seven dependencies, taken from Dagger
 * providers. Four of them belong to the base fragment and are written through
 * BaseFragment_MembersInjector's static methods. The other three, the CapabilityChecker,
 * ColorUtils and CustomTabsManager, are written by this class's own static methods. The
 * constructor and create only store providers, and values are fetched from them only inside
 * injectMembers, once for each injected fragment.
 */
package ru.velbefen.buses.ui.main.orderslist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.support.customtabs.CustomTabsManager;
import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.CapabilityChecker;
import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class OrdersListFragment_MembersInjector implements MembersInjector<OrdersListFragment> {
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  /**
   * Provider of the CapabilityChecker that is stored in the fragment's internetUtils field.
   */
  private final Provider<CapabilityChecker> internetUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  /**
   * The CustomTabsManager, the ColorUtils and the CapabilityChecker are the only fields set
   * through this class's own inject methods.
   */
  private final Provider<CustomTabsManager> customTabsManagerProvider;

  public OrdersListFragment_MembersInjector(Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<CapabilityChecker> internetUtilsProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.internetUtilsProvider = internetUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  /**
   * Forwards the seven providers to the constructor in the same order. Each has a distinct type,
   * so a reordered call fails to compile.
   */
  public static MembersInjector<OrdersListFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<CapabilityChecker> internetUtilsProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    return new OrdersListFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, internetUtilsProvider, colorUtilsProvider, customTabsManagerProvider);
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderslist.OrdersListFragment.colorUtils")
  public static void injectColorUtils(OrdersListFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  /**
   * Writes the field directly, so the fragment's customTabsManager must be accessible from this
   * package and must not be final.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderslist.OrdersListFragment.customTabsManager")
  public static void injectCustomTabsManager(OrdersListFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.orderslist.OrdersListFragment.internetUtils")
  public static void injectInternetUtils(OrdersListFragment instance,
      CapabilityChecker internetUtils) {
    instance.internetUtils = internetUtils;
  }

  @Override
  public void injectMembers(OrdersListFragment instance) {
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectInternetUtils(instance, internetUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
  }
}
