/*
 * Lists what DaggerScreenInterestsComponent takes from outside; each value it reads through these
 * methods is null-checked, and a null makes it throw NullPointerException.
 */
package ru.quararo.interests.di.ui.screens;

import android.content.Context;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenInterestsDependencyProvider {

    /**
     * Read only when the database module's factory needs a context.
     */
    Context appContext();

    DataApi dataApi();

    /**
     * imagesApi, trackerApi and statusBarColor are read at injection time; the other methods are
     * read only when their providers are asked.
     */
    ImagesApi imagesApi();

    FeatureProfileDataApi profileDataApi();
    FeatureTrackerDataApi trackerApi();
    StatusBarColorProviderApi statusBarColor();
    LoyaltyApi loyaltyApi();

    SpStorageApi spStorageApi();

    FeatureStoriesPresentationApi storiesApi();

    LoadDataStrategySettings dataStrategySettings();
}
