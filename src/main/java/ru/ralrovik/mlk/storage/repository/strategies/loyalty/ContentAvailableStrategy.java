/*
 * Loads, caches and streams the content-available record for one subscriber through the observable
 * variant of the loading base. The read, save and cache-time hooks work like the cashback ones.
 * The extra subscribe hook exposes the dao's observable query as a Flowable. Reads and the stream
 * are keyed by the request's msisdn, but the save hook passes only the entity.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.ContentAvailableMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteService;

public class ContentAvailableStrategy
        extends LoadDataObsStrategy<LoadDataRequest,
        IContentAvailablePersistenceEntity,
        DataEntityLoyaltyContentAvailable,
        ContentAvailablePersistenceEntity,
        ContentAvailableRemoteService,
        ContentAvailableDao,
        ContentAvailableMapper> {

    @Inject
    public ContentAvailableStrategy(ContentAvailableDao dao, ContentAvailableRemoteService remoteService, ContentAvailableMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IContentAvailablePersistenceEntity dbToDomain(ContentAvailablePersistenceEntity entity) {
        // The entity is returned unchanged, because it already implements the result interface.
        return entity;
    }

    @Override
    protected IContentAvailablePersistenceEntity fetchCache(LoadDataRequest request, ContentAvailableDao dao) {
        // This is a one-shot read keyed by msisdn. Continuous updates come from subscribe instead.
        return dao.loadContentAvailable(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, ContentAvailableDao dao) {
        // The reset is limited to this msisdn's cache time.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, ContentAvailablePersistenceEntity entity, ContentAvailableDao dao) {
        // No msisdn is passed here, unlike the cashback store, so the dao receives only the
        // entity.
        dao.updateContentAvailable(entity);
    }

    @Override
    protected Flowable<IContentAvailablePersistenceEntity> subscribe(LoadDataRequest request, ContentAvailableDao dao) {
        // distinctUntilChanged compares each emission with the previous one using equals. For
        // example, if the dao emits A, A, B, subscribers see A, B. Whether two entities count as
        // equal therefore depends on the entity's equals. The cast then widens the element type to
        // the interface the strategy returns.
        return dao.loadContentAvailableObs(request.getMsisdn()).distinctUntilChanged(Objects::equals).cast(IContentAvailablePersistenceEntity.class);
    }
}
