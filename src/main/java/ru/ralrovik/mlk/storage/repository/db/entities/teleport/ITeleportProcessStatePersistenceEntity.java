/*
 * Read-only view of a process state that adds four availability or mode flags, a state string, two
 * URLs and a text on top of IPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.teleport;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITeleportProcessStatePersistenceEntity extends IPersistenceEntity {
    boolean existingSubscriberModeAvailable();

    boolean mnpAvailable();

    boolean oneLineAddressSearch();

    String simActivationText();

    String state();

    boolean unepAvailable();

    String urlForActivatedStatus();

    String urlForSigning();
}
