/*
 * Produces the presentation API by calling RepriceModule.bindApi on a held module instance.
 */
package ru.ralrovik.mlk.di.features.reprice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.reprice.api.FeatureRepricePresentationApi;
import ru.quararo.reprice.di.RepriceDependencyProvider;

public final class RepriceModule_BindApiFactory implements Factory<FeatureRepricePresentationApi>
{
	private final RepriceModule module;
	private final Provider<RepriceDependencyProvider> dependencyProvider;

	public RepriceModule_BindApiFactory(RepriceModule module, Provider<RepriceDependencyProvider> dependencyProvider)
	{
		this.module = module;
		this.dependencyProvider = dependencyProvider;
	}

	@Override
	public FeatureRepricePresentationApi get()
	{
		// Resolves the dependency provider again on every get(), so no presentation API is cached
		// here.
		return bindApi(module, dependencyProvider.get());
	}

	public static RepriceModule_BindApiFactory create(RepriceModule module, Provider<RepriceDependencyProvider> dependencyProvider)
	{
		return new RepriceModule_BindApiFactory(module, dependencyProvider);
	}

	public static FeatureRepricePresentationApi bindApi(RepriceModule instance,
			RepriceDependencyProvider dependencyProvider)
	{
		// checkNotNullFromProvides throws NullPointerException if the @Provides method returns
		// null, since that method is not marked nullable.
		return Preconditions.checkNotNullFromProvides(instance.bindApi(dependencyProvider));
	}
}
