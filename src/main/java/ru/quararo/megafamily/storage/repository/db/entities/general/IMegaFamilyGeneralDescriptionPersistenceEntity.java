/*
 * Read-only view of the general description block: main and additional titles, banner,
 * description, caption, site URL and invitation text.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGeneralDescriptionPersistenceEntity extends IPersistenceEntity {

    String getBannerMain();
    String getCaption();
    String getDescription();
    String getInvitationText();
    String getSiteUrl();
    String getTitleAdditional();
    String getTitleMain();
}
