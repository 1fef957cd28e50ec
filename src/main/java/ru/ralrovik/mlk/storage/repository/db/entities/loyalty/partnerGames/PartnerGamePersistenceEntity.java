/*
 * Stores one partner game entry as public strings behind the IPartnerGamePersistenceEntity
 * accessors: ids, images, and preview and detail texts. It also keeps an order number and a parent
 * link. equals and hashCode use parentId and the eight strings, but neither orderNumber nor the
 * inherited msisdn. The Builder fills the order number and the eight strings; parentId stays 0
 * unless assigned directly on the field.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PartnerGamePersistenceEntity extends BaseDbEntity implements IPartnerGamePersistenceEntity {

    /**
     * Same text as InterestPersistenceEntity.PARENT_ID; both name a long parentId field.
     */
    public final static String PARENT_ID = "parent_id";

    /**
     * A sort position set by the Builder. It is left out of equals and hashCode, so reordering
     * entries doesn't change their equality.
     */
    public int orderNumber;
    public String gameId;
    public String partnerId;
    public String imagePreview;
    public String imageDetail;
    public String previewTitle;
    public String previewSubtitle;
    public String detailTitle;
    public String detailSubtitle;

    /**
     * The link to the owning record, and the only non-string field in equality. Two entries with
     * identical content under different parents are unequal.
     */
    public long parentId;

    @Override
    public String gameId() {
        return gameId;
    }

    @Override
    public String partnerId() {
        return partnerId;
    }

    @Override
    public String imagePreview() {
        return imagePreview;
    }

    @Override
    public String imageDetail() {
        return imageDetail;
    }

    @Override
    public String previewTitle() {
        return previewTitle;
    }

    @Override
    public String previewSubtitle() {
        return previewSubtitle;
    }

    @Override
    public String detailTitle() {
        return detailTitle;
    }

    @Override
    public String detailSubtitle() {
        return detailSubtitle;
    }

    /**
     * True only for the exact same class with an equal parentId and all eight strings equal. The
     * negated-or form is the same as an and of the checks and stops at the first mismatch.
     * parentId is boxed for Objects.equals, and a null string matches only another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PartnerGamePersistenceEntity that = (PartnerGamePersistenceEntity) o;
        return !(!Objects.equals(parentId, that.parentId) ||
                !Objects.equals(gameId, that.gameId) ||
                !Objects.equals(partnerId, that.partnerId) ||
                !Objects.equals(imagePreview, that.imagePreview) ||
                !Objects.equals(imageDetail, that.imageDetail) ||
                !Objects.equals(previewTitle, that.previewTitle) ||
                !Objects.equals(previewSubtitle, that.previewSubtitle) ||
                !Objects.equals(detailTitle, that.detailTitle) ||
                !Objects.equals(detailSubtitle, that.detailSubtitle));
    }

    /**
     * Objects.hash over the same nine values, in the same order as equals, so equal entries hash
     * alike. For example, an entry built twice from the same builder values, with parentId still
     * 0, gives one hash code both times.
     */
    @Override
    public int hashCode() {
        return Objects.hash(parentId, gameId, partnerId, imagePreview, imageDetail, previewTitle, previewSubtitle, detailTitle, detailSubtitle);
    }

    /**
     * The builder has no parentId, so every built entry starts with parentId 0. Entries built from
     * the same values therefore compare equal until a parent is set.
     */
    public static final class Builder {
        private int orderNumber;
        private String gameId;
        private String partnerId;
        private String imagePreview;
        private String imageDetail;
        private String previewTitle;
        private String previewSubtitle;
        private String detailTitle;
        private String detailSubtitle;

        private Builder() {
        }

        public static PartnerGamePersistenceEntity.Builder aPartnerGamePersistenceEntity() {
            return new PartnerGamePersistenceEntity.Builder();
        }

        public PartnerGamePersistenceEntity.Builder orderNumber(final int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public PartnerGamePersistenceEntity.Builder gameId(final String gameId) {
            this.gameId = gameId;
            return this;
        }

        public PartnerGamePersistenceEntity.Builder partnerId(final String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public PartnerGamePersistenceEntity.Builder imagePreview(final String imagePreview) {
            this.imagePreview = imagePreview;
            return this;
        }

        public PartnerGamePersistenceEntity.Builder imageDetail(final String imageDetail) {
            this.imageDetail = imageDetail;
            return this;
        }

        public PartnerGamePersistenceEntity.Builder previewTitle(final String previewTitle) {
            this.previewTitle = previewTitle;
            return this;
        }

        public PartnerGamePersistenceEntity.Builder previewSubtitle(final String previewSubtitle) {
            this.previewSubtitle = previewSubtitle;
            return this;
        }

        public PartnerGamePersistenceEntity.Builder detailTitle(final String detailTitle) {
            this.detailTitle = detailTitle;
            return this;
        }

        public PartnerGamePersistenceEntity.Builder detailSubtitle(final String detailSubtitle) {
            this.detailSubtitle = detailSubtitle;
            return this;
        }

        /**
         * Copies the nine builder values into a fresh entity on each call, and the builder stays
         * usable afterwards.
         */
        public PartnerGamePersistenceEntity build() {
            PartnerGamePersistenceEntity partnerGamePersistenceEntity = new PartnerGamePersistenceEntity();
            partnerGamePersistenceEntity.orderNumber = orderNumber;
            partnerGamePersistenceEntity.gameId = gameId;
            partnerGamePersistenceEntity.partnerId = partnerId;
            partnerGamePersistenceEntity.imagePreview = imagePreview;
            partnerGamePersistenceEntity.imageDetail = imageDetail;
            partnerGamePersistenceEntity.previewTitle = previewTitle;
            partnerGamePersistenceEntity.previewSubtitle = previewSubtitle;
            partnerGamePersistenceEntity.detailTitle = detailTitle;
            partnerGamePersistenceEntity.detailSubtitle = detailSubtitle;
            return partnerGamePersistenceEntity;
        }
    }
}
