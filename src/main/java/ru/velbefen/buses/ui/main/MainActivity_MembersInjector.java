/*
 * Sets seven fields of a MainActivity for Dagger. The constructor, or the static create factory
 * that just forwards to it, keeps one provider per dependency. injectMembers then asks each
 * provider for a value and passes it to the matching static inject method, which writes one field.
 * The static methods can also be called alone to set a single field. Apart from the providers,
 * nothing is kept between calls.
 */
package ru.velbefen.buses.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.shortcuts.MainActivityShortcutsHandler;
import ru.velbefen.buses.support.AppThemeManager;
import ru.velbefen.buses.support.customtabs.CustomTabsManager;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.DrawableUtils;
import unnamed.FirebaseMessagingNotifier;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * There is one provider per injected field. All are final and set only in the constructor, so an
   * injector always draws from the same sources.
   */
  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<AppThemeManager> appThemeManagerProvider;

  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<MainActivityShortcutsHandler> shortcutsHandlerProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<FirebaseMessagingNotifier> firebaseMessagingNotifierProvider;

  public MainActivity_MembersInjector(
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<AppThemeManager> appThemeManagerProvider,
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<MainActivityShortcutsHandler> shortcutsHandlerProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<FirebaseMessagingNotifier> firebaseMessagingNotifierProvider) {
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.appThemeManagerProvider = appThemeManagerProvider;
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.firebaseMessagingNotifierProvider = firebaseMessagingNotifierProvider;
  }

  /**
   * The factory passes its arguments straight to the constructor, so its parameter order must
   * match the constructor's.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<AppThemeManager> appThemeManagerProvider,
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<MainActivityShortcutsHandler> shortcutsHandlerProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<FirebaseMessagingNotifier> firebaseMessagingNotifierProvider) {
    return new MainActivity_MembersInjector(navigationUtilsProvider, appThemeManagerProvider, drawableUtilsProvider, shortcutsHandlerProvider, authorizationManagerProvider, customTabsManagerProvider, firebaseMessagingNotifierProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are written in this order, with one get() just before each write. If a provider
    // throws, the earlier fields keep their new values and the later ones stay unset.
    injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectAppThemeManager(instance, appThemeManagerProvider.get());
    injectDrawableUtils(instance, drawableUtilsProvider.get());
    injectShortcutsHandler(instance, shortcutsHandlerProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectFirebaseMessagingNotifier(instance, firebaseMessagingNotifierProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.MainActivity.navigationUtils")
  public static void injectNavigationUtils(MainActivity instance,
      MainActivityNavigationUtils navigationUtils) {
    instance.navigationUtils = navigationUtils;
  }

  /**
   * This is a single assignment with no check. Calling it again on the same activity replaces the
   * earlier manager.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.MainActivity.appThemeManager")
  public static void injectAppThemeManager(MainActivity instance, AppThemeManager appThemeManager) {
    instance.appThemeManager = appThemeManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.MainActivity.drawableUtils")
  public static void injectDrawableUtils(MainActivity instance, DrawableUtils drawableUtils) {
    instance.drawableUtils = drawableUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.MainActivity.shortcutsHandler")
  public static void injectShortcutsHandler(MainActivity instance,
      MainActivityShortcutsHandler shortcutsHandler) {
    instance.shortcutsHandler = shortcutsHandler;
  }

  /**
   * The parameter type is AuthSessionManager while the method and field say authorizationManager.
   * The MainActivity field must accept that type.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.MainActivity.authorizationManager")
  public static void injectAuthorizationManager(MainActivity instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.MainActivity.customTabsManager")
  public static void injectCustomTabsManager(MainActivity instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  /**
   * This is the last write in injectMembers, so it runs only if every earlier provider returned
   * without throwing.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.MainActivity.firebaseMessagingNotifier")
  public static void injectFirebaseMessagingNotifier(MainActivity instance,
      FirebaseMessagingNotifier firebaseMessagingNotifier) {
    instance.firebaseMessagingNotifier = firebaseMessagingNotifier;
  }
}
