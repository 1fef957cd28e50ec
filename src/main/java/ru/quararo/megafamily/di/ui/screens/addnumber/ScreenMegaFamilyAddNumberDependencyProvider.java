/*
 * Lists what the host must supply to the add-number screen's component: the app context, strategy
 * settings, the data, profile, tracker, SIM-order and image APIs, the status bar color and the
 * phone-contacts popup dependencies.
 */
package ru.quararo.megafamily.di.ui.screens.addnumber;

import android.content.Context;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenMegaFamilyAddNumberDependencyProvider {

    /**
     * Used to open the screen's database. A null return makes the component throw once that
     * provider is first read.
     */
    Context appContext();

    LoadDataStrategySettings provideStrategySettings();

    DataApi dataApi();

    FeatureProfileDataApi profileApi();

    StatusBarColorProviderApi statusBarColor();

    FeatureTrackerDataApi trackerApi();

    SimOrderApi simOrderApi();

    ImagesApi imagesApi();

    ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider();

}
