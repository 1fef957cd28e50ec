/*
 * This interface is the component's only source of outside objects, covering tracking, UI, network
 * data, images, context, load settings and profile data. The component calls a getter each time it
 * builds an object that needs that value, and it rejects a null result.
 */
package ru.quararo.services.di.ui.screens.categorydigitalshelf;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenServicesCategoryDigitalShelfDependencyProvider {

	FeatureTrackerDataApi trackerApi();

	StatusBarColorProviderApi statusBarColor();

	DataApi dataApi();

	ImagesApi imagesApi();

	Context appContext();

	LoadDataStrategySettings dataStrategySettings();

	FeatureProfileDataApi profileDataApi();
}
