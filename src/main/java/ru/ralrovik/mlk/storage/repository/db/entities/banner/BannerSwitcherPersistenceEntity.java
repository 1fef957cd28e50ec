/*
 * Holds one banner's switcher: its position and the titles for its off and on states, linked to
 * its owning content by bannerContentId. equals and hashCode both use exactly the id and the three
 * strings. The nested Builder sets only the strings, so bannerContentId stays 0 until the caller
 * assigns it on the built entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class BannerSwitcherPersistenceEntity extends BaseDbEntity implements IBannerSwitcherPersistenceEntity {

    /**
     * Public constant holding the snake-case spelling of the bannerContentId field's name.
     */
    public static final String BANNER_CONTENT_ID = "banner_content_id";

    /**
     * This is a primitive, so it is 0 until assigned, and the Builder never assigns it.
     */
    public long bannerContentId;

    public String switcherPosition;
    public String titleOff;
    public String titleOn;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses instanceof rather than a class check, so an instance of a subclass can compare
        // equal to this class.
        if (!(o instanceof BannerSwitcherPersistenceEntity)) return false;
        BannerSwitcherPersistenceEntity that = (BannerSwitcherPersistenceEntity) o;
        // Example: a freshly built switcher with bannerContentId 0 and a stored one with id 7 are
        // unequal even when all three titles match.
        return bannerContentId == that.bannerContentId &&
                Objects.equals(switcherPosition, that.switcherPosition) &&
                Objects.equals(titleOff, that.titleOff) &&
                Objects.equals(titleOn, that.titleOn);
    }

    @Override
    public String getSwitcherPosition() {
        return switcherPosition;
    }

    @Override
    public String getTitleOff() {
        return titleOff;
    }

    @Override
    public String getTitleOn() {
        return titleOn;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entities hash alike.
        return Objects.hash(bannerContentId, switcherPosition, titleOff, titleOn);
    }

    @Override
    public String toString() {
        // The log text labels bannerContentId as tariffBannerContentId, so search logs for that
        // key.
        return "BannerSwitcherPersistenceEntity{" +
                "tariffBannerContentId='" + bannerContentId +
                ", switcherPosition='" + switcherPosition + '\'' +
                ", titleOff='" + titleOff + '\'' +
                ", titleOn='" + titleOn + '\'' +
                '}';
    }

    public static final class Builder {
        public String switcherPosition;
        public String titleOff;
        public String titleOn;

        private Builder() {
        }

        public static Builder aBannerSwitcherPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call copies the three strings into a new entity; bannerContentId is not set here.
         */
        public BannerSwitcherPersistenceEntity build() {
            BannerSwitcherPersistenceEntity bannerSwitcherPersistenceEntity = new BannerSwitcherPersistenceEntity();
            bannerSwitcherPersistenceEntity.switcherPosition = this.switcherPosition;
            bannerSwitcherPersistenceEntity.titleOff = this.titleOff;
            bannerSwitcherPersistenceEntity.titleOn = this.titleOn;
            return bannerSwitcherPersistenceEntity;
        }

        public Builder switcherPosition(String switcherPosition) {
            this.switcherPosition = switcherPosition;
            return this;
        }

        public Builder titleOff(String titleOff) {
            this.titleOff = titleOff;
            return this;
        }

        public Builder titleOn(String titleOn) {
            this.titleOn = titleOn;
            return this;
        }
    }
}
