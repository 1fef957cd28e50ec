/*
 * Cashback balance entity: a float amount, info and button texts and a button link, with a
 * builder. Equality and hashing also cover msisdn, which is inherited from BaseDbEntity. The
 * builder does not set msisdn, so it has to be assigned on the built entity directly.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class CashbackBalancePersistenceEntity extends BaseDbEntity implements ICashbackBalancePersistenceEntity {

    public float balance;

    public String infoText;

    public String infoUpdate;

    public String buttonText;

    public String buttonUrl;


    @Override
    public float balance() {
        return balance;
    }

    @Override
    public String infoText() {
        return infoText;
    }

    @Override
    public String infoUpdate() {
        return infoUpdate;
    }

    @Override
    public String buttonText() {
        return buttonText;
    }

    @Override
    public String buttonUrl() {
        return buttonUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CashbackBalancePersistenceEntity that = (CashbackBalancePersistenceEntity) o;
        // balance is compared with ==, so 0.0f equals -0.0f, and a NaN balance matches only the
        // same instance, through the identity check above.
        return Objects.equals(msisdn, that.msisdn) &&
                balance == that.balance &&
                Objects.equals(infoText, that.infoText) &&
                Objects.equals(infoUpdate, that.infoUpdate) &&
                Objects.equals(buttonText, that.buttonText) &&
                Objects.equals(buttonUrl, that.buttonUrl);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order msisdn, balance, infoText, infoUpdate, buttonText,
        // buttonUrl using the inherited hash helpers. It calls longValue on msisdn, so msisdn must
        // be non-null here, even though equals tolerates null.
        return hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()), balance), infoText), infoUpdate), buttonText), buttonUrl);
    }

    @Override
    public String toString() {
        // msisdn, balance and infoText are printed bare; the other three strings are wrapped in
        // single quotes.
        return "CashbackBalancePersistenceEntity{" +
                "msisdn=" + msisdn +
                ", balance=" + balance +
                ", infoText=" + infoText +
                ", infoUpdate='" + infoUpdate + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", buttonUrl='" + buttonUrl + '\'' +
                '}';
    }

    public static final class Builder {

        public float balance;

        public String infoText;

        public String infoUpdate;

        public String buttonText;

        public String buttonUrl;

        private Builder() {
        }

        /**
         * The only way to get a builder, since its constructor is private. Its fields are public,
         * so they can also be set without the setters.
         */
        public static Builder aCashbackBalancePersistenceEntity() {
            return new Builder();
        }

        public Builder balance(float balance) {
            this.balance = balance;
            return this;
        }

        public Builder infoText(String infoText) {
            this.infoText = infoText;
            return this;
        }

        public Builder infoUpdate(String infoUpdate) {
            this.infoUpdate = infoUpdate;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder buttonUrl(String buttonUrl) {
            this.buttonUrl = buttonUrl;
            return this;
        }

        public CashbackBalancePersistenceEntity build() {
            // Copies the five builder values; msisdn is left for the caller to set.
            CashbackBalancePersistenceEntity cashbackPersistenceEntity = new CashbackBalancePersistenceEntity();
            cashbackPersistenceEntity.balance = balance;
            cashbackPersistenceEntity.infoText = infoText;
            cashbackPersistenceEntity.infoUpdate = infoUpdate;
            cashbackPersistenceEntity.buttonText = buttonText;
            cashbackPersistenceEntity.buttonUrl = buttonUrl;
            return cashbackPersistenceEntity;
        }
    }
}
