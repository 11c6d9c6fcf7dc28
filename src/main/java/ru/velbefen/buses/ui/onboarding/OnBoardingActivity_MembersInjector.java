/*
 * Supplies an OnBoardingActivity's appThemeManager field from a Dagger provider. The constructor,
 * or create, stores the provider, and injectMembers fetches one AppThemeManager and assigns it
 * through injectAppThemeManager. Injection works on an activity that already exists, so the field
 * holds no injected value until injectMembers runs.
 */
package ru.velbefen.buses.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ru.velbefen.buses.support.AppThemeManager;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
    private final Provider<AppThemeManager> appThemeManagerProvider;

    public OnBoardingActivity_MembersInjector(Provider<AppThemeManager> appThemeManagerProvider) {
        this.appThemeManagerProvider = appThemeManagerProvider;
    }

    public static MembersInjector<OnBoardingActivity> create(
            Provider<AppThemeManager> appThemeManagerProvider) {
        return new OnBoardingActivity_MembersInjector(appThemeManagerProvider);
    }

    @InjectedFieldSignature("ru.velbefen.buses.ui.onboarding.OnBoardingActivity.appThemeManager")
    public static void injectAppThemeManager(OnBoardingActivity instance,
            AppThemeManager appThemeManager) {
        instance.appThemeManager = appThemeManager;
    }

    @Override
    public void injectMembers(OnBoardingActivity instance) {
        // Calls get() once per injection; running injectMembers again overwrites the field with
        // whatever the provider returns next.
        injectAppThemeManager(instance, appThemeManagerProvider.get());
    }
}
