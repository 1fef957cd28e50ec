/*
 * Supplies IntentHandler's trackerDataApi field from a provider.
 */
package ru.ralrovik.mlk.ui.navigation.intents.handlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class IntentHandler_MembersInjector implements MembersInjector<IntentHandler> {
  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  public IntentHandler_MembersInjector(Provider<FeatureTrackerDataApi> trackerDataApiProvider) {
    this.trackerDataApiProvider = trackerDataApiProvider;
  }

  public static MembersInjector<IntentHandler> create(
      Provider<FeatureTrackerDataApi> trackerDataApiProvider) {
    return new IntentHandler_MembersInjector(trackerDataApiProvider);
  }

  @Override
  public void injectMembers(IntentHandler instance) {
    // The provider is queried on every injection, so each IntentHandler gets whatever instance the
    // provider returns at that moment.
    injectTrackerDataApi(instance, trackerDataApiProvider.get());
  }

  public static void injectTrackerDataApi(IntentHandler instance,
      FeatureTrackerDataApi trackerDataApi) {
    // Direct assignment works because the field is protected and this class shares IntentHandler's
    // package.
    instance.trackerDataApi = trackerDataApi;
  }
}
