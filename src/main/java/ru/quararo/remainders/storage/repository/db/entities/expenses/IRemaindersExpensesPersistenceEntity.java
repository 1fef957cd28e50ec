/*
 * Read-only view of an expense summary that bundles a title, cost and sum each as value and unit
 * strings, a list of filter strings, and two nested lists of aggregated entries and detailed
 * records.
 */
package ru.quararo.remainders.storage.repository.db.entities.expenses;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Данные по расходам на остаток.
 */
public interface IRemaindersExpensesPersistenceEntity extends IPersistenceEntity {

    List<IRemaindersExpensesAggregatedPersistenceEntity> aggregatedSpentRemains();

    String costUnit();

    String costValue();

    List<String> filterSet();

    List<IRemaindersExpensesDetailsPersistenceEntity> spentRemainsDetails();

    String sumUnit();

    String sumValue();

    String title();
}
