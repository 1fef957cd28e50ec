/*
 * A Dagger Factory that builds PromoBannersStrategy from four providers. The providers are only
 * stored at construction and are resolved each time get() runs. The static create and newInstance
 * methods offer the same two steps without an existing factory instance.
 */
package ru.ralrovik.mlk.storage.repository.strategies.promobanners;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.promobanners.PromoBannersDao;
import ru.ralrovik.mlk.storage.repository.mappers.promobanners.PromoBannersMapper;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.PromoBannersRemoteService;

public final class PromoBannersStrategy_Factory implements Factory<PromoBannersStrategy> {
	/**
	 * The four provider fields follow the strategy constructor's argument order: DAO, remote
	 * service, mapper and settings.
	 */
	private final Provider<PromoBannersDao> daoProvider;

	private final Provider<PromoBannersRemoteService> remoteServiceProvider;

	private final Provider<PromoBannersMapper> mapperProvider;

	private final Provider<LoadDataStrategySettings> configProvider;

	public PromoBannersStrategy_Factory(Provider<PromoBannersDao> daoProvider,
			Provider<PromoBannersRemoteService> remoteServiceProvider,
			Provider<PromoBannersMapper> mapperProvider, Provider<LoadDataStrategySettings> configProvider) {
		this.daoProvider = daoProvider;
		this.remoteServiceProvider = remoteServiceProvider;
		this.mapperProvider = mapperProvider;
		this.configProvider = configProvider;
	}

	@Override
	public PromoBannersStrategy get() {
		// Each call asks every provider again and then builds a new strategy, so two get() calls
		// never return the same strategy object. Whether the dependencies are shared between them
		// depends on the providers.
		return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
	}

	/**
	 * Only wraps the providers; nothing is resolved until get() is called.
	 */
	public static PromoBannersStrategy_Factory create(Provider<PromoBannersDao> daoProvider,
			Provider<PromoBannersRemoteService> remoteServiceProvider,
			Provider<PromoBannersMapper> mapperProvider, Provider<LoadDataStrategySettings> configProvider) {
		return new PromoBannersStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
	}

	/**
	 * Calls the injected constructor directly, for callers that already hold the four resolved
	 * dependencies.
	 */
	public static PromoBannersStrategy newInstance(PromoBannersDao dao,
			PromoBannersRemoteService remoteService, PromoBannersMapper mapper,
			LoadDataStrategySettings defaultConfig) {
		return new PromoBannersStrategy(dao, remoteService, mapper, defaultConfig);
	}
}
