/*
 * Read-only view of a stored super offer: an offer id plus strings for title, subtitle, game link
 * and type, image, video and the two background colour ends.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISuperOfferPersistenceEntity extends IPersistenceEntity {

    String offerId();

    String title();

    String subtitle();

    String gameLink();

    String gameType();

    String imageDetail();

    String video();

    String backgroundColorStart();

    String backgroundColorEnd();
}
