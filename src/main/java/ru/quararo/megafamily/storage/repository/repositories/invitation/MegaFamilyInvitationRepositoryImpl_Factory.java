/*
 * Builds MegaFamilyInvitationRepositoryImpl for the dagger Factory interface from three providers,
 * one per remote strategy. create wraps the providers in a factory, and newInstance calls the
 * constructor directly with strategies already in hand. get joins the two by asking each provider
 * for a value and passing the results to newInstance. The providers are held for the factory's
 * lifetime, and no repository instance is cached here.
 */
package ru.quararo.megafamily.storage.repository.repositories.invitation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.megafamily.storage.data.entities.acceptinvitation.DataEntityMegaFamilyAcceptInvitationCheck;
import ru.quararo.megafamily.storage.repository.repositories.MegaFamilyDeclineInvitationRequest;

public final class MegaFamilyInvitationRepositoryImpl_Factory implements Factory<MegaFamilyInvitationRepositoryImpl> {
  /**
   * Providers are stored, not resolved, so no strategy is fetched until get is called.
   */
  private final Provider<IRemoteDataStrategy<LoadDataRequest, Void>> acceptInvitationStrategyProvider;

  private final Provider<IRemoteDataStrategy<LoadDataRequest, DataEntityMegaFamilyAcceptInvitationCheck>> acceptInvitationCheckStrategyProvider;

  private final Provider<IRemoteDataStrategy<MegaFamilyDeclineInvitationRequest, Void>> declineInvitationStrategyProvider;

  public MegaFamilyInvitationRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<LoadDataRequest, Void>> acceptInvitationStrategyProvider,
      Provider<IRemoteDataStrategy<LoadDataRequest, DataEntityMegaFamilyAcceptInvitationCheck>> acceptInvitationCheckStrategyProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDeclineInvitationRequest, Void>> declineInvitationStrategyProvider) {
    this.acceptInvitationStrategyProvider = acceptInvitationStrategyProvider;
    this.acceptInvitationCheckStrategyProvider = acceptInvitationCheckStrategyProvider;
    this.declineInvitationStrategyProvider = declineInvitationStrategyProvider;
  }

  /**
   * Static equivalent of the constructor. It keeps the argument order accept, check, decline,
   * which must match the repository constructor.
   */
  public static MegaFamilyInvitationRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<LoadDataRequest, Void>> acceptInvitationStrategyProvider,
      Provider<IRemoteDataStrategy<LoadDataRequest, DataEntityMegaFamilyAcceptInvitationCheck>> acceptInvitationCheckStrategyProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDeclineInvitationRequest, Void>> declineInvitationStrategyProvider) {
    return new MegaFamilyInvitationRepositoryImpl_Factory(acceptInvitationStrategyProvider, acceptInvitationCheckStrategyProvider, declineInvitationStrategyProvider);
  }

  /**
   * Lets callers build the repository from strategies they already have, without going through
   * providers.
   */
  public static MegaFamilyInvitationRepositoryImpl newInstance(
      IRemoteDataStrategy<LoadDataRequest, Void> acceptInvitationStrategy,
      IRemoteDataStrategy<LoadDataRequest, DataEntityMegaFamilyAcceptInvitationCheck> acceptInvitationCheckStrategy,
      IRemoteDataStrategy<MegaFamilyDeclineInvitationRequest, Void> declineInvitationStrategy) {
    return new MegaFamilyInvitationRepositoryImpl(acceptInvitationStrategy, acceptInvitationCheckStrategy, declineInvitationStrategy);
  }

  @Override
  public MegaFamilyInvitationRepositoryImpl get() {
    // Each call asks every provider again and constructs a new repository, so whether strategies
    // are shared depends on the providers, not on this factory.
    return newInstance(acceptInvitationStrategyProvider.get(), acceptInvitationCheckStrategyProvider.get(), declineInvitationStrategyProvider.get());
  }
}
