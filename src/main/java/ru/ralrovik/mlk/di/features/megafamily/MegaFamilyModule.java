/*
 * Wires the mega family feature into the injection graph. It pulls in the auth, multi-account,
 * data strategy, shared feature and invitation repository modules, binds the feature's interfaces
 * to their implementations, and builds the presentation API around the dependency provider.
 */
package ru.ralrovik.mlk.di.features.megafamily;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.megafamily.FeatureMegaFamilyDataApiImpl;
import ru.quararo.megafamily.FeatureMegaFamilyPresentationApiImpl;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyPresentationApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.megafamily.ui.navigation.MegaFamilyOuterNavigation;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@dagger.Module(includes = {
        MegaFamilyModule.BaseBinds.class,
        MegaFamilyInvitationRepositoryModule.class,
        LoadDataStrategyModule.class,
        FeaturesModule.class,
        AuthModule.class,
        MultiaccModule.class
})
public class MegaFamilyModule {

    // Has no scope annotation, so each request for the presentation API runs this method and
    // builds a new object over the provider it is given.
    @Provides
    FeatureMegaFamilyPresentationApi providePresentationApi(MegaFamilyDependencyProvider provider) {
        return new FeatureMegaFamilyPresentationApiImpl(provider);
    }

    @dagger.Module
    public interface BaseBinds {

        @Binds
        MegaFamilyDependencyProvider bindProvider(MegaFamilyDependencyProviderImpl providerImpl);

        @Binds
        MegaFamilyOuterNavigation bindNavigation(MegaFamilyOuterNavigationImpl outerNavigation);

        @Binds
        FeatureMegaFamilyDataApi bindFeatureDataApi(FeatureMegaFamilyDataApiImpl featureDataApi);
    }
}
