/*
 * Lists the outside services the personal-data component needs: data, configuration, Esia,
 * identification, intents, profile, tracker, routing, status-bar colour, result-screen
 * dependencies and a locators injector. The component wraps one implementation as a shared
 * instance and passes it to every per-screen dependency provider and navigation factory, so the
 * implementer supplies these objects for all personal-data screens.
 */
package ru.quararo.personalData.di;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.oldDesign.ScreenResultDependencyProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.DataSegmentApi;
import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.personalData.ui.navigation.PersonalDataOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

/**
 * Each method is an accessor with no arguments; whether it returns a fresh object or a reused one
 * is left to the implementer.
 */
public interface PersonalDataDependencyProvider {

    DataApi dataApi();

    AppConfigApi appConfigApi();

    AppConfigProvider appConfigProvider();

    DataSegmentApi dataSegmentApi();

    EsiaApi esiaErrorApi();

    FeatureRouter router();

    IdentificationApi identificationApi();

    IntentsApi intentsApi();

    LocatorsInjector modalResultProfileUpdateErrorDefaultLocatorsInjector();

    FeatureProfileDataApi profileApi();

    FeatureTrackerDataApi trackerApi();

    PersonalDataOuterNavigation outerNavigation();

    StatusBarColorProviderApi statusBarColorApi();

    ScreenResultDependencyProvider screenResultDependencyProvider();

    ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider();
}
