/*
 * Adapts the generic observable load strategy to promo banners by routing each cache hook to a
 * PromoBannersDao call. Reads, cache-time resets and the live stream are all keyed by the
 * request's msisdn, while the store step hands the DAO only the entity. The stored DB entity is
 * also the value returned, with no mapping step.
 */
package ru.ralrovik.mlk.storage.repository.strategies.promobanners;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanners;
import ru.ralrovik.mlk.storage.repository.db.dao.promobanners.PromoBannersDao;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.IPromoBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.PromoBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.promobanners.PromoBannersMapper;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRequest;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.PromoBannersRemoteService;

public class PromoBannersStrategy extends LoadDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity,
		DataEntityPromoBanners, PromoBannersPersistenceEntity, PromoBannersRemoteService, PromoBannersDao, PromoBannersMapper> {

	@Inject
	public PromoBannersStrategy(PromoBannersDao dao, PromoBannersRemoteService remoteService, PromoBannersMapper mapper, LoadDataStrategySettings defaultConfig) {
		super(dao, remoteService, mapper, defaultConfig);
	}

	@Override
	protected IPromoBannersPersistenceEntity fetchCache(PromoBannersRequest request, PromoBannersDao dao) {
		return dao.loadPromoBanners(request.getMsisdn());
	}

	@Override
	protected void storeToCache(PromoBannersRequest request, PromoBannersPersistenceEntity entity, PromoBannersDao dao) {
		dao.updatePromoBanners(entity);
	}

	@Override
	protected void invalidateCacheTime(PromoBannersRequest request, PromoBannersDao dao) {
		dao.resetCacheTime(request.getMsisdn());
	}

	@Override
	protected Flowable<IPromoBannersPersistenceEntity> subscribe(PromoBannersRequest request, PromoBannersDao dao) {
		// Consecutive equal rows from the DAO stream are collapsed, so the emissions A, A, B, A
		// come out as A, B, A. The cast then gives the stream the interface element type this
		// method must return; an item that is not such an instance would fail the stream with a
		// ClassCastException.
		return dao.loadPromoBannersObs(request.getMsisdn())
				.distinctUntilChanged(Objects::equals)
				.cast(IPromoBannersPersistenceEntity.class);
	}

	@Override
	protected IPromoBannersPersistenceEntity dbToDomain(PromoBannersPersistenceEntity entity) {
		// The persistence entity is returned as its own interface type with no copy, which
		// compiles only because the concrete class implements that interface.
		return entity;
	}

}
