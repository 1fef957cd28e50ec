/*
 * Applies the same cache-or-network scheme as MegaPowersStrategy to personal tariff offers.
 * LoadDataStrategy gets the DAO, remote service, mapper and settings, and the overrides key every
 * cache read, reset and write by msisdn, screen and tariffId. The network type is the same
 * DataEntityTariffMegaPowers, so only the mapper, DAO and entity types set the two strategies
 * apart. storeToCache copies the screen and a non-empty tariffId into the entity before saving.
 */
package ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowers;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersTariffPersonalOfferDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersTariffPersonalOfferMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersTariffPersonalOfferRemoteService;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersTariffPersonalOfferRequest;

public class MegaPowersTariffPersonalOfferStrategy extends LoadDataStrategy<MegaPowersTariffPersonalOfferRequest,
        IMegaPowersTariffPersonalOfferPersistenceEntity,
        DataEntityTariffMegaPowers,
        MegaPowersTariffPersonalOfferPersistenceEntity,
        MegaPowersTariffPersonalOfferRemoteService,
        MegaPowersTariffPersonalOfferDao,
        MegaPowersTariffPersonalOfferMapper> {

    @Inject
    public MegaPowersTariffPersonalOfferStrategy(MegaPowersTariffPersonalOfferDao dao, MegaPowersTariffPersonalOfferRemoteService remoteService, MegaPowersTariffPersonalOfferMapper mapper, LoadDataStrategySettings settings) {
        super(dao, remoteService, mapper, settings);
    }

    /**
     * The entity implements the domain interface, so it is handed back unchanged.
     */
    @Override
    protected IMegaPowersTariffPersonalOfferPersistenceEntity dbToDomain(MegaPowersTariffPersonalOfferPersistenceEntity persistenceEntity) {
        return persistenceEntity;
    }

    /**
     * Returns whatever the DAO finds for the three-part key, and a miss reaches the base class in
     * whatever form the DAO reports it.
     */
    @Override
    protected IMegaPowersTariffPersonalOfferPersistenceEntity fetchCache(MegaPowersTariffPersonalOfferRequest request, MegaPowersTariffPersonalOfferDao dao) {
        return dao.loadMegaPowersTariffPersonalOffer(request.getMsisdn(), request.getScreen(), request.getTariffId());
    }

    /**
     * Uses exactly the key of fetchCache, so the reset reaches the row that fetchCache reads next.
     */
    @Override
    protected void invalidateCacheTime(MegaPowersTariffPersonalOfferRequest request, MegaPowersTariffPersonalOfferDao dao) {
        dao.resetCacheTime(request.getMsisdn(), request.getScreen(), request.getTariffId());
    }

    /**
     * Order matters here: the entity's key fields are filled in before the DAO write, so the saved
     * row matches the key it is stored under.
     */
    @Override
    protected void storeToCache(MegaPowersTariffPersonalOfferRequest request, MegaPowersTariffPersonalOfferPersistenceEntity persistenceEntity, MegaPowersTariffPersonalOfferDao dao) {
        // Copies the screen unconditionally, null included.
        persistenceEntity.screenName = request.getScreen();
        // A null or empty tariffId leaves the mapped value alone. For example, with tariffId null
        // the entity keeps its own tariffId, while the DAO key on the next line still uses null.
        if (!TextUtils.isEmpty(request.getTariffId())) persistenceEntity.tariffId = request.getTariffId();
        // The write uses the same msisdn, screen and tariffId key as fetchCache and
        // invalidateCacheTime.
        dao.updateMegaPowersTariffPersonalOffer(persistenceEntity, request.getMsisdn(), request.getScreen(), request.getTariffId());
    }
}
