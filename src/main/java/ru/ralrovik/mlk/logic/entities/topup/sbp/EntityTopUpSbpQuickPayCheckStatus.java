/*
 * Holds the three strings of a status check result (a status, its description and a message) and
 * extends BaseEntity instead of implementing Entity. It is filled by setters after the implicit
 * public constructor or by the nested Builder, whose factory is named anEntityTopUpSbpQuickPay.
 */
package ru.ralrovik.mlk.logic.entities.topup.sbp;

import ru.zenbeno.data.core.BaseEntity;

public class EntityTopUpSbpQuickPayCheckStatus extends BaseEntity {
    /**
     * Kept as free text; this class defines no set of allowed status values.
     */
    private String status;
    private String statusDescription;
    private String statusMessage;

    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public static class Builder {
        private String status;
        private String statusDescription;
        private String statusMessage;

        /**
         * Private, so anEntityTopUpSbpQuickPay is the only way to get a builder.
         */
        private Builder() {
        }

        public static Builder anEntityTopUpSbpQuickPay() {
            return new Builder();
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder statusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
            return this;
        }

        public Builder statusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
            return this;
        }

        /**
         * Copies the three builder fields into a new object on each call. A field never set stays
         * null, so a result built with only status("x") has a null description and message.
         */
        public EntityTopUpSbpQuickPayCheckStatus build() {
            EntityTopUpSbpQuickPayCheckStatus entityTopUpSbpQuickPay = new EntityTopUpSbpQuickPayCheckStatus();
            entityTopUpSbpQuickPay.status = this.status;
            entityTopUpSbpQuickPay.statusDescription = this.statusDescription;
            entityTopUpSbpQuickPay.statusMessage = this.statusMessage;
            return entityTopUpSbpQuickPay;
        }
    }
}
