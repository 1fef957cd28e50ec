/*
 * Read-only view of an expenses summary: sum and cost values with units, a title, filter strings,
 * and lists of aggregated entries and detail rows.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.remainders;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRemaindersExpensesPersistenceEntity extends IPersistenceEntity {

    String sumValue();

    String costValue();

    String sumUnit();

    String costUnit();

    String title();

    List<String> filterSet();

    List<IRemaindersExpensesAggregatedPersistenceEntity> aggregatedSpentRemains();

    List<IRemaindersExpensesDetailsPersistenceEntity> spentRemainsDetails();
}
