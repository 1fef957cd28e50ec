/*
 * Serves FeatureMegaFamilyPresentationApi by resolving the dependency provider and passing it to
 * the module's method.
 */
package ru.ralrovik.mlk.di.features.megafamily;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.api.FeatureMegaFamilyPresentationApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;

public final class MegaFamilyModule_ProvidePresentationApiFactory implements Factory<FeatureMegaFamilyPresentationApi> {
  private final MegaFamilyModule module;

  private final Provider<MegaFamilyDependencyProvider> providerProvider;

  public MegaFamilyModule_ProvidePresentationApiFactory(MegaFamilyModule module,
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureMegaFamilyPresentationApi get() {
    // Resolves the dependency provider on every call, so each result wraps whatever object the
    // provider binding supplies at that moment.
    return providePresentationApi(module, providerProvider.get());
  }

  public static MegaFamilyModule_ProvidePresentationApiFactory create(MegaFamilyModule module,
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    return new MegaFamilyModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  public static FeatureMegaFamilyPresentationApi providePresentationApi(MegaFamilyModule instance,
      MegaFamilyDependencyProvider provider) {
    // Throws if the module method returns null, so a null never reaches code that asks for the
    // presentation API.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }
}
