/*
 * Read-only view of which loyalty content is available: the offer list, the super-offer and game
 * flags, the game count and banner, and a stub with image, title, subtitle, button text and link.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ILoyaltyContentAvailablePersistenceEntity extends IPersistenceEntity {
    List<ILoyaltyOfferPersistenceEntity> offers();

    boolean isSuperOfferAvailable();

    boolean isGameAvailable();

    int gamesAmount();

    String gameBannerUrl();

    boolean hasStub();

    String stubGetImageUrl();

    String stubGetTitle();

    String stubGetSubtitle();

    String stubGetTextButton();

    String stubGetLinkButton();
}
