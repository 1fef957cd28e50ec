/*
 * Read-only view of one aggregated expense entry: a name, a color, a string value and a float
 * percentage.
 */
package ru.quararo.remainders.storage.repository.db.entities.expenses;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Данные (агрегация) по расходам на остаток.
 */
public interface IRemaindersExpensesAggregatedPersistenceEntity extends IPersistenceEntity {

    String color();

    String name();

    float percent();

    String value();
}
