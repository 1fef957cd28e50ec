/*
 * Stores the settings of the card top-up screen: amount limits, titles, hints, button text,
 * autopayment defaults and failure messages. The values live in public fields, and the
 * ICardsInfoPersistenceEntity accessors return them unchanged. The nested Builder gathers the
 * values, and build() copies them into a fresh instance. equals and hashCode cover every field
 * declared here plus msisdn, which this class reads but does not declare, so it comes through
 * BaseDbEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup.cards;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * Fields are public and mutable, so outside code can change them directly. Because equals and
 * hashCode read these fields, changing one after the entity is put into a HashSet or used as a
 * HashMap key leaves it filed under its old hash.
 */
public class CardsInfoPersistenceEntity extends BaseDbEntity implements ICardsInfoPersistenceEntity {

    /**
     * Amount bounds of a top-up. Nothing in this class checks that minAmount is at most maxAmount,
     * so the values are kept exactly as set.
     */
    public int minAmount;
    public int maxAmount;
    public String titleSection;
    public String titlePhone;
    public String titleAmount;
    public String hintCommission;
    public String titleCard;
    /**
     * Fields prefixed with autopayment group the autopayment settings. autopaymentType,
     * autopaymentThreshold and autopaymentDefaultAmount are raw ints with no range check.
     */
    public String autopaymentTitleAutopayment;
    public int autopaymentType;
    public int autopaymentThreshold;
    public String autopaymentHintThreshold;
    public String autopaymentHintAutopayment;
    public int autopaymentDefaultAmount;
    public boolean autopaymentDefaultActive;
    public String autopaymentNameAutopayment;
    public String hintBillDelivery;
    public String titleButton;
    /**
     * Failure texts, kept separately for a failed refill and a failed autopayment.
     */
    public String failMessageRefill;
    public String failMessageAutopayment;

    /**
     * Each accessor returns its field directly, so it reflects any later write to the public
     * field.
     */
    @Override
    public boolean autopaymentDefaultActive() {
        return autopaymentDefaultActive;
    }

    @Override
    public int autopaymentDefaultAmount() {
        return autopaymentDefaultAmount;
    }

    @Override
    public String autopaymentHintAutopayment() {
        return autopaymentHintAutopayment;
    }

    @Override
    public String autopaymentHintThreshold() {
        return autopaymentHintThreshold;
    }

    @Override
    public String autopaymentNameAutopayment() {
        return autopaymentNameAutopayment;
    }

    @Override
    public int autopaymentThreshold() {
        return autopaymentThreshold;
    }

    @Override
    public String autopaymentTitleAutopayment() {
        return autopaymentTitleAutopayment;
    }

    @Override
    public int autopaymentType() {
        return autopaymentType;
    }

    @Override
    public String failMessageAutopayment() {
        return failMessageAutopayment;
    }

    @Override
    public String failMessageRefill() {
        return failMessageRefill;
    }

    @Override
    public String hintBillDelivery() {
        return hintBillDelivery;
    }

    @Override
    public String hintCommission() {
        return hintCommission;
    }

    @Override
    public int maxAmount() {
        return maxAmount;
    }

    @Override
    public int minAmount() {
        return minAmount;
    }

    @Override
    public String titleAmount() {
        return titleAmount;
    }

    @Override
    public String titleButton() {
        return titleButton;
    }

    @Override
    public String titleCard() {
        return titleCard;
    }

    @Override
    public String titlePhone() {
        return titlePhone;
    }

    @Override
    public String titleSection() {
        return titleSection;
    }

    /**
     * Compares by value, not identity, over all nineteen declared fields plus msisdn.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // CardsInfoPersistenceEntity even with identical fields. Null is rejected here, before the
        // cast.
        if (o == null || getClass() != o.getClass()) return false;
        CardsInfoPersistenceEntity that = (CardsInfoPersistenceEntity) o;
        // The six primitive fields compare with ==. The String fields and msisdn go through
        // Objects.equals, so two nulls match and null never equals a non-null value. A field added
        // to the class must be added here and to hashCode together, or equal entities could hash
        // differently.
        return minAmount == that.minAmount && maxAmount == that.maxAmount && autopaymentType == that.autopaymentType && autopaymentThreshold == that.autopaymentThreshold && autopaymentDefaultAmount == that.autopaymentDefaultAmount && autopaymentDefaultActive == that.autopaymentDefaultActive && Objects.equals(titleSection, that.titleSection) && Objects.equals(titlePhone, that.titlePhone) && Objects.equals(titleAmount, that.titleAmount) && Objects.equals(hintCommission, that.hintCommission) && Objects.equals(titleCard, that.titleCard) && Objects.equals(autopaymentTitleAutopayment, that.autopaymentTitleAutopayment) && Objects.equals(autopaymentHintThreshold, that.autopaymentHintThreshold) && Objects.equals(autopaymentHintAutopayment, that.autopaymentHintAutopayment) && Objects.equals(autopaymentNameAutopayment, that.autopaymentNameAutopayment) && Objects.equals(hintBillDelivery, that.hintBillDelivery) && Objects.equals(titleButton, that.titleButton) && Objects.equals(failMessageRefill, that.failMessageRefill) && Objects.equals(failMessageAutopayment, that.failMessageAutopayment) && Objects.equals(msisdn, that.msisdn);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal entities always get equal
        // hashes. Objects.hash boxes the ints and the boolean, and counts a null String as zero.
        return Objects.hash(minAmount, maxAmount, titleSection, titlePhone, titleAmount, hintCommission, titleCard, autopaymentTitleAutopayment, autopaymentType, autopaymentThreshold, autopaymentHintThreshold, autopaymentHintAutopayment, autopaymentDefaultAmount, autopaymentDefaultActive, autopaymentNameAutopayment, hintBillDelivery, titleButton, failMessageRefill, failMessageAutopayment, msisdn);
    }

    /**
     * Collects values for a new entity. Its fields start at 0, false or null, and each setter
     * overwrites the previous value and returns the same builder for chaining.
     */
    public static class Builder {

        /**
         * Builder fields are public too, so they can be assigned directly as well as through the
         * setters.
         */
        public int minAmount;
        public int maxAmount;
        public String titleSection;
        public String titlePhone;
        public String titleAmount;
        public String hintCommission;
        public String titleCard;
        public String autopaymentTitleAutopayment;
        public int autopaymentType;
        public int autopaymentThreshold;
        public String autopaymentHintThreshold;
        public String autopaymentHintAutopayment;
        public int autopaymentDefaultAmount;
        public boolean autopaymentDefaultActive;
        public String autopaymentNameAutopayment;
        public String hintBillDelivery;
        public String titleButton;
        public String failMessageRefill;
        public String failMessageAutopayment;

        /**
         * Private, so outside CardsInfoPersistenceEntity a builder can only be obtained from
         * anCardsInfoPersistenceEntity().
         */
        private Builder() {
        }

        public static Builder anCardsInfoPersistenceEntity() {
            return new Builder();
        }

        public Builder autopaymentDefaultActive(boolean autopaymentDefaultActive) {
            this.autopaymentDefaultActive = autopaymentDefaultActive;
            return this;
        }

        public Builder autopaymentDefaultAmount(int autopaymentDefaultAmount) {
            this.autopaymentDefaultAmount = autopaymentDefaultAmount;
            return this;
        }

        public Builder autopaymentHintAutopayment(String autopaymentHintAutopayment) {
            this.autopaymentHintAutopayment = autopaymentHintAutopayment;
            return this;
        }

        public Builder autopaymentHintThreshold(String autopaymentHintThreshold) {
            this.autopaymentHintThreshold = autopaymentHintThreshold;
            return this;
        }

        public Builder autopaymentNameAutopayment(String autopaymentNameAutopayment) {
            this.autopaymentNameAutopayment = autopaymentNameAutopayment;
            return this;
        }

        public Builder autopaymentThreshold(int autopaymentThreshold) {
            this.autopaymentThreshold = autopaymentThreshold;
            return this;
        }

        public Builder autopaymentTitleAutopayment(String autopaymentTitleAutopayment) {
            this.autopaymentTitleAutopayment = autopaymentTitleAutopayment;
            return this;
        }

        public Builder autopaymentType(int autopaymentType) {
            this.autopaymentType = autopaymentType;
            return this;
        }

        /**
         * Copies all nineteen builder fields into a new entity, with no validation. msisdn is not
         * assigned here, so it keeps whatever value the new instance starts with. The builder can
         * be reused: after build(), calling minAmount(100) and then build() again gives a second
         * entity with minAmount 100. The first entity keeps its earlier value, because the copied
         * values are primitives and Strings.
         */
        public CardsInfoPersistenceEntity build() {
            CardsInfoPersistenceEntity cardsInfoPersistenceEntity = new CardsInfoPersistenceEntity();
            cardsInfoPersistenceEntity.minAmount = minAmount;
            cardsInfoPersistenceEntity.maxAmount = maxAmount;
            cardsInfoPersistenceEntity.titleSection = titleSection;
            cardsInfoPersistenceEntity.titlePhone = titlePhone;
            cardsInfoPersistenceEntity.titleAmount = titleAmount;
            cardsInfoPersistenceEntity.hintCommission = hintCommission;
            cardsInfoPersistenceEntity.titleCard = titleCard;
            cardsInfoPersistenceEntity.autopaymentTitleAutopayment = autopaymentTitleAutopayment;
            cardsInfoPersistenceEntity.autopaymentType = autopaymentType;
            cardsInfoPersistenceEntity.autopaymentThreshold = autopaymentThreshold;
            cardsInfoPersistenceEntity.autopaymentHintThreshold = autopaymentHintThreshold;
            cardsInfoPersistenceEntity.autopaymentHintAutopayment = autopaymentHintAutopayment;
            cardsInfoPersistenceEntity.autopaymentDefaultAmount = autopaymentDefaultAmount;
            cardsInfoPersistenceEntity.autopaymentDefaultActive = autopaymentDefaultActive;
            cardsInfoPersistenceEntity.autopaymentNameAutopayment = autopaymentNameAutopayment;
            cardsInfoPersistenceEntity.hintBillDelivery = hintBillDelivery;
            cardsInfoPersistenceEntity.titleButton = titleButton;
            cardsInfoPersistenceEntity.failMessageRefill = failMessageRefill;
            cardsInfoPersistenceEntity.failMessageAutopayment = failMessageAutopayment;
            return cardsInfoPersistenceEntity;
        }

        public Builder failMessageAutopayment(String failMessageAutopayment) {
            this.failMessageAutopayment = failMessageAutopayment;
            return this;
        }

        public Builder failMessageRefill(String failMessageRefill) {
            this.failMessageRefill = failMessageRefill;
            return this;
        }

        public Builder hintBillDelivery(String hintBillDelivery) {
            this.hintBillDelivery = hintBillDelivery;
            return this;
        }

        public Builder hintCommission(String hintCommission) {
            this.hintCommission = hintCommission;
            return this;
        }

        /**
         * maxAmount and minAmount are set independently, so calling minAmount(500) with
         * maxAmount(100) is accepted and passed to the entity as is.
         */
        public Builder maxAmount(int maxAmount) {
            this.maxAmount = maxAmount;
            return this;
        }

        public Builder minAmount(int minAmount) {
            this.minAmount = minAmount;
            return this;
        }

        public Builder titleAmount(String titleAmount) {
            this.titleAmount = titleAmount;
            return this;
        }

        public Builder titleButton(String titleButton) {
            this.titleButton = titleButton;
            return this;
        }

        public Builder titleCard(String titleCard) {
            this.titleCard = titleCard;
            return this;
        }

        public Builder titlePhone(String titlePhone) {
            this.titlePhone = titlePhone;
            return this;
        }

        /**
         * Like every setter here, a second call replaces the first:
         * titleSection("a").titleSection("b") leaves "b".
         */
        public Builder titleSection(String titleSection) {
            this.titleSection = titleSection;
            return this;
        }
    }
}
