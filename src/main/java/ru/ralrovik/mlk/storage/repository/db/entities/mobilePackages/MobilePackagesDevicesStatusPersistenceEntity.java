/*
 * Holds a devices status block made of four strings (text, color, role, in-app URL), with a
 * mobilePackagesId key and the fields inherited from BaseDbEntity. The nested Builder sets only
 * the four strings. Equality and hashing use just those four strings, and toString prints them
 * with the inherited fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MobilePackagesDevicesStatusPersistenceEntity extends BaseDbEntity implements IMobilePackagesDevicesStatusPersistenceEntity {

    public static final String MOBILE_PACKAGES_ID = "mobile_packages";

    /**
     * Not set by the Builder and not used in equals, hashCode or toString; it changes only through
     * direct field assignment.
     */
    public long mobilePackagesId;

    public String text;
    public String color;
    public String role;
    public String inappUrl;


    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getRole() {
        return role;
    }

    @Override
    public String getInappUrl() {
        return inappUrl;
    }

    /**
     * Prints the inherited fields but leaves out mobilePackagesId.
     */
    @Override
    public String toString() {
        return "MobilePackagesDevicesStatusPersistenceEntity{" +
                "text='" + text + '\'' +
                ", color='" + color + '\'' +
                ", role='" + role + '\'' +
                ", inappUrl='" + inappUrl + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Exact class check, then a comparison of the four strings only. Two statuses with different
     * mobilePackagesId or cache fields are equal if their strings match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobilePackagesDevicesStatusPersistenceEntity that = (MobilePackagesDevicesStatusPersistenceEntity) o;
        return Objects.equals(text, that.text) &&
                Objects.equals(color, that.color) &&
                Objects.equals(role, that.role) &&
                Objects.equals(inappUrl, that.inappUrl);
    }

    /**
     * Uses the same four strings as equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(text, color, role, inappUrl);
    }


    /**
     * Has setters only for the four strings, so the key and the inherited fields of a built
     * instance stay as construction leaves them.
     */
    public static final class Builder {
        private String text;
        private String color;
        private String role;
        private String inappUrl;

        private Builder() {
        }

        public static Builder aMobilePackagesDevicesStatusPersistenceEntity() {
            return new Builder();
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder role(String role) {
            this.role = role;
            return this;
        }

        public Builder inappUrl(String inappUrl) {
            this.inappUrl = inappUrl;
            return this;
        }

        /**
         * Each call makes a new instance with the four staged strings; any left unset are null.
         */
        public MobilePackagesDevicesStatusPersistenceEntity build() {
            MobilePackagesDevicesStatusPersistenceEntity mobilePackagesDevicesStatusPersistenceEntity = new MobilePackagesDevicesStatusPersistenceEntity();
            mobilePackagesDevicesStatusPersistenceEntity.text = this.text;
            mobilePackagesDevicesStatusPersistenceEntity.color = this.color;
            mobilePackagesDevicesStatusPersistenceEntity.role = this.role;
            mobilePackagesDevicesStatusPersistenceEntity.inappUrl = this.inappUrl;
            return mobilePackagesDevicesStatusPersistenceEntity;
        }
    }
}
