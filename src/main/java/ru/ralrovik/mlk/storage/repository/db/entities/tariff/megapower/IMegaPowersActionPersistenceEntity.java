/*
 * Read-only view of one action with four strings: action type, control type, title and URL. Its
 * accessors use record-style names without a get prefix.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersActionPersistenceEntity extends IPersistenceEntity {
    String actionType();

    String controlType();

    String title();

    String url();
}
