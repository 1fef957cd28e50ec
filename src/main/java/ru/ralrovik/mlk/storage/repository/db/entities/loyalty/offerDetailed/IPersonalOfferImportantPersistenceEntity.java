/*
 * Read-only accessors for one mainInfo entry of a detailed offer: its title and subtitle, an image
 * URL and several colour-code strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPersonalOfferImportantPersistenceEntity extends IPersistenceEntity {

    String backgroundColorCode();
    String colorCode();
    String imageColorCode();
    String imageUrl();
    String subtitle();
    String title();
    String titleColorCode();
}
