/*
 * Getters for one info entry: a type, texts, image, button name and a list of strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_eve;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfEveInfoPersistenceEntity extends IPersistenceEntity {

    String getButtonName();

    String getCaption();

    String getImageUrl();

    String getInfoType();

    List<String> getShowOnMissingPermissions();

    String getTitle();
}
