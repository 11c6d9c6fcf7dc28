/*
 * Dagger-generated injector that fills the drawableUtils, stringUtils, authorizationManager and
 * navigationUtils fields of a SafetyBottomSheetDialogFragment, using the same four bindings as the
 * BaseFragment injector. The providers are captured at construction, either directly or through
 * create. injectMembers resolves each provider on every call and passes the value to the matching
 * static inject method, which assigns the field with no null check.
 */
package ru.velbefen.buses.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.AuthSessionManager;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;

@DaggerGenerated
@QualifierMetadata
public final class SafetyBottomSheetDialogFragment_MembersInjector implements MembersInjector<SafetyBottomSheetDialogFragment> {
  /**
   * Held as a provider rather than a resolved value, so each injectMembers call asks the provider
   * again.
   */
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency. A
   * null provider only fails later, when injectMembers calls get() on it.
   */
  public SafetyBottomSheetDialogFragment_MembersInjector(
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
  }

  public static MembersInjector<SafetyBottomSheetDialogFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider,
      Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider) {
    return new SafetyBottomSheetDialogFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider);
  }

  /**
   * Writes the field directly, so the field cannot be private. A value passed here replaces any
   * earlier one.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment.authorizationManager")
  public static void injectAuthorizationManager(SafetyBottomSheetDialogFragment instance,
      AuthSessionManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment.drawableUtils")
  public static void injectDrawableUtils(SafetyBottomSheetDialogFragment instance,
      DrawableUtils drawableUtils) {
    instance.drawableUtils = drawableUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment.navigationUtils")
  public static void injectNavigationUtils(SafetyBottomSheetDialogFragment instance,
      MainActivityNavigationUtils navigationUtils) {
    instance.navigationUtils = navigationUtils;
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.base.SafetyBottomSheetDialogFragment.stringUtils")
  public static void injectStringUtils(SafetyBottomSheetDialogFragment instance,
      PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }

  @Override
  public void injectMembers(SafetyBottomSheetDialogFragment instance) {
    injectDrawableUtils(instance, drawableUtilsProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
    injectNavigationUtils(instance, navigationUtilsProvider.get());
  }
}
