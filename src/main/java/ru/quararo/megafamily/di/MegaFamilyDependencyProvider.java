/*
 * Lists everything the mega-family component takes from outside: the app context, other features'
 * APIs, storage and image access, a data-strategy setting, navigation and sub-providers for shared
 * popups, result screens and blocks. One implementation goes to the component builder, which
 * requires it. The whole object is then passed to each screen dependency provider and to each
 * navigation factory.
 */
package ru.quararo.megafamily.di;

import android.content.Context;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.di.ui.blocks.info.BlockMegaFamilyInfoDependencyProvider;
import ru.quararo.megafamily.di.ui.blocks.members.BlockMegaFamilyMembersDependencyProvider;
import ru.quararo.megafamily.ui.navigation.MegaFamilyOuterNavigation;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface MegaFamilyDependencyProvider {

    Context appContext();

    FeatureProfileDataApi profileApi();
    FeatureAuthPresentationApi authApi();
    FeatureTrackerDataApi trackerApi();
    FeatureMultiaccDataApi multiaccDataApi();
    /**
     * Read through a Provider on each get, not once; returning null there throws a
     * NullPointerException.
     */
    FeatureMultiaccPresentationApi multiaccPresentationApi();
    ImagesApi imagesApi();
    DataApi dataApi();
    SimOrderApi simOrderApi();

    LoadDataStrategySettings dataStrategySettings();

    StatusBarColorProviderApi statusBarColor();

    MegaFamilyOuterNavigation outerNavigation();

    /**
     * Called on each get of the component's router provider. The router feeds group-management,
     * invitations and device-detail navigation, and it must never be null.
     */
    FeatureRouter router();

    ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider();
    ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider();
    String screenResultTrackingLevel();

    BlockMegaFamilyMembersDependencyProvider blockMembersDependencyProvider();
    BlockMegaFamilyInfoDependencyProvider blockInfoDependencyProvider();
}
