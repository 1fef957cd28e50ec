/*
 * Read view of a stored operator record that exposes a single flag.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.operator;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IOperatorPersistenceEntity extends IPersistenceEntity {

    boolean isRalrovik();
}
