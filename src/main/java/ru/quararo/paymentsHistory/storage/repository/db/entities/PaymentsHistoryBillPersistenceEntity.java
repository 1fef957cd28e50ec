/*
 * Stores a payment-history bill as public fields and exposes them through the read-only interface.
 * Instances are assembled with the nested Builder. Equality and hashing take the inherited msisdn
 * together with the three bill fields, so two bills for different msisdn values are never equal.
 */
package ru.quararo.paymentsHistory.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PaymentsHistoryBillPersistenceEntity extends BaseDbEntity implements IPaymentsHistoryBillPersistenceEntity {

    public String pdfUrl;
    public String buttonText;
    public String transferId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes rather than using instanceof means a subclass instance is never
        // equal to a base instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        PaymentsHistoryBillPersistenceEntity that = (PaymentsHistoryBillPersistenceEntity) o;
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(buttonText, that.buttonText) &&
                Objects.equals(pdfUrl, that.pdfUrl) &&
                Objects.equals(transferId, that.transferId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entities always produce equal
        // hash codes.
        return Objects.hash(msisdn, buttonText, pdfUrl, transferId);
    }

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

    /**
     * Collects the three bill fields and copies them onto a fresh entity in build; the inherited
     * msisdn is never set here and keeps whatever the entity's no-argument constructor gives it.
     */
    public static final class Builder {
        public String pdfUrl;
        public String buttonText;
        public String transferId;

        /**
         * The constructor is private, so the static factory method is the only way to get a
         * builder.
         */
        private Builder() {
        }

        public static Builder anPaymentsBillRepositoryPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call creates a new entity, so one builder can produce several independent entities
         * with the same values.
         */
        public PaymentsHistoryBillPersistenceEntity build() {
            PaymentsHistoryBillPersistenceEntity paymentsHistoryBillPersistenceEntity = new PaymentsHistoryBillPersistenceEntity();
            paymentsHistoryBillPersistenceEntity.pdfUrl = pdfUrl;
            paymentsHistoryBillPersistenceEntity.buttonText = buttonText;
            paymentsHistoryBillPersistenceEntity.transferId = transferId;
            return paymentsHistoryBillPersistenceEntity;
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

    }
}
