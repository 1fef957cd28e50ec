/*
 * Lists what a details block needs from outside its component: tracking and image APIs, plus the
 * dependency providers for the nested note and caption-icon blocks.
 */
package ru.quararo.tariffs.di.ui.blocks.details;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffDetailsDependencyProvider {
    FeatureTrackerDataApi trackerApi();
    ImagesApi imagesApi();
    BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider();
    BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider();
}
