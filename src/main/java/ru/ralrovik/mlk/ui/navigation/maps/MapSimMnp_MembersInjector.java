/*
 * Dagger member injector for MapSimMnp that fills its three Lazy fields from providers. Each
 * provider is wrapped in DoubleCheck.lazy, which calls it at most once, on the first get(), and
 * caches the value. injectMembers assigns every field through public static setters, which other
 * generated code can also call one field at a time. The setters write the protected fields
 * directly, which works because this class shares the map's package.
 */
package ru.ralrovik.mlk.ui.navigation.maps;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class MapSimMnp_MembersInjector implements MembersInjector<MapSimMnp> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<FeatureMegaFamilyPresentationApi> featureMegaFamilyProvider;

  public MapSimMnp_MembersInjector(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureMegaFamilyPresentationApi> featureMegaFamilyProvider) {
    this.profileApiProvider = profileApiProvider;
    this.featureAuthProvider = featureAuthProvider;
    this.featureMegaFamilyProvider = featureMegaFamilyProvider;
  }

  /**
   * Factory used by the component; it only stores the three providers.
   */
  public static MembersInjector<MapSimMnp> create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureMegaFamilyPresentationApi> featureMegaFamilyProvider) {
    return new MapSimMnp_MembersInjector(profileApiProvider, featureAuthProvider, featureMegaFamilyProvider);
  }

  /**
   * Each call builds new Lazy wrappers, so every injected MapSimMnp gets its own cached instances.
   * The three assignments do not depend on one another, so their order does not matter.
   */
  @Override
  public void injectMembers(MapSimMnp instance) {
    injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    injectFeatureAuth(instance, DoubleCheck.lazy(featureAuthProvider));
    injectFeatureMegaFamily(instance, DoubleCheck.lazy(featureMegaFamilyProvider));
  }

  /**
   * Overwrites the field unconditionally; passing null leaves profileApi unusable.
   */
  public static void injectProfileApi(MapSimMnp instance,
      Lazy<FeatureProfileDataApi> profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectFeatureAuth(MapSimMnp instance,
      Lazy<FeatureAuthPresentationApi> featureAuth) {
    instance.featureAuth = featureAuth;
  }

  public static void injectFeatureMegaFamily(MapSimMnp instance,
      Lazy<FeatureMegaFamilyPresentationApi> featureMegaFamily) {
    instance.featureMegaFamily = featureMegaFamily;
  }
}
