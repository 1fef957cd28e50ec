/*
 * Wires the OTP feature into the graph: OtpDependencyProviderImpl answers requests for
 * OtpDependencyProvider, FeatureOtpDataApiImpl answers FeatureOtpDataApi, and the provider is
 * passed into a new FeatureOtpPresentationApiImpl. Shared bindings come from the included
 * FeaturesModule.
 */
package ru.ralrovik.mlk.di.features.otp;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.otp.FeatureOtpDataApiImpl;
import ru.quararo.otp.FeatureOtpPresentationApiImpl;
import ru.quararo.otp.api.FeatureOtpDataApi;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.otp.di.OtpDependencyProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;

@Module(includes = {FeaturesModule.class, OtpModule.BaseBinds.class})
public class OtpModule {

    // Unscoped, so each request for the presentation API creates a new implementation object
    // around the provider.
    @Provides
    FeatureOtpPresentationApi providePresentationApi(OtpDependencyProvider provider) {
        return new FeatureOtpPresentationApiImpl(provider);
    }

    @Module
    public interface BaseBinds {

        @Binds
        OtpDependencyProvider bindProvider(OtpDependencyProviderImpl component);

        /**
         * This binding only resolves if FeatureOtpDataApiImpl can itself be obtained from the
         * graph, for example through an Inject constructor.
         */
        @Binds
        FeatureOtpDataApi bindFeatureOtpDataApi(FeatureOtpDataApiImpl featureOtpDataApiImpl);
    }
}
