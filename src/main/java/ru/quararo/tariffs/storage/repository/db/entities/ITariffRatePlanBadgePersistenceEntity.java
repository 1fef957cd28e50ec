/*
 * Holds a badge title and color, and unlike its sibling interfaces it does not extend
 * IPersistenceEntity.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

public interface ITariffRatePlanBadgePersistenceEntity {

    String getTitle();

    String getColor();
}
