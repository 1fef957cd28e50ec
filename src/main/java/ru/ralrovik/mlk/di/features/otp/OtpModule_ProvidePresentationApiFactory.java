/*
 * Supplies a FeatureOtpPresentationApi on each get() call. It resolves an OtpDependencyProvider
 * from the stored Provider, then calls the module's providePresentationApi with it. A null from
 * the module ends in a NullPointerException from checkNotNullFromProvides instead of being
 * returned.
 */
package ru.ralrovik.mlk.di.features.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.otp.di.OtpDependencyProvider;

public final class OtpModule_ProvidePresentationApiFactory implements Factory<FeatureOtpPresentationApi> {
  private final OtpModule module;

  private final Provider<OtpDependencyProvider> providerProvider;

  public OtpModule_ProvidePresentationApiFactory(OtpModule module,
      Provider<OtpDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static OtpModule_ProvidePresentationApiFactory create(OtpModule module,
      Provider<OtpDependencyProvider> providerProvider) {
    return new OtpModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  public static FeatureOtpPresentationApi providePresentationApi(OtpModule instance,
      OtpDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }

  @Override
  public FeatureOtpPresentationApi get() {
    // Each call asks the Provider again, so whether successive results share one dependency
    // provider depends on how that Provider is scoped.
    return providePresentationApi(module, providerProvider.get());
  }
}
