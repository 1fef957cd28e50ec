/*
 * Lists what a details-group block needs from outside its component: tracking and image APIs, plus
 * dependency providers for five nested blocks. It repeats the four members of
 * BlockTariffDetailsDependencyProvider without extending it, so a change to one interface is not
 * carried over to the other.
 */
package ru.quararo.tariffs.di.ui.blocks.detailsGroup;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupMain.BlockTariffDetailsGroupBenefitsMainDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffDetailsGroupDependencyProvider {
    FeatureTrackerDataApi trackerApi();
    ImagesApi imagesApi();
    BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider();
    BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider();
    /**
     * The three accessors from here on drop the Tariff and DetailsGroup parts of their type names;
     * implementations and callers must use these exact names.
     */
    BlockTariffOptionsTileDependencyProvider blockOptionsTileDependencyProvider();
    BlockTariffDetailsGroupBenefitsMainDependencyProvider blockBenefitsMainDependencyProvider();
    BlockTariffDetailsGroupBenefitsOptionsDependencyProvider blockBenefitsOptionsDependencyProvider();
}
