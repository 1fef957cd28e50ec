/*
 * Lists the services a category screen's component draws on: application context, data access,
 * status bar color, profile data and tracking, each supplied by whoever implements this interface.
 */
package ru.quararo.faq.di.ui.screens.category;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenFaqCategoryDependencyProvider {

    Context appContext();
    DataApi dataApi();
    StatusBarColorProviderApi statusBarColor();
    FeatureProfileDataApi profileApi();
    FeatureTrackerDataApi trackerApi();
}
