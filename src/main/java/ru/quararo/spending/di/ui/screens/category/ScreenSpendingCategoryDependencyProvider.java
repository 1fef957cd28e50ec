/*
 * Lists the four objects the spending category screen component needs: data and profile access,
 * status bar color, and tracker, each fetched anew whenever the component injects a screen.
 */
package ru.quararo.spending.di.ui.screens.category;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenSpendingCategoryDependencyProvider {

    DataApi dataApi();
    FeatureProfileDataApi profileApi();
    StatusBarColorProviderApi statusBarColor();
    FeatureTrackerDataApi trackerApi();
}
