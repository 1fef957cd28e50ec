/*
 * Member injector that fills the two injected fields of an existing FeaturePaymentsDataApiImpl.
 * injectMembers takes a DataPayments from its provider and wraps the loader provider in a
 * DoubleCheck Lazy. The static inject methods write the fields directly and the factory calls them
 * too, so both paths set the fields the same way.
 */
package ru.quararo.payments;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.storage.data.adapters.DataPayments;

public final class FeaturePaymentsDataApiImpl_MembersInjector implements MembersInjector<FeaturePaymentsDataApiImpl> {
  private final Provider<DataPayments> dataPaymentsProvider;

  private final Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  public FeaturePaymentsDataApiImpl_MembersInjector(Provider<DataPayments> dataPaymentsProvider,
      Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider) {
    this.dataPaymentsProvider = dataPaymentsProvider;
    this.loaderFinanceCategoriesProvider = loaderFinanceCategoriesProvider;
  }

  public static MembersInjector<FeaturePaymentsDataApiImpl> create(
      Provider<DataPayments> dataPaymentsProvider,
      Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider) {
    return new FeaturePaymentsDataApiImpl_MembersInjector(dataPaymentsProvider, loaderFinanceCategoriesProvider);
  }

  @Override
  public void injectMembers(FeaturePaymentsDataApiImpl instance) {
    injectDataPayments(instance, dataPaymentsProvider.get());
    // Each injectMembers call makes a new Lazy, so a loader created through an earlier Lazy is not
    // reused after reinjection.
    injectLoaderFinanceCategories(instance, DoubleCheck.lazy(loaderFinanceCategoriesProvider));
  }

  public static void injectDataPayments(FeaturePaymentsDataApiImpl instance,
      DataPayments dataPayments) {
    // A direct field write works because the field is protected and this class is in the same
    // package.
    instance.dataPayments = dataPayments;
  }

  public static void injectLoaderFinanceCategories(FeaturePaymentsDataApiImpl instance,
      Lazy<LoaderFinanceCategories> loaderFinanceCategories) {
    instance.loaderFinanceCategories = loaderFinanceCategories;
  }
}
