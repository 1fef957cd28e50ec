/*
 * Lists what a tariff item block needs from its host: tracker and images services, plus the
 * dependency providers for its note and configurations sub-blocks.
 */
package ru.quararo.tariffs.di.ui.blocks.item;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffItemDependencyProvider {

    //Tracker
    FeatureTrackerDataApi trackerApi();

    //Images
    ImagesApi imagesApi();

    BlockTariffNoteDependencyProvider blockNoteDependencyProvider();

    BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProvider();
}
