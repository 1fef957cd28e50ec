/*
 * Groups a FinanceLaunchPersistenceEntity with one refill-pay entity, one promo-pay entity and
 * separate lists of their element entities, all as public fields without checks.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.finance.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.finance.FinanceLaunchPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayElementMethodPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayElementMethodPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayPersistenceEntity;

public class FinanceLaunchFull {

    public FinanceLaunchPersistenceEntity financeLaunchPersistenceEntity;

    public RefillPayPersistenceEntity refillPayPersistenceEntity;

    public PromoPayPersistenceEntity promoPayPersistenceEntity;

    /**
     * Kept apart from refillPayPersistenceEntity.elements; nothing here copies one into the other.
     */
    public List<RefillPayElementMethodPersistenceEntity> refillPayElementPersistenceEntityList;

    /**
     * Likewise held separately from promoPayPersistenceEntity.elements.
     */
    public List<PromoPayElementMethodPersistenceEntity> promoPayElementPersistenceEntityList;
}
