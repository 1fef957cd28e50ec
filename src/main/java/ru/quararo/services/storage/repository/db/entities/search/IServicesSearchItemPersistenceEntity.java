/*
 * Contract for one stored search item, exposing its id, name, description, image URL and a
 * partner-offer flag that may be null.
 */
package ru.quararo.services.storage.repository.db.entities.search;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesSearchItemPersistenceEntity extends IPersistenceEntity {
    String description();

    String imageUrl();

    Boolean isPartnersOffer();

    String itemId();

    String name();
}
