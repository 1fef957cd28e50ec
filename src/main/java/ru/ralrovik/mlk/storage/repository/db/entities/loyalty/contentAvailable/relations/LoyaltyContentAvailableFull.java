/*
 * Pairs one content-available record with its list of offers in a plain holder that has two public
 * fields and no logic.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.LoyaltyContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.LoyaltyOfferPersistenceEntity;

public class LoyaltyContentAvailableFull {

    public LoyaltyContentAvailablePersistenceEntity contentAvailable;

    /**
     * Public and not initialized here, so it stays null until a caller assigns a list.
     */
    public List<LoyaltyOfferPersistenceEntity> offers;
}
