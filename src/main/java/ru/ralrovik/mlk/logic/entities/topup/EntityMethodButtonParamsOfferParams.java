/*
 * Holds three integer offer values (amount, charge and duration); the constructor is private, so
 * instances come only from the nested Builder, and the setters can still change them afterward.
 */
package ru.ralrovik.mlk.logic.entities.topup;

public class EntityMethodButtonParamsOfferParams {
    private int amount;
    private int charge;
    private int duration;

    /**
     * Private so that outside code must go through Builder; every field stays 0 until build copies
     * values in.
     */
    private EntityMethodButtonParamsOfferParams() {

    }

    public int getAmount() {
        return amount;
    }

    public int getCharge() {
        return charge;
    }

    public int getDuration() {
        return duration;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }


    public static class Builder {
        private int amount;
        private int charge;
        private int duration;

        private Builder() {
        }

        public static Builder anEntityMethodButtonParamsOfferParams() {
            return new Builder();
        }

        public Builder amount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder charge(int charge) {
            this.charge = charge;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Each call makes a fresh instance from the builder's current values, so one builder can
         * produce several objects; a builder given only amount(100) builds amount 100, charge 0
         * and duration 0.
         */
        public EntityMethodButtonParamsOfferParams build() {
            EntityMethodButtonParamsOfferParams entityMethodButtonParamsOfferParams = new EntityMethodButtonParamsOfferParams();
            entityMethodButtonParamsOfferParams.amount = this.amount;
            entityMethodButtonParamsOfferParams.charge = this.charge;
            entityMethodButtonParamsOfferParams.duration = this.duration;
            return entityMethodButtonParamsOfferParams;
        }
    }
}
