/*
 * Holds cashback display data as a persistable entity: four groups (content, balance, promotions,
 * important information) that each start with a boolean flag, plus actions and conditions groups
 * that each pair a title with a string list. Values reach the public fields either by direct
 * assignment or through the nested Builder, whose build() copies every staged value onto a fresh
 * instance. The ICashbackInfoPersistenceEntity getters return those fields unchanged. equals and
 * hashCode cover the inherited msisdn and every field in the same order, so two entities match
 * only when the msisdn and all display values agree.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class CashbackInfoPersistenceEntity
        extends BaseDbEntity
        implements ICashbackInfoPersistenceEntity {

    /**
     * Flag for the content group. Nothing in this class links it to whether the content strings
     * below are null, so a true flag with null texts, or the reverse, is stored as given.
     */
    public boolean hasContent;
    public String contentTitle;
    public String contentTextButton;
    public String contentStoryId;

    public boolean hasBalance;
    public String balanceTitle;
    public String balanceSubtitle;
    public String balanceTextButton;
    public String balanceImageUrl;

    public boolean hasPromotions;
    public String promotionsTitle;
    public String promotionsSubtitle;
    /**
     * The list reference is kept exactly as assigned and is not copied. Any holder of the same
     * list who changes it changes this entity's equals and hashCode results too.
     */
    public List<String> promotionsPartnerImageList;

    /**
     * Unlike the four flagged groups, actions and conditions have no boolean flag; callers can
     * only tell whether they are present from the title or list values.
     */
    public String actionsTitle;
    public List<String> actionsItems;

    public String conditionsTitle;
    public List<String> conditionsItems;

    public boolean hasImportantInformation;
    public String importantInformationTitle;
    public String importantInformationSubtitle;
    public String importantInformationImageUrl;
    public String importantInformationContentColorCode;
    public String importantInformationBackgroundColorCode;


    /**
     * Every getter returns its field directly, with no default for null. The list getters hand out
     * the stored list itself, not a copy.
     */
    @Override
    public boolean hasContent() {
        return hasContent;
    }

    @Override
    public String contentTitle() {
        return contentTitle;
    }

    @Override
    public String contentTextButton() {
        return contentTextButton;
    }

    @Override
    public String contentStoryId() {
        return contentStoryId;
    }

    @Override
    public boolean hasBalance() {
        return hasBalance;
    }

    @Override
    public String balanceTitle() {
        return balanceTitle;
    }

    @Override
    public String balanceSubtitle() {
        return balanceSubtitle;
    }

    @Override
    public String balanceTextButton() {
        return balanceTextButton;
    }

    @Override
    public String balanceImageUrl() {
        return balanceImageUrl;
    }

    @Override
    public boolean hasPromotions() {
        return hasPromotions;
    }

    @Override
    public String promotionsTitle() {
        return promotionsTitle;
    }

    @Override
    public String promotionsSubtitle() {
        return promotionsSubtitle;
    }

    /**
     * The caller receives the same list instance that equals and hashCode read, so mutating it
     * changes this entity's identity in hash-based collections.
     */
    @Override
    public List<String> promotionsPartnerImageList() {
        return promotionsPartnerImageList;
    }

    @Override
    public String actionsTitle() {
        return actionsTitle;
    }

    @Override
    public List<String> actionsItems() {
        return actionsItems;
    }

    @Override
    public String conditionsTitle() {
        return conditionsTitle;
    }

    @Override
    public List<String> conditionsItems() {
        return conditionsItems;
    }

    @Override
    public boolean hasImportantInformation() {
        return hasImportantInformation;
    }

    @Override
    public String importantInformationTitle() {
        return importantInformationTitle;
    }

    @Override
    public String importantInformationSubtitle() {
        return importantInformationSubtitle;
    }

    @Override
    public String importantInformationImageUrl() {
        return importantInformationImageUrl;
    }

    @Override
    public String importantInformationContentColorCode() {
        return importantInformationContentColorCode;
    }

    @Override
    public String importantInformationBackgroundColorCode() {
        return importantInformationBackgroundColorCode;
    }


    /**
     * Compares the inherited msisdn and then every field declared here. Booleans are compared with
     * ==, strings with Objects.equals, and the three lists with UtilCollections.equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matching on getClass rather than instanceof means a subclass instance never equals a
        // plain CashbackInfoPersistenceEntity, which keeps the comparison symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        CashbackInfoPersistenceEntity that = (CashbackInfoPersistenceEntity) o;
        // Objects.equals lets two null msisdn values count as equal here. hashCode, by contrast,
        // does not accept a null msisdn.
        return Objects.equals(msisdn, that.msisdn)
                && hasContent == that.hasContent
                && Objects.equals(contentTitle, that.contentTitle)
                && Objects.equals(contentTextButton, that.contentTextButton)
                && Objects.equals(contentStoryId, that.contentStoryId)
                && hasBalance == that.hasBalance
                && Objects.equals(balanceTitle, that.balanceTitle)
                && Objects.equals(balanceSubtitle, that.balanceSubtitle)
                && Objects.equals(balanceTextButton, that.balanceTextButton)
                && Objects.equals(balanceImageUrl, that.balanceImageUrl)
                && hasPromotions == that.hasPromotions
                && Objects.equals(promotionsTitle, that.promotionsTitle)
                && Objects.equals(promotionsSubtitle, that.promotionsSubtitle)
                && UtilCollections.equal(promotionsPartnerImageList, that.promotionsPartnerImageList)
                && Objects.equals(actionsTitle, that.actionsTitle)
                && UtilCollections.equal(actionsItems, that.actionsItems)
                && Objects.equals(conditionsTitle, that.conditionsTitle)
                && UtilCollections.equal(conditionsItems, that.conditionsItems)
                && hasImportantInformation == that.hasImportantInformation
                && Objects.equals(importantInformationTitle, that.importantInformationTitle)
                && Objects.equals(importantInformationSubtitle, that.importantInformationSubtitle)
                && Objects.equals(importantInformationImageUrl, that.importantInformationImageUrl)
                && Objects.equals(importantInformationContentColorCode, that.importantInformationContentColorCode)
                && Objects.equals(importantInformationBackgroundColorCode, that.importantInformationBackgroundColorCode);

    }

    /**
     * Starts from the inherited hashDefault of msisdn and folds each field in with the inherited
     * hash helper, in the same order as equals. Because the fields are public and mutable,
     * changing any of them after the entity is stored in a HashSet or HashMap changes its hash.
     */
    @Override
    public int hashCode() {
        // Calling longValue() requires msisdn to be non-null at this point; with a null msisdn
        // this line throws NullPointerException.
        int result = hashDefault(msisdn.longValue());
        result = hash(result, hasContent);
        result = hash(result, contentTitle);
        result = hash(result, contentTextButton);
        result = hash(result, contentStoryId);
        result = hash(result, hasBalance);
        result = hash(result, balanceTitle);
        result = hash(result, balanceSubtitle);
        result = hash(result, balanceTextButton);
        result = hash(result, balanceImageUrl);
        result = hash(result, hasPromotions);
        result = hash(result, promotionsTitle);
        result = hash(result, promotionsSubtitle);
        // The list fields go through the same hash helper overload resolution as the other values;
        // they are not passed through UtilCollections as they are in equals.
        result = hash(result, promotionsPartnerImageList);
        result = hash(result, actionsTitle);
        result = hash(result, actionsItems);
        result = hash(result, conditionsTitle);
        result = hash(result, conditionsItems);
        result = hash(result, hasImportantInformation);
        result = hash(result, importantInformationTitle);
        result = hash(result, importantInformationSubtitle);
        result = hash(result, importantInformationImageUrl);
        result = hash(result, importantInformationContentColorCode);
        result = hash(result, importantInformationBackgroundColorCode);

        return result;
    }

    /**
     * Stages values in private fields that mirror the entity's own. build() then copies them
     * across. Neither the builder nor build() touches inherited fields such as msisdn, so those
     * keep whatever a newly constructed entity starts with.
     */
    public static final class Builder {

        private boolean hasContent;
        private String contentTitle;
        private String contentTextButton;
        private String contentStoryId;

        private boolean hasBalance;
        private String balanceTitle;
        private String balanceSubtitle;
        private String balanceTextButton;
        private String balanceImageUrl;

        private boolean hasPromotions;
        private String promotionsTitle;
        private String promotionsSubtitle;
        private List<String> promotionsPartnerImageList;

        private String actionsTitle;
        private List<String> actionsItems;

        private String conditionsTitle;
        private List<String> conditionsItems;

        private boolean hasImportantInformation;
        private String importantInformationTitle;
        private String importantInformationSubtitle;
        private String importantInformationImageUrl;
        private String importantInformationContentColorCode;
        private String importantInformationBackgroundColorCode;

        /**
         * The private constructor means a builder can only be obtained through
         * aCashbackInfoPersistenceEntity().
         */
        private Builder() {
        }

        /**
         * Each call returns an independent builder whose flags start false and whose strings and
         * lists start null, the Java defaults.
         */
        public static Builder aCashbackInfoPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each setter stores its argument without validation and returns this so calls can be
         * chained. Calling the same setter twice keeps only the last value, and passing null is
         * accepted.
         */
        public Builder hasContent(boolean hasContent) {
            this.hasContent = hasContent;
            return this;
        }

        public Builder contentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
            return this;
        }

        public Builder contentTextButton(String contentTextButton) {
            this.contentTextButton = contentTextButton;
            return this;
        }

        public Builder contentStoryId(String contentStoryId) {
            this.contentStoryId = contentStoryId;
            return this;
        }

        public Builder hasBalance(boolean hasBalance) {
            this.hasBalance = hasBalance;
            return this;
        }

        public Builder balanceTitle(String balanceTitle) {
            this.balanceTitle = balanceTitle;
            return this;
        }

        public Builder balanceSubtitle(String balanceSubtitle) {
            this.balanceSubtitle = balanceSubtitle;
            return this;
        }

        public Builder balanceTextButton(String balanceTextButton) {
            this.balanceTextButton = balanceTextButton;
            return this;
        }

        public Builder balanceImageUrl(String balanceImageUrl) {
            this.balanceImageUrl = balanceImageUrl;
            return this;
        }

        public Builder hasPromotions(boolean hasPromotions) {
            this.hasPromotions = hasPromotions;
            return this;
        }

        public Builder promotionsTitle(String promotionsTitle) {
            this.promotionsTitle = promotionsTitle;
            return this;
        }

        public Builder promotionsSubtitle(String promotionsSubtitle) {
            this.promotionsSubtitle = promotionsSubtitle;
            return this;
        }

        /**
         * Stores the caller's list reference. The entity produced by build() will share this same
         * instance.
         */
        public Builder promotionsPartnerImageList(List<String> promotionsPartnerImageList) {
            this.promotionsPartnerImageList = promotionsPartnerImageList;
            return this;
        }

        public Builder actionsTitle(String actionsTitle) {
            this.actionsTitle = actionsTitle;
            return this;
        }

        public Builder actionsItems(List<String> actionsItems) {
            this.actionsItems = actionsItems;
            return this;
        }

        public Builder conditionsTitle(String conditionsTitle) {
            this.conditionsTitle = conditionsTitle;
            return this;
        }

        public Builder conditionsItems(List<String> conditionsItems) {
            this.conditionsItems = conditionsItems;
            return this;
        }

        public Builder hasImportantInformation(boolean hasImportantInformation) {
            this.hasImportantInformation = hasImportantInformation;
            return this;
        }

        public Builder importantInformationTitle(String importantInformationTitle) {
            this.importantInformationTitle = importantInformationTitle;
            return this;
        }

        public Builder importantInformationSubtitle(String importantInformationSubtitle) {
            this.importantInformationSubtitle = importantInformationSubtitle;
            return this;
        }

        public Builder importantInformationImageUrl(String importantInformationImageUrl) {
            this.importantInformationImageUrl = importantInformationImageUrl;
            return this;
        }

        public Builder importantInformationContentColorCode(String importantInformationContentColorCode) {
            this.importantInformationContentColorCode = importantInformationContentColorCode;
            return this;
        }

        public Builder importantInformationBackgroundColorCode(String importantInformationBackgroundColorCode) {
            this.importantInformationBackgroundColorCode = importantInformationBackgroundColorCode;
            return this;
        }

        /**
         * Every call creates a new entity, so one builder can produce several. For example, two
         * build() calls give two distinct objects that compare equal (when their msisdn values
         * match) and share the same three list instances.
         */
        public CashbackInfoPersistenceEntity build() {
            // The no-argument constructor is used, so any state it or BaseDbEntity sets up applies
            // before the fields below are copied in.
            CashbackInfoPersistenceEntity entity = new CashbackInfoPersistenceEntity();

            entity.hasContent = this.hasContent;
            entity.contentTitle = this.contentTitle;
            entity.contentTextButton = this.contentTextButton;
            entity.contentStoryId = this.contentStoryId;

            entity.hasBalance = this.hasBalance;
            entity.balanceTitle = this.balanceTitle;
            entity.balanceSubtitle = this.balanceSubtitle;
            entity.balanceTextButton = this.balanceTextButton;
            entity.balanceImageUrl = this.balanceImageUrl;

            entity.hasPromotions = this.hasPromotions;
            entity.promotionsTitle = this.promotionsTitle;
            entity.promotionsSubtitle = this.promotionsSubtitle;
            // This is a reference copy rather than a list copy. Changes made to the list after
            // build() show up in both the builder's later builds and this entity.
            entity.promotionsPartnerImageList = this.promotionsPartnerImageList;

            entity.actionsTitle = this.actionsTitle;
            entity.actionsItems = this.actionsItems;

            entity.conditionsTitle = this.conditionsTitle;
            entity.conditionsItems = this.conditionsItems;

            entity.hasImportantInformation = this.hasImportantInformation;
            entity.importantInformationTitle = this.importantInformationTitle;
            entity.importantInformationSubtitle = this.importantInformationSubtitle;
            entity.importantInformationImageUrl = this.importantInformationImageUrl;
            entity.importantInformationContentColorCode = this.importantInformationContentColorCode;
            // Values that were never set arrive here as false or null, so a bare
            // aCashbackInfoPersistenceEntity().build() yields an entity with all flags false and
            // all texts and lists null.
            entity.importantInformationBackgroundColorCode = this.importantInformationBackgroundColorCode;

            return entity;
        }
    }
}
