/*
 * Read contract for one payment method inside a top-up category, including its display data,
 * ordering and visibility flag.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITopUpInfoCategoriesPaymentMethodsPersistenceEntity extends IPersistenceEntity {
    ButtonParamsPersistenceEntity buttonParams();
    String hint();
    String iconUrl();
    int priority();
    boolean show();
    String title();
    String type();
}
