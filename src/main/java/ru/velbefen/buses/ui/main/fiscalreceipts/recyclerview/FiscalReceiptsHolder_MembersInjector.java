/*
 * Injects a single dependency, a PriceFormatter, into the stringUtils field of a
 * FiscalReceiptsHolder. The provider is kept from construction and asked again on each
 * injectMembers call.
 */
package ru.velbefen.buses.ui.main.fiscalreceipts.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.FiscalReceiptsHolder;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class FiscalReceiptsHolder_MembersInjector implements MembersInjector<FiscalReceiptsHolder> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  public FiscalReceiptsHolder_MembersInjector(Provider<PriceFormatter> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<FiscalReceiptsHolder> create(
      Provider<PriceFormatter> stringUtilsProvider) {
    return new FiscalReceiptsHolder_MembersInjector(stringUtilsProvider);
  }

  @Override
  public void injectMembers(FiscalReceiptsHolder instance) {
    // Every holder that is injected triggers a new get(), so holders created for many rows each
    // query the provider.
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.fiscalreceipts.recyclerview.FiscalReceiptsHolder.stringUtils")
  public static void injectStringUtils(FiscalReceiptsHolder instance,
      PriceFormatter stringUtils) {
    // Direct write; the holder field must not be private for this to compile.
    instance.stringUtils = stringUtils;
  }
}
