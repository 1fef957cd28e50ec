/*
 * Lists what the FAQ feature needs from its host: app context, data access and loading settings, a
 * router, profile and tracker APIs, and status bar color. The component accepts exactly one
 * implementation of it through its Builder.
 */
package ru.quararo.faq.di;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface FaqDependencyProvider {

    Context appContext();
    DataApi dataApi();
    LoadDataStrategySettings dataStrategySettings();

    FeatureRouter router();
    FeatureProfileDataApi profileApi();
    StatusBarColorProviderApi statusBarColor();
    FeatureTrackerDataApi trackerApi();
}
