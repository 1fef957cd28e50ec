package ru.quararo.spending.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.spending.storage.repository.db.entities.ISpendingReportPersistenceEntity;

/**
 * Repository for the spending report of the current month, returned as Resource streams.
 */
public interface SpendingReportCurrentMonthRepository {
    Observable<Resource<ISpendingReportPersistenceEntity>> loadSpendingReport(SpendingReportCurrentMonthRequest request);

    /**
     * Unlike loadSpendingReport, this stream also emits again when the strategy's observed value
     * changes.
     */
    Observable<Resource<ISpendingReportPersistenceEntity>> loadSpendingReportObs(SpendingReportCurrentMonthRequest request);
}
