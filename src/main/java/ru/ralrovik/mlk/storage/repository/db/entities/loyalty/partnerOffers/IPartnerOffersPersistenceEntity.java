/*
 * Contract for a stored collection that exposes its partner offers through the single-offer
 * interface.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPartnerOffersPersistenceEntity extends IPersistenceEntity {
    List<IPartnerOfferPersistenceEntity> offers();
}
