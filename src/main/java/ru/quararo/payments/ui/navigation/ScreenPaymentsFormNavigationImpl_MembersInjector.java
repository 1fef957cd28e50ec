/*
 * Injects a lazily resolved profile data API into a payments form navigation object. injectMembers
 * wraps the stored provider in a DoubleCheck Lazy and passes it to the static setter, which writes
 * the package-visible field directly.
 */
package ru.quararo.payments.ui.navigation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenPaymentsFormNavigationImpl_MembersInjector implements MembersInjector<ScreenPaymentsFormNavigationImpl> {
    private final Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider;

    public ScreenPaymentsFormNavigationImpl_MembersInjector(Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
        this.featureProfileDataApiLazyProvider = featureProfileDataApiLazyProvider;
    }

    public static MembersInjector<ScreenPaymentsFormNavigationImpl> create(Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
        return new ScreenPaymentsFormNavigationImpl_MembersInjector(featureProfileDataApiLazyProvider);
    }

    @Override
    public void injectMembers(ScreenPaymentsFormNavigationImpl instance) {
        // DoubleCheck.lazy runs the provider only on the first get() of the returned Lazy and
        // caches that instance afterwards. Each injectMembers call builds a new Lazy.
        injectFeatureProfileDataApiLazy(instance, DoubleCheck.lazy(featureProfileDataApiLazyProvider));
    }

    public static void injectFeatureProfileDataApiLazy(ScreenPaymentsFormNavigationImpl instance, Lazy<FeatureProfileDataApi> featureProfileDataApiLazy) {
        // The field is assigned directly, so it must stay visible within this package.
        instance.featureProfileDataApiLazy = featureProfileDataApiLazy;
    }
}
