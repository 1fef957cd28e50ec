/*
 * Supplies ActionMultiaccountDelete objects, with the repository and profile data API held as
 * providers so their lookup is deferred until an action is actually requested. Each get call
 * resolves both providers and forwards the values to newInstance.
 */
package ru.quararo.multiacc.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.storage.repository.MultiAccountRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ActionMultiaccountDelete_Factory implements Factory<ActionMultiaccountDelete> {
  private final Provider<MultiAccountRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public ActionMultiaccountDelete_Factory(Provider<MultiAccountRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public ActionMultiaccountDelete get() {
    // Every call builds a distinct ActionMultiaccountDelete; any sharing of the repository or
    // profile API comes from how the providers were configured.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static ActionMultiaccountDelete_Factory create(
      Provider<MultiAccountRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new ActionMultiaccountDelete_Factory(repositoryProvider, profileDataApiProvider);
  }

  /**
   * Usable directly, without providers, when both dependencies are already at hand.
   */
  public static ActionMultiaccountDelete newInstance(MultiAccountRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new ActionMultiaccountDelete(repository, profileDataApi);
  }
}
