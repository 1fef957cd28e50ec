/*
 * Read-only contract for a title and subtitle pair, implemented by the builder-made entity in this
 * package.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IContentPayConfirmationInfoPersistenceEntity extends IPersistenceEntity {

    String getSubtitle();

    String getTitle();
}
