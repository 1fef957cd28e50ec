/*
 * Names the values the detail component takes from outside its modules. Dagger binds each method
 * by its return type, so the modules and the injected screen can use any of these types.
 */
package ru.quararo.megafamily.di.ui.screens.detail;

import android.content.Context;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.di.ui.blocks.members.BlockMegaFamilyMembersDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenMegaFamilyDetailDependencyProvider {
    Context appContext();
    DataApi dataApi();
    ImagesApi imagesApi();
    FeatureProfileDataApi profileApi();
    FeatureTrackerDataApi trackerApi();
    SimOrderApi simOrderApi();
    StatusBarColorProviderApi statusBarColor();
    /**
     * Dagger matches this method by return type, so only LoadDataStrategySettings matters here,
     * not the method name.
     */
    LoadDataStrategySettings provideStrategySettings();
    BlockMegaFamilyMembersDependencyProvider blockMembersDependencyProvider();
}
