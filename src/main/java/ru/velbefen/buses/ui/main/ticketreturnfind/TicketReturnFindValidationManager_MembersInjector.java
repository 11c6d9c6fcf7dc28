/*
 * Gives a TicketReturnFindValidationManager its single stringUtils dependency, a PriceFormatter,
 * by storing one provider and writing its value into the field on each injectMembers call.
 */
package ru.velbefen.buses.ui.main.ticketreturnfind;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;

@QualifierMetadata({})
@DaggerGenerated
public final class TicketReturnFindValidationManager_MembersInjector implements MembersInjector<TicketReturnFindValidationManager> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  public TicketReturnFindValidationManager_MembersInjector(
      Provider<PriceFormatter> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<TicketReturnFindValidationManager> create(
      Provider<PriceFormatter> stringUtilsProvider) {
    return new TicketReturnFindValidationManager_MembersInjector(stringUtilsProvider);
  }

  @Override
  public void injectMembers(TicketReturnFindValidationManager instance) {
    // There is one get() per call, so injecting the same manager twice fetches twice, and the
    // second value overwrites the first.
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturnfind.TicketReturnFindValidationManager.stringUtils")
  public static void injectStringUtils(TicketReturnFindValidationManager instance,
      PriceFormatter stringUtils) {
    // A null instance throws NullPointerException here, while a null value from the provider is
    // stored as is.
    instance.stringUtils = stringUtils;
  }
}
