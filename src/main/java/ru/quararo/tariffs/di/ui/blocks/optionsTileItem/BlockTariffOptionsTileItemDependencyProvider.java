/*
 * Lists what a BlockTariffOptionsTileItem needs: tracker and images APIs, plus the provider types
 * that the tariff option tile modal and the caption icons block are built from.
 */
package ru.quararo.tariffs.di.ui.blocks.optionsTileItem;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffOptionsTileItemDependencyProvider {
    FeatureTrackerDataApi trackerApi();
    ImagesApi imagesApi();
    ModalTariffOptionTileDependencyProvider modalTariffOptionTileDependencyProvider();
    BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider();
}
