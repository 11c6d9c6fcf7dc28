/*
 * Supplies an OnBoardingFragment's stringUtils field, typed PriceFormatter, from a Dagger
 * provider. injectMembers fetches one value and assigns it through injectStringUtils, which can
 * also be called alone to set that field directly.
 */
package ru.velbefen.buses.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.PriceFormatter;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
    private final Provider<PriceFormatter> stringUtilsProvider;

    public OnBoardingFragment_MembersInjector(Provider<PriceFormatter> stringUtilsProvider) {
        this.stringUtilsProvider = stringUtilsProvider;
    }

    public static MembersInjector<OnBoardingFragment> create(
            Provider<PriceFormatter> stringUtilsProvider) {
        return new OnBoardingFragment_MembersInjector(stringUtilsProvider);
    }

    @InjectedFieldSignature("ru.velbefen.buses.ui.onboarding.OnBoardingFragment.stringUtils")
    public static void injectStringUtils(OnBoardingFragment instance, PriceFormatter stringUtils) {
        instance.stringUtils = stringUtils;
    }

    @Override
    public void injectMembers(OnBoardingFragment instance) {
        // The fragment's stringUtils gets its value from this call, so this must run before the
        // fragment reads that field.
        injectStringUtils(instance, stringUtilsProvider.get());
    }
}
