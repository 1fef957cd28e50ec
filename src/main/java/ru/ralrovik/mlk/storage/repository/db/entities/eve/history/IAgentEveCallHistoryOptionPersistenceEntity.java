/*
 * Read-only view of an option: its label, its active flag and its call entries, returned as an
 * interface-typed list.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.history;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveCallHistoryOptionPersistenceEntity extends IPersistenceEntity {

    String getOptionLabel();
    boolean isActive();

    List<IAgentEveCallHistoryOptionCallPersistenceEntity> getCalls();
}
