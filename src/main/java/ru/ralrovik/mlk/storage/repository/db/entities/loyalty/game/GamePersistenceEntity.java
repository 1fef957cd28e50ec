/*
 * Holds one game offer as three public fields that the IGamePersistenceEntity accessors return
 * unchanged. A Builder fills those fields in one chained expression. The builder sets only the
 * offer id, title and game type, so anything inherited from BaseDbEntity keeps the default a new
 * instance gets.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game;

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
     * Each setter stores one value and returns the same builder, so calls chain in any order.
     * build copies the current values into a new entity on every call, so one builder can produce
     * several entities.
     */
    public static final class Builder {
        public int offerId;
        public String offerTitle;
        public String gameType;

        private Builder() {
        }

        public static GamePersistenceEntity.Builder aGameMainPersistenceEntity() {
            return new GamePersistenceEntity.Builder();
        }

        public GamePersistenceEntity.Builder offerId(int offerId) {
            this.offerId = offerId;
            return this;
        }

        public GamePersistenceEntity.Builder offerTitle(String offerTitle) {
            this.offerTitle = offerTitle;
            return this;
        }

        public GamePersistenceEntity.Builder gameType(String gameType) {
            this.gameType = gameType;
            return this;
        }

        public GamePersistenceEntity build() {
            GamePersistenceEntity persistenceEntity = new GamePersistenceEntity();
            persistenceEntity.offerId = offerId;
            persistenceEntity.offerTitle = offerTitle;
            persistenceEntity.gameType = gameType;
            return persistenceEntity;
        }
    }
}
