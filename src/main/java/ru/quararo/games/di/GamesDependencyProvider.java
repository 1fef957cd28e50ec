/*
 * Lists everything the games feature takes from the host app: routing, images, preference storage,
 * data, tracking, status bar colour, data loading settings, profile and loyalty APIs, and outer
 * navigation. The component binds the whole object through InstanceFactory and passes it to every
 * feature factory, so one implementation serves all screens and blocks.
 */
package ru.quararo.games.di;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.ui.navigation.GamesOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface GamesDependencyProvider {
	//components
	FeatureRouter router();
	ImagesApi imagesApi();
	SpStorageApi spStorageApi();
	DataApi dataApi();
	FeatureTrackerDataApi trackerDataApi();
	StatusBarColorProviderApi statusBarColor();

	//utils
	LoadDataStrategySettings dataStrategySettings();

	//apis
	FeatureProfileDataApi profileDataApi();
	LoyaltyApi loyaltyApi();

	//navigation
	GamesOuterNavigation outerNavigation();
}
