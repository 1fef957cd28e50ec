/*
 * Database entity for a super offer, carrying nine public string fields that the interface
 * accessors return unchanged. Equality and hashing cover the inherited msisdn as well as all nine
 * fields, so two entities with identical content but different msisdn values never compare equal.
 * The nested Builder fills the nine fields and build copies them onto a fresh entity, with msisdn
 * assigned separately.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class SuperOfferPersistenceEntity extends BaseDbEntity implements ISuperOfferPersistenceEntity {

    public String offerId;
    public String title;
    public String subtitle;
    public String gameLink;
    public String gameType;
    public String imageDetail;
    public String video;
    public String backgroundColorStart;
    public String backgroundColorEnd;

    @Override
    public String offerId() {
        return offerId;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String subtitle() {
        return subtitle;
    }

    @Override
    public String gameLink() {
        return gameLink;
    }

    @Override
    public String gameType() {
        return gameType;
    }

    @Override
    public String imageDetail() {
        return imageDetail;
    }

    @Override
    public String video() {
        return video;
    }

    @Override
    public String backgroundColorStart() {
        return backgroundColorStart;
    }

    @Override
    public String backgroundColorEnd() {
        return backgroundColorEnd;
    }

    /**
     * Two entities are equal only when they have exactly the same runtime class and every compared
     * value matches; because of the getClass check, a subclass instance never equals a
     * SuperOfferPersistenceEntity even with identical data.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SuperOfferPersistenceEntity that = (SuperOfferPersistenceEntity) o;
        // The negated chain of negated comparisons is the same as requiring every value to be
        // equal, and it stops at the first mismatch; Objects.equals treats two nulls as equal, so
        // an entity with a null title equals another with a null title but not one whose title is
        // an empty string.
        return !(!Objects.equals(msisdn, that.msisdn) ||
                !Objects.equals(offerId, that.offerId) ||
                !Objects.equals(title, that.title) ||
                !Objects.equals(subtitle, that.subtitle) ||
                !Objects.equals(gameLink, that.gameLink) ||
                !Objects.equals(gameType, that.gameType) ||
                !Objects.equals(imageDetail, that.imageDetail) ||
                !Objects.equals(video, that.video) ||
                !Objects.equals(backgroundColorStart, that.backgroundColorStart) ||
                !Objects.equals(backgroundColorEnd, that.backgroundColorEnd));
    }

    /**
     * Hashes exactly the ten values that equals compares, which keeps equal entities producing
     * equal hashes; a field added to equals needs adding here too.
     */
    @Override
    public int hashCode() {
        // A null msisdn hashes as 0, consistent with equals treating null as equal to null.
        // Fields are folded one after another starting from msisdn, so
        // reordering them changes every hash value.
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn == null ? 0L : msisdn.longValue()), offerId), title), subtitle), gameLink), gameType), imageDetail), video), backgroundColorStart), backgroundColorEnd);
    }

    /**
     * The builder fields are public, so they can be set directly as well as through the fluent
     * setters; each setter returns the same builder, so calls chain, and a later call for the same
     * field replaces the earlier value.
     */
    public static final class Builder {
        public String offerId;
        public String title;
        public String subtitle;
        public String gameLink;
        public String gameType;
        public String imageDetail;
        public String video;
        public String backgroundColorEnd;
        public String backgroundColorStart;

        private Builder() {
        }

        public static Builder aSuperOfferPersistenceEntity() {
            return new Builder();
        }

        public Builder offerId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder gameLink(String gameLink) {
            this.gameLink = gameLink;
            return this;
        }

        public Builder gameType(String gameType) {
            this.gameType = gameType;
            return this;
        }

        public Builder imageDetail(String imageDetail) {
            this.imageDetail = imageDetail;
            return this;
        }

        public Builder video(String video) {
            this.video = video;
            return this;
        }

        public Builder backgroundColorStart(String backgroundColorStart) {
            this.backgroundColorStart = backgroundColorStart;
            return this;
        }

        public Builder backgroundColorEnd(String backgroundColorEnd) {
            this.backgroundColorEnd = backgroundColorEnd;
            return this;
        }

        /**
         * Leaves msisdn unset.
         */
        public SuperOfferPersistenceEntity build() {
            // A new entity is created on every call, so one builder can hand out several separate
            // entities with the same values; a field added to the entity must also be copied here,
            // or it stays null in every built instance.
            SuperOfferPersistenceEntity entity = new SuperOfferPersistenceEntity();
            entity.offerId = offerId;
            entity.title = title;
            entity.subtitle = subtitle;
            entity.gameLink = gameLink;
            entity.gameType = gameType;
            entity.imageDetail = imageDetail;
            entity.video = video;
            entity.backgroundColorStart = backgroundColorStart;
            entity.backgroundColorEnd = backgroundColorEnd;
            return entity;
        }
    }
}
