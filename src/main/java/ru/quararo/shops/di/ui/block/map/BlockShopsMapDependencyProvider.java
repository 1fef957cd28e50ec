/*
 * Lists the four outside services the shops map block needs: profile data, app configuration,
 * location and storage data.
 */
package ru.quararo.shops.di.ui.block.map;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.LocationApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public interface BlockShopsMapDependencyProvider {

    FeatureProfileDataApi profileApi();
    AppConfigProvider appConfigProvider();
    LocationApi locationApi();
    DataApi dataApi();
}
