/*
 * Read-only view of a badge: title, color, icon URL and an invitation expiration date kept as
 * text.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGeneralBadgePersistenceEntity extends IPersistenceEntity {

    String getColor();
    String getIconUrl();
    String getInvitationExpirationDate();
    String getTitle();
}
