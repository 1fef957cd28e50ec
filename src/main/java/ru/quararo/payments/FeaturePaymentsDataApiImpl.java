/*
 * Data-side payments API that serves finance categories through a lazily created loader and hands
 * category refresh to the payments data adapter. Each loader method calls
 * loaderFinanceCategories.get(); a Dagger Lazy returns the same object after its first get, so
 * setSubscriber, start, getError and refresh all work on one shared loader.
 */
package ru.quararo.payments;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.logic.entities.EntityFinanceCategories;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeaturePaymentsDataApiImpl implements FeaturePaymentsDataApi {

    @Inject protected DataPayments dataPayments;
    @Inject protected Lazy<LoaderFinanceCategories> loaderFinanceCategories;

    @Inject
    public FeaturePaymentsDataApiImpl() {
    }

    @Override
    public void getCategories(String subscriber, TasksDisposer tasksDisposer, KitValueListener<EntityFinanceCategories> listener) {
        // The subscriber is set on the shared loader just before start; the loader result reaches
        // the caller through listener.value.
        loaderFinanceCategories.get().setSubscriber(subscriber).start(tasksDisposer, listener::value);
    }

    @Override
    public void getCategories(TasksDisposer tasksDisposer, KitValueListener<EntityFinanceCategories> listener) {
        loaderFinanceCategories.get().start(tasksDisposer, listener::value);
    }

    @Override
    public String getLoaderError() {
        return loaderFinanceCategories.get().getError();
    }

    @Override
    public void refreshLoaderCategories() {
        loaderFinanceCategories.get().refresh();
    }

    @Override
    public boolean isTransferEntity(EntityPaymentCategory item) {
        // Only the exact id "transfers" matches; a null id gives false rather than throwing.
        return "transfers".equals(item.getId());
    }

    @Override
    public void refreshCategories(boolean refresh) {
        dataPayments.refreshCategories(refresh);
    }

    @Override
    public void clearCategoriesCache() {
        // Clears by loader class through LoadersCache, not through the injected loader instance.
        LoadersCache.clear(LoaderFinanceCategories.class);
    }
}
