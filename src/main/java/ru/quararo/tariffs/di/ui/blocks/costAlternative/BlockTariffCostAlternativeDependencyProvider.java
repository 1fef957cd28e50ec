/*
 * Lists the tracker and images APIs that a BlockTariffCostAlternative view receives through
 * injection.
 */
package ru.quararo.tariffs.di.ui.blocks.costAlternative;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockTariffCostAlternativeDependencyProvider {

	FeatureTrackerDataApi trackerApi();
	ImagesApi imagesApi();
}
