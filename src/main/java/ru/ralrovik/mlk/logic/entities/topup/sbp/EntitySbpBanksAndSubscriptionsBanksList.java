/*
 * Describes one bank entry with a name, logo address, package name, schema and type, all held as
 * strings with no checks. It implements Entity and is filled either by setters after the implicit
 * public constructor or by the nested Builder, whose build copies all five fields.
 * EntitySbpBanksAndSubscriptionsBanks keeps these in its list.
 */
package ru.ralrovik.mlk.logic.entities.topup.sbp;

import ru.quararo.components.logic.entities.Entity;

public class EntitySbpBanksAndSubscriptionsBanksList implements Entity {
    private String bankName;
    /**
     * Stored as text only; nothing here parses or validates it as an address.
     */
    private String logoURL;
    private String packageName;
    /**
     * A plain string with no format rule applied by this class; it is null unless supplied.
     */
    private String schema;
    private String type;

    public String getBankName() {
        return bankName;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSchema() {
        return schema;
    }

    public String getType() {
        return type;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class Builder {
        private String bankName;
        private String logoURL;
        private String packageName;
        private String schema;
        private String type;

        /**
         * Private, so anEntitySbpBanksAndSubscriptionsBanksList is the only way to obtain a
         * builder.
         */
        private Builder() {
        }

        public static Builder anEntitySbpBanksAndSubscriptionsBanksList() {
            return new Builder();
        }

        public Builder bankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public Builder logoURL(String logoURL) {
            this.logoURL = logoURL;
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

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * Copies each of the five fields as they stand at the call. For example, setting
         * bankName("A") and building, then setting bankName("B") and building again, yields two
         * objects named A and B.
         */
        public EntitySbpBanksAndSubscriptionsBanksList build() {
            EntitySbpBanksAndSubscriptionsBanksList entitySbpBanksAndSubscriptionsBanksList = new EntitySbpBanksAndSubscriptionsBanksList();
            entitySbpBanksAndSubscriptionsBanksList.bankName = this.bankName;
            entitySbpBanksAndSubscriptionsBanksList.logoURL = this.logoURL;
            entitySbpBanksAndSubscriptionsBanksList.schema = this.schema;
            entitySbpBanksAndSubscriptionsBanksList.packageName = this.packageName;
            entitySbpBanksAndSubscriptionsBanksList.type = this.type;
            return entitySbpBanksAndSubscriptionsBanksList;
        }
    }
}
