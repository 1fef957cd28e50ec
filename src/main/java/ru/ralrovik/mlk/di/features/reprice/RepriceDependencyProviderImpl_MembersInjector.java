/*
 * Fills the injectable fields of a RepriceDependencyProviderImpl that already exists, and supplies
 * the per-field static setters that the factory also calls. injectMembers wraps each stored
 * provider the same way the factory does: DoubleCheck.lazy for every field except the profile API.
 * An object built either way therefore behaves alike. The static setters only assign a field,
 * which they can do because the target's fields are protected and this class is in the same
 * package. Calling injectMembers again on one object replaces every Lazy handle with a fresh one,
 * dropping any values already cached.
 */
package ru.ralrovik.mlk.di.features.reprice;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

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

public final class RepriceDependencyProviderImpl_MembersInjector implements MembersInjector<RepriceDependencyProviderImpl>
{
	/**
	 * Same set and order as the factory's providers; they stay unresolved until injectMembers runs
	 * and beyond, since only wrappers are assigned.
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

	public RepriceDependencyProviderImpl_MembersInjector(Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider, Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider, Provider<FeatureTrackerDataApi> trackerDataApiProvider, Provider<ApiConfigProvider> apiConfigProvider, Provider<AlertsApi> alertsApiProvider, Provider<RepriceOuterNavigation> outerNavigationProvider, Provider<DataApi> dataApiProvider, Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider, Provider<IntentsApi> intentsApiProvider)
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

	/**
	 * Works on an instance that already exists; all ten fields are overwritten, with no check for
	 * values already set.
	 */
	@Override
	public void injectMembers(RepriceDependencyProviderImpl instance)
	{
		// Each DoubleCheck.lazy call makes a new Lazy that calls the provider only on its first
		// get(), then keeps returning that same result.
		injectRouter(instance, DoubleCheck.lazy(routerProvider));
		// Left as a Provider because the target field is Provider-typed, not Lazy.
		injectProfileApi(instance, profileApiProvider);
		injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
		injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
		injectApiConfigProvider(instance, DoubleCheck.lazy(apiConfigProvider));
		injectAlertsApi(instance, DoubleCheck.lazy(alertsApiProvider));
		injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
		injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
		injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
		injectIntentsApi(instance, DoubleCheck.lazy(intentsApiProvider));
	}

	/**
	 * Returns the interface type, so callers hold it as a MembersInjector of this target rather
	 * than this concrete class.
	 */
	public static MembersInjector<RepriceDependencyProviderImpl> create(Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider, Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider, Provider<FeatureTrackerDataApi> trackerDataApiProvider, Provider<ApiConfigProvider> apiConfigProvider, Provider<AlertsApi> alertsApiProvider, Provider<RepriceOuterNavigation> outerNavigationProvider, Provider<DataApi> dataApiProvider, Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider, Provider<IntentsApi> intentsApiProvider)
	{
		return new RepriceDependencyProviderImpl_MembersInjector(routerProvider, profileApiProvider, loadDataStrategySettingsProvider, trackerDataApiProvider, apiConfigProvider, alertsApiProvider, outerNavigationProvider, dataApiProvider, statusBarColorProviderApiProvider, intentsApiProvider);
	}

	/**
	 * The static setters do no null checks or wrapping; the caller must already have built the
	 * Lazy or Provider, as injectMembers and the factory's get() do.
	 */
	public static void injectRouter(RepriceDependencyProviderImpl instance, Lazy<FeatureRouter> router)
	{
		instance.router = router;
	}

	/**
	 * Takes a raw Provider, unlike its neighbours, matching the field's declared type.
	 */
	public static void injectProfileApi(RepriceDependencyProviderImpl instance, Provider<FeatureProfileDataApi> profileApi)
	{
		instance.profileApi = profileApi;
	}

	public static void injectLoadDataStrategySettings(RepriceDependencyProviderImpl instance, Lazy<LoadDataStrategySettings> loadDataStrategySettings)
	{
		instance.loadDataStrategySettings = loadDataStrategySettings;
	}

	public static void injectTrackerDataApi(RepriceDependencyProviderImpl instance, Lazy<FeatureTrackerDataApi> trackerDataApi)
	{
		instance.trackerDataApi = trackerDataApi;
	}

	public static void injectApiConfigProvider(RepriceDependencyProviderImpl instance, Lazy<ApiConfigProvider> apiConfigProvider)
	{
		instance.apiConfigProvider = apiConfigProvider;
	}

	public static void injectAlertsApi(RepriceDependencyProviderImpl instance, Lazy<AlertsApi> alertsApi)
	{
		instance.alertsApi = alertsApi;
	}

	public static void injectOuterNavigation(RepriceDependencyProviderImpl instance, Lazy<RepriceOuterNavigation> outerNavigation)
	{
		instance.outerNavigation = outerNavigation;
	}

	public static void injectDataApi(RepriceDependencyProviderImpl instance, Lazy<DataApi> dataApi)
	{
		instance.dataApi = dataApi;
	}

	public static void injectStatusBarColorProviderApi(RepriceDependencyProviderImpl instance, Lazy<StatusBarColorProviderApi> statusBarColorProviderApi)
	{
		instance.statusBarColorProviderApi = statusBarColorProviderApi;
	}

	/**
	 * A field added to the target needs its own setter here and calls in both injectMembers and
	 * the factory's get(), or it stays null.
	 */
	public static void injectIntentsApi(RepriceDependencyProviderImpl instance, Lazy<IntentsApi> intentsApi)
	{
		instance.intentsApi = intentsApi;
	}
}
