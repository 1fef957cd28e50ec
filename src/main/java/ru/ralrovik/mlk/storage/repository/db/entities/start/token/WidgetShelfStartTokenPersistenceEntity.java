/*
 * Stores one access token together with the inherited base cache fields. The Builder takes the
 * token, and build() copies it onto a new instance. equals and hashCode depend on the token alone,
 * and toString prints both the token and the base fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start.token;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfStartTokenPersistenceEntity extends BaseDbEntity implements IWidgetShelfStartTokenPersistenceEntity {

    public String accessToken;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfStartTokenPersistenceEntity tokenPersistenceEntity = (WidgetShelfStartTokenPersistenceEntity) o;
        // Compares only accessToken, so two rows with the same token but different msisdn or
        // entityId values compare equal.
        return Objects.equals(accessToken, tokenPersistenceEntity.accessToken);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares, which keeps the two consistent. A null
        // token hashes without error.
        return Objects.hash(accessToken);
    }

    @Override
    public String toString() {
        // The printed label is TokenPersistenceEntity, not the class name, so log searches should
        // look for that text.
        return "TokenPersistenceEntity{" +
                "accessToken='" + accessToken + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * One-field builder. If accessToken is never set, the built entity holds null.
     */
    public static class Builder {
        public String accessToken;

        private Builder() {
        }

        public static Builder anTokenPersistenceEntity() {
            return new Builder();
        }

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * Only accessToken is copied; the inherited fields keep their defaults.
         */
        public WidgetShelfStartTokenPersistenceEntity build() {
            WidgetShelfStartTokenPersistenceEntity widgetShelfStartTokenPersistenceEntity = new WidgetShelfStartTokenPersistenceEntity();
            widgetShelfStartTokenPersistenceEntity.accessToken = accessToken;
            return widgetShelfStartTokenPersistenceEntity;
        }
    }
}
