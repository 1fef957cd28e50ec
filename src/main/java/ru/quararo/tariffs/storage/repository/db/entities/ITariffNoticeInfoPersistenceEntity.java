/*
 * Getters for a stored notice: description, title, color, image URL and info type, all as strings.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffNoticeInfoPersistenceEntity extends IPersistenceEntity {

    String getDescription();

    String getTitle();

    String getColor();

    String getImageUrl();

    String getInfoType();
}
