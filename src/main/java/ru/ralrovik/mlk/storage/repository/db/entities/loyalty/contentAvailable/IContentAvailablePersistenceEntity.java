/*
 * Read-only view of an offers-and-content record: the offer list typed as
 * IPersonalOfferPersistenceEntity plus super offer, game and stub values, implemented by
 * ContentAvailablePersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IContentAvailablePersistenceEntity extends IPersistenceEntity {

    List<IPersonalOfferPersistenceEntity> offers();

    boolean isSuperOfferAvailable();

    String superOfferImagePreview();

    String superOfferTextButton();

    boolean isGameAvailable();

    int gamesAmount();

    String gameBannerUrl();

    boolean hasStub();

    String stubGetImageName();

    String stubGetTitle();

    String stubGetSubtitle();

    String stubGetTextButton();

    String stubGetLinkButton();
}
