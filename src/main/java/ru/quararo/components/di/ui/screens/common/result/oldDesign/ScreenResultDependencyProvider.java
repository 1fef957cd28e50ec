package ru.quararo.components.di.ui.screens.common.result.oldDesign;

import ru.quararo.components.features.api.RatingApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;

/**
 * What the old-design result screen takes: tracking, the rating prompt and the status bar colour.
 */
public interface ScreenResultDependencyProvider {

    TrackerApi trackerApi();

    RatingApi ratingApi();

    StatusBarColorProviderApi statusBarColorProvider();
}
