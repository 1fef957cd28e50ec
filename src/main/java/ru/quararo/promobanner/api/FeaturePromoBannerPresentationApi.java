/*
 * Presentation entry point: returns a Builder that configures and builds a BlockPromoBanner inside
 * the given activity and containers.
 */
package ru.quararo.promobanner.api;

import android.app.Activity;
import android.view.ViewGroup;

import ru.quararo.promobanner.api.ui.blocks.BlockPromoBanner;
import ru.zenbeno.architecture.ui.Group;

public interface FeaturePromoBannerPresentationApi {
    BlockPromoBanner.Builder getBlockPromoBannerBuilder(Activity activity, ViewGroup containerForViews, Group blockContainer);
}
