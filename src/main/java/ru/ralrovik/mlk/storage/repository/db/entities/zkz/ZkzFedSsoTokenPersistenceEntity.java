/*
 * Wraps a single access token as a base entity. Equality and hashing depend on the token alone, so
 * two entities with the same token are equal whatever their inherited fields hold. The token can
 * be set through the builder or directly on the public field.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.zkz;

import androidx.annotation.NonNull;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * The fed SSO token for the order service, as the remote strategy hands it on (not stored in a
 * table): only the access token.
 */
public class ZkzFedSsoTokenPersistenceEntity extends BaseDbEntity implements IZkzFedSsoTokenPersistenceEntity {
    public String token;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZkzFedSsoTokenPersistenceEntity that = (ZkzFedSsoTokenPersistenceEntity) o;
        // Two entities whose tokens are both null compare equal.
        return Objects.equals(token, that.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token);
    }

    public static final class Builder {
        public String token;

        private Builder() {
        }

        @NonNull
        public static Builder anZkzFedSsoTokenPersistenceEntity() {
            return new Builder();
        }

        @NonNull
        public Builder token(String token) {
            this.token = token;
            return this;
        }

        @NonNull
        public ZkzFedSsoTokenPersistenceEntity build() {
            // Each build() returns a fresh entity carrying the builder's current token.
            ZkzFedSsoTokenPersistenceEntity entity = new ZkzFedSsoTokenPersistenceEntity();
            entity.token = this.token;
            return entity;
        }
    }
}
