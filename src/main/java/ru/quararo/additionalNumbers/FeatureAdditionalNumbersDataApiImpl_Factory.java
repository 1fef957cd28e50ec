/*
 * Dagger factory for FeatureAdditionalNumbersDataApiImpl. create wraps the interactor provider,
 * and get asks that provider for an interactor and passes it to the constructor through
 * newInstance.
 */
package ru.quararo.additionalNumbers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;

public final class FeatureAdditionalNumbersDataApiImpl_Factory implements Factory<FeatureAdditionalNumbersDataApiImpl> {
  private final Provider<InteractorAdditionalNumbersManage> interactorAdditionalNumbersManageProvider;

  public FeatureAdditionalNumbersDataApiImpl_Factory(
      Provider<InteractorAdditionalNumbersManage> interactorAdditionalNumbersManageProvider) {
    this.interactorAdditionalNumbersManageProvider = interactorAdditionalNumbersManageProvider;
  }

  @Override
  public FeatureAdditionalNumbersDataApiImpl get() {
    // Each get call constructs a new FeatureAdditionalNumbersDataApiImpl. Whether the interactor
    // is shared depends on the provider given to create.
    return newInstance(interactorAdditionalNumbersManageProvider.get());
  }

  public static FeatureAdditionalNumbersDataApiImpl_Factory create(
      Provider<InteractorAdditionalNumbersManage> interactorAdditionalNumbersManageProvider) {
    return new FeatureAdditionalNumbersDataApiImpl_Factory(interactorAdditionalNumbersManageProvider);
  }

  /**
   * Static, so it can build an instance directly from an interactor that has already been
   * resolved, without a factory.
   */
  public static FeatureAdditionalNumbersDataApiImpl newInstance(
      InteractorAdditionalNumbersManage interactorAdditionalNumbersManage) {
    return new FeatureAdditionalNumbersDataApiImpl(interactorAdditionalNumbersManage);
  }
}
