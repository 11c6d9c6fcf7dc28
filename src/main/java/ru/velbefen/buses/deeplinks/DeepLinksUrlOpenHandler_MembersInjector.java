package ru.velbefen.buses.deeplinks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.StringProvider;

@QualifierMetadata
@DaggerGenerated
public final class DeepLinksUrlOpenHandler_MembersInjector implements MembersInjector<DeepLinksUrlOpenHandler> {
    private final Provider<StringProvider> stringUtilsProvider;

    public DeepLinksUrlOpenHandler_MembersInjector(Provider<StringProvider> provider) {
        this.stringUtilsProvider = provider;
    }

    public static MembersInjector<DeepLinksUrlOpenHandler> create(Provider<StringProvider> provider) {
        return new DeepLinksUrlOpenHandler_MembersInjector(provider);
    }

    @InjectedFieldSignature("ru.velbefen.buses.deeplinks.DeepLinksUrlOpenHandler.stringUtils")
    public static void injectStringUtils(DeepLinksUrlOpenHandler deepLinksUrlOpenHandler, StringProvider stringProvider) {
        deepLinksUrlOpenHandler.stringUtils = stringProvider;
    }

    @Override
    public void injectMembers(DeepLinksUrlOpenHandler deepLinksUrlOpenHandler) {
        injectStringUtils(deepLinksUrlOpenHandler, this.stringUtilsProvider.get());
    }
}
