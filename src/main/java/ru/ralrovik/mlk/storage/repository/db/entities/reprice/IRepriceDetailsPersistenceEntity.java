/*
 * Read-only view of reprice details: a reprice URL, a title, and a link button's text and URL.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.reprice;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRepriceDetailsPersistenceEntity extends IPersistenceEntity {

    String getRepriceUrl();

    String getTitle();

    String getLinkButtonText();

    String getLinkButtonUrl();
}
