/*
 * Carries a title and a hint text and implements Entity; instances come from the implicit public
 * constructor with setters, or from the nested Builder.
 */
package ru.ralrovik.mlk.logic.entities.topup.sbp;

import ru.quararo.components.logic.entities.Entity;

public class EntityContentPickBankInfo implements Entity {
    private String hint;
    private String title;

    public String getHint() {
        return hint;
    }

    public String getTitle() {
        return title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Builder {
        private String hint;
        private String title;

        private Builder() {
        }

        public static Builder anEntityContentPickBankInfo() {
            return new Builder();
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Builds a new object per call with the builder's current hint and title, leaving null
         * either one never set. Changing the hint on the builder and building again yields a
         * second, independent object.
         */
        public EntityContentPickBankInfo build() {
            EntityContentPickBankInfo entityContentPickBankInfo = new EntityContentPickBankInfo();
            entityContentPickBankInfo.title = this.title;
            entityContentPickBankInfo.hint = this.hint;
            return entityContentPickBankInfo;
        }
    }
}
