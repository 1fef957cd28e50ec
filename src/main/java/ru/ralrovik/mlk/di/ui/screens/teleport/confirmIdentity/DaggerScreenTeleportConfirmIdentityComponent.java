/*
 * Wires the identity-confirmation teleport screen's objects by calling constructors directly. Each
 * remote service and mapper pair becomes a strategy, four strategies become a
 * TeleportRepositoryImpl, repositories feed two loaders, and the loaders are set on an
 * InteractorTeleport that ends up in the screen's DI container. The component holds no fields with
 * built objects, so every provision method call builds a fresh subtree. Only inject does real
 * work; builder and create just return an empty component.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.confirmIdentity;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleport;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleport_Factory;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleport_MembersInjector;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportGosuslugiAuthUrl;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportGosuslugiData;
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

public final class DaggerScreenTeleportConfirmIdentityComponent implements ScreenTeleportConfirmIdentityComponent {
  private final DaggerScreenTeleportConfirmIdentityComponent screenTeleportConfirmIdentityComponent = this;

  private DaggerScreenTeleportConfirmIdentityComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ScreenTeleportConfirmIdentityComponent create() {
    return new Builder().build();
  }

  /**
   * Pairs a new remote service with a new mapper, the same pattern the other three strategy
   * methods use.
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
   * Calls all four strategy methods, so each repository gets its own strategies, services and
   * mappers.
   */
  private TeleportRepositoryImpl teleportRepositoryImpl() {
    return new TeleportRepositoryImpl(activationStatusStrategy(), gosuslugiDataStrategy(), gosuslugiAuthUrlStrategy(), teleportProcessStateStrategy());
  }

  /**
   * Both loaders call teleportRepositoryImpl() separately, so one inject builds two independent
   * repositories, eight strategies, eight remote services and eight mappers, and the loaders share
   * no repository state.
   */
  private LoaderTeleportGosuslugiData loaderTeleportGosuslugiData() {
    return new LoaderTeleportGosuslugiData(teleportRepositoryImpl());
  }

  private LoaderTeleportGosuslugiAuthUrl loaderTeleportGosuslugiAuthUrl() {
    return new LoaderTeleportGosuslugiAuthUrl(teleportRepositoryImpl());
  }

  private InteractorTeleport injectInteractorTeleport(InteractorTeleport instance) {
    InteractorTeleport_MembersInjector.injectLoaderTeleportGosuslugiData(instance, loaderTeleportGosuslugiData());
    InteractorTeleport_MembersInjector.injectLoaderTeleportGosuslugiAuthUrl(instance, loaderTeleportGosuslugiAuthUrl());
    return instance;
  }

  /**
   * The factory returns an interactor with empty loader fields, and it is handed out only after
   * both loaders are set.
   */
  private InteractorTeleport interactorTeleport() {
    return injectInteractorTeleport(InteractorTeleport_Factory.newInstance());
  }

  /**
   * Writes the interactor through the static helper, not through a MembersInjector instance.
   */
  private ScreenTeleportConfirmIdentityDIContainer injectScreenTeleportConfirmIdentityDIContainer(ScreenTeleportConfirmIdentityDIContainer instance) {
    ScreenTeleportConfirmIdentityDIContainer_MembersInjector.injectInteractorTeleport(instance, interactorTeleport());
    return instance;
  }

  @Override
  public void inject(ScreenTeleportConfirmIdentityDIContainer diContainer) {
    // Each call builds a whole new graph, so injecting the same container twice replaces its
    // interactor.
    injectScreenTeleportConfirmIdentityDIContainer(diContainer);
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * The builder carries no state, so build() needs nothing set beforehand.
     */
    public ScreenTeleportConfirmIdentityComponent build() {
      return new DaggerScreenTeleportConfirmIdentityComponent();
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      // A null module still throws NullPointerException, and a non-null one leaves the builder
      // unchanged.
      Preconditions.checkNotNull(teleportModule);
      return this;
    }
  }
}
