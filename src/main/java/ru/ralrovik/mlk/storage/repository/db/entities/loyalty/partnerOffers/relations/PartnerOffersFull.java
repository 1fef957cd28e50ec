/*
 * Holds one partner-offers parent entity and a list of offer entities in two public fields. It has
 * no methods or checks of its own.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOffersPersistenceEntity;

public class PartnerOffersFull {

    public PartnerOffersPersistenceEntity offers;
    public List<PartnerOfferPersistenceEntity> offersList;
}
