/*
 * Lists the objects that the personal data update screen's component may request from outside. The
 * component runs every value it reads through a null check and throws on null, so an
 * implementation must not return null for those. An implementation can return the same shared
 * instance each time or a new one, because the component asks again on each inject call.
 */
package ru.quararo.personalData.di.ui.screens.update;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public interface ScreenPersonalDataUpdateDependencyProvider {

    FeatureTrackerDataApi trackerApi();
    AppConfigProvider appConfigProvider();
    AppConfigApi appConfigApi();
    IdentificationApi identificationApi();
    ProfileApi profileApi();
    DataApi dataApi();
    StatusBarColorProviderApi statusBarColor();
    /**
     * Goes into the screen as its locators injector for the profile update error modal.
     */
    LocatorsInjector modalResultProfileUpdateErrorDefaultLocatorsInjector();
    /**
     * Goes into the screen's Esia API member.
     */
    EsiaApi modalEsiaErrorApi();
}
