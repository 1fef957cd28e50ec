/*
 * Persisted link to a partner game, carrying only a game URL on top of BaseDbEntity. The URL can
 * be set through the public field or through the nested Builder, which holds it privately and
 * copies it into a new entity on build. No equals or hashCode is defined here.
 */
package ru.quararo.gamecenter.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PartnerGameLinkPersistenceEntity extends BaseDbEntity implements IPartnerGameLinkPersistenceEntity {

    public String gameUrl;

    public PartnerGameLinkPersistenceEntity() {

    }

    @Override
    public String gameUrl() {
        return gameUrl;
    }


    public static final class Builder {
        private String gameUrl;

        private Builder() {
        }

        public static Builder aPartnerGameLinkPersistenceEntity() {
            return new Builder();
        }

        public Builder gameUrl(String gameUrl) {
            this.gameUrl = gameUrl;
            return this;
        }

        public PartnerGameLinkPersistenceEntity build() {
            PartnerGameLinkPersistenceEntity partnerGameLinkPersistenceEntity = new PartnerGameLinkPersistenceEntity();
            partnerGameLinkPersistenceEntity.gameUrl = this.gameUrl;
            return partnerGameLinkPersistenceEntity;
        }
    }
}
