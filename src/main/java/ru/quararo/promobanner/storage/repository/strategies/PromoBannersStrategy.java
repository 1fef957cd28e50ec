/*
 * Plugs the promo-banner DAO, remote service and mapper into the generic observable load strategy
 * and supplies the cache hooks the base class calls. Reads, cache-time resets and live observation
 * are keyed by the request's msisdn, while writes store the entity as given. The persistence
 * entity also serves as the domain type, so nothing is converted between database and callers.
 */
package ru.quararo.promobanner.storage.repository.strategies;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanners;
import ru.quararo.promobanner.storage.repository.db.dao.PromoBannersDao;
import ru.quararo.promobanner.storage.repository.db.entities.IPromoBannersPersistenceEntity;
import ru.quararo.promobanner.storage.repository.db.entities.PromoBannersPersistenceEntity;
import ru.quararo.promobanner.storage.repository.mappers.PromoBannersMapper;
import ru.quararo.promobanner.storage.repository.remote.PromoBannersRemoteService;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRequest;

public class PromoBannersStrategy extends LoadDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity, DataEntityPromoBanners, PromoBannersPersistenceEntity, PromoBannersRemoteService, PromoBannersDao, PromoBannersMapper> {

    @Inject
    public PromoBannersStrategy(PromoBannersDao dao, PromoBannersRemoteService remoteService, PromoBannersMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @NonNull
    @Override
    protected IPromoBannersPersistenceEntity dbToDomain(@Nullable PromoBannersPersistenceEntity dbEntity) {
        // Identity mapping: the persistence entity is returned as the domain interface without
        // conversion.
        return dbEntity;
    }

    @Nullable
    @Override
    protected IPromoBannersPersistenceEntity fetchCache(@NonNull PromoBannersRequest request, @NonNull PromoBannersDao dao) {
        // The lookup uses msisdn alone, so two requests that differ only in shouldFetch or
        // hasAppUpdate read the same cached entry.
        return dao.loadPromoBanners(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(@NonNull PromoBannersRequest request, @NonNull PromoBannersDao dao) {
        // Only the msisdn reaches the DAO, so every cached banner entry for that number has its
        // cache time reset, whatever the other request flags are.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(@NonNull PromoBannersRequest request, @Nullable PromoBannersPersistenceEntity entity, @NonNull PromoBannersDao dao) {
        // The request is not used here. Any key the stored row needs must already be inside the
        // entity.
        dao.updatePromoBanners(entity);
    }

    @NonNull
    @Override
    protected Flowable<IPromoBannersPersistenceEntity> subscribe(@NonNull PromoBannersRequest request, @NonNull PromoBannersDao dao) {
        // Watches the stored entity for the msisdn and drops consecutive emissions that
        // Objects.equals finds equal. cast then widens the element type to the domain interface
        // the base strategy emits.
        return dao
                .loadPromoBannersObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IPromoBannersPersistenceEntity.class);
    }
}
