/*
 * Adapts LoadDataStrategy to mobile TV widget shelf data, keyed by the MSISDN carried in a
 * MobileTvRequest. Reads, cache-time resets and writes all go through WidgetShelfAppMobileTvDao
 * using that number. The remote service, mapper and settings are only passed up to the superclass.
 * The persistence entity is returned as the domain value without conversion.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mobileTv;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppMobileTv;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.WidgetShelfAppMobileTvDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IWidgetShelfAppMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.mobileTv.WidgetShelfAppMobileTvMapper;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;
import ru.ralrovik.mlk.storage.repository.remote.mobileTv.WidgetShelfAppMobileTvRemoteService;

public class WidgetShelfAppMobileTvDataStrategy extends LoadDataStrategy<MobileTvRequest, IWidgetShelfAppMobileTvPersistenceEntity, DataEntityWidgetShelfAppMobileTv, WidgetShelfAppMobileTvPersistenceEntity, WidgetShelfAppMobileTvRemoteService, WidgetShelfAppMobileTvDao, WidgetShelfAppMobileTvMapper> {

	@Inject
	public WidgetShelfAppMobileTvDataStrategy(WidgetShelfAppMobileTvDao repository, WidgetShelfAppMobileTvRemoteService remote, WidgetShelfAppMobileTvMapper dtoMapper, LoadDataStrategySettings config) {
		super(repository, remote, dtoMapper, config);
	}

	@Override
	protected IWidgetShelfAppMobileTvPersistenceEntity dbToDomain(WidgetShelfAppMobileTvPersistenceEntity value) {
		// There is no mapping step; the stored entity is exposed through its interface type.
		return value;
	}

	@Override
	protected IWidgetShelfAppMobileTvPersistenceEntity fetchCache(MobileTvRequest request, WidgetShelfAppMobileTvDao repository) {
		// Looks up the cached record by the request's MSISDN alone, so no other request field
		// affects the lookup.
		return repository.loadMobileTv(request.getMsisdn());
	}

	@Override
	protected void invalidateCacheTime(MobileTvRequest request, WidgetShelfAppMobileTvDao repository) {
		repository.resetCacheTime(request.getMsisdn());
	}

	@Override
	protected void storeToCache(MobileTvRequest request, WidgetShelfAppMobileTvPersistenceEntity entity, WidgetShelfAppMobileTvDao repository) {
		// Unlike the mobile packages strategy, the write passes the MSISDN along with the entity,
		// so the row is stored under the same number that fetchCache and invalidateCacheTime use.
		repository.updateMobileTv(entity, request.getMsisdn());
	}
}
