/*
 * Fills the featureFaq field of MapAdditionalNumbers for Dagger. It holds one FAQ provider and
 * assigns that provider itself, not a resolved instance, when injectMembers runs.
 */
package ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;

public final class MapAdditionalNumbers_MembersInjector implements MembersInjector<MapAdditionalNumbers> {
  private final Provider<FeatureFaqPresentationApi> featureFaqProvider;

  public MapAdditionalNumbers_MembersInjector(
      Provider<FeatureFaqPresentationApi> featureFaqProvider) {
    this.featureFaqProvider = featureFaqProvider;
  }

  public static MembersInjector<MapAdditionalNumbers> create(
      Provider<FeatureFaqPresentationApi> featureFaqProvider) {
    return new MapAdditionalNumbers_MembersInjector(featureFaqProvider);
  }

  @Override
  public void injectMembers(MapAdditionalNumbers instance) {
    injectFeatureFaq(instance, featureFaqProvider);
  }

  public static void injectFeatureFaq(MapAdditionalNumbers instance,
      Provider<FeatureFaqPresentationApi> featureFaq) {
    // Writing the field directly needs it to be non-private; the target declares it protected in
    // the same package.
    instance.featureFaq = featureFaq;
  }
}
