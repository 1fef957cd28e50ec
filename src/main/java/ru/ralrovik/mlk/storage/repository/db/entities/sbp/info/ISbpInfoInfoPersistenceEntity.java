/*
 * Read-only view of an info block's title, button text, stories identifier and list of modal
 * entries, as held by the persistence layer.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.info;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.info.modal.SbpInfoInfoModalPersistenceEntity;

public interface ISbpInfoInfoPersistenceEntity extends IPersistenceEntity {

    String getButtonText();

    List<SbpInfoInfoModalPersistenceEntity> getModal();

    String getStoriesId();

    String getTitle();
}
