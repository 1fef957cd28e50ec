/*
 * Read-only view of an option group: title, description and type strings, plus the list of option
 * entities that belong to the group.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersGroupOptionPersistenceEntity extends IPersistenceEntity {
    String description();

    List<IMegaPowersOptionPersistenceEntity> options();

    String title();

    String type();
}
