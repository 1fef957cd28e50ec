/*
 * Read-only view of one offer item: its id, name, description, preview image, nullable remaining
 * time, and the highlighted-info title, icon and two colours.
 */
package ru.quararo.services.storage.repository.db.entities.category;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesOffersSubcategoryItemPersistenceEntity extends IPersistenceEntity {

    boolean hasImportantInfo();

    String importantInfoBgColor();

    String importantInfoContentColor();

    String importantInfoIconUrl();

    String importantInfoTitle();

    String offerId();

    String offerName();

    String previewImageUrl();

    Integer remainingTime();

    String shortDescription();
}
