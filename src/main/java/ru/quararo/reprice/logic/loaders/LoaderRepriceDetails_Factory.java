/*
 * Supplies LoaderRepriceDetails instances for Dagger injection. It keeps three providers, and on
 * each get it pulls one value from every provider and passes them to the loader's constructor in
 * the order repository, profile API, config provider. create builds the factory itself from those
 * providers.
 */
package ru.quararo.reprice.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.reprice.storage.repository.repositories.RepriceRepository;

public final class LoaderRepriceDetails_Factory implements Factory<LoaderRepriceDetails> {
	private final Provider<RepriceRepository> repositoryProvider;

	private final Provider<FeatureProfileDataApi> profileApiProvider;

	private final Provider<ApiConfigProvider> apiConfigProvider;

	public LoaderRepriceDetails_Factory(
			Provider<RepriceRepository> repositoryProvider,
			Provider<FeatureProfileDataApi> profileApiProvider,
			Provider<ApiConfigProvider> apiConfigProvider) {
		this.repositoryProvider = repositoryProvider;
		this.profileApiProvider = profileApiProvider;
		this.apiConfigProvider = apiConfigProvider;
	}

	/**
	 * A new loader is built on every call and nothing is cached here, so each get also asks every
	 * provider again.
	 */
	@Override
	public LoaderRepriceDetails get() {
		return newInstance(repositoryProvider.get(), profileApiProvider.get(), apiConfigProvider.get());
	}

	public static LoaderRepriceDetails_Factory create(
			Provider<RepriceRepository> repositoryProvider,
			Provider<FeatureProfileDataApi> profileApiProvider,
			Provider<ApiConfigProvider> apiConfigProvider) {
		return new LoaderRepriceDetails_Factory(repositoryProvider, profileApiProvider, apiConfigProvider);
	}

	/**
	 * Builds a loader from already resolved values without providers, which is the same path get
	 * takes after resolving them.
	 */
	public static LoaderRepriceDetails newInstance(
			RepriceRepository repository, FeatureProfileDataApi profileApi, ApiConfigProvider apiConfigProvider) {
		return new LoaderRepriceDetails(repository, profileApi, apiConfigProvider);
	}
}
