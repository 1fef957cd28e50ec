/*
 * Builds SpendingOuterNavigationImpl for the graph. get() resolves the router right away but
 * passes the tariff and notification center Providers through unresolved, so those features are
 * built only when the navigation object uses them. create() builds the factory, and newInstance()
 * calls the constructor directly.
 */
package ru.ralrovik.mlk.di.features.spending;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class SpendingOuterNavigationImpl_Factory implements Factory<SpendingOuterNavigationImpl>{

	private final Provider<FeatureRouter> routerProvider;
	private final Provider<FeatureTariffsPresentationApi> featureTariffProvider;
	private final Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider;

	public SpendingOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider, Provider<FeatureTariffsPresentationApi> featureTariffProvider, Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider){
		this.routerProvider = routerProvider;
		this.featureTariffProvider = featureTariffProvider;
		this.featureNotificationCenterProvider = featureNotificationCenterProvider;
	}

	public static SpendingOuterNavigationImpl_Factory create(Provider<FeatureRouter> routerProvider, Provider<FeatureTariffsPresentationApi> featureTariffProvider, Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider){
		return new SpendingOuterNavigationImpl_Factory(routerProvider, featureTariffProvider, featureNotificationCenterProvider);
	}

	public static SpendingOuterNavigationImpl newInstance(FeatureRouter router, Provider<FeatureTariffsPresentationApi> featureTariff, Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenter){
		return new SpendingOuterNavigationImpl(router, featureTariff, featureNotificationCenter);
	}

	@Override
	public SpendingOuterNavigationImpl get(){
		// Every call builds a new navigation object and asks the router Provider for a router
		// again. The other two arguments stay Providers, so nothing is requested from them here.
		return newInstance(routerProvider.get(), featureTariffProvider, featureNotificationCenterProvider);
	}
}
