/*
 * Builds fully populated RepriceDependencyProviderImpl objects for Dagger. It holds one Provider
 * per dependency. get() creates a bare instance and hands each dependency to the matching static
 * setter in the members injector, so both classes must stay in step with the target's fields.
 * Every dependency except the profile API is wrapped with DoubleCheck.lazy, which turns it into a
 * Lazy handle that calls the underlying provider at most once. Nothing is resolved during get()
 * itself; resolution happens later, when an accessor on the built object is called.
 */
package ru.ralrovik.mlk.di.features.reprice;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.reprice.ui.navigation.RepriceOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class RepriceDependencyProviderImpl_Factory implements Factory<RepriceDependencyProviderImpl>
{
	/**
	 * One provider per injected field of the target, in the same order; none of them is called in
	 * this class, only passed on.
	 */
	private final Provider<FeatureRouter> routerProvider;
	private final Provider<FeatureProfileDataApi> profileApiProvider;
	private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;
	private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;
	private final Provider<ApiConfigProvider> apiConfigProvider;
	private final Provider<AlertsApi> alertsApiProvider;
	private final Provider<RepriceOuterNavigation> outerNavigationProvider;
	private final Provider<DataApi> dataApiProvider;
	private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;
	private final Provider<IntentsApi> intentsApiProvider;

	/**
	 * Arguments are positional, but each has a distinct Provider type, so swapping two fails to
	 * compile instead of wiring the wrong field.
	 */
	public RepriceDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider, Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider, Provider<FeatureTrackerDataApi> trackerDataApiProvider, Provider<ApiConfigProvider> apiConfigProvider, Provider<AlertsApi> alertsApiProvider, Provider<RepriceOuterNavigation> outerNavigationProvider, Provider<DataApi> dataApiProvider, Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider, Provider<IntentsApi> intentsApiProvider)
	{
		this.routerProvider = routerProvider;
		this.profileApiProvider = profileApiProvider;
		this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
		this.trackerDataApiProvider = trackerDataApiProvider;
		this.apiConfigProvider = apiConfigProvider;
		this.alertsApiProvider = alertsApiProvider;
		this.outerNavigationProvider = outerNavigationProvider;
		this.dataApiProvider = dataApiProvider;
		this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
		this.intentsApiProvider = intentsApiProvider;
	}

	@Override
	public RepriceDependencyProviderImpl get()
	{
		// Each get() returns a new object with freshly created Lazy wrappers, so a value cached by
		// one instance is not shared with another unless the underlying binding is itself scoped.
		RepriceDependencyProviderImpl instance = newInstance();
		RepriceDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
		// Passed through unwrapped to match the Provider-typed field, so the profile API is
		// requested again on every profileDataApi() call.
		RepriceDependencyProviderImpl_MembersInjector.injectProfileApi(instance, profileApiProvider);
		RepriceDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
		RepriceDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
		RepriceDependencyProviderImpl_MembersInjector.injectApiConfigProvider(instance, DoubleCheck.lazy(apiConfigProvider));
		RepriceDependencyProviderImpl_MembersInjector.injectAlertsApi(instance, DoubleCheck.lazy(alertsApiProvider));
		RepriceDependencyProviderImpl_MembersInjector.injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
		RepriceDependencyProviderImpl_MembersInjector.injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
		RepriceDependencyProviderImpl_MembersInjector.injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
		RepriceDependencyProviderImpl_MembersInjector.injectIntentsApi(instance, DoubleCheck.lazy(intentsApiProvider));
		return instance;
	}

	public static RepriceDependencyProviderImpl_Factory create(Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider, Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider, Provider<FeatureTrackerDataApi> trackerDataApiProvider, Provider<ApiConfigProvider> apiConfigProvider, Provider<AlertsApi> alertsApiProvider, Provider<RepriceOuterNavigation> outerNavigationProvider, Provider<DataApi> dataApiProvider, Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider, Provider<IntentsApi> intentsApiProvider)
	{
		return new RepriceDependencyProviderImpl_Factory(routerProvider, profileApiProvider, loadDataStrategySettingsProvider, trackerDataApiProvider, apiConfigProvider, alertsApiProvider, outerNavigationProvider, dataApiProvider, statusBarColorProviderApiProvider, intentsApiProvider);
	}

	/**
	 * Only runs the empty constructor; the returned object has every field null until the inject
	 * calls in get() or a members injector fill them.
	 */
	public static RepriceDependencyProviderImpl newInstance()
	{
		return new RepriceDependencyProviderImpl();
	}
}
