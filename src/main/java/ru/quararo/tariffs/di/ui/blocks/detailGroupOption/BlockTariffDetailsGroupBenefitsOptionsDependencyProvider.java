/*
 * Lists what the benefits-options block needs: two nested dependency providers for option tiles
 * and tile items, plus image, MegaPower and tracker APIs.
 */
package ru.quararo.tariffs.di.ui.blocks.detailGroupOption;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffDetailsGroupBenefitsOptionsDependencyProvider {

    /**
     * Each returned value is written straight into a block field, and a null return makes
     * injection throw.
     */
    BlockTariffOptionsTileDependencyProvider blockOptionsTileDependencyProvider();
    BlockTariffOptionsTileItemDependencyProvider blockOptionsTileItemDependencyProvider();

    ImagesApi imagesApi();
    MegaPowerApi megaPowerApi();
    FeatureTrackerDataApi trackerApi();

}
