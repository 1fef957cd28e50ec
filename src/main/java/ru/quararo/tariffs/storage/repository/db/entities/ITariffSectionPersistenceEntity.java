/*
 * Getters for a stored tariff section. Id, title and icon use accessors without a get prefix. The
 * section also has text and a description, and lists of badges, actions and children.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffSectionPersistenceEntity extends IPersistenceEntity {

    String sectionId();

    String title();

    String iconUrl();

    String getText();

    String getDescription();

    List<ITariffBadgePersistenceEntity> getBadges();

    List<ITariffActionPersistenceEntity> getActions();

    List<ITariffSectionChildrenPersistenceEntity> getChildren();
}
