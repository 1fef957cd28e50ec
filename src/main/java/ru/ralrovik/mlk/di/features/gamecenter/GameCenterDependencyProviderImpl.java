/*
 * Supplies the game center feature with ten app-level dependencies. Each is stored as a Lazy, so
 * it is resolved only when its accessor is first called, and this object then reuses it. Accessors
 * just return the Lazy values. appContext() is the only derived value, taken from the activity of
 * the lazily resolved router. One dependency is the outer navigation, which GameCenterModule binds
 * to GameCenterOuterNavigationImpl; another is the stories feature's presentation API.
 */
package ru.ralrovik.mlk.di.features.gamecenter;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.ui.navigation.GameCenterOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class GameCenterDependencyProviderImpl implements GameCenterDependencyProvider {

	/**
	 * Each Lazy field, as wired by its factory, resolves once on the first get() and returns that
	 * instance on every later call from this object.
	 */
	private final Lazy<FeatureRouter> router;
	/**
	 * Resolved lazily like the others, so GameCenterOuterNavigationImpl is not built until
	 * outerNavigation() is first called.
	 */
	private final Lazy<GameCenterOuterNavigation> outerNavigation;
	/**
	 * Accessor names differ from the field names: trackerApi is returned by trackerDataApi(), and
	 * profileApi by profileDataApi().
	 */
	private final Lazy<FeatureTrackerDataApi> trackerApi;
	private final Lazy<FeatureProfileDataApi> profileApi;
	private final Lazy<ImagesApi> imagesApi;
	private final Lazy<IntentsApi> intentsApi;
	private final Lazy<DataApi> dataApi;
	/**
	 * Held lazily, so the stories presentation API is not built while this object is created; it
	 * is built only when storiesApi() is called.
	 */
	private final Lazy<FeatureStoriesPresentationApi> storiesApi;
	private final Lazy<LoadDataStrategySettings> loadDataStrategySettings;
	private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;

	/**
	 * Ten Lazy parameters, each of a different type, so the graph can match each one by type
	 * alone.
	 */
	@Inject
	public GameCenterDependencyProviderImpl(
			Lazy<FeatureRouter> router,
			Lazy<GameCenterOuterNavigation> outerNavigation,
			Lazy<FeatureTrackerDataApi> trackerApi,
			Lazy<FeatureProfileDataApi> profileApi,
			Lazy<ImagesApi> imagesApi,
			Lazy<IntentsApi> intentsApi,
			Lazy<DataApi> dataApi,
			Lazy<FeatureStoriesPresentationApi> storiesApi,
			Lazy<LoadDataStrategySettings> loadDataStrategySettings,
			Lazy<StatusBarColorProviderApi> statusBarColorProviderApi) {

		this.router = router;
		this.outerNavigation = outerNavigation;
		this.trackerApi = trackerApi;
		this.profileApi = profileApi;
		this.imagesApi = imagesApi;
		this.intentsApi = intentsApi;
		this.dataApi = dataApi;
		this.storiesApi = storiesApi;
		this.loadDataStrategySettings = loadDataStrategySettings;
		this.statusBarColorProviderApi = statusBarColorProviderApi;
	}

	/**
	 * Not cached: each call asks the router for its current activity.
	 */
	@Override
	public Context appContext() {
		// Uses router(), so it shares the router instance the other methods see. If getActivity()
		// returns null this throws NullPointerException, so call it only while an activity is
		// attached.
		return router().getActivity().getApplicationContext();
	}

	@Override
	public DataApi dataApi() {
		return dataApi.get();
	}

	@Override
	public LoadDataStrategySettings dataStrategySettings() {
		return loadDataStrategySettings.get();
	}

	@Override
	public ImagesApi imagesApi() {
		return imagesApi.get();
	}

	@Override
	public IntentsApi intentsApi() {
		return intentsApi.get();
	}

	@Override
	public GameCenterOuterNavigation outerNavigation() {
		// Returns the same instance on every call from this object, because the Lazy resolves only
		// once.
		return outerNavigation.get();
	}

	@Override
	public FeatureProfileDataApi profileDataApi() {
		// Returns the value stored in the profileApi field.
		return profileApi.get();
	}

	@Override
	public FeatureRouter router() {
		return router.get();
	}

	@Override
	public StatusBarColorProviderApi statusBarColor() {
		return statusBarColorProviderApi.get();
	}

	@Override
	public FeatureStoriesPresentationApi storiesApi() {
		// The first call here builds the stories presentation API, and later calls reuse it.
		return storiesApi.get();
	}

	@Override
	public FeatureTrackerDataApi trackerDataApi() {
		// Returns the value stored in the trackerApi field.
		return trackerApi.get();
	}
}
