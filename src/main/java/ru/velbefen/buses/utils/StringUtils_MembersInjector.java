/*
 * Injects PriceFormatter by filling its moneyUtils field from a MoneyUtils provider when
 * injectMembers runs.
 */
package ru.velbefen.buses.utils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.MoneyUtils;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class StringUtils_MembersInjector implements
    MembersInjector<PriceFormatter> {
  private final Provider<MoneyUtils> moneyUtilsProvider;

  public StringUtils_MembersInjector(Provider<MoneyUtils> moneyUtilsProvider) {
    this.moneyUtilsProvider = moneyUtilsProvider;
  }

  public static MembersInjector<PriceFormatter> create(
      Provider<MoneyUtils> moneyUtilsProvider) {
    return new StringUtils_MembersInjector(moneyUtilsProvider);
  }

  @Override
  public void injectMembers(PriceFormatter instance) {
    // The provider is asked on every call, so each injected instance gets whatever the binding
    // supplies at that moment.
    injectMoneyUtils(instance, moneyUtilsProvider.get());
  }

  /**
   * Writes the field directly; the annotation records which field it targets.
   */
  @InjectedFieldSignature("ru.velbefen.buses.utils.StringUtils.moneyUtils")
  public static void injectMoneyUtils(PriceFormatter instance, MoneyUtils moneyUtils) {
    instance.moneyUtils = moneyUtils;
  }
}
