/*
 * Read-only view of one activation conflict: its type, conflict type, message and optional boxed
 * activation status.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IActivationConflictPersistenceEntity extends IPersistenceEntity {

    String conflictType();

    String message();

    Integer personalAccountActivationStatus();

    String type();

}
