/*
 * Lists the eight values the screen component draws from outside. The component null-checks each
 * value when it reads it and throws NullPointerException on null.
 */
package ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffChangeCurrentPreConstructorDependencyProvider {

    /**
     * Read only through the DataTariff provider chain, so it is not called unless the screen
     * resolves its lazy action.
     */
    DataApi dataApi();

    FeatureMegaFamilyDataApi megaFamilyDataApi();

    MegaPowerApi megaPowerApi();

    FeatureProfileDataApi profileDataApi();

    StatusBarColorProviderApi statusBarColorProvider();

    TopUpApi topUpApi();

    FeatureTrackerDataApi trackerApi();

    WidgetTariffApi widgetTariffApi();
}
