/*
 * Read-only view of an info entry: type, title, caption, description, image URL and in-app URL,
 * all strings.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGeneralInfoPersistenceEntity extends IPersistenceEntity {

    String getCaption();
    String getDescription();
    String getImageUrl();
    String getInAppUrl();
    String getInfoType();
    String getTitle();
}
