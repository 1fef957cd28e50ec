/*
 * Gathers the Dagger bindings the multiacc feature needs. It pulls in the modules for shared
 * features, data-loading strategy, FAQ, auth, multiacc data, widget tariff and OTP, plus its own
 * nested interface of bindings. Those bindings map MultiaccDependencyProvider to
 * MultiaccDependencyProviderImpl, which the presentation API provider then wraps. Its own provider
 * methods add a @Multiacc Context taken from the navigation controller's activity.
 */
package ru.ralrovik.mlk.di.features.multiacc;

import android.content.Context;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.features.api.DataSegmentApi;
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl;
import ru.quararo.multiacc.FeatureMultiaccPresentationApiImpl;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.multiacc.di.qualifiers.Multiacc;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.DataSegmentApiImpl;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;

@dagger.Module(includes = {
        FeaturesModule.class,
        MultiaccModule.BaseBinds.class,
        LoadDataStrategyModule.class,
        FaqModule.class,
        AuthModule.class,
        MultiaccDataModule.class,
        WidgetTariffApiModule.class,
        OtpModule.class,
})
public class MultiaccModule {

    // The @Multiacc qualifier keeps this Context apart from any other Context binding; the
    // application context is returned, so holding it does not keep the activity alive.
    @Provides
    @Multiacc
    Context provideContext(NavigationController controller) {
        return controller.getActivity().getApplicationContext();
    }

    // No scope annotation, so each request for the presentation API wraps the bound
    // MultiaccDependencyProvider in a new FeatureMultiaccPresentationApiImpl.
    @Provides
    FeatureMultiaccPresentationApi providePresentationApi(MultiaccDependencyProvider provider) {
        return new FeatureMultiaccPresentationApiImpl(provider);
    }

    // Each method is a pure alias from interface to implementation with no body, so every
    // implementation named here must itself be constructible by Dagger.
    @dagger.Module
    public interface BaseBinds {
        @Binds
        MultiaccDependencyProvider bindProvider(MultiaccDependencyProviderImpl impl);

        @Binds
        FeatureMultiaccDataApi bindFeatureDataApi(FeatureMultiaccDataApiImpl impl);

        /**
         * Lets DataSegmentApi be injected here, while
         * MultiaccDependencyProviderImpl.dataSegmentApi builds its own instance and does not use
         * this binding.
         */
        @Binds
        DataSegmentApi bindDataSegmentApi(DataSegmentApiImpl segmentApi);
    }
}
