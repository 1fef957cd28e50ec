/*
 * Wires the digital-signature onboarding teleport screen's objects by calling constructors
 * directly. Remote service and mapper pairs become four strategies, those become one
 * TeleportRepositoryImpl, the repository feeds a LoaderTeleportProcessState, and that loader is
 * set on an InteractorTeleportDigitSign that ends up in the screen's DI container. The component
 * keeps no built objects, so each provision method call creates new instances. Only inject does
 * real work; builder and create return an empty component.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.digitSignOnboarding;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleportDigitSign;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleportDigitSign_Factory;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleportDigitSign_MembersInjector;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.ActivationStatusMapper;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiAuthUrlMapper;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiDataMapper;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.TeleportProcessStateMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.ActivationStatusRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiAuthUrlRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiDataRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportProcessStateRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.ActivationStatusStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiAuthUrlStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportProcessStateStrategy;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepositoryImpl;

public final class DaggerScreenTeleportDigitSignOnboardingComponent implements ScreenTeleportDigitSignOnboardingComponent {
  private final DaggerScreenTeleportDigitSignOnboardingComponent screenTeleportDigitSignOnboardingComponent = this;

  private DaggerScreenTeleportDigitSignOnboardingComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ScreenTeleportDigitSignOnboardingComponent create() {
    return new Builder().build();
  }

  /**
   * Pairs a new remote service with a new mapper, as the other three strategy methods do.
   */
  private ActivationStatusStrategy activationStatusStrategy() {
    return new ActivationStatusStrategy(new ActivationStatusRemoteServiceImpl(), new ActivationStatusMapper());
  }

  private GosuslugiDataStrategy gosuslugiDataStrategy() {
    return new GosuslugiDataStrategy(new GosuslugiDataRemoteServiceImpl(), new GosuslugiDataMapper());
  }

  private GosuslugiAuthUrlStrategy gosuslugiAuthUrlStrategy() {
    return new GosuslugiAuthUrlStrategy(new GosuslugiAuthUrlRemoteServiceImpl(), new GosuslugiAuthUrlMapper());
  }

  private TeleportProcessStateStrategy teleportProcessStateStrategy() {
    return new TeleportProcessStateStrategy(new TeleportProcessStateRemoteServiceImpl(), new TeleportProcessStateMapper());
  }

  /**
   * Builds all four strategies even though only the process-state loader uses this repository
   * here, so one inject creates one repository, four strategies, four remote services and four
   * mappers.
   */
  private TeleportRepositoryImpl teleportRepositoryImpl() {
    return new TeleportRepositoryImpl(activationStatusStrategy(), gosuslugiDataStrategy(), gosuslugiAuthUrlStrategy(), teleportProcessStateStrategy());
  }

  private LoaderTeleportProcessState loaderTeleportProcessState() {
    return new LoaderTeleportProcessState(teleportRepositoryImpl());
  }

  /**
   * Sets the single loader field on an already constructed interactor and returns that same
   * object.
   */
  private InteractorTeleportDigitSign injectInteractorTeleportDigitSign(InteractorTeleportDigitSign instance) {
    InteractorTeleportDigitSign_MembersInjector.injectLoaderTeleportProcessState(instance, loaderTeleportProcessState());
    return instance;
  }

  /**
   * The factory returns an interactor whose loader field is empty until the injection step fills
   * it.
   */
  private InteractorTeleportDigitSign interactorTeleportDigitSign() {
    return injectInteractorTeleportDigitSign(InteractorTeleportDigitSign_Factory.newInstance());
  }

  /**
   * Uses the static injector helper, so no Provider is involved.
   */
  private ScreenTeleportDigitSignOnboardingDIContainer injectScreenTeleportDigitSignOnboardingDIContainer(ScreenTeleportDigitSignOnboardingDIContainer instance) {
    ScreenTeleportDigitSignOnboardingDIContainer_MembersInjector.injectInteractorTeleportDigitSign(instance, interactorTeleportDigitSign());
    return instance;
  }

  @Override
  public void inject(ScreenTeleportDigitSignOnboardingDIContainer diContainer) {
    // Each call builds a new interactor graph, so a second inject on the same container swaps in a
    // different interactor.
    injectScreenTeleportDigitSignOnboardingDIContainer(diContainer);
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * No builder state is read, so build() works on a builder with nothing set.
     */
    public ScreenTeleportDigitSignOnboardingComponent build() {
      return new DaggerScreenTeleportDigitSignOnboardingComponent();
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      // Null still throws NullPointerException, while any other module leaves the builder
      // unchanged.
      Preconditions.checkNotNull(teleportModule);
      return this;
    }
  }
}
