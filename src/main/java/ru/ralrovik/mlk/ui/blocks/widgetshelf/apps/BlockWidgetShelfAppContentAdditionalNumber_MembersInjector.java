/*
 * Supplies a BlockWidgetShelfAppContentAdditionalNumber with its loader and its additional-numbers
 * data API through Dagger's MembersInjector interface. injectMembers takes one value from each
 * provider, the loader first and then the data API, and passes each to a static setter that writes
 * the field directly. The static setters can also be called on their own, and create only wraps
 * the constructor.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf.apps;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersDataApi;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppAdditionalNumber;

public final class BlockWidgetShelfAppContentAdditionalNumber_MembersInjector implements MembersInjector<BlockWidgetShelfAppContentAdditionalNumber> {
  private final Provider<LoaderWidgetShelfAppAdditionalNumber> loaderAdditionalNumberProvider;

  private final Provider<FeatureAdditionalNumbersDataApi> additionalNumbersDataApiProvider;

  public BlockWidgetShelfAppContentAdditionalNumber_MembersInjector(
      Provider<LoaderWidgetShelfAppAdditionalNumber> loaderAdditionalNumberProvider,
      Provider<FeatureAdditionalNumbersDataApi> additionalNumbersDataApiProvider) {
    this.loaderAdditionalNumberProvider = loaderAdditionalNumberProvider;
    this.additionalNumbersDataApiProvider = additionalNumbersDataApiProvider;
  }

  public static MembersInjector<BlockWidgetShelfAppContentAdditionalNumber> create(
      Provider<LoaderWidgetShelfAppAdditionalNumber> loaderAdditionalNumberProvider,
      Provider<FeatureAdditionalNumbersDataApi> additionalNumbersDataApiProvider) {
    return new BlockWidgetShelfAppContentAdditionalNumber_MembersInjector(loaderAdditionalNumberProvider, additionalNumbersDataApiProvider);
  }

  @Override
  public void injectMembers(BlockWidgetShelfAppContentAdditionalNumber instance) {
    // Each injectMembers call asks both providers again, so the provider's scoping decides whether
    // the instance gets a fresh object or a shared one.
    injectLoaderAdditionalNumber(instance, loaderAdditionalNumberProvider.get());
    injectAdditionalNumbersDataApi(instance, additionalNumbersDataApiProvider.get());
  }

  public static void injectLoaderAdditionalNumber(
      BlockWidgetShelfAppContentAdditionalNumber instance,
      LoaderWidgetShelfAppAdditionalNumber loaderAdditionalNumber) {
    // The field is written directly with no check, so it cannot be private in the target class,
    // and a null argument is stored as null.
    instance.loaderAdditionalNumber = loaderAdditionalNumber;
  }

  public static void injectAdditionalNumbersDataApi(
      BlockWidgetShelfAppContentAdditionalNumber instance,
      FeatureAdditionalNumbersDataApi additionalNumbersDataApi) {
    instance.additionalNumbersDataApi = additionalNumbersDataApi;
  }
}
