/*
 * Read-only view of one aggregated expense entry: a name, a color, a string value and a float
 * percent.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.remainders;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRemaindersExpensesAggregatedPersistenceEntity extends IPersistenceEntity {

    String value();

    float percent();

    String name();

    String color();
}
