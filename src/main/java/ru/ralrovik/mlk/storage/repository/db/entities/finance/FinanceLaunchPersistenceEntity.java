/*
 * Room entity holding two optional nested records for each msisdn, promo pay and refill pay,
 * flattened into the same table row. Their columns carry the prefixes promoPay. and refillPay., so
 * the two embedded types can share field names without column clashes. Equality and hashing cover
 * both nested records and msisdn. The Builder fills only the nested records, and the accessors
 * return the concrete objects through their interface types.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.finance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Index;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.IPromoPayPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.IRefillPayPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayPersistenceEntity;

@Entity(tableName = "FinanceLaunchPersistenceEntity", primaryKeys = {"msisdn"},
        indices = {@Index(value = {"msisdn"}, unique = true)})
public class FinanceLaunchPersistenceEntity extends BaseDbEntity implements IFinanceLaunchPersistenceEntity {


    // For a nullable Embedded field, Room reads the field back as null when all of its prefixed
    // columns are null in the row.
    @Nullable
    @Embedded(prefix = "promoPay.")
    public PromoPayPersistenceEntity promoPay;
    @Nullable
    @Embedded(prefix = "refillPay.")
    public RefillPayPersistenceEntity refillPay;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FinanceLaunchPersistenceEntity that = (FinanceLaunchPersistenceEntity) o;
        // Delegates to the nested entities' own equals; the inherited entityId is not compared.
        return Objects.equals(promoPay, that.promoPay) && Objects.equals(refillPay, that.refillPay) && Objects.equals(msisdn, that.msisdn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(promoPay, refillPay, msisdn);
    }


    @Nullable
    @Override
    public IPromoPayPersistenceEntity promoPay() {
        return promoPay;
    }

    @Nullable
    @Override
    public IRefillPayPersistenceEntity refillPay() {
        return refillPay;
    }

    public static class Builder {

        @Nullable
        public PromoPayPersistenceEntity promoPay;
        @Nullable
        public RefillPayPersistenceEntity refillPay;

        private Builder() {
        }

        @NonNull
        public static Builder anFinanceLaunchPersistenceEntity() {
            return new Builder();
        }

        @NonNull
        public FinanceLaunchPersistenceEntity build() {
            FinanceLaunchPersistenceEntity persistenceEntity = new FinanceLaunchPersistenceEntity();
            persistenceEntity.promoPay = this.promoPay;
            persistenceEntity.refillPay = this.refillPay;
            return persistenceEntity;
        }

        @NonNull
        public Builder promoPay(@Nullable PromoPayPersistenceEntity promoPay) {
            this.promoPay = promoPay;
            return this;
        }

        @NonNull
        public Builder refillPay(@Nullable RefillPayPersistenceEntity refillPay) {
            this.refillPay = refillPay;
            return this;
        }
    }
}
