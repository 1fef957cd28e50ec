/*
 * Pairs one partner-games row with the list of partner-game rows available under it, through two
 * public fields with no accessors.
 */
package ru.quararo.gamecenter.storage.repository.db.entities.relations;

import java.util.List;

import ru.quararo.gamecenter.storage.repository.db.entities.PartnerGamePersistenceEntity;
import ru.quararo.gamecenter.storage.repository.db.entities.PartnerGamesPersistenceEntity;

public class PartnerGamesFull {

    public PartnerGamesPersistenceEntity partnerGames;
    public List<PartnerGamePersistenceEntity> availableGames;

}
