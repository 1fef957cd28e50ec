/*
 * Lists the two dependencies the badge block component takes from outside: images and tracker
 * access.
 */
package ru.quararo.services.di.ui.blocks.badgeb2b;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockServicesBadgeB2bDependencyProvider {

    ImagesApi imagesApi();
    FeatureTrackerDataApi trackerDataApi();
}
