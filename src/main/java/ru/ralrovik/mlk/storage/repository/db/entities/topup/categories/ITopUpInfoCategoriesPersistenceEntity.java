/*
 * Declares the read contract for one top-up category: its identifiers, its group priority and the
 * payment methods offered inside it.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup.categories;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods.TopUpInfoCategoriesPaymentMethodsPersistenceEntity;

public interface ITopUpInfoCategoriesPersistenceEntity extends IPersistenceEntity {
    String category();
    String categoryName();
    int groupPriority();
    List<TopUpInfoCategoriesPaymentMethodsPersistenceEntity> paymentMethods();
}
