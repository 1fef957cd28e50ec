/*
 * Lists the outside services the address search component can request: data storage access, the
 * profile API and the tracker API.
 */
package ru.quararo.tariffs.di.ui.modals.searchAdress;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ModalTariffHomeInternetSearchAddressDependencyProvider {

    DataApi dataApi();

    FeatureProfileDataApi profileApi();

    FeatureTrackerDataApi trackerApi();
}
