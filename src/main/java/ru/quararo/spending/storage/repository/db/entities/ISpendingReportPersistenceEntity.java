/*
 * Read-only view of a spending report, with its two group lists typed as the group interface,
 * report date strings, four display flags, activation date and cache timestamp.
 */
package ru.quararo.spending.storage.repository.db.entities;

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
