/*
 * Read-only view of a spending report: two group lists, the report's start and end date strings,
 * four display flags, an activation date and the cache time as a long.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.spending;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISpendingReportPersistenceEntity extends IPersistenceEntity {

    List<ISpendingGroupPersistenceEntity> getExpenseGroups();

    List<ISpendingGroupPersistenceEntity> getPersonalAccountExpenseGroups();

    String getDateStartReport();

    String getDateEndReport();

    boolean isShowBalanceHistory();

    boolean isShowIncome();
    boolean isShowBillOrder();
    boolean isShowDetailizationOrder();

    String getActivationDate();

    long getCacheTime();
}
