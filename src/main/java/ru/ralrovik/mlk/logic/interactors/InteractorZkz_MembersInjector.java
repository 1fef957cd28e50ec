/*
 * Dagger members injector that writes the webModeRepository and zkz fields of an existing
 * InteractorZkz from its two providers. The factory reuses its static setters after construction.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepository;
import ru.ralrovik.mlk.storage.zkz.gateways.ZkzApi;

public final class InteractorZkz_MembersInjector implements MembersInjector<InteractorZkz> {
  private final Provider<ForcedWebModeRepository> webModeRepositoryProvider;

  private final Provider<ZkzApi> zkzProvider;

  public InteractorZkz_MembersInjector(Provider<ForcedWebModeRepository> webModeRepositoryProvider,
      Provider<ZkzApi> zkzProvider) {
    this.webModeRepositoryProvider = webModeRepositoryProvider;
    this.zkzProvider = zkzProvider;
  }

  public static MembersInjector<InteractorZkz> create(
      Provider<ForcedWebModeRepository> webModeRepositoryProvider, Provider<ZkzApi> zkzProvider) {
    return new InteractorZkz_MembersInjector(webModeRepositoryProvider, zkzProvider);
  }

  @Override
  public void injectMembers(InteractorZkz instance) {
    injectWebModeRepository(instance, webModeRepositoryProvider.get());
    injectZkz(instance, zkzProvider.get());
  }

  /**
   * Assigns the protected field directly, which works only because this class sits in the same
   * package as InteractorZkz.
   */
  public static void injectWebModeRepository(InteractorZkz instance,
      ForcedWebModeRepository webModeRepository) {
    instance.webModeRepository = webModeRepository;
  }

  public static void injectZkz(InteractorZkz instance, ZkzApi zkz) {
    instance.zkz = zkz;
  }
}
