/*
 * Lists what the FAQ screen's graph needs from outside: an Android context for the database, the
 * network, profile and tracker APIs, data-loading strategy settings and the status bar colour.
 */
package ru.quararo.faq.di.ui.screens.faq;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenFaqDependencyProvider {
    Context appContext();
    DataApi dataApi();
    FeatureProfileDataApi profileApi();
    FeatureTrackerDataApi trackerApi();
    LoadDataStrategySettings provideStrategySettings();
    StatusBarColorProviderApi statusBarColor();
}
