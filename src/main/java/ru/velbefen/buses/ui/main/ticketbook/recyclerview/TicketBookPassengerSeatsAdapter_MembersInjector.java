/*
 * Dagger-generated injector that fills the adapter's single injected field, stringUtils, with a
 * PriceFormatter. injectMembers asks the provider for an instance and assigns it through the
 * static injectStringUtils, which writes the public field directly. The adapter's constructor
 * triggers this through the app component.
 */
package ru.velbefen.buses.ui.main.ticketbook.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class TicketBookPassengerSeatsAdapter_MembersInjector implements MembersInjector<TicketBookPassengerSeatsAdapter> {
    private final Provider<PriceFormatter> stringUtilsProvider;

    public TicketBookPassengerSeatsAdapter_MembersInjector(Provider<PriceFormatter> provider) {
        this.stringUtilsProvider = provider;
    }

    public static MembersInjector<TicketBookPassengerSeatsAdapter> create(Provider<PriceFormatter> provider) {
        return new TicketBookPassengerSeatsAdapter_MembersInjector(provider);
    }

    @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsAdapter.stringUtils")
    public static void injectStringUtils(TicketBookPassengerSeatsAdapter ticketBookPassengerSeatsAdapter, PriceFormatter priceFormatter) {
        ticketBookPassengerSeatsAdapter.stringUtils = priceFormatter;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TicketBookPassengerSeatsAdapter ticketBookPassengerSeatsAdapter) {
        // Calls get() on each injection; whether that yields a new or a shared formatter depends
        // on how PriceFormatter is bound.
        injectStringUtils(ticketBookPassengerSeatsAdapter, this.stringUtilsProvider.get());
    }
}
