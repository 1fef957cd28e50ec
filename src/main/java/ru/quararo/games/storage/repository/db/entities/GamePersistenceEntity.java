/*
 * Holds the persisted fields of one game offer (id, title, game type) as a database entity, read
 * through the IGamePersistenceEntity accessors. Instances come from the nested Builder: chain any
 * of the three setters, then call build, which copies the values into a new entity. Fields left
 * unset keep Java defaults, 0 for offerId and null for both strings.
 */
package ru.quararo.games.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class GamePersistenceEntity extends BaseDbEntity implements IGamePersistenceEntity {

    public int offerId;

    public String offerTitle;

    public String gameType;

    @Override
    public int offerId() {
        return offerId;
    }

    @Override
    public String offerTitle() {
        return offerTitle;
    }

    @Override
    public String gameType() {
        return gameType;
    }

    /**
     * Each setter returns the same builder, so one builder can be reused, and each build call
     * yields a separate entity holding the values set so far.
     */
    public static final class Builder {

        public int offerId;
        public String offerTitle;
        public String gameType;

        private Builder() {
        }

        public static Builder aGameMainPersistenceEntity() {
            return new Builder();
        }

        public GamePersistenceEntity build() {
            GamePersistenceEntity gamePersistenceEntity = new GamePersistenceEntity();
            gamePersistenceEntity.offerId = this.offerId;
            gamePersistenceEntity.offerTitle = this.offerTitle;
            gamePersistenceEntity.gameType = this.gameType;
            return gamePersistenceEntity;
        }

        public Builder offerId(int offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder offerTitle(String offerTitle) {
            this.offerTitle = offerTitle;
            return this;
        }

        public Builder gameType(String gameType) {
            this.gameType = gameType;
            return this;
        }
    }
}
