/*
 * Dagger-generated injector that fills three fields of TicketBookPassengerSeatsHolder: stringUtils
 * with a PriceFormatter, colorUtils with a ColorUtils and drawableUtils with a DrawableUtils. The
 * providers are captured once in the constructor. Each injectMembers call then takes one instance
 * from every provider and assigns it through the matching static method. Those methods write the
 * holder fields directly, so the fields cannot be private.
 */
package ru.velbefen.buses.ui.main.ticketbook.recyclerview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ColorUtils;
import unnamed.DrawableUtils;
import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class TicketBookPassengerSeatsHolder_MembersInjector implements MembersInjector<TicketBookPassengerSeatsHolder> {
    private final Provider<ColorUtils> colorUtilsProvider;
    private final Provider<DrawableUtils> drawableUtilsProvider;
    private final Provider<PriceFormatter> stringUtilsProvider;

    /**
     * Parameter order is PriceFormatter, ColorUtils, DrawableUtils, the same as in create.
     */
    public TicketBookPassengerSeatsHolder_MembersInjector(Provider<PriceFormatter> provider, Provider<ColorUtils> provider2, Provider<DrawableUtils> provider3) {
        this.stringUtilsProvider = provider;
        this.colorUtilsProvider = provider2;
        this.drawableUtilsProvider = provider3;
    }

    public static MembersInjector<TicketBookPassengerSeatsHolder> create(Provider<PriceFormatter> provider, Provider<ColorUtils> provider2, Provider<DrawableUtils> provider3) {
        return new TicketBookPassengerSeatsHolder_MembersInjector(provider, provider2, provider3);
    }

    /**
     * The signature string names the exact holder field this method writes, tying the method to
     * that field.
     */
    @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsHolder.colorUtils")
    public static void injectColorUtils(TicketBookPassengerSeatsHolder ticketBookPassengerSeatsHolder, ColorUtils colorUtils) {
        ticketBookPassengerSeatsHolder.colorUtils = colorUtils;
    }

    @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsHolder.drawableUtils")
    public static void injectDrawableUtils(TicketBookPassengerSeatsHolder ticketBookPassengerSeatsHolder, DrawableUtils drawableUtils) {
        ticketBookPassengerSeatsHolder.drawableUtils = drawableUtils;
    }

    @InjectedFieldSignature("ru.velbefen.buses.ui.main.ticketbook.recyclerview.TicketBookPassengerSeatsHolder.stringUtils")
    public static void injectStringUtils(TicketBookPassengerSeatsHolder ticketBookPassengerSeatsHolder, PriceFormatter priceFormatter) {
        ticketBookPassengerSeatsHolder.stringUtils = priceFormatter;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TicketBookPassengerSeatsHolder ticketBookPassengerSeatsHolder) {
        // Each assignment is independent of the others; the order only decides when each
        // provider's get runs.
        injectStringUtils(ticketBookPassengerSeatsHolder, this.stringUtilsProvider.get());
        injectColorUtils(ticketBookPassengerSeatsHolder, this.colorUtilsProvider.get());
        injectDrawableUtils(ticketBookPassengerSeatsHolder, this.drawableUtilsProvider.get());
    }
}
