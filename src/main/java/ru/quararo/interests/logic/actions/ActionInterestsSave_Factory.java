/*
 * Builds ActionInterestsSave instances for Dagger from three providers: the save repository, the
 * profile data API and the loyalty API. get asks each provider for a value in that order and
 * passes them to newInstance, which calls the injected constructor, so every call yields a new
 * action with fresh dependency lookups.
 */
package ru.quararo.interests.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.interests.storage.repository.post.InterestsSaveRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ActionInterestsSave_Factory implements Factory<ActionInterestsSave> {
  private final Provider<InterestsSaveRepository> interestsRepositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  public ActionInterestsSave_Factory(Provider<InterestsSaveRepository> interestsRepositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    this.interestsRepositoryProvider = interestsRepositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
  }

  @Override
  public ActionInterestsSave get() {
    // A new action per call matters because ActionInterestsSave keeps mutable interests state set
    // through setInterests.
    return newInstance(interestsRepositoryProvider.get(), profileDataApiProvider.get(), loyaltyApiProvider.get());
  }

  /**
   * Static entry point for wiring; it only stores the providers and resolves nothing until get is
   * called.
   */
  public static ActionInterestsSave_Factory create(
      Provider<InterestsSaveRepository> interestsRepositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    return new ActionInterestsSave_Factory(interestsRepositoryProvider, profileDataApiProvider, loyaltyApiProvider);
  }

  public static ActionInterestsSave newInstance(InterestsSaveRepository interestsRepository,
      FeatureProfileDataApi profileDataApi, LoyaltyApi loyaltyApi) {
    return new ActionInterestsSave(interestsRepository, profileDataApi, loyaltyApi);
  }
}
