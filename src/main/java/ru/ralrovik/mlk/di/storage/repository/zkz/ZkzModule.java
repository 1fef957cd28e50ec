/*
 * Maps the token repository, remote service, data source, remote strategy and gateway interfaces
 * to their concrete classes. It also includes ForcedWebModeModule, so the web-mode bindings join
 * the same graph and can be injected alongside these.
 */
package ru.ralrovik.mlk.di.storage.repository.zkz;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.di.storage.repository.web_mode.ForcedWebModeModule;
import ru.ralrovik.mlk.storage.repository.db.entities.zkz.IZkzFedSsoTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.zkz.ZkzFedSsoTokenRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.zkz.ZkzFedSsoTokenRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.zkz.ZkzFedSsoTokenStrategy;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepository;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzSpDatasource;
import ru.ralrovik.mlk.storage.sp.datasources.zkz.ZkzSpDataSourceImpl;
import ru.ralrovik.mlk.storage.zkz.gateways.Zkz;
import ru.ralrovik.mlk.storage.zkz.gateways.ZkzApi;

@Module(includes = {ZkzModule.BaseBinds.class, ForcedWebModeModule.class})
public class ZkzModule {

	// Binds methods are abstract, so they live in this nested interface module, which the outer
	// module pulls in through includes.
	@Module
	interface BaseBinds {

		@Binds
		ZkzFedSsoTokenRepository bindFedSsoTokenZkzRepository(ZkzFedSsoTokenRepositoryImpl repository);

		@Binds ZkzFedSsoTokenRemoteService bindFedSsoTokenZkzRemoteService(ZkzFedSsoTokenRemoteServiceImpl remoteService);

		@Binds
		ZkzSpDatasource bindStorage(ZkzSpDataSourceImpl storageImpl);

		/**
		 * Exposes the token strategy as the generic remote-data strategy over LoadDataRequest and
		 * token persistence entities, so code that asks for that generic type receives
		 * ZkzFedSsoTokenStrategy.
		 */
		@Binds
		IRemoteDataStrategy<LoadDataRequest, IZkzFedSsoTokenPersistenceEntity> bindStrategy(ZkzFedSsoTokenStrategy repository);

		/**
		 * Code that asks for ZkzApi receives the Zkz gateway.
		 */
		@Binds ZkzApi bindZkz(Zkz zkz);
	}

}
