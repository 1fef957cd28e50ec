/*
 * Read-only view of a finance launch row: its promo pay and refill pay records, either of which
 * may be null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.finance;

import androidx.annotation.Nullable;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.IPromoPayPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.IRefillPayPersistenceEntity;

public interface IFinanceLaunchPersistenceEntity extends IPersistenceEntity {


    @Nullable
    IPromoPayPersistenceEntity promoPay();

    @Nullable
    IRefillPayPersistenceEntity refillPay();

}
