/*
 * Plugs the spending-report DAO, remote service and mapper into LoadDataObsStrategy and supplies
 * its cache hooks; the base class decides when the hooks run. Every hook addresses the cached
 * report by the request's msisdn alone. As a result, the request's dates reach only the remote
 * call and never choose which stored report is read, reset or written. Database entities pass to
 * callers unchanged as the domain type, and subscribe exposes the DAO's stream of the stored
 * report.
 */
package ru.quararo.spending.storage.repository.strategies;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.quararo.spending.storage.repository.SpendingReportCurrentMonthRequest;
import ru.quararo.spending.storage.repository.db.dao.SpendingReportDao;
import ru.quararo.spending.storage.repository.db.entities.ISpendingReportPersistenceEntity;
import ru.quararo.spending.storage.repository.db.entities.SpendingReportPersistenceEntity;
import ru.quararo.spending.storage.repository.mappers.SpendingReportCurrentMonthMapper;
import ru.quararo.spending.storage.repository.remote.SpendingReportCurrentMonthRemoteService;

public class SpendingReportCurrentMonthStrategy extends LoadDataObsStrategy<SpendingReportCurrentMonthRequest,
        ISpendingReportPersistenceEntity,
        DataEntitySpendingReport,
        SpendingReportPersistenceEntity,
        SpendingReportCurrentMonthRemoteService,
        SpendingReportDao,
        SpendingReportCurrentMonthMapper> {

    @Inject
    public SpendingReportCurrentMonthStrategy(SpendingReportDao dbService,
                                              SpendingReportCurrentMonthRemoteService remoteService,
                                              SpendingReportCurrentMonthMapper mapper,
                                              LoadDataStrategySettings config) {
        super(dbService, remoteService, mapper, config);
    }

    @Override
    protected ISpendingReportPersistenceEntity dbToDomain(SpendingReportPersistenceEntity dbEntity) {
        // The persistence entity already implements ISpendingReportPersistenceEntity, so the same
        // object is returned without conversion.
        return dbEntity;
    }

    @Override
    protected ISpendingReportPersistenceEntity fetchCache(SpendingReportCurrentMonthRequest key, SpendingReportDao dbService) {
        return dbService.loadSpendingReportLastMonth(key.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(SpendingReportCurrentMonthRequest key, SpendingReportDao dbService) {
        // The cache time is reset through the DAO using only the msisdn, so it applies to that
        // msisdn whatever dates the request holds.
        dbService.resetCacheTime(key.getMsisdn());
    }

    @Override
    protected void storeToCache(SpendingReportCurrentMonthRequest key, SpendingReportPersistenceEntity dbEntity, SpendingReportDao dbService) {
        // The entity from the mapper is stored under the msisdn, replacing the cached report
        // through the DAO's update method.
        dbService.updateSpendingReportLastMonth(dbEntity, key.getMsisdn());
    }

    @Override
    protected Flowable<ISpendingReportPersistenceEntity> subscribe(SpendingReportCurrentMonthRequest key, SpendingReportDao dbService) {
        return dbService.loadSpendingReportLastMonthObs(key.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(ISpendingReportPersistenceEntity.class);
    }

}
