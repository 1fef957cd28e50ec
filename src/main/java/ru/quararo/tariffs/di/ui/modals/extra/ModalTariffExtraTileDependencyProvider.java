/*
 * Lists what the extra tile component needs from outside, which is only the tracker API.
 */
package ru.quararo.tariffs.di.ui.modals.extra;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ModalTariffExtraTileDependencyProvider {

    FeatureTrackerDataApi trackerApi();
}
