/*
 * Lists what the tariff carousels block needs from outside: five data and service gateways, plus
 * the dependency providers for two kinds of carousel item.
 */
package ru.quararo.tariffs.di.ui.blocks.tariffs;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.ui.blocks.carouselItem.BlockTariffsCarouselItemDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated.BlockTariffsCarouselItemAggregatedDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffsCarouselsDependencyProvider {

    FeatureProfileDataApi profileDataApi();
    DataApi dataApi();
    ApiConfigProvider apiConfigProvider();
    ImagesApi imagesApi();
    FeatureTrackerDataApi trackerApi();

    /**
     * The component's inject step reads these two item providers, along with trackerApi and
     * imagesApi, and stops with an exception if any of them returns null.
     */
    BlockTariffsCarouselItemAggregatedDependencyProvider blockTariffsCarouselItemAggregatedDependencyProvider();
    BlockTariffsCarouselItemDependencyProvider blockTariffsCarouselItemDependencyProvider();

}
