/*
 * Sets the router field on an existing RepriceOuterNavigationImpl; its static setter is shared
 * with the factory.
 */
package ru.ralrovik.mlk.di.features.reprice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class RepriceOuterNavigationImpl_MembersInjector implements MembersInjector<RepriceOuterNavigationImpl>
{
	private final Provider<FeatureRouter> routerProvider;

	public RepriceOuterNavigationImpl_MembersInjector(Provider<FeatureRouter> routerProvider)
	{
		this.routerProvider = routerProvider;
	}

	@Override
	public void injectMembers(RepriceOuterNavigationImpl instance)
	{
		// Calls the provider on every injection, so injecting twice may assign a different router
		// if that binding is unscoped.
		injectRouter(instance, routerProvider.get());
	}

	public static MembersInjector<RepriceOuterNavigationImpl> create(Provider<FeatureRouter> routerProvider)
	{
		return new RepriceOuterNavigationImpl_MembersInjector(routerProvider);
	}

	public static void injectRouter(RepriceOuterNavigationImpl instance, FeatureRouter router)
	{
		instance.router = router;
	}
}
