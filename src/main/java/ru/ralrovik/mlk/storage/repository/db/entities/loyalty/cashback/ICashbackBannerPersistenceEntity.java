/*
 * Read-only contract for a banner record made up of title, subtitle, image, button text and story
 * id strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ICashbackBannerPersistenceEntity extends IPersistenceEntity {

    String title();
    String subtitle();
    String image();
    String textButton();
    String storyId();
}
