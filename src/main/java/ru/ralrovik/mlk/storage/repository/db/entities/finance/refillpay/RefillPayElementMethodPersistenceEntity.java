/*
 * Refill-pay element entity that adds nothing to the shared element-method base; its builder only
 * fixes the concrete type it produces.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay;

import ru.ralrovik.mlk.storage.repository.db.entities.finance.base.ElementMethodBasePersistenceEntity;

public class RefillPayElementMethodPersistenceEntity extends ElementMethodBasePersistenceEntity {

    public static final class Builder extends ElementMethodBaseBuilder {
        public RefillPayElementMethodPersistenceEntity build() {
            // Creates an empty instance, hands it to fillData from the inherited builder and
            // returns what fillData returns.
            return fillData(new RefillPayElementMethodPersistenceEntity());
        }
    }
}
