/*
 * Maps the cached fed SSO token to a Room row as a plain object with public fields and getters.
 * Equality and hashing use only token and expiresIn, while toString also prints the inherited base
 * fields. Two entities cached at different times or for different numbers are therefore still
 * equal when their token and expiresIn match. The builder sets just these two fields, and the base
 * fields keep whatever defaults BaseDbEntity gives them.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * The cached fed SSO token of a number (table fed_sso_token); expiresIn is kept as the text the
 * server sent.
 */
@Entity(tableName = "fed_sso_token")
public class FedSsoTokenPersistenceEntity extends BaseDbEntity implements IFedSsoTokenPersistenceEntity {
    public String token;
    public String expiresIn;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getExpiresIn() {
        return expiresIn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FedSsoTokenPersistenceEntity that = (FedSsoTokenPersistenceEntity) o;
        // Objects.equals treats two nulls as equal, so entities with both tokens null and both
        // expiresIn null compare equal.
        return Objects.equals(token, that.token) && Objects.equals(expiresIn, that.expiresIn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, expiresIn);
    }

    @NonNull
    @Override
    public String toString() {
        // Unlike equals, this output includes the inherited fields, which helps tell apart
        // entities that compare equal.
        return "FedSsoTokenPersistenceEntity{" +
                "token='" + token + '\'' +
                ", expiresIn='" + expiresIn + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    public static final class Builder {
        public String token;
        public String expiresIn;

        private Builder() {
        }

        @NonNull
        public static Builder anFedSsoTokenPersistenceEntity() {
            return new Builder();
        }

        @NonNull
        public Builder token(String token) {
            this.token = token;
            return this;
        }

        @NonNull
        public Builder expiresIn(String expiresIn) {
            this.expiresIn = expiresIn;
            return this;
        }

        @NonNull
        public FedSsoTokenPersistenceEntity build() {
            // A new entity is built on every call, so one builder can produce several independent
            // entities.
            FedSsoTokenPersistenceEntity entity = new FedSsoTokenPersistenceEntity();
            entity.token = this.token;
            entity.expiresIn = this.expiresIn;
            return entity;
        }
    }
}
