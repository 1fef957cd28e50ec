/*
 * Read-only view of one bundled product card: id, title, subtitle, image URL, link URL and two
 * color codes, all strings.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServiceDetailedCurrentBundledPersistenceEntity extends IPersistenceEntity {

    String colorCode1();

    String colorCode2();

    String id();

    String imageUrl();

    String subtitle();

    String title();

    String url();

}
