/*
 * A Dagger Factory that keeps providers for the four RepriceDetailsStrategy dependencies and
 * builds a new strategy on each get() call by resolving them through newInstance. The static
 * create method builds the factory without resolving any provider.
 */
package ru.ralrovik.mlk.storage.repository.strategies.reprice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.reprice.RepriceDetailsDao;
import ru.ralrovik.mlk.storage.repository.mappers.reprice.RepriceDetailsMapper;
import ru.ralrovik.mlk.storage.repository.remote.reprice.RepriceDetailsRemoteService;

public final class RepriceDetailsStrategy_Factory implements Factory<RepriceDetailsStrategy> {
	/**
	 * The fields match the constructor's argument order: DAO, remote service, mapper and settings.
	 */
	private final Provider<RepriceDetailsDao> daoProvider;

	private final Provider<RepriceDetailsRemoteService> remoteServiceProvider;

	private final Provider<RepriceDetailsMapper> mapperProvider;

	private final Provider<LoadDataStrategySettings> configProvider;

	public RepriceDetailsStrategy_Factory(Provider<RepriceDetailsDao> daoProvider,
			Provider<RepriceDetailsRemoteService> remoteServiceProvider,
			Provider<RepriceDetailsMapper> mapperProvider, Provider<LoadDataStrategySettings> configProvider) {
		this.daoProvider = daoProvider;
		this.remoteServiceProvider = remoteServiceProvider;
		this.mapperProvider = mapperProvider;
		this.configProvider = configProvider;
	}

	@Override
	public RepriceDetailsStrategy get() {
		// Every call resolves all four providers again and builds a new strategy object, so
		// callers never share a strategy through this method.
		return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
	}

	/**
	 * Wraps the providers without calling them; resolution waits until get().
	 */
	public static RepriceDetailsStrategy_Factory create(Provider<RepriceDetailsDao> daoProvider,
			Provider<RepriceDetailsRemoteService> remoteServiceProvider,
			Provider<RepriceDetailsMapper> mapperProvider, Provider<LoadDataStrategySettings> configProvider) {
		return new RepriceDetailsStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
	}

	/**
	 * Builds a strategy from resolved dependencies by calling the injected constructor; get() goes
	 * through this method.
	 */
	public static RepriceDetailsStrategy newInstance(RepriceDetailsDao dao,
			RepriceDetailsRemoteService remoteService, RepriceDetailsMapper mapper,
			LoadDataStrategySettings defaultConfig) {
		return new RepriceDetailsStrategy(dao, remoteService, mapper, defaultConfig);
	}
}
