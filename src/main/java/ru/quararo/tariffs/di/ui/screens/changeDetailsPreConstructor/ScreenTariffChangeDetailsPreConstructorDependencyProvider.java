/*
 * Lists the eight dependencies the screen's component may draw on. The component treats each
 * accessor as required and turns a null return into a NullPointerException when that value is
 * read.
 */
package ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffChangeDetailsPreConstructorDependencyProvider {
    /**
     * Read twice by the component: once for the screen's own field and once for the action chain.
     */
    FeatureProfileDataApi profileDataApi();
    FeatureTrackerDataApi trackerApi();
    FeatureMegaFamilyDataApi megaFamilyDataApi();
    TopUpApi topUpApi();
    WidgetTariffApi widgetTariffApi();
    DataApi dataApi();
    FeatureRemaindersDataApi remaindersApi();
    StatusBarColorProviderApi statusBarColorProvider();
}
