/*
 * Sets the DataRemainders provider field on a FeatureRemaindersDataApiImpl. injectMembers routes
 * the stored provider through the static injectDataRemaindersProvider, which the data component
 * also calls directly without creating an injector instance.
 */
package ru.quararo.remainders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.remainders.storage.data.adapters.DataRemainders;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureRemaindersDataApiImpl_MembersInjector implements MembersInjector<FeatureRemaindersDataApiImpl> {
  private final Provider<DataRemainders> dataRemaindersProvider;

  public FeatureRemaindersDataApiImpl_MembersInjector(
      Provider<DataRemainders> dataRemaindersProvider) {
    this.dataRemaindersProvider = dataRemaindersProvider;
  }

  public static MembersInjector<FeatureRemaindersDataApiImpl> create(
      Provider<DataRemainders> dataRemaindersProvider) {
    return new FeatureRemaindersDataApiImpl_MembersInjector(dataRemaindersProvider);
  }

  @Override
  public void injectMembers(FeatureRemaindersDataApiImpl instance) {
    injectDataRemaindersProvider(instance, dataRemaindersProvider);
  }

  public static void injectDataRemaindersProvider(FeatureRemaindersDataApiImpl instance,
      Provider<DataRemainders> dataRemaindersProvider) {
    // Writes the protected field directly, so this class has to stay in the same package as
    // FeatureRemaindersDataApiImpl.
    instance.dataRemaindersProvider = dataRemaindersProvider;
  }
}
