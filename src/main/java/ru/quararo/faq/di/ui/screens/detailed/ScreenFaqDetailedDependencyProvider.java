/*
 * Lists the six services the detailed FAQ screen takes from outside its own module. The component
 * forwards dataApi, profileApi and provideStrategySettings through wrapper providers and injects
 * statusBarColor and trackerApi into the screen directly, while the module reads appContext to
 * open the database.
 */
package ru.quararo.faq.di.ui.screens.detailed;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenFaqDetailedDependencyProvider {

    Context appContext();

    DataApi dataApi();

    FeatureProfileDataApi profileApi();

    StatusBarColorProviderApi statusBarColor();

    LoadDataStrategySettings provideStrategySettings();

    FeatureTrackerDataApi trackerApi();

}
