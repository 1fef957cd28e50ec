/*
 * Declares the payments data contract: a test for transfer categories, two getCategories overloads
 * that hand finance categories to a listener (one adds a tag), and calls to clear the cache,
 * refresh categories and read the loader error.
 */
package ru.quararo.payments.api;

import ru.quararo.payments.api.logic.entities.EntityFinanceCategories;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeaturePaymentsDataApi {

    boolean isTransferEntity(EntityPaymentCategory entityPaymentCategory);

    void getCategories(String tag, TasksDisposer disposer, KitValueListener<EntityFinanceCategories> value);

    void getCategories(TasksDisposer disposer, KitValueListener<EntityFinanceCategories> value);

    void clearCategoriesCache();

    String getLoaderError();

    void refreshLoaderCategories();

    void refreshCategories(boolean auto);
}
