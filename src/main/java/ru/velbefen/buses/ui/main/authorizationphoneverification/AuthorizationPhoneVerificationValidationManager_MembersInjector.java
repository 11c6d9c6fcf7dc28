/*
 * Fills the single stringUtils field of an AuthorizationPhoneVerificationValidationManager from
 * one Dagger provider. create only wraps the provider in a new injector. Each injectMembers call
 * asks the provider for a value and writes it through the public static setter, which assigns the
 * field directly.
 */
package ru.velbefen.buses.ui.main.authorizationphoneverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class AuthorizationPhoneVerificationValidationManager_MembersInjector implements MembersInjector<AuthorizationPhoneVerificationValidationManager> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  public AuthorizationPhoneVerificationValidationManager_MembersInjector(
      Provider<PriceFormatter> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<AuthorizationPhoneVerificationValidationManager> create(
      Provider<PriceFormatter> stringUtilsProvider) {
    return new AuthorizationPhoneVerificationValidationManager_MembersInjector(stringUtilsProvider);
  }

  @Override
  public void injectMembers(AuthorizationPhoneVerificationValidationManager instance) {
    // get is called on every call, so injecting two managers asks the provider twice.
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationValidationManager.stringUtils")
  public static void injectStringUtils(
      AuthorizationPhoneVerificationValidationManager instance, PriceFormatter stringUtils) {
    // A direct write, so stringUtils must not be private in the manager.
    instance.stringUtils = stringUtils;
  }
}
