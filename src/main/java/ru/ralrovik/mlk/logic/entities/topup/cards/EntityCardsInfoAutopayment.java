/*
 * Holds autopayment settings: display texts, a name, an int type, a threshold, a default amount
 * and a default on/off flag. Values can be set through the nested Builder or afterwards through
 * the public setters, so an instance stays mutable after build(). An EntityCardsInfo that holds it
 * keeps only the reference and so sees every change. No value is checked: ints default to 0, the
 * flag to false and strings to null.
 */
package ru.ralrovik.mlk.logic.entities.topup.cards;

import ru.quararo.components.logic.entities.Entity;

/**
 * No constructor is declared, so new EntityCardsInfoAutopayment() followed by the setters gives
 * the same result as the builder.
 */
public class EntityCardsInfoAutopayment implements Entity {

    private String titleAutopayment;
    /**
     * Kept as a raw int and copied through unchanged; nothing in this class gives its values a
     * meaning or a range.
     */
    private int type;
    /**
     * The threshold and defaultAmount fields are unchecked ints, so zero or negative values pass
     * through exactly as given.
     */
    private int threshold;
    private String hintThreshold;
    private String hintAutopayment;
    private int defaultAmount;
    private boolean defaultActive;

    private String nameAutopayment;


    public int getDefaultAmount() {
        return defaultAmount;
    }

    public String getHintAutopayment() {
        return hintAutopayment;
    }

    public String getHintThreshold() {
        return hintThreshold;
    }

    public String getNameAutopayment() {
        return nameAutopayment;
    }

    public int getThreshold() {
        return threshold;
    }

    public String getTitleAutopayment() {
        return titleAutopayment;
    }

    public int getType() {
        return type;
    }

    public void setNameAutopayment(String nameAutopayment) {
        this.nameAutopayment = nameAutopayment;
    }

    public boolean isDefaultActive() {
        return defaultActive;
    }

    public void setDefaultActive(boolean defaultActive) {
        this.defaultActive = defaultActive;
    }

    public void setDefaultAmount(int defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public void setHintAutopayment(String hintAutopayment) {
        this.hintAutopayment = hintAutopayment;
    }

    public void setHintThreshold(String hintThreshold) {
        this.hintThreshold = hintThreshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setTitleAutopayment(String titleAutopayment) {
        this.titleAutopayment = titleAutopayment;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builders come only from anEntityCardsInfoAutopayment() because the constructor is private;
     * each method stores one value and returns this so calls can be chained.
     */
    public static class Builder {
        private String titleAutopayment;
        private int type;
        private int threshold;
        private String hintThreshold;
        private String hintAutopayment;
        private int defaultAmount;
        private boolean defaultActive;
        private String nameAutopayment;

        private Builder() {
        }

        public static Builder anEntityCardsInfoAutopayment() {
            return new Builder();
        }

        /**
         * Copies all eight builder fields into a new instance on each call, and fields never set
         * stay at their defaults. For example, type(2).build() yields type 2, threshold 0,
         * defaultActive false and null texts.
         */
        public EntityCardsInfoAutopayment build() {
            EntityCardsInfoAutopayment entityCardsInfoAutopayment = new EntityCardsInfoAutopayment();
            entityCardsInfoAutopayment.titleAutopayment = this.titleAutopayment;
            entityCardsInfoAutopayment.type = this.type;
            entityCardsInfoAutopayment.threshold = this.threshold;
            entityCardsInfoAutopayment.hintThreshold = this.hintThreshold;
            entityCardsInfoAutopayment.hintAutopayment = this.hintAutopayment;
            entityCardsInfoAutopayment.defaultAmount = this.defaultAmount;
            entityCardsInfoAutopayment.defaultActive = this.defaultActive;
            entityCardsInfoAutopayment.nameAutopayment = this.nameAutopayment;
            return entityCardsInfoAutopayment;
        }

        public Builder defaultActive(boolean defaultActive) {
            this.defaultActive = defaultActive;
            return this;
        }

        public Builder defaultAmount(int defaultAmount) {
            this.defaultAmount = defaultAmount;
            return this;
        }

        public Builder hintAutopayment(String hintAutopayment) {
            this.hintAutopayment = hintAutopayment;
            return this;
        }

        public Builder hintThreshold(String hintThreshold) {
            this.hintThreshold = hintThreshold;
            return this;
        }

        public Builder nameAutopayment(String nameAutopayment) {
            this.nameAutopayment = nameAutopayment;
            return this;
        }

        public Builder threshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder titleAutopayment(String titleAutopayment) {
            this.titleAutopayment = titleAutopayment;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }
    }


}
