/*
 * Lists what the benefits-main block's component reads when injecting a block: an images service,
 * a feature tracker, and nested providers for the note block, caption-icons block and extra-tile
 * modal.
 */
package ru.quararo.tariffs.di.ui.blocks.detailGroupMain;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffDetailsGroupBenefitsMainDependencyProvider {
    ImagesApi imagesApi();
    FeatureTrackerDataApi trackerApi();
    /**
     * The component calls each of these getters once per injected block.
     */
    BlockTariffNoteDependencyProvider noteDependencyProvider();
    BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider();
    ModalTariffExtraTileDependencyProvider modalDependencyProvider();
}
