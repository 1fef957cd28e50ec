/*
 * Adapts SpendingModule.bindApi to the graph. get() fetches a dependency provider from its
 * Provider on every call, then passes it along with the module instance to bindApi. The static
 * bindApi rejects a null result.
 */
package ru.ralrovik.mlk.di.features.spending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.spending.di.SpendingDependencyProvider;

public final class SpendingModule_BindApiFactory implements Factory<FeatureSpendingPresentationApi>{

	private final SpendingModule module;
	private final Provider<SpendingDependencyProvider> providerProvider;

	public SpendingModule_BindApiFactory(SpendingModule module, Provider<SpendingDependencyProvider> providerProvider){
		this.module = module;
		this.providerProvider = providerProvider;
	}

	public static FeatureSpendingPresentationApi bindApi(SpendingModule instance, SpendingDependencyProvider provider){
		// checkNotNullFromProvides throws NullPointerException if the module method returns null,
		// because the @Provides method is not marked nullable.
		return Preconditions.checkNotNullFromProvides(instance.bindApi(provider));
	}

	public static SpendingModule_BindApiFactory create(SpendingModule module, Provider<SpendingDependencyProvider> providerProvider){
		return new SpendingModule_BindApiFactory(module, providerProvider);
	}

	@Override
	public FeatureSpendingPresentationApi get(){
		// The Provider is queried on every call, so each presentation API receives whatever
		// instance that Provider yields at that moment.
		return bindApi(module, providerProvider.get());
	}
}
