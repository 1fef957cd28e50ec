/*
 * Registers the personal-data feature in the dependency graph. bindApi builds the presentation
 * entry point from the PersonalDataDependencyProvider interface. The nested BaseBinds interface
 * maps that interface, plus the feature's navigation, identification and ESIA error interfaces,
 * onto this app's implementations.
 */
package ru.ralrovik.mlk.di.features.personalData;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.personalData.FeaturePersonalDataPresentationApiImpl;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.navigation.PersonalDataOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.EsiaApiImpl;
import ru.ralrovik.mlk.di.features.components.IdentificationApiImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;

@Module(includes = {
        PersonalDataModule.BaseBinds.class,
        FeaturesModule.class,
        ShopsModule.class
})
public class PersonalDataModule {

    // Takes the interface, which BaseBinds resolves to PersonalDataDependencyProviderImpl. With no
    // scope annotation, each request creates a new presentation API.
    @Provides
    FeaturePersonalDataPresentationApi bindApi(PersonalDataDependencyProvider provider) {
        return new FeaturePersonalDataPresentationApiImpl(provider);
    }

    @Module
    public interface BaseBinds {

        /**
         * This alias is what PersonalDataDependencyProviderImpl receives as its Lazy
         * IdentificationApi.
         */
        @Binds
        IdentificationApi bindIdentificationApi(IdentificationApiImpl identificationApiImpl);

        /**
         * EsiaApi requests resolve to EsiaApiImpl, which reaches
         * PersonalDataDependencyProviderImpl as its modalEsiaErrorApi dependency.
         */
        @Binds
        EsiaApi bindModalEsiaErrorApi(EsiaApiImpl esiaApiImpl);

        /**
         * The dependency provider interface resolves to PersonalDataDependencyProviderImpl, which
         * its factory builds with lazily wrapped dependencies.
         */
        @Binds
        PersonalDataDependencyProvider bindPersonalDataDependencyProvider(PersonalDataDependencyProviderImpl provider);

        @Binds
        PersonalDataOuterNavigation bindPersonalDataOuterNavigation(PersonalDataOuterNavigationImpl navigation);
    }
}
