/*
 * Describes one subscription with a bank name, creation date, hint, id and logo address, all held
 * as strings, and implements Entity. It is filled through setters after the implicit public
 * constructor or through the nested Builder. hasHint lets callers ask about the hint through the
 * Entity helper hasStringValue before using it.
 */
package ru.ralrovik.mlk.logic.entities.topup.sbp;

import ru.quararo.components.logic.entities.Entity;

public class EntitySbpBanksAndSubscriptionsSubscriptions implements Entity {
    private String bankName;
    /**
     * Kept as raw text; no date parsing or format check happens in this class.
     */
    private String createDate;
    private String hint;
    /**
     * A plain string identifier; this class enforces no uniqueness or format rule on it, and it is
     * null if never set.
     */
    private String id;
    private String logoURL;

    public String getBankName() {
        return bankName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHint() {
        return hint;
    }

    public String getId() {
        return id;
    }

    public String getLogoURL() {
        return logoURL;
    }

    /**
     * Forwards the current hint to hasStringValue, so the answer changes whenever setHint replaces
     * the hint.
     */
    public boolean hasHint() {
        return hasStringValue(hint);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }


    public static class Builder {
        private String bankName;
        private String createDate;
        private String hint;
        private String id;
        private String logoURL;

        /**
         * Private, so anEntitySbpBanksAndSubscriptionsSubscriptions is the only way to get a
         * builder.
         */
        private Builder() {
        }

        public static Builder anEntitySbpBanksAndSubscriptionsSubscriptions() {
            return new Builder();
        }

        public Builder bankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public Builder createDate(String createDate) {
            this.createDate = createDate;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder logoURL(String logoURL) {
            this.logoURL = logoURL;
            return this;
        }

        /**
         * Creates a new object per call and copies all five fields. Anything not given to the
         * builder stays null: when only id("42") and bankName were set, createDate, hint and
         * logoURL remain null.
         */
        public EntitySbpBanksAndSubscriptionsSubscriptions build() {
            EntitySbpBanksAndSubscriptionsSubscriptions entitySbpBanksAndSubscriptionsSubscriptions = new EntitySbpBanksAndSubscriptionsSubscriptions();
            entitySbpBanksAndSubscriptionsSubscriptions.bankName = this.bankName;
            entitySbpBanksAndSubscriptionsSubscriptions.logoURL = this.logoURL;
            entitySbpBanksAndSubscriptionsSubscriptions.id = this.id;
            entitySbpBanksAndSubscriptionsSubscriptions.hint = this.hint;
            entitySbpBanksAndSubscriptionsSubscriptions.createDate = this.createDate;
            return entitySbpBanksAndSubscriptionsSubscriptions;
        }
    }
}
