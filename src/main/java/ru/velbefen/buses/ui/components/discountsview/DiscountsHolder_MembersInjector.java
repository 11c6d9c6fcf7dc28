/*
 * Fills the stringUtils field of a DiscountsHolder with a PriceFormatter taken from a Dagger
 * provider. The provider is kept from construction. Each injectMembers call asks it for one value
 * and writes that value through the static setter. The setter can also be called directly with a
 * ready value.
 */
package ru.velbefen.buses.ui.components.discountsview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.DiscountsHolder;
import unnamed.PriceFormatter;

@DaggerGenerated
@QualifierMetadata
public final class DiscountsHolder_MembersInjector implements MembersInjector<DiscountsHolder> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  public DiscountsHolder_MembersInjector(Provider<PriceFormatter> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<DiscountsHolder> create(
      Provider<PriceFormatter> stringUtilsProvider) {
    return new DiscountsHolder_MembersInjector(stringUtilsProvider);
  }

  @Override
  public void injectMembers(DiscountsHolder instance) {
    // The provider is asked again on every call, so injecting two holders makes two get calls.
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.components.discountsview.DiscountsHolder.stringUtils")
  public static void injectStringUtils(DiscountsHolder instance, PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
