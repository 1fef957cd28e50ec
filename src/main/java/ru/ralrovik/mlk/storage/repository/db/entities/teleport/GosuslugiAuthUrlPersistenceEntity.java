/*
 * Stores one URL per record on top of the base entity's msisdn and reads it through url(). equals
 * and hashCode both use msisdn and url, and the Builder sets only url.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.teleport;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class GosuslugiAuthUrlPersistenceEntity extends BaseDbEntity implements IGosuslugiAuthUrlPersistenceEntity {

    public String url;

    //region equals, hashCode, toString
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GosuslugiAuthUrlPersistenceEntity that = (GosuslugiAuthUrlPersistenceEntity) o;
        // msisdn is compared first, and a mismatch returns false before url is looked at.
        if (!Objects.equals(msisdn, that.msisdn)) return false;
        return Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Seeds from msisdn's long value, then folds in url. msisdn must be non-null, or
        // longValue() throws.
        return hash(hashDefault(msisdn.longValue()), url);
    }

    @Override
    public String toString() {
        return "GosuslugiAuthUrlPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", url=" + url + "'" +
                '}';
    }
    //endregion

    @Override
    public String url() {
        return url;
    }

    public static final class Builder {
        public String url;

        private Builder() {
        }

        public static Builder aGosuslugiAuthUrlPersistenceEntity() {
            return new Builder();
        }

        /**
         * Returns a fresh entity on each call, and a url that was never set stays null.
         */
        public GosuslugiAuthUrlPersistenceEntity build() {
            GosuslugiAuthUrlPersistenceEntity gosuslugiAuthUrlPersistenceEntity = new GosuslugiAuthUrlPersistenceEntity();
            gosuslugiAuthUrlPersistenceEntity.url = this.url;
            return gosuslugiAuthUrlPersistenceEntity;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
