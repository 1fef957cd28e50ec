/*
 * Stores a payment bill's PDF link, button label and transfer id as a database entity, readable
 * through the interface getters. Equality and hashing also take in the inherited msisdn, which the
 * Builder cannot set.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.payments_history;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PaymentsBillPersistenceEntity extends BaseDbEntity implements IPaymentsBillPersistenceEntity {

    public String pdfUrl;
    public String buttonText;
    public String transferId;

    @Override
    public String pdfUrl() {
        return pdfUrl;
    }

    @Override
    public String buttonText() {
        return buttonText;
    }

    @Override
    public String transferId() {
        return transferId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentsBillPersistenceEntity that = (PaymentsBillPersistenceEntity) o;
        // Requires an exact class match. msisdn from BaseDbEntity is compared alongside the three
        // own fields, so bills with identical data but different msisdn values are unequal.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(buttonText, that.buttonText) &&
                Objects.equals(pdfUrl, that.pdfUrl) &&
                Objects.equals(transferId, that.transferId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Objects.hash(msisdn, buttonText, pdfUrl, transferId);
    }

    public static final class Builder {
        public String pdfUrl;
        public String buttonText;
        public String transferId;

        private Builder() {
        }

        public static Builder anPaymentsBillRepositoryPersistenceEntity() {
            return new Builder();
        }

        public Builder pdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder transferId(String transferId) {
            this.transferId = transferId;
            return this;
        }

        /**
         * Copies the three own fields only; msisdn keeps whatever default BaseDbEntity gives it
         * until assigned directly.
         */
        public PaymentsBillPersistenceEntity build() {
            PaymentsBillPersistenceEntity paymentsBillRepositoryPersistenceEntity = new PaymentsBillPersistenceEntity();
            paymentsBillRepositoryPersistenceEntity.pdfUrl = this.pdfUrl;
            paymentsBillRepositoryPersistenceEntity.buttonText = this.buttonText;
            paymentsBillRepositoryPersistenceEntity.transferId = this.transferId;
            return paymentsBillRepositoryPersistenceEntity;
        }
    }
}
