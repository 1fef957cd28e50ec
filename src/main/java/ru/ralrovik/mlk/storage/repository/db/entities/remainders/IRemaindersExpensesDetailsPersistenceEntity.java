/*
 * Read-only view of one detailed expense row: string fields for the b number, call type id, call
 * start, both directions, length and cost values with their units, plus a redirection flag.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.remainders;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRemaindersExpensesDetailsPersistenceEntity extends IPersistenceEntity {

    String bNumber();

    String callTypeId();

    String callStart();

    String directionLogic();

    String directionGeo();

    String infoLengthCallUnit();

    String infoCostCallUnit();

    String infoLengthCallValue();

    String infoCostCallValue();

    boolean redirectionFlag();
}
