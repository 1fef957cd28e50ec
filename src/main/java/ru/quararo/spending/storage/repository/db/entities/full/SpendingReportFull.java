/*
 * Plain holder that pairs one stored spending report with a list of its group rows through two
 * public fields, with no logic or checks.
 */
package ru.quararo.spending.storage.repository.db.entities.full;

import java.util.List;

import ru.quararo.spending.storage.repository.db.entities.SpendingGroupPersistenceEntity;
import ru.quararo.spending.storage.repository.db.entities.SpendingReportPersistenceEntity;

public class SpendingReportFull {

    public SpendingReportPersistenceEntity spendingReportPersistenceEntity;
    public List<SpendingGroupPersistenceEntity> groups;

}
