/*
 * Describes a method button by a type string and nested offer parameters. Because the constructor
 * is private, instances come from the inner Builder, which collects the values and copies them
 * into a new object in build. The public setters still allow changes after building.
 */
package ru.ralrovik.mlk.logic.entities.topup;

public class EntityMethodButtonParams {
    private String buttonType;
    private EntityMethodButtonParamsOfferParams offerParams;

    public String getButtonType() {
        return buttonType;
    }

    public EntityMethodButtonParamsOfferParams getOfferParams() {
        return offerParams;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setOfferParams(EntityMethodButtonParamsOfferParams offerParams) {
        this.offerParams = offerParams;
    }

    /**
     * Private, so outside code obtains instances only through Builder.build.
     */
    private EntityMethodButtonParams() {
    }

    public static class Builder {
        private String buttonType;
        private EntityMethodButtonParamsOfferParams offerParams;

        private Builder() {
        }

        public static Builder anEntityMethodButtonParams() {
            return new Builder();
        }

        public Builder buttonType(String buttonType) {
            this.buttonType = buttonType;
            return this;
        }

        public Builder offerParams(EntityMethodButtonParamsOfferParams offerParams) {
            this.offerParams = offerParams;
            return this;
        }

        /**
         * Each call makes a fresh object, so one Builder can produce several. offerParams is
         * copied as a reference, so those objects share the same offer instance.
         */
        public EntityMethodButtonParams build() {
            EntityMethodButtonParams entityMethodButtonParams = new EntityMethodButtonParams();
            entityMethodButtonParams.buttonType = this.buttonType;
            entityMethodButtonParams.offerParams = this.offerParams;
            return entityMethodButtonParams;
        }
    }
}
