/*
 * Read-only view of the mobile TV promo card: its id, its description, its icon URL and the URL
 * opened on action.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAppMobileTvPromoCardPersistenceEntity extends IPersistenceEntity {

    String getActionUrl();

    String getDescription();

    String getIconUrl();

    String getId();
}
