/*
 * Stores one bank entry as four strings, which the nested Builder fills and then copies into a new
 * instance in build. The outer class has no setters, so the Builder is the only shown way to give
 * the fields values; the public no-arg constructor leaves all four null. equals and hashCode both
 * walk all four fields in the same order: name, logo, schema, package. Because they use the same
 * fields, equal instances always hash alike.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import java.util.Objects;

public class SbpBanksAndSubscriptionsBanksListPersistenceEntity implements ISbpBanksAndSubscriptionsBanksListPersistenceEntity {

    private String bankName;

    /**
     * This field backs getLogoURL. The field and the builder method spell it logoUrl, while the
     * interface getter spells it URL.
     */
    private String logoUrl;

    private String packageName;

    private String schema;


    public SbpBanksAndSubscriptionsBanksListPersistenceEntity() {
    }

    @Override
    @SuppressWarnings({"PMD.IfStmtsMustUseBraces", "PMD.AvoidDeeplyNestedIfStmts"})
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // With the getClass check, only exact instances of this class can match. Subclass
        // instances are rejected even when all four strings agree.
        if (obj == null || getClass() != obj.getClass()) return false;
        SbpBanksAndSubscriptionsBanksListPersistenceEntity that = (SbpBanksAndSubscriptionsBanksListPersistenceEntity) obj;
        // Checks return false at the first field that differs, and Objects.equals treats two nulls
        // as equal.
        if (!Objects.equals(bankName, that.bankName)) return false;
        if (!Objects.equals(logoUrl, that.logoUrl)) return false;
        if (!Objects.equals(schema, that.schema)) return false;
        if (!Objects.equals(packageName, that.packageName)) return false;

        return true;
    }

    @Override
    public String getBankName() {
        return bankName;
    }

    @Override
    public String getLogoURL() {
        return logoUrl;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getSchema() {
        return schema;
    }

    @Override @SuppressWarnings("PMD.AvoidLiteralsInIfCondition")
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, so the
        // same string placed in a different field gives a different result. For example, bankName
        // "a" with the rest null goes 97, 3007, 93217, 2889727.
        int result = bankName != null ? bankName.hashCode() : 0;
        result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
        result = 31 * result + (schema != null ? schema.hashCode() : 0);
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        return result;
    }


    public static final class Builder {

        private String bankName;

        private String logoUrl;

        private String packageName;

        private String schema;

        private Builder() {
        }

        /**
         * This static factory is the only way to obtain a builder, since the builder's constructor
         * is private.
         */
        public static Builder anSbpBanksAndSubscriptionsBanksListPersistenceEntity() {
            return new Builder();
        }

        public Builder bankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        /**
         * Makes a new entity on every call from the builder's current values, so a reused builder
         * keeps the earlier values for the next build; unset fields stay null.
         */
        public SbpBanksAndSubscriptionsBanksListPersistenceEntity build() {
            SbpBanksAndSubscriptionsBanksListPersistenceEntity sbpBanksAndSubscriptionsBanksListPersistenceEntity = new SbpBanksAndSubscriptionsBanksListPersistenceEntity();
            sbpBanksAndSubscriptionsBanksListPersistenceEntity.bankName = bankName;
            sbpBanksAndSubscriptionsBanksListPersistenceEntity.logoUrl = logoUrl;
            sbpBanksAndSubscriptionsBanksListPersistenceEntity.schema = schema;
            sbpBanksAndSubscriptionsBanksListPersistenceEntity.packageName = packageName;
            return sbpBanksAndSubscriptionsBanksListPersistenceEntity;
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
