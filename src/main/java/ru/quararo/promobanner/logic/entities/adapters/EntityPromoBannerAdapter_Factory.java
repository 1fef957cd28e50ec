/*
 * Dagger factory for EntityPromoBannerAdapter. get resolves the ApiConfigProvider and passes it to
 * newInstance, which calls the constructor, so each get call returns a new adapter.
 */
package ru.quararo.promobanner.logic.entities.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;

public final class EntityPromoBannerAdapter_Factory implements Factory<EntityPromoBannerAdapter> {
	private final Provider<ApiConfigProvider> apiConfigProvider;

	public EntityPromoBannerAdapter_Factory(Provider<ApiConfigProvider> apiConfigProvider) {
		this.apiConfigProvider = apiConfigProvider;
	}

	/**
	 * Static entry point that creates the factory from a provider.
	 */
	public static EntityPromoBannerAdapter_Factory create(Provider<ApiConfigProvider> apiConfigProvider) {
		return new EntityPromoBannerAdapter_Factory(apiConfigProvider);
	}

	public static EntityPromoBannerAdapter newInstance(ApiConfigProvider apiConfigProvider) {
		return new EntityPromoBannerAdapter(apiConfigProvider);
	}

	@Override
	public EntityPromoBannerAdapter get() {
		return newInstance(apiConfigProvider.get());
	}
}
