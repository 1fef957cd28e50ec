/*
 * Supplies ActionMultiaccountAdd objects from two stored providers, one for MultiAccountRepository
 * and one for FeatureProfileDataApi. Nothing is resolved when the factory is built; each get call
 * queries both providers and hands the values to newInstance, which constructs the action.
 */
package ru.quararo.multiacc.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.storage.repository.MultiAccountRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ActionMultiaccountAdd_Factory implements Factory<ActionMultiaccountAdd> {
  private final Provider<MultiAccountRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public ActionMultiaccountAdd_Factory(Provider<MultiAccountRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public ActionMultiaccountAdd get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // profile provider on each call.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static ActionMultiaccountAdd_Factory create(
      Provider<MultiAccountRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new ActionMultiaccountAdd_Factory(repositoryProvider, profileDataApiProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both dependencies.
   */
  public static ActionMultiaccountAdd newInstance(MultiAccountRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new ActionMultiaccountAdd(repository, profileDataApi);
  }
}
