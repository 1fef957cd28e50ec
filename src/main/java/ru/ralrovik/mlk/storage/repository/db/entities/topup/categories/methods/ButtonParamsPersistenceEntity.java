/*
 * Pairs a button type string with its offer values and sits between a payment method and its offer
 * parameters. It is filled only through the nested Builder.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods;

public class ButtonParamsPersistenceEntity implements IButtonParamsPersistenceEntity{

    private String buttonType;
    private ButtonParamsOfferParamsPersistenceEntity offerParams;

    @Override
    public String buttonType() {
        return buttonType;
    }

    /**
     * This narrows the interface's IButtonParamsOfferParamsPersistenceEntity return to the
     * concrete class. Code holding this class gets the concrete offer without a cast.
     */
    @Override
    public ButtonParamsOfferParamsPersistenceEntity offerParams() {
        return offerParams;
    }

    public static final class Builder {
        private String buttonType;
        private ButtonParamsOfferParamsPersistenceEntity offerParams;

        private Builder() {
        }

        public static Builder anButtonParamsPersistenceEntity() {
            return new Builder();
        }

        /**
         * The offer object is stored by reference, and entities built by the same builder share
         * it. If offerParams was never set, the result holds null.
         */
        public ButtonParamsPersistenceEntity build() {
            ButtonParamsPersistenceEntity buttonParamsPersistenceEntity = new ButtonParamsPersistenceEntity();
            buttonParamsPersistenceEntity.buttonType = this.buttonType;
            buttonParamsPersistenceEntity.offerParams = this.offerParams;
            return buttonParamsPersistenceEntity;
        }

        public Builder buttonType(String buttonType) {
            this.buttonType = buttonType;
            return this;
        }

        public Builder offerParams(ButtonParamsOfferParamsPersistenceEntity offerParams) {
            this.offerParams = offerParams;
            return this;
        }
    }
}
