/*
 * Supplies the FAQ feature with its app-level dependencies. Each one is held behind a Lazy, so
 * nothing is resolved until the matching accessor is first called. Every accessor returns its
 * Lazy's value. The application context is not injected; it is taken from the router's current
 * activity.
 */
package ru.ralrovik.mlk.di.features.faq;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class FaqDependencyProviderImpl implements FaqDependencyProvider {

	/**
	 * As wired by its factory, each Lazy resolves its dependency on the first get() and returns
	 * that same instance afterwards, so repeated accessor calls on one object share instances.
	 */
	private final Lazy<FeatureRouter> router;
	private final Lazy<LoadDataStrategySettings> loadDataStrategySettings;
	private final Lazy<FeatureProfileDataApi> profileApi;
	private final Lazy<FeatureTrackerDataApi> trackerApi;
	private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
	private final Lazy<DataApi> dataApi;

	/**
	 * Taking Lazy values keeps construction cheap, and it lets the object exist before any of its
	 * dependencies are built.
	 */
	@Inject
	public FaqDependencyProviderImpl(
			Lazy<FeatureRouter> router,
			Lazy<LoadDataStrategySettings> loadDataStrategySettings,
			Lazy<FeatureProfileDataApi> profileApi,
			Lazy<FeatureTrackerDataApi> trackerApi,
			Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
			Lazy<DataApi> dataApi) {

		this.router = router;
		this.loadDataStrategySettings = loadDataStrategySettings;
		this.profileApi = profileApi;
		this.trackerApi = trackerApi;
		this.statusBarColorProviderApi = statusBarColorProviderApi;
		this.dataApi = dataApi;
	}

	/**
	 * Read on every call rather than stored, so it always reflects the router's activity at that
	 * moment.
	 */
	@Override
	public Context appContext() {
		// Goes through router(), so it reuses the same lazily resolved router. If getActivity()
		// returns null this throws NullPointerException, so call it only while the router holds an
		// activity.
		return router().getActivity().getApplicationContext();
	}

	@Override
	public DataApi dataApi() {
		// The first call here triggers creation of the DataApi, and later calls return the cached
		// one.
		return dataApi.get();
	}

	@Override
	public LoadDataStrategySettings dataStrategySettings() {
		return loadDataStrategySettings.get();
	}

	@Override
	public FeatureProfileDataApi profileApi() {
		return profileApi.get();
	}

	@Override
	public FeatureRouter router() {
		// Also the source for appContext(), so calling either method first resolves the router
		// once for this object.
		return router.get();
	}

	@Override
	public StatusBarColorProviderApi statusBarColor() {
		return statusBarColorProviderApi.get();
	}

	@Override
	public FeatureTrackerDataApi trackerApi() {
		return trackerApi.get();
	}
}
