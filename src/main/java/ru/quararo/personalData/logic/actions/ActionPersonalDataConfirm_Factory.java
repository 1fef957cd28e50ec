/*
 * Dagger factory for ActionPersonalDataConfirm: get pulls a DataPersonalData from the provider on
 * each call and hands it to newInstance, so every get returns a new action.
 */
package ru.quararo.personalData.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.storage.adapters.DataPersonalData;

public final class ActionPersonalDataConfirm_Factory implements Factory<ActionPersonalDataConfirm> {
  private final Provider<DataPersonalData> dataPersonalDataProvider;

  public ActionPersonalDataConfirm_Factory(Provider<DataPersonalData> dataPersonalDataProvider) {
    this.dataPersonalDataProvider = dataPersonalDataProvider;
  }

  @Override
  public ActionPersonalDataConfirm get() {
    // The provider is asked again on each call, so whether the data adapter is shared depends on
    // how it is bound.
    return newInstance(dataPersonalDataProvider.get());
  }

  public static ActionPersonalDataConfirm_Factory create(
      Provider<DataPersonalData> dataPersonalDataProvider) {
    return new ActionPersonalDataConfirm_Factory(dataPersonalDataProvider);
  }

  public static ActionPersonalDataConfirm newInstance(DataPersonalData dataPersonalData) {
    return new ActionPersonalDataConfirm(dataPersonalData);
  }
}
