/*
 * Factory that builds FeaturePaymentsDataApiImpl and fills its injected fields. get creates the
 * object with the empty constructor, takes a DataPayments from its provider at once, and wraps the
 * loader provider in DoubleCheck.lazy, so the loader is only made on the first Lazy.get call and
 * reused after. Each get call returns a new instance with its own Lazy.
 */
package ru.quararo.payments;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.storage.data.adapters.DataPayments;

public final class FeaturePaymentsDataApiImpl_Factory implements Factory<FeaturePaymentsDataApiImpl> {
  private final Provider<DataPayments> dataPaymentsProvider;

  private final Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  public FeaturePaymentsDataApiImpl_Factory(Provider<DataPayments> dataPaymentsProvider,
      Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider) {
    this.dataPaymentsProvider = dataPaymentsProvider;
    this.loaderFinanceCategoriesProvider = loaderFinanceCategoriesProvider;
  }

  @Override
  public FeaturePaymentsDataApiImpl get() {
    // Fields are set after construction because the constructor takes no arguments.
    FeaturePaymentsDataApiImpl instance = newInstance();
    FeaturePaymentsDataApiImpl_MembersInjector.injectDataPayments(instance, dataPaymentsProvider.get());
    // Passing a Lazy instead of a loader keeps loader creation out of this get call.
    FeaturePaymentsDataApiImpl_MembersInjector.injectLoaderFinanceCategories(instance, DoubleCheck.lazy(loaderFinanceCategoriesProvider));
    return instance;
  }

  public static FeaturePaymentsDataApiImpl_Factory create(
      Provider<DataPayments> dataPaymentsProvider,
      Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider) {
    return new FeaturePaymentsDataApiImpl_Factory(dataPaymentsProvider, loaderFinanceCategoriesProvider);
  }

  public static FeaturePaymentsDataApiImpl newInstance() {
    return new FeaturePaymentsDataApiImpl();
  }
}
