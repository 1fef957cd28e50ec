/*
 * Creates RepriceOuterNavigationImpl objects for Dagger by running the empty constructor and then
 * setting the router through the members injector's static setter.
 */
package ru.ralrovik.mlk.di.features.reprice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class RepriceOuterNavigationImpl_Factory implements Factory<RepriceOuterNavigationImpl>
{
	private final Provider<FeatureRouter> routerProvider;

	public RepriceOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider)
	{
		this.routerProvider = routerProvider;
	}

	@Override
	public RepriceOuterNavigationImpl get()
	{
		RepriceOuterNavigationImpl instance = newInstance();
		// The router is resolved here, at construction, unlike the Lazy fields of the dependency
		// provider; each get() also yields a new navigation object.
		RepriceOuterNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
		return instance;
	}

	public static RepriceOuterNavigationImpl_Factory create(Provider<FeatureRouter> routerProvider)
	{
		return new RepriceOuterNavigationImpl_Factory(routerProvider);
	}

	public static RepriceOuterNavigationImpl newInstance()
	{
		return new RepriceOuterNavigationImpl();
	}
}
