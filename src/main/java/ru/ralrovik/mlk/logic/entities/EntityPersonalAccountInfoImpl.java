/*
 * Implements PersonalAccountApi.PersonalAccountInfo as four independent boolean flags about the
 * personal account and personal data. Instances are made through the nested Builder: get one from
 * anEntityPersonalAccountInfoImpl, chain the flag setters in any order, then call build. Flags
 * left unset stay false, and nothing stops several activation flags from being true at once.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.features.api.PersonalAccountApi;

public class EntityPersonalAccountInfoImpl implements PersonalAccountApi.PersonalAccountInfo {

    boolean isPersAccActivated;
    private boolean isPersAccActivating;
    private boolean isPersAccNotActivated;
    private boolean isPersDataFilled;

    @Override
    public boolean isPersAccActivated() {
        return isPersAccActivated;
    }

    @Override
    public boolean isPersAccActivating() {
        return isPersAccActivating;
    }

    @Override
    public boolean isPersAccNotActivated() {
        return isPersAccNotActivated;
    }

    @Override
    public boolean isPersDataFilled() {
        return isPersDataFilled;
    }


    /**
     * Collects flag values before an instance exists. Its private constructor leaves the static
     * factory as the only way to get a builder.
     */
    public static final class Builder {

        private boolean isPersAccActivated;
        private boolean isPersAccActivating;
        private boolean isPersAccNotActivated;
        private boolean isPersDataFilled;

        private Builder() {
        }

        public static Builder anEntityPersonalAccountInfoImpl() {
            return new Builder();
        }

        /**
         * Each call creates a new instance and copies the four current flags into it. The builder
         * can therefore be reused, and later changes to it do not affect instances already built.
         */
        public EntityPersonalAccountInfoImpl build() {
            EntityPersonalAccountInfoImpl entityPersonalAccountInfoImpl = new EntityPersonalAccountInfoImpl();
            entityPersonalAccountInfoImpl.isPersDataFilled = this.isPersDataFilled;
            entityPersonalAccountInfoImpl.isPersAccNotActivated = this.isPersAccNotActivated;
            entityPersonalAccountInfoImpl.isPersAccActivated = this.isPersAccActivated;
            entityPersonalAccountInfoImpl.isPersAccActivating = this.isPersAccActivating;
            return entityPersonalAccountInfoImpl;
        }

        public Builder isPersAccActivated(boolean isPersAccActivated) {
            this.isPersAccActivated = isPersAccActivated;
            return this;
        }

        public Builder isPersAccActivating(boolean isPersAccActivating) {
            this.isPersAccActivating = isPersAccActivating;
            return this;
        }

        public Builder isPersAccNotActivated(boolean isPersAccNotActivated) {
            this.isPersAccNotActivated = isPersAccNotActivated;
            return this;
        }

        public Builder isPersDataFilled(boolean isPersDataFilled) {
            this.isPersDataFilled = isPersDataFilled;
            return this;
        }
    }
}
