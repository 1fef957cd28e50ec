/*
 * Holds a spending report entity together with a list of spending group entities in two public
 * fields, with no checks, copying or behavior of its own.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.spending.full;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.spending.SpendingGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.SpendingReportPersistenceEntity;

public class SpendingReportFull {
    public SpendingReportPersistenceEntity spendingReportPersistenceEntity;
    public List<SpendingGroupPersistenceEntity> groups;
}
