/*
 * Read-only view of an activation record that adds two flags, the msisdnData string and
 * urlForActivatedStatus on top of IPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.teleport;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IActivationStatusPersistenceEntity extends IPersistenceEntity {

    boolean activationFinished();

    boolean contractSignRejected();

    String msisdnData();

    String urlForActivatedStatus();

}
