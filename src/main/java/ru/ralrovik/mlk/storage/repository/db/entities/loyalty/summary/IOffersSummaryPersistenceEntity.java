/*
 * Read-only view of a stored loyalty offer summary: counters for offers, new offers and
 * subscriptions, an availability flag, and a stub block (image, title, subtitle, button text and
 * button link) with its two flags.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IOffersSummaryPersistenceEntity extends IPersistenceEntity {

    int getAllNewOffersCount();

    int getCount();

    int getNewCount();

    int getNewCountAll();

    int getNewSubscriptionCount();

    int getNewSuperOfferCount();

    int getSubscriptionCount();

    boolean hasStub();

    boolean isOfferAvailable();

    String stubGetImageUrl();

    String stubGetLinkButton();

    String stubGetSubtitle();

    String stubGetTextButton();

    String stubGetTitle();

    boolean stubShow();
}
