/*
 * Combines a title, a button-text string and two nested value entities, the pick-bank and
 * pay-confirmation infos, into one content record made through the nested Builder. equals and
 * hashCode hand off to the nested entities' own equals and hashCode. As a result, two content
 * records match only when their nested infos match on title and hint, or on title and subtitle.
 * The nested objects are stored by reference, not copied, and the builder can be reused to build
 * more records from the same values.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import java.util.Objects;

public class SbpBanksAndSubscriptionsContentPersistenceEntity implements ISbpBanksAndSubscriptionsContentPersistenceEntity {

    private String otherBankButtonText;

    /**
     * May be null; equals and hashCode treat a null here as its own value, distinct from any built
     * info.
     */
    private ContentPayConfirmationInfoPersistenceEntity payConfirmationInfo;

    private ContentPickBankInfoPersistenceEntity pickBankInfo;

    private String title;


    public SbpBanksAndSubscriptionsContentPersistenceEntity() {
    }

    @Override
    @SuppressWarnings({"PMD.IfStmtsMustUseBraces", "PMD.AvoidDeeplyNestedIfStmts"})
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact-class check means a subclass instance never equals this record.
        if (obj == null || getClass() != obj.getClass()) return false;
        SbpBanksAndSubscriptionsContentPersistenceEntity that = (SbpBanksAndSubscriptionsContentPersistenceEntity) obj;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(otherBankButtonText, that.otherBankButtonText)) return false;
        // This delegates to ContentPickBankInfoPersistenceEntity.equals, which compares title and
        // hint; Objects.equals counts null on both sides as equal.
        if (!Objects.equals(pickBankInfo, that.pickBankInfo)) return false;
        // The pay-confirmation info is compared last, so a difference there is found only after
        // the title, button text and pick-bank info all match.
        if (!Objects.equals(payConfirmationInfo, that.payConfirmationInfo)) return false;

        return true;
    }

    @Override
    public String getOtherBankButtonText() {
        return otherBankButtonText;
    }

    @Override
    public ContentPayConfirmationInfoPersistenceEntity getPayConfirmationInfo() {
        return payConfirmationInfo;
    }

    @Override
    public ContentPickBankInfoPersistenceEntity getPickBankInfo() {
        return pickBankInfo;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // The order of the terms matches equals. For example, with a null title and null button
        // text, a pickBankInfo whose title is "a" and hint is null hashes to 3007 there; here that
        // gives 0, 0, 3007, then 31*3007 + 0 = 93217 with a null payConfirmationInfo.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (otherBankButtonText != null ? otherBankButtonText.hashCode() : 0);
        result = 31 * result + (pickBankInfo != null ? pickBankInfo.hashCode() : 0);
        result = 31 * result + (payConfirmationInfo != null ? payConfirmationInfo.hashCode() : 0);
        return result;
    }


    public static final class Builder {

        private String otherBankButtonText;

        private ContentPayConfirmationInfoPersistenceEntity payConfirmationInfo;

        private ContentPickBankInfoPersistenceEntity pickBankInfo;

        private String title;

        private Builder() {
        }

        /**
         * This static factory is the only public way to get a builder, since the constructor above
         * is private.
         */
        public static Builder anSbpBanksAndSubscriptionsContentPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call creates a new record that shares the same nested info objects held by the
         * builder, so two records built in a row hold identical references.
         */
        public SbpBanksAndSubscriptionsContentPersistenceEntity build() {
            SbpBanksAndSubscriptionsContentPersistenceEntity sbpBanksAndSubscriptionsContentPersistenceEntity = new SbpBanksAndSubscriptionsContentPersistenceEntity();
            sbpBanksAndSubscriptionsContentPersistenceEntity.title = title;
            sbpBanksAndSubscriptionsContentPersistenceEntity.otherBankButtonText = otherBankButtonText;
            sbpBanksAndSubscriptionsContentPersistenceEntity.pickBankInfo = pickBankInfo;
            sbpBanksAndSubscriptionsContentPersistenceEntity.payConfirmationInfo = payConfirmationInfo;
            return sbpBanksAndSubscriptionsContentPersistenceEntity;
        }

        public Builder otherBankButtonText(String otherBankButtonText) {
            this.otherBankButtonText = otherBankButtonText;
            return this;
        }

        public Builder payConfirmationInfo(ContentPayConfirmationInfoPersistenceEntity payConfirmationInfo) {
            this.payConfirmationInfo = payConfirmationInfo;
            return this;
        }

        public Builder pickBankInfo(ContentPickBankInfoPersistenceEntity pickBankInfo) {
            this.pickBankInfo = pickBankInfo;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
