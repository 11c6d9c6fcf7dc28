/*
 * Sets the stringUtils field, typed PriceFormatter, on a TicketReturnViewHolder that already
 * exists. The provider is stored at construction and reused. Each injectMembers call calls get
 * once and passes the value to injectStringUtils for a direct field write.
 */
package ru.velbefen.buses.ui.main.ticketreturn.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;
import unnamed.TicketReturnViewHolder;

@DaggerGenerated

@QualifierMetadata

public final class TicketReturnHolder_MembersInjector implements MembersInjector<TicketReturnViewHolder> {

  private final Provider<PriceFormatter> stringUtilsProvider;

  public TicketReturnHolder_MembersInjector(Provider<PriceFormatter> stringUtilsProvider) {

    this.stringUtilsProvider = stringUtilsProvider;

  }



  public static MembersInjector<TicketReturnViewHolder> create(

      Provider<PriceFormatter> stringUtilsProvider) {

    return new TicketReturnHolder_MembersInjector(stringUtilsProvider);

  }



  @Override

  public void injectMembers(TicketReturnViewHolder instance) {

    // Runs once per holder passed in, so each holder bound this way triggers its own provider
    // call.
    injectStringUtils(instance, stringUtilsProvider.get());

  }



  @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketreturn.recyclerview.TicketReturnHolder.stringUtils")

  public static void injectStringUtils(TicketReturnViewHolder instance,

      PriceFormatter stringUtils) {

    // Stores the value without checking it, so whatever the provider returned, including null,
    // ends up in the field.
    instance.stringUtils = stringUtils;

  }

}
