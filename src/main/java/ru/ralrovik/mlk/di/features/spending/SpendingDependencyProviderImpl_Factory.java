/*
 * Builds SpendingDependencyProviderImpl for the dependency graph from one Provider per dependency.
 * get() wraps each Provider in DoubleCheck.lazy and hands the nine wrappers to the constructor, so
 * nothing is requested from a Provider until the built object's matching accessor runs. create()
 * builds the factory from the Providers, and newInstance() calls the constructor directly for
 * callers that already hold Lazy values. Arguments go in the constructor's order throughout:
 * router, dataApi, trackerApi, profileApi, dataSegmentApi, outerNavigation,
 * loadDataStrategySettings, statusBarColorProviderApi, appConfigApi.
 */
package ru.ralrovik.mlk.di.features.spending;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.DataSegmentApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.ui.navigation.SpendingOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class SpendingDependencyProviderImpl_Factory implements Factory<SpendingDependencyProviderImpl>{

	/**
	 * The Providers stay unresolved for the factory's whole life. Only the Lazy wrappers made in
	 * get() ever call them.
	 */
	private final Provider<FeatureRouter> routerProvider;
	private final Provider<DataApi> dataApiProvider;
	private final Provider<FeatureTrackerDataApi> trackerApiProvider;
	private final Provider<FeatureProfileDataApi> profileApiProvider;
	private final Provider<DataSegmentApi> dataSegmentApiProvider;
	private final Provider<SpendingOuterNavigation> outerNavigationProvider;
	private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;
	private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;
	private final Provider<AppConfigApi> appConfigApiProvider;

	/**
	 * Only stores the Providers. Building the factory creates none of the dependencies.
	 */
	public SpendingDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider, Provider<DataApi> dataApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataSegmentApi> dataSegmentApiProvider, Provider<SpendingOuterNavigation> outerNavigationProvider, Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider, Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider, Provider<AppConfigApi> appConfigApiProvider){
		this.routerProvider = routerProvider;
		this.dataApiProvider = dataApiProvider;
		this.trackerApiProvider = trackerApiProvider;
		this.profileApiProvider = profileApiProvider;
		this.dataSegmentApiProvider = dataSegmentApiProvider;
		this.outerNavigationProvider = outerNavigationProvider;
		this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
		this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
		this.appConfigApiProvider = appConfigApiProvider;
	}

	/**
	 * Static entry point the graph uses to obtain this factory. It does the same as calling the
	 * constructor.
	 */
	public static SpendingDependencyProviderImpl_Factory create(Provider<FeatureRouter> routerProvider, Provider<DataApi> dataApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataSegmentApi> dataSegmentApiProvider, Provider<SpendingOuterNavigation> outerNavigationProvider, Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider, Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider, Provider<AppConfigApi> appConfigApiProvider){
		return new SpendingDependencyProviderImpl_Factory(routerProvider, dataApiProvider, trackerApiProvider, profileApiProvider, dataSegmentApiProvider, outerNavigationProvider, loadDataStrategySettingsProvider, statusBarColorProviderApiProvider, appConfigApiProvider);
	}

	/**
	 * Bypasses the Providers entirely, so whatever Lazy values are passed decide when, and how
	 * often, each dependency is built.
	 */
	public static SpendingDependencyProviderImpl newInstance(Lazy<FeatureRouter> router, Lazy<DataApi> dataApi, Lazy<FeatureTrackerDataApi> trackerApi, Lazy<FeatureProfileDataApi> profileApi, Lazy<DataSegmentApi> dataSegmentApi, Lazy<SpendingOuterNavigation> outerNavigation, Lazy<LoadDataStrategySettings> loadDataStrategySettings, Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<AppConfigApi> appConfigApi){
		return new SpendingDependencyProviderImpl(router, dataApi, trackerApi, profileApi, dataSegmentApi, outerNavigation, loadDataStrategySettings, statusBarColorProviderApi, appConfigApi);
	}

	@Override
	public SpendingDependencyProviderImpl get(){
		// Each call makes a new provider object with new DoubleCheck wrappers, so caching is per
		// object. For example, if the router was already resolved through one result of get(), a
		// second result still resolves it again on its first router() call.
		return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(dataSegmentApiProvider), DoubleCheck.lazy(outerNavigationProvider), DoubleCheck.lazy(loadDataStrategySettingsProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(appConfigApiProvider));
	}
}
