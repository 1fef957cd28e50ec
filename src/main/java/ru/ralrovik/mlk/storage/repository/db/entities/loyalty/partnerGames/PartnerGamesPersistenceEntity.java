/*
 * Groups partner game entries with a stories id for the list, behind
 * IPartnerGamesPersistenceEntity. availableGames() returns a new list on each call, while the
 * Builder stores the list it receives by reference. Equality covers the inherited msisdn, the game
 * list and the stories id.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class PartnerGamesPersistenceEntity extends BaseDbEntity implements IPartnerGamesPersistenceEntity {

    /**
     * Empty by default, so a plain new entity holds no games rather than null.
     */
    public List<PartnerGamePersistenceEntity> availableGames = new ArrayList<>();

    public String gamesListStoriesId;

    @Override
    public List<IPartnerGamePersistenceEntity> availableGames() {
        return new ArrayList<>(availableGames);
    }

    @Override
    public String gamesListStoriesId() {
        return gamesListStoriesId;
    }

    /**
     * Compares the lists with UtilCollections.equal. hashCode instead relies on the list's own
     * hash, which follows element order and each game's hashCode over parentId and its strings.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PartnerGamesPersistenceEntity that = (PartnerGamesPersistenceEntity) o;
        return !(!Objects.equals(msisdn, that.msisdn) ||
                !UtilCollections.equal(availableGames, that.availableGames) ||
                !Objects.equals(gamesListStoriesId, that.gamesListStoriesId));
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, availableGames, gamesListStoriesId);
    }

    public static final class Builder {

        private List<PartnerGamePersistenceEntity> availableGames = new ArrayList<>();

        private String gamesListStoriesId;

        private Builder() {
        }

        public static PartnerGamesPersistenceEntity.Builder aPartnerGamesPersistenceEntity() {
            return new PartnerGamesPersistenceEntity.Builder();
        }

        /**
         * The given list is kept, not copied, so changes the caller makes afterwards appear in the
         * built entity.
         */
        public PartnerGamesPersistenceEntity.Builder availableGames(final List<PartnerGamePersistenceEntity> availableGames) {
            this.availableGames = availableGames;
            return this;
        }

        public PartnerGamesPersistenceEntity.Builder gamesListStoriesId(final String gamesListStoriesId) {
            this.gamesListStoriesId = gamesListStoriesId;
            return this;
        }

        public PartnerGamesPersistenceEntity build() {
            PartnerGamesPersistenceEntity partnerGamesPersistenceEntity = new PartnerGamesPersistenceEntity();
            partnerGamesPersistenceEntity.availableGames = availableGames;
            partnerGamesPersistenceEntity.gamesListStoriesId = gamesListStoriesId;
            return partnerGamesPersistenceEntity;
        }
    }
}
