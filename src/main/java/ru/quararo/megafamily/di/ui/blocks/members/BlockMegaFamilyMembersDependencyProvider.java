/*
 * Names the two services the members block's component takes from outside: images and tracking.
 */
package ru.quararo.megafamily.di.ui.blocks.members;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockMegaFamilyMembersDependencyProvider {

    ImagesApi imagesApi();
    FeatureTrackerDataApi trackerApi();


}
