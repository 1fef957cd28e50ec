/*
 * Lists what the offers block needs from outside its component: a feature tracker and the images
 * API.
 */
package ru.quararo.games.di.ui.blocks.offersgame;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockOffersGameDependencyProvider {

    FeatureTrackerDataApi trackerDataApi();

    ImagesApi imagesApi();
}
