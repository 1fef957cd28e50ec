/*
 * Describes one bank offered for SBP top-up by name, logo address, a scheme string and a package
 * name. The class has no setters, so values reach it through the nested Builder, which writes the
 * private fields directly. The implicit public constructor still works and leaves every field
 * null. Each has-method uses the inherited string check.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTopupSbpBank implements Entity {

    private String logoUrl;
    private String schema;
    private String packageName;
    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public String getLogoURL() {
        return logoUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSchema() {
        return schema;
    }

    public boolean hasBankName() {
        return hasStringValue(bankName);
    }

    public boolean hasLogoURL() {
        return hasStringValue(logoUrl);
    }

    public boolean hasPackageName() {
        return hasStringValue(packageName);
    }

    public boolean hasSchema() {
        return hasStringValue(schema);
    }

    /**
     * Collects the four values through chained calls in any order. build copies them into a new
     * instance, so one builder can produce several banks, each with the values set so far.
     */
    public static final class Builder {
        private String logoUrl;
        private String schema;
        private String packageName;
        private String bankName;

        /**
         * Private, so builders are created only through anEntityTopupSbpBank.
         */
        private Builder() {
        }

        public static Builder anEntityTopupSbpBank() {
            return new Builder();
        }

        public Builder bankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public EntityTopupSbpBank build() {
            EntityTopupSbpBank entityTopupSbpBank = new EntityTopupSbpBank();
            entityTopupSbpBank.logoUrl = this.logoUrl;
            entityTopupSbpBank.schema = this.schema;
            entityTopupSbpBank.packageName = this.packageName;
            entityTopupSbpBank.bankName = this.bankName;
            return entityTopupSbpBank;
        }

        public Builder logoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder schema(String schema) {
            this.schema = schema;
            return this;
        }
    }
}
