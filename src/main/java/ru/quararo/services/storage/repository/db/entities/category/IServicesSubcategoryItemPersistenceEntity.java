/*
 * Read-only view of one option item: its id, name, description, preview image, and the
 * highlighted-info flag with its title, icon and two colours.
 */
package ru.quararo.services.storage.repository.db.entities.category;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesSubcategoryItemPersistenceEntity extends IPersistenceEntity {

    boolean hasImportantInfo();

    String importantInfoBgColor();

    String importantInfoContentColor();

    String importantInfoIconUrl();

    String importantInfoTitle();

    String optionId();

    String optionName();

    String previewImageUrl();

    String shortDescription();
}
