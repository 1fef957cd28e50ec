/*
 * Exposes only the tracker API, the one service the note block injector reads.
 */
package ru.quararo.tariffs.di.ui.blocks.note;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffNoteDependencyProvider {

    FeatureTrackerDataApi trackerApi();
}
