/*
 * Holds the three integer offer values of a button: amount, charge and duration. The nested
 * Builder sets them once, and they are read through the interface accessors. Nothing here defines
 * their units.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods;

public class ButtonParamsOfferParamsPersistenceEntity implements IButtonParamsOfferParamsPersistenceEntity{

    private int amount;
    private int charge;
    private int duration;

    @Override
    public int amount() {
        return amount;
    }

    @Override
    public int charge() {
        return charge;
    }

    @Override
    public int duration() {
        return duration;
    }

    /**
     * Any value that is never set stays 0, so a bare
     * anButtonParamsOfferParamsPersistenceEntity().build() gives 0, 0, 0.
     */
    public static final class Builder {
        private int amount;
        private int charge;
        private int duration;

        private Builder() {
        }

        public static Builder anButtonParamsOfferParamsPersistenceEntity() {
            return new Builder();
        }

        public Builder amount(int amount) {
            this.amount = amount;
            return this;
        }

        /**
         * Copies the values with no validation, so negative or zero numbers pass through
         * unchanged. Repeated calls return separate objects with equal contents.
         */
        public ButtonParamsOfferParamsPersistenceEntity build() {
            ButtonParamsOfferParamsPersistenceEntity buttonParamsOfferParamsPersistenceEntity = new ButtonParamsOfferParamsPersistenceEntity();
            buttonParamsOfferParamsPersistenceEntity.amount = this.amount;
            buttonParamsOfferParamsPersistenceEntity.charge = this.charge;
            buttonParamsOfferParamsPersistenceEntity.duration = this.duration;
            return buttonParamsOfferParamsPersistenceEntity;
        }

        public Builder charge(int charge) {
            this.charge = charge;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }
    }
}
