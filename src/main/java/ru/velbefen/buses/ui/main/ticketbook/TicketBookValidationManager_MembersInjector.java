/*
 * Gives a TicketBookValidationManager its single dependency, a PriceFormatter stored in the field
 * named stringUtils, taken from the provider held since construction each time injectMembers runs.
 */
package ru.velbefen.buses.ui.main.ticketbook;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class TicketBookValidationManager_MembersInjector implements MembersInjector<TicketBookValidationManager> {
  private final Provider<PriceFormatter> stringUtilsProvider;

  public TicketBookValidationManager_MembersInjector(
      Provider<PriceFormatter> stringUtilsProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static MembersInjector<TicketBookValidationManager> create(
      Provider<PriceFormatter> stringUtilsProvider) {
    return new TicketBookValidationManager_MembersInjector(stringUtilsProvider);
  }

  /**
   * One get per call, so repeated injection replaces the field with a freshly fetched value.
   */
  @Override
  public void injectMembers(TicketBookValidationManager instance) {
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  /**
   * Also callable directly to set the field without a provider; the write is unchecked, so null is
   * stored as given.
   */
  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.TicketBookValidationManager.stringUtils")
  public static void injectStringUtils(TicketBookValidationManager instance,
      PriceFormatter stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
