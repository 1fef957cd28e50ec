/*
 * Groups a list of PartnerGamePersistenceEntity items with a stories id for the list. The getter
 * hands out a widened copy of the list, and equality covers msisdn, the list and the id. The
 * nested Builder sets the list by reference.
 */
package ru.quararo.gamecenter.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class PartnerGamesPersistenceEntity extends BaseDbEntity implements IPartnerGamesPersistenceEntity {

    public static final String TABLE_NAME = "game_center_games";

    public List<PartnerGamePersistenceEntity> availableGames = new ArrayList<>();

    public String gamesListStoriesId;

    @Override
    public List<IPartnerGamePersistenceEntity> availableGames() {
        // Copying is what turns the List<PartnerGamePersistenceEntity> into a
        // List<IPartnerGamePersistenceEntity>. Callers can add to or remove from the copy without
        // touching this entity, though the game objects themselves are shared. If availableGames
        // is null, this throws NullPointerException.
        return new ArrayList<>(availableGames);
    }

    @Override
    public String gamesListStoriesId() {
        return gamesListStoriesId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PartnerGamesPersistenceEntity that = (PartnerGamesPersistenceEntity) o;
        return Objects.equals(msisdn, that.msisdn)
                && UtilCollections.equal(availableGames, that.availableGames)
                && Objects.equals(gamesListStoriesId, that.gamesListStoriesId);
    }

    @Override
    public int hashCode() {
        // Hashes msisdn, the list's own hashCode and the id, matching the three values that equals
        // compares.
        return Objects.hash(msisdn, availableGames, gamesListStoriesId);
    }

    public static final class Builder {
        private List<PartnerGamePersistenceEntity> availableGames = new ArrayList<>();

        private String gamesListStoriesId;
        private Builder() {
        }

        public static Builder aPartnerGamesPersistenceEntity() {
            return new Builder();
        }

        /**
         * Stores the caller's list reference without copying it. build passes that same list on,
         * so later changes to it show in the entity.
         */
        public Builder availableGames(List<PartnerGamePersistenceEntity> availableGames) {
            this.availableGames = availableGames;
            return this;
        }

        public Builder gamesListStoriesId(String gamesListStoriesId) {
            this.gamesListStoriesId = gamesListStoriesId;
            return this;
        }

        public PartnerGamesPersistenceEntity build() {
            PartnerGamesPersistenceEntity partnerGamesPersistenceEntity = new PartnerGamesPersistenceEntity();
            partnerGamesPersistenceEntity.availableGames = this.availableGames;
            partnerGamesPersistenceEntity.gamesListStoriesId = this.gamesListStoriesId;
            return partnerGamesPersistenceEntity;
        }
    }
}
