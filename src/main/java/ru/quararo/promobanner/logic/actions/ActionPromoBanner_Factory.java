/*
 * Dagger factory that builds ActionPromoBanner instances. It holds one Provider per constructor
 * dependency. get pulls a value from each provider and hands them to newInstance, which calls the
 * constructor directly. Because each get call creates a new action, callers do not share bannerId
 * or action state between instances.
 */
package ru.quararo.promobanner.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.logic.loaders.LoaderPromoBanners;
import ru.quararo.promobanner.storage.repository.repositories.post.PromoBannerActionRepository;

public final class ActionPromoBanner_Factory implements Factory<ActionPromoBanner> {
	private final Provider<PromoBannerActionRepository> repositoryProvider;

	private final Provider<LoaderPromoBanners> loaderPromoBannersProvider;

	private final Provider<FeatureProfileDataApi> profileDataApiProvider;

	public ActionPromoBanner_Factory(
		Provider<PromoBannerActionRepository> repositoryProvider,
		Provider<LoaderPromoBanners> loaderPromoBannersProvider,
		Provider<FeatureProfileDataApi> profileDataApiProvider
	) {
		this.repositoryProvider = repositoryProvider;
		this.loaderPromoBannersProvider = loaderPromoBannersProvider;
		this.profileDataApiProvider = profileDataApiProvider;
	}

	/**
	 * Static entry point that wraps the three providers. The argument order matches the
	 * constructor: repository, loader, then profile API.
	 */
	public static ActionPromoBanner_Factory create(
		Provider<PromoBannerActionRepository> repositoryProvider,
		Provider<LoaderPromoBanners> loaderPromoBannersProvider,
		Provider<FeatureProfileDataApi> profileDataApiProvider
	) {
		return new ActionPromoBanner_Factory(repositoryProvider, loaderPromoBannersProvider, profileDataApiProvider);
	}

	/**
	 * Builds an action from dependencies that are already resolved, without going through the
	 * providers.
	 */
	public static ActionPromoBanner newInstance(
		PromoBannerActionRepository repository,
		LoaderPromoBanners loaderPromoBanners,
		FeatureProfileDataApi profileDataApi
	) {
		return new ActionPromoBanner(repository, loaderPromoBanners, profileDataApi);
	}

	@Override
	public ActionPromoBanner get() {
		return newInstance(repositoryProvider.get(), loaderPromoBannersProvider.get(), profileDataApiProvider.get());
	}
}
