/*
 * Dagger-generated field injector for DeepLinksUrlOpenHandler. injectMembers takes one
 * PriceFormatter from the provider and hands it to the static injectStringUtils, which simply
 * assigns the stringUtils field.
 */
package ru.velbefen.buses.deeplinks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class DeepLinksUrlOpenHandler_MembersInjector implements MembersInjector<DeepLinksUrlOpenHandler> {
    private final Provider<PriceFormatter> stringUtilsProvider;

    public DeepLinksUrlOpenHandler_MembersInjector(Provider<PriceFormatter> provider) {
        this.stringUtilsProvider = provider;
    }

    public static MembersInjector<DeepLinksUrlOpenHandler> create(Provider<PriceFormatter> provider) {
        return new DeepLinksUrlOpenHandler_MembersInjector(provider);
    }

    @InjectedFieldSignature("ru.velbefen.buses.deeplinks.DeepLinksUrlOpenHandler.stringUtils")
    public static void injectStringUtils(DeepLinksUrlOpenHandler deepLinksUrlOpenHandler, PriceFormatter stringProvider) {
        deepLinksUrlOpenHandler.stringUtils = stringProvider;
    }

    @Override
    public void injectMembers(DeepLinksUrlOpenHandler deepLinksUrlOpenHandler) {
        // Queries the provider on every call, so each handler gets whatever instance the
        // provider's binding yields at that moment.
        injectStringUtils(deepLinksUrlOpenHandler, this.stringUtilsProvider.get());
    }
}
