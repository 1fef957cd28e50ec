/*
 * Dagger MembersInjector that fills in the featureFaq field of a MapVirtualCardTariff. create
 * wraps a single Provider, and injectMembers stores that Provider itself, not an instance obtained
 * from it, in the field.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;

public final class MapVirtualCardTariff_MembersInjector implements MembersInjector<MapVirtualCardTariff> {
  private final Provider<FeatureFaqPresentationApi> featureFaqProvider;

  public MapVirtualCardTariff_MembersInjector(Provider<FeatureFaqPresentationApi> featureFaqProvider) {
    this.featureFaqProvider = featureFaqProvider;
  }

  public static MembersInjector<MapVirtualCardTariff> create(
      Provider<FeatureFaqPresentationApi> featureFaqProvider) {
    return new MapVirtualCardTariff_MembersInjector(featureFaqProvider);
  }

  @Override
  public void injectMembers(MapVirtualCardTariff instance) {
    injectFeatureFaq(instance, featureFaqProvider);
  }

  /**
   * Static so the field can be assigned without an injector instance. It writes the protected
   * field directly, which works because the injector is in the same package as the class.
   */
  public static void injectFeatureFaq(MapVirtualCardTariff instance,
      Provider<FeatureFaqPresentationApi> featureFaq) {
    instance.featureFaq = featureFaq;
  }
}
