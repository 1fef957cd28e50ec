/*
 * Fetches a token from the remote service alone, with no local cache, and converts the network
 * entity with the mapper. RemoteDataStrategy holds the service. When it calls prepareResult, this
 * class maps the result. The mapper is the only state this subclass adds.
 */
package ru.ralrovik.mlk.storage.repository.strategies.zkz;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityZkzFedSsoToken;
import ru.ralrovik.mlk.storage.repository.db.entities.zkz.IZkzFedSsoTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.fedSsoTokenZkz.ZkzFedSsoTokenMapper;
import ru.ralrovik.mlk.storage.repository.remote.zkz.ZkzFedSsoTokenRemoteService;

public class ZkzFedSsoTokenStrategy extends RemoteDataStrategy<
		LoadDataRequest,
		IZkzFedSsoTokenPersistenceEntity,
		DataEntityZkzFedSsoToken,
		ZkzFedSsoTokenRemoteService> {

	private final ZkzFedSsoTokenMapper mapper;

	@Inject
	public ZkzFedSsoTokenStrategy(ZkzFedSsoTokenRemoteService service, ZkzFedSsoTokenMapper mapper) {
		super(service);

		this.mapper = mapper;
	}

	@Override
	protected IZkzFedSsoTokenPersistenceEntity prepareResult(DataEntityZkzFedSsoToken dataEntity) {
		// The network entity is converted with mapNetworkToDb. This class writes nothing to a
		// database itself, even though the result type is the persistence interface.
		return mapper.mapNetworkToDb(dataEntity);
	}
}
