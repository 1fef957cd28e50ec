/*
 * Fills ScreenTopUpFromCard's injected featureProfileDataApi field. The constructor and create
 * only keep the provider. Each injectMembers call takes one instance from it and writes it
 * straight into the field, so the field cannot be private.
 */
package ru.ralrovik.mlk.ui.screens.topup;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenTopUpFromCard_MembersInjector implements MembersInjector<ScreenTopUpFromCard> {
    private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

    public ScreenTopUpFromCard_MembersInjector(Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
        this.featureProfileDataApiProvider = featureProfileDataApiProvider;
    }

    public static MembersInjector<ScreenTopUpFromCard> create(Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
        return new ScreenTopUpFromCard_MembersInjector(featureProfileDataApiProvider);
    }

    @Override
    public void injectMembers(ScreenTopUpFromCard instance) {
        injectFeatureProfileDataApi(instance, featureProfileDataApiProvider.get());
    }

    public static void injectFeatureProfileDataApi(ScreenTopUpFromCard instance, FeatureProfileDataApi featureProfileDataApi) {
        instance.featureProfileDataApi = featureProfileDataApi;
    }
}
