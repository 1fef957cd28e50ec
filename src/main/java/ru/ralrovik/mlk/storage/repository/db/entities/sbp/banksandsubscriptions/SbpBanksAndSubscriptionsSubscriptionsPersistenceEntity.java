/*
 * Stores one subscription as five strings: bank name, creation date, hint, id and logo address.
 * Values come in through the nested Builder and are read back through the getters, and the date is
 * kept as text and never parsed. equals and hashCode use all five fields, so two records with the
 * same id but a different hint or date are not equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import java.util.Objects;

public class SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity implements ISbpBanksAndSubscriptionsSubscriptionsPersistenceEntity {

    private String bankName;

    /**
     * Held as an unparsed string, so two dates that name the same moment in different text forms
     * compare as unequal.
     */
    private String createDate;

    private String hint;

    private String id;

    private String logoUrl;


    public SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity() {
    }

    @Override
    @SuppressWarnings({"PMD.IfStmtsMustUseBraces", "PMD.AvoidDeeplyNestedIfStmts"})
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact-class comparison excludes subclasses, even when all five fields match.
        if (obj == null || getClass() != obj.getClass()) return false;
        SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity that = (SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity) obj;
        if (!Objects.equals(bankName, that.bankName)) return false;
        if (!Objects.equals(logoUrl, that.logoUrl)) return false;
        // The id is only one of five compared fields. Matching ids alone do not make records
        // equal, and two records with null ids can still be equal when the other four fields
        // match.
        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(hint, that.hint)) return false;
        if (!Objects.equals(createDate, that.createDate)) return false;

        return true;
    }

    @Override
    public String getBankName() {
        return bankName;
    }

    @Override
    public String getCreateDate() {
        return createDate;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns the logoUrl field; the getter's URL spelling comes from the interface.
     */
    @Override
    public String getLogoURL() {
        return logoUrl;
    }

    @Override @SuppressWarnings("PMD.AvoidLiteralsInIfCondition")
    public int hashCode() {
        // This combines five fields in the same order as equals, multiplying by 31 before each
        // addition. For example, bankName "a" with the rest null goes 97, 3007, 93217, 2889727,
        // 89581537. Values can wrap around in int arithmetic once the strings are longer, which
        // still yields a valid hash.
        int result = bankName != null ? bankName.hashCode() : 0;
        result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        result = 31 * result + (createDate != null ? createDate.hashCode() : 0);
        return result;
    }


    public static final class Builder {

        private String bankName;

        private String createDate;

        private String hint;

        private String id;

        private String logoUrl;

        private Builder() {
        }

        /**
         * This static factory is the only way to get a builder, because the builder's constructor
         * is private.
         */
        public static Builder anSbpBanksAndSubscriptionsSubscriptionsPersistenceEntity() {
            return new Builder();
        }

        public Builder bankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        /**
         * Every call creates a separate record from the builder's current values, and fields never
         * set come out null.
         */
        public SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity build() {
            SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity sbpBanksAndSubscriptionsSubscriptionsPersistenceEntity = new SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity();
            sbpBanksAndSubscriptionsSubscriptionsPersistenceEntity.bankName = bankName;
            sbpBanksAndSubscriptionsSubscriptionsPersistenceEntity.logoUrl = logoUrl;
            sbpBanksAndSubscriptionsSubscriptionsPersistenceEntity.id = id;
            sbpBanksAndSubscriptionsSubscriptionsPersistenceEntity.hint = hint;
            sbpBanksAndSubscriptionsSubscriptionsPersistenceEntity.createDate = createDate;
            return sbpBanksAndSubscriptionsSubscriptionsPersistenceEntity;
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

        public Builder logoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }
    }
}
