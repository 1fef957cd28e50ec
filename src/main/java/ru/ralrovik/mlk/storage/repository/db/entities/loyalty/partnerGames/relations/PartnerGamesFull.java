/*
 * Holds one partner-games parent entity and a list of game entities in two public fields. It has
 * no methods or checks of its own.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGamePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGamesPersistenceEntity;

public class PartnerGamesFull {

    public PartnerGamesPersistenceEntity partnerGames;
    public List<PartnerGamePersistenceEntity> availableGames;
}
