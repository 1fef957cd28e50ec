/*
 * Lists the single outside dependency of the option tile component: the tracker API.
 */
package ru.quararo.tariffs.di.ui.modals.option;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ModalTariffOptionTileDependencyProvider {

    FeatureTrackerDataApi trackerApi();
}
