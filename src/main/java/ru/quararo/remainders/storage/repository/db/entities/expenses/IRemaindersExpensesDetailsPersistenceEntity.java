/*
 * Read-only view of one detailed expense record: bNumber, call start and type id, geographic and
 * logical direction, cost and length each as value and unit strings, and a redirection flag.
 */
package ru.quararo.remainders.storage.repository.db.entities.expenses;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Данные (детализация) по расходам на остаток.
 */
public interface IRemaindersExpensesDetailsPersistenceEntity extends IPersistenceEntity {

    String bNumber();

    String callStart();

    String callTypeId();

    String directionGeo();

    String directionLogic();

    String infoCostCallUnit();

    String infoCostCallValue();

    String infoLengthCallUnit();

    String infoLengthCallValue();

    boolean redirectionFlag();
}
