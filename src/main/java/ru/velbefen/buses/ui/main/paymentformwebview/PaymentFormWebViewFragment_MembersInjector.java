/*
 * Fills the injected fields of a PaymentFormWebViewFragment from five Dagger providers. The
 * constructor, or the static create factory that wraps it, only stores the providers. Each
 * injectMembers call asks every provider for a value and hands it to a setter. Four values go into
 * fields the fragment inherits, through the static setters of BaseFragment_MembersInjector, and
 * this class writes only colorUtils itself. Whether repeated calls get the same objects depends on
 * how each provider is bound.
 */
package ru.velbefen.buses.ui.main.paymentformwebview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.ui.base.BaseFragment_MembersInjector;
import ru.velbefen.buses.utils.MainActivityNavigationUtils;

import unnamed.ColorUtils;
import unnamed.AuthSessionManager;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class PaymentFormWebViewFragment_MembersInjector implements MembersInjector<PaymentFormWebViewFragment> {
  /**
   * Providers are kept unresolved here, and get() runs only inside injectMembers, once per field
   * on each call.
   */
  private final Provider<DrawableUtils> drawableUtilsProvider;

  private final Provider<PriceFormatter> stringUtilsProvider;

  private final Provider<AuthSessionManager> authorizationManagerProvider;

  private final Provider<MainActivityNavigationUtils> navigationUtilsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  public PaymentFormWebViewFragment_MembersInjector(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider) {
    this.drawableUtilsProvider = drawableUtilsProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  public static MembersInjector<PaymentFormWebViewFragment> create(
      Provider<DrawableUtils> drawableUtilsProvider, Provider<PriceFormatter> stringUtilsProvider,
      Provider<AuthSessionManager> authorizationManagerProvider,
      Provider<MainActivityNavigationUtils> navigationUtilsProvider,
      Provider<ColorUtils> colorUtilsProvider) {
    return new PaymentFormWebViewFragment_MembersInjector(drawableUtilsProvider, stringUtilsProvider, authorizationManagerProvider, navigationUtilsProvider, colorUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentFormWebViewFragment instance) {
    // The four base-class fields are filled first and the fragment's own colorUtils last, and each
    // line calls get() just before assigning the result.
    BaseFragment_MembersInjector.injectDrawableUtils(instance, drawableUtilsProvider.get());
    BaseFragment_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseFragment_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationUtils(instance, navigationUtilsProvider.get());
    injectColorUtils(instance, colorUtilsProvider.get());
  }

  /**
   * Public and static, so this one field can be set without building an injector; the annotation
   * records the field's full name. It assigns the field directly, so colorUtils must be visible
   * from this package.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.paymentformwebview.PaymentFormWebViewFragment.colorUtils")
  public static void injectColorUtils(PaymentFormWebViewFragment instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }
}
