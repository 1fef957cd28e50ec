/*
 * Describes one partner game stored under a parent record: ids, preview and detail images, titles
 * and subtitles, plus a parent id and an order number. The nested Builder fills the display fields
 * and the order number, while parentId is left for other code to set. Equality and hashing use
 * parentId and the eight string fields, and leave out orderNumber and msisdn.
 */
package ru.quararo.gamecenter.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PartnerGamePersistenceEntity extends BaseDbEntity implements IPartnerGamePersistenceEntity {


    /**
     * Name string for the parent id, matching the parentId field below in snake case.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * A primitive long, so it is 0 until assigned. The Builder never sets it, so every built game
     * starts at 0, and two built games with the same fields compare equal until parentId is set.
     */
    public long parentId;

    /**
     * Set by the Builder but left out of equals and hashCode, so two games that differ only in
     * position compare equal.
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

    public PartnerGamePersistenceEntity() {

    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PartnerGamePersistenceEntity that = (PartnerGamePersistenceEntity) o;
        // Objects.equals on the long parentId boxes both sides and compares their values, so it
        // behaves like ==. The string comparisons accept nulls.
        return Objects.equals(parentId, that.parentId)
                && Objects.equals(gameId, that.gameId)
                && Objects.equals(partnerId, that.partnerId)
                && Objects.equals(imagePreview, that.imagePreview)
                && Objects.equals(imageDetail, that.imageDetail)
                && Objects.equals(previewTitle, that.previewTitle)
                && Objects.equals(previewSubtitle, that.previewSubtitle)
                && Objects.equals(detailTitle, that.detailTitle)
                && Objects.equals(detailSubtitle, that.detailSubtitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine values that equals compares, so equal games always hash alike. For
        // example, two games differing only in orderNumber, 1 and 2, get the same hash.
        return Objects.hash(parentId, gameId, partnerId, imagePreview, imageDetail, previewTitle, previewSubtitle, detailTitle, detailSubtitle);
    }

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

        /**
         * Returns a new builder on each call, with all strings null and orderNumber 0.
         */
        public static Builder aPartnerGamePersistenceEntity() {
            return new Builder();
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder gameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder imagePreview(String imagePreview) {
            this.imagePreview = imagePreview;
            return this;
        }

        public Builder imageDetail(String imageDetail) {
            this.imageDetail = imageDetail;
            return this;
        }

        public Builder previewTitle(String previewTitle) {
            this.previewTitle = previewTitle;
            return this;
        }

        public Builder previewSubtitle(String previewSubtitle) {
            this.previewSubtitle = previewSubtitle;
            return this;
        }

        public Builder detailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
            return this;
        }

        public Builder detailSubtitle(String detailSubtitle) {
            this.detailSubtitle = detailSubtitle;
            return this;
        }

        /**
         * Copies orderNumber and the eight strings into a new entity. parentId stays 0 and msisdn
         * stays as BaseDbEntity leaves it.
         */
        public PartnerGamePersistenceEntity build() {
            PartnerGamePersistenceEntity partnerGamePersistenceEntity = new PartnerGamePersistenceEntity();
            partnerGamePersistenceEntity.orderNumber = this.orderNumber;
            partnerGamePersistenceEntity.gameId = this.gameId;
            partnerGamePersistenceEntity.partnerId = this.partnerId;
            partnerGamePersistenceEntity.imagePreview = this.imagePreview;
            partnerGamePersistenceEntity.imageDetail = this.imageDetail;
            partnerGamePersistenceEntity.previewTitle = this.previewTitle;
            partnerGamePersistenceEntity.previewSubtitle = this.previewSubtitle;
            partnerGamePersistenceEntity.detailTitle = this.detailTitle;
            partnerGamePersistenceEntity.detailSubtitle = this.detailSubtitle;
            return partnerGamePersistenceEntity;
        }
    }
}
