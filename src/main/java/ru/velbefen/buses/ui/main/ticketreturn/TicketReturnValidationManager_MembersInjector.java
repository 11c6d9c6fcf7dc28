/*
 * Sets the single stringUtils field, typed PriceFormatter, on a TicketReturnValidationManager that
 * already exists. One stored provider is reused for every instance. injectMembers calls get on it
 * once per call and passes the value to injectStringUtils, which assigns the field directly.
 */
package ru.velbefen.buses.ui.main.ticketreturn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;

@DaggerGenerated

@QualifierMetadata

public final class TicketReturnValidationManager_MembersInjector implements MembersInjector<TicketReturnValidationManager> {

  private final Provider<PriceFormatter> stringUtilsProvider;

  public TicketReturnValidationManager_MembersInjector(

      Provider<PriceFormatter> stringUtilsProvider) {

    this.stringUtilsProvider = stringUtilsProvider;

  }



  public static MembersInjector<TicketReturnValidationManager> create(

      Provider<PriceFormatter> stringUtilsProvider) {

    return new TicketReturnValidationManager_MembersInjector(stringUtilsProvider);

  }



  @Override

  public void injectMembers(TicketReturnValidationManager instance) {

    // One provider call per injection, so two managers injected mean two calls to get.
    injectStringUtils(instance, stringUtilsProvider.get());

  }



  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturn.TicketReturnValidationManager.stringUtils")

  public static void injectStringUtils(TicketReturnValidationManager instance,

      PriceFormatter stringUtils) {

    instance.stringUtils = stringUtils;

  }

}
