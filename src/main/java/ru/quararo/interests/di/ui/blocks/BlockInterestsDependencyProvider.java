/*
 * Lists everything the interests block component takes from outside its own modules. Dagger
 * exposes each method's return type as a binding inside BlockInterestsComponent.
 */
package ru.quararo.interests.di.ui.blocks;

import android.content.Context;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockInterestsDependencyProvider {

    FeatureProfileDataApi profileDataApi();

    FeatureTrackerDataApi trackerApi();

    LoadDataStrategySettings dataStrategySettings();

    /**
     * This Context is the one InterestsDataBaseModule passes to InterestsDataBase.getInstance.
     */
    Context appContext();

    DataApi dataApi();

    LoyaltyApi loyaltyApi();

    SpStorageApi spStorageApi();
}
