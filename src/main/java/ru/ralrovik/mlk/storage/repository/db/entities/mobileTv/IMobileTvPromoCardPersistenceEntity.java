/*
 * Read-only view of a mobile TV promo card, with its id, description, icon link and action link.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMobileTvPromoCardPersistenceEntity extends IPersistenceEntity {
    String getActionUrl();

    String getDescription();

    String getIconUrl();

    String getId();
}
