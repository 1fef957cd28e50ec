/*
 * Builds ModalServiceDeactivationDependencyProviderImpl from five javax Providers, one per
 * deactivation block. get() wraps each Provider in DoubleCheck.lazy before calling the
 * constructor, so each new Impl gets fresh memoizing wrappers and resolves each block provider at
 * most once, on first use. create() only packages the Providers into a factory. newInstance() is
 * the static path that skips the wrapping and takes Lazy values as given.
 */
package ru.quararo.services.di.ui.modals;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ui.blocks.deactivation.advantages.BlockServicesDeactivationAdvantagesDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.counteroffer.BlockServicesDeactivationCounterofferDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.error.BlockServicesDeactivationErrorDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.success.BlockServicesDeactivationSuccessDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.survey.BlockServicesDeactivationSurveyDependencyProvider;

public final class ModalServiceDeactivationDependencyProviderImpl_Factory implements Factory<ModalServiceDeactivationDependencyProviderImpl> {
  /**
   * Kept unresolved; nothing is requested from these five Providers until an Impl's accessor runs.
   */
  private final Provider<BlockServicesDeactivationSurveyDependencyProvider> deactivationSurveyProvider;

  private final Provider<BlockServicesDeactivationAdvantagesDependencyProvider> deactivationAdvantagesProvider;

  private final Provider<BlockServicesDeactivationCounterofferDependencyProvider> deactivationCounterofferProvider;

  private final Provider<BlockServicesDeactivationSuccessDependencyProvider> deactivationSuccessProvider;

  private final Provider<BlockServicesDeactivationErrorDependencyProvider> deactivationErrorProvider;

  public ModalServiceDeactivationDependencyProviderImpl_Factory(
      Provider<BlockServicesDeactivationSurveyDependencyProvider> deactivationSurveyProvider,
      Provider<BlockServicesDeactivationAdvantagesDependencyProvider> deactivationAdvantagesProvider,
      Provider<BlockServicesDeactivationCounterofferDependencyProvider> deactivationCounterofferProvider,
      Provider<BlockServicesDeactivationSuccessDependencyProvider> deactivationSuccessProvider,
      Provider<BlockServicesDeactivationErrorDependencyProvider> deactivationErrorProvider) {
    this.deactivationSurveyProvider = deactivationSurveyProvider;
    this.deactivationAdvantagesProvider = deactivationAdvantagesProvider;
    this.deactivationCounterofferProvider = deactivationCounterofferProvider;
    this.deactivationSuccessProvider = deactivationSuccessProvider;
    this.deactivationErrorProvider = deactivationErrorProvider;
  }

  /**
   * Each call builds a new Impl with new wrappers, so two Impls from this factory share no
   * memoized values. For example, calling get() twice and then deactivationSurveyProvider() on
   * both results asks the survey Provider twice, once per Impl.
   */
  @Override
  public ModalServiceDeactivationDependencyProviderImpl get() {
    return newInstance(DoubleCheck.lazy(deactivationSurveyProvider), DoubleCheck.lazy(deactivationAdvantagesProvider), DoubleCheck.lazy(deactivationCounterofferProvider), DoubleCheck.lazy(deactivationSuccessProvider), DoubleCheck.lazy(deactivationErrorProvider));
  }

  /**
   * Static entry point for wiring; it stores the Providers without calling any of them.
   */
  public static ModalServiceDeactivationDependencyProviderImpl_Factory create(
      Provider<BlockServicesDeactivationSurveyDependencyProvider> deactivationSurveyProvider,
      Provider<BlockServicesDeactivationAdvantagesDependencyProvider> deactivationAdvantagesProvider,
      Provider<BlockServicesDeactivationCounterofferDependencyProvider> deactivationCounterofferProvider,
      Provider<BlockServicesDeactivationSuccessDependencyProvider> deactivationSuccessProvider,
      Provider<BlockServicesDeactivationErrorDependencyProvider> deactivationErrorProvider) {
    return new ModalServiceDeactivationDependencyProviderImpl_Factory(deactivationSurveyProvider, deactivationAdvantagesProvider, deactivationCounterofferProvider, deactivationSuccessProvider, deactivationErrorProvider);
  }

  /**
   * Passes the Lazy values through unchanged, so memoization rests entirely on the Lazy instances
   * the caller supplies.
   */
  public static ModalServiceDeactivationDependencyProviderImpl newInstance(
      Lazy<BlockServicesDeactivationSurveyDependencyProvider> deactivationSurveyProvider,
      Lazy<BlockServicesDeactivationAdvantagesDependencyProvider> deactivationAdvantagesProvider,
      Lazy<BlockServicesDeactivationCounterofferDependencyProvider> deactivationCounterofferProvider,
      Lazy<BlockServicesDeactivationSuccessDependencyProvider> deactivationSuccessProvider,
      Lazy<BlockServicesDeactivationErrorDependencyProvider> deactivationErrorProvider) {
    return new ModalServiceDeactivationDependencyProviderImpl(deactivationSurveyProvider, deactivationAdvantagesProvider, deactivationCounterofferProvider, deactivationSuccessProvider, deactivationErrorProvider);
  }
}
