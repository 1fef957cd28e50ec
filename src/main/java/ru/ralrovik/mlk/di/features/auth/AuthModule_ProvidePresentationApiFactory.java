/*
 * Supplies FeatureAuthPresentationApi instances to the graph by delegating to
 * AuthModule.providePresentationApi. get() pulls an AuthDependencyProvider from the held provider
 * on each call and passes it, with the module instance, to the static helper, which rejects a null
 * result.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.auth.di.AuthDependencyProvider;

public final class AuthModule_ProvidePresentationApiFactory implements Factory<FeatureAuthPresentationApi> {
  private final AuthModule module;

  private final Provider<AuthDependencyProvider> providerProvider;

  public AuthModule_ProvidePresentationApiFactory(AuthModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static AuthModule_ProvidePresentationApiFactory create(AuthModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    return new AuthModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  public static FeatureAuthPresentationApi providePresentationApi(AuthModule instance,
      AuthDependencyProvider provider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null from
    // providePresentationApi fails here at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }

  @Override
  public FeatureAuthPresentationApi get() {
    return providePresentationApi(module, providerProvider.get());
  }
}
