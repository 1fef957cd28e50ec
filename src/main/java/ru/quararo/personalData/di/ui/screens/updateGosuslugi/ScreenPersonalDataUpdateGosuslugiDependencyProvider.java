/*
 * Lists the objects the Gosuslugi update screen's component requests from outside. All six are
 * read during injection and checked for null, so none may return null.
 */
package ru.quararo.personalData.di.ui.screens.updateGosuslugi;

import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPersonalDataUpdateGosuslugiDependencyProvider {

    FeatureTrackerDataApi trackerApi();
    IntentsApi intentsApi();
    /**
     * Read only to construct the loader, never set directly on the screen.
     */
    ProfileApi profileApi();
    DataApi dataApi();
    StatusBarColorProviderApi statusBarColor();
    EsiaApi modalEsiaErrorApi();
}
