/*
 * Wraps a single game URL string as a stored entity with a one-field Builder. No equals or
 * hashCode is declared here, so comparison falls to whatever BaseDbEntity provides.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PartnerGameLinkPersistenceEntity extends BaseDbEntity implements IPartnerGameLinkPersistenceEntity {

    public String gameUrl;

    @Override
    public String gameUrl() {
        return gameUrl;
    }

    /**
     * The private constructor makes the static factory the only entry point. build makes a new
     * entity on each call and sets only gameUrl.
     */
    public static final class Builder {
        private String gameUrl;

        private Builder() {
        }

        public static PartnerGameLinkPersistenceEntity.Builder aPartnerGameLinkPersistenceEntity() {
            return new PartnerGameLinkPersistenceEntity.Builder();
        }

        public PartnerGameLinkPersistenceEntity.Builder gameUrl(String gameUrl) {
            this.gameUrl = gameUrl;
            return this;
        }

        public PartnerGameLinkPersistenceEntity build() {
            PartnerGameLinkPersistenceEntity partnerGameLinkPersistenceEntity = new PartnerGameLinkPersistenceEntity();
            partnerGameLinkPersistenceEntity.gameUrl = gameUrl;
            return partnerGameLinkPersistenceEntity;
        }
    }
}
