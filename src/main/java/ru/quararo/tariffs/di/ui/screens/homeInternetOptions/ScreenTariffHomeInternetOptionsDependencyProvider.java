/*
 * Lists everything the options screen component needs from outside: Android context, data gateway,
 * load-strategy settings, status bar colours, images, the option-tile dependency provider, tracker
 * and profile data. The component reads some of these at each inject() call and others lazily
 * after injection.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetOptions;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffHomeInternetOptionsDependencyProvider {

    /**
     * Used to open the tariff database, so it is read each time a loader is built.
     */
    Context appContext();

    DataApi dataApi();

    /**
     * Passed into the options strategy; must not return null.
     */
    LoadDataStrategySettings dataStrategySettings();

    StatusBarColorProviderApi statusBarColorProvider();

    ImagesApi imagesApi();

    /**
     * Read only when the screen first uses the lazy wrapper, not at injection time.
     */
    ModalTariffOptionTileDependencyProvider modalTariffOptionTileDependencyProvider();

    FeatureTrackerDataApi trackerApi();

    FeatureProfileDataApi profileDataApi();

}
