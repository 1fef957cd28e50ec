/*
 * Carries the three values for an SBP payment by QR: an id, a URL and an image URL. The class has
 * getters only, so values come in through the nested Builder. Fields stay null if the implicit
 * constructor is used. There are no has-methods, so callers must null-check.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTopupSbpPaymentUrl implements Entity {

    private String qrId;
    private String qrUrl;
    private String qrImageUrl;

    public String getQrId() {
        return qrId;
    }

    public String getQrImageUrl() {
        return qrImageUrl;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public static final class Builder {
        private String qrId;
        private String qrUrl;
        private String qrImageUrl;

        private Builder() {
        }

        public static Builder anEntityTopupSbpPaymentUrl() {
            return new Builder();
        }

        /**
         * Each call creates a new instance, so later changes to the builder do not affect an
         * object already built.
         */
        public EntityTopupSbpPaymentUrl build() {
            EntityTopupSbpPaymentUrl entityTopupSbpPaymentUrl = new EntityTopupSbpPaymentUrl();
            entityTopupSbpPaymentUrl.qrId = this.qrId;
            entityTopupSbpPaymentUrl.qrUrl = this.qrUrl;
            entityTopupSbpPaymentUrl.qrImageUrl = this.qrImageUrl;
            return entityTopupSbpPaymentUrl;
        }

        public Builder qrId(String qrId) {
            this.qrId = qrId;
            return this;
        }

        public Builder qrImageUrl(String qrImageUrl) {
            this.qrImageUrl = qrImageUrl;
            return this;
        }

        public Builder qrUrl(String qrUrl) {
            this.qrUrl = qrUrl;
            return this;
        }
    }
}
