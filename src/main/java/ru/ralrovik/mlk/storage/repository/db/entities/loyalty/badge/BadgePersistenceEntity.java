/*
 * Entity holding a single flag for whether a badge is present, built through a private-constructor
 * builder reached by aBadgePersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.badge;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class BadgePersistenceEntity extends BaseDbEntity implements IBadgePersistenceEntity {

    public boolean hasBadge;

    @Override
    public boolean hasBadge() {
        return hasBadge;
    }

    public static final class Builder {

        /**
         * Defaults to false until hasBadge is called.
         */
        private boolean hasBadge;

        private Builder() {
        }

        public static Builder aBadgePersistenceEntity() {
            return new Builder();
        }

        public Builder hasBadge(boolean hasBadge) {
            this.hasBadge = hasBadge;
            return this;
        }

        /**
         * Sets only hasBadge; fields inherited from BaseDbEntity keep the values they start with.
         */
        public BadgePersistenceEntity build() {
            BadgePersistenceEntity badgePersistenceEntity = new BadgePersistenceEntity();
            badgePersistenceEntity.hasBadge = hasBadge;
            return badgePersistenceEntity;
        }
    }
}
