/*
 * Read-only view of a banner action, exposing its action and control types, target URL and
 * attached modal details.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBannerActionPersistenceEntity extends IPersistenceEntity {

    String getActionType();

    String getControlType();

    IBannerActionModalPersistenceEntity getModalInfo();

    String getUrl();
}
