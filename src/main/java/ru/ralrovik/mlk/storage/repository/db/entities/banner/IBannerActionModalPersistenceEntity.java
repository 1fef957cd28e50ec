/*
 * Read-only view of a banner action's modal, exposing its title, subtitle, description and button
 * title text.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBannerActionModalPersistenceEntity extends IPersistenceEntity {

    String getButtonTitle();

    String getDescription();

    String getSubTitle();

    String getTitle();
}
