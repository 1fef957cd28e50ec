/*
 * Cashback balance block for loyalty: the balance string, an info line, an update info line, and a
 * button's text and link. It is built only through the nested Builder. Four of the five strings
 * have a has... presence check through hasStringValue, while balance has none and is read
 * directly.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyCashbackBalance implements Entity {

    /**
     * balance is kept as a String, not a number, so no arithmetic or formatting happens in this
     * class.
     */
    private String balance;
    private String info;
    private String updateInfo;
    private String buttonText;
    private String buttonUrl;

    public String getBalance() {
        return balance;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    /**
     * Presence checks go through hasStringValue, so each optional field is tested the same way;
     * callers of getBalance() get no such guard.
     */
    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasButtonUrl() {
        return hasStringValue(buttonUrl);
    }

    public boolean hasInfo() {
        return hasStringValue(info);
    }

    public boolean hasUpdateInfo() {
        return hasStringValue(updateInfo);
    }

    /**
     * The private constructor means a builder comes only from anEntityLoyaltyCashbackBalance();
     * chain the setters, then call build().
     */
    public static final class Builder {
        private String balance;
        private String info;
        private String updateInfo;
        private String buttonText;
        private String buttonUrl;

        private Builder() {
        }

        public static Builder anEntityLoyaltyCashbackBalance() {
            return new Builder();
        }

        public Builder balance(String balance) {
            this.balance = balance;
            return this;
        }

        /**
         * Copies all five fields; any field never set stays null, so getBalance() returns null if
         * balance() was skipped.
         */
        public EntityLoyaltyCashbackBalance build() {
            EntityLoyaltyCashbackBalance entityLoyaltyCashbackBalance = new EntityLoyaltyCashbackBalance();
            entityLoyaltyCashbackBalance.balance = this.balance;
            entityLoyaltyCashbackBalance.info = this.info;
            entityLoyaltyCashbackBalance.updateInfo = this.updateInfo;
            entityLoyaltyCashbackBalance.buttonText = this.buttonText;
            entityLoyaltyCashbackBalance.buttonUrl = this.buttonUrl;
            return entityLoyaltyCashbackBalance;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder buttonUrl(String buttonUrl) {
            this.buttonUrl = buttonUrl;
            return this;
        }

        public Builder info(String info) {
            this.info = info;
            return this;
        }

        public Builder updateInfo(String updateInfo) {
            this.updateInfo = updateInfo;
            return this;
        }
    }
}
