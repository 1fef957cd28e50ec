/*
 * Dagger factory that builds InteractorZkz from three providers. get() first calls the
 * constructor, which injects the instance through ZkzComponent. It then sets webModeRepository and
 * zkz again through the members injector, so the provider values are the ones left in place.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepository;
import ru.ralrovik.mlk.storage.zkz.gateways.ZkzApi;

public final class InteractorZkz_Factory implements Factory<InteractorZkz> {
  private final Provider<Context> contextProvider;

  private final Provider<ForcedWebModeRepository> webModeRepositoryProvider;

  private final Provider<ZkzApi> zkzProvider;

  public InteractorZkz_Factory(Provider<Context> contextProvider,
      Provider<ForcedWebModeRepository> webModeRepositoryProvider,
      Provider<ZkzApi> zkzProvider) {
    this.contextProvider = contextProvider;
    this.webModeRepositoryProvider = webModeRepositoryProvider;
    this.zkzProvider = zkzProvider;
  }

  @Override
  public InteractorZkz get() {
    // The constructor takes only the Context, and the two fields are assigned afterwards in this
    // order: repository first, then gateway.
    InteractorZkz instance = newInstance(contextProvider.get());
    InteractorZkz_MembersInjector.injectWebModeRepository(instance, webModeRepositoryProvider.get());
    InteractorZkz_MembersInjector.injectZkz(instance, zkzProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without calling any of them; each call to get()
   * asks them for fresh values.
   */
  public static InteractorZkz_Factory create(Provider<Context> contextProvider,
      Provider<ForcedWebModeRepository> webModeRepositoryProvider,
      Provider<ZkzApi> zkzProvider) {
    return new InteractorZkz_Factory(contextProvider, webModeRepositoryProvider, zkzProvider);
  }

  public static InteractorZkz newInstance(Context context) {
    return new InteractorZkz(context);
  }
}
