/*
 * Fills the two injectable Provider fields of MapMegadisk. The ScreenAuthMain provider goes
 * through the base map's setter in Map_MembersInjector, and the FAQ feature provider goes through
 * this class's own setter. create and the constructor only store the providers, and injectMembers
 * assigns them without ever calling get.
 */
package ru.ralrovik.mlk.ui.navigation.maps.megadisk;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;

public final class MapMegadisk_MembersInjector implements MembersInjector<MapMegadisk> {
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<FeatureFaqPresentationApi> featureFaqProvider;

  public MapMegadisk_MembersInjector(Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.featureFaqProvider = featureFaqProvider;
  }

  public static MembersInjector<MapMegadisk> create(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider) {
    return new MapMegadisk_MembersInjector(screenAuthMainProvider, featureFaqProvider);
  }

  @Override
  public void injectMembers(MapMegadisk instance) {
    // The base class field is set before the MapMegadisk field.
    Map_MembersInjector.injectScreenAuthMain(instance, screenAuthMainProvider);
    injectFeatureFaq(instance, featureFaqProvider);
  }

  /**
   * Writes the protected featureFaq field directly, which compiles because this class is in the
   * same package as MapMegadisk.
   */
  public static void injectFeatureFaq(MapMegadisk instance,
      Provider<FeatureFaqPresentationApi> featureFaq) {
    instance.featureFaq = featureFaq;
  }
}
