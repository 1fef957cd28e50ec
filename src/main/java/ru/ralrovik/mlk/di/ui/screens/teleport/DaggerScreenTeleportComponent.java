/*
 * Builds the object graph for the teleport screen directly in code. Each private factory method
 * makes a fresh strategy from a new remote service and mapper, teleportRepositoryImpl combines the
 * four strategies, and loaderTeleportProcessState wraps that repository. inject hands the
 * container to injectScreenTeleportDIContainer, which stores a newly built loader in its field.
 * Nothing is cached, so every inject call creates a new loader, repository, strategies, services
 * and mappers. The builder keeps no state, so create() and builder().build() give equivalent
 * components.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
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

public final class DaggerScreenTeleportComponent implements ScreenTeleportComponent {
  private final DaggerScreenTeleportComponent screenTeleportComponent = this;

  /**
   * Private, so instances come only from Builder.build, reached through builder(), create() or
   * ScreenTeleportComponent.init().
   */
  private DaggerScreenTeleportComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ScreenTeleportComponent create() {
    return new Builder().build();
  }

  private ActivationStatusStrategy activationStatusStrategy() {
    return new ActivationStatusStrategy(new ActivationStatusRemoteServiceImpl(), new ActivationStatusMapper());
  }

  private GosuslugiAuthUrlStrategy gosuslugiAuthUrlStrategy() {
    return new GosuslugiAuthUrlStrategy(new GosuslugiAuthUrlRemoteServiceImpl(), new GosuslugiAuthUrlMapper());
  }

  private GosuslugiDataStrategy gosuslugiDataStrategy() {
    return new GosuslugiDataStrategy(new GosuslugiDataRemoteServiceImpl(), new GosuslugiDataMapper());
  }

  /**
   * Passes a ready-built loader to the static helper rather than going through a Provider, so the
   * whole chain is constructed at injection time; it returns the same instance it received.
   */
  private ScreenTeleportDIContainer injectScreenTeleportDIContainer(ScreenTeleportDIContainer instance) {
    ScreenTeleportDIContainer_MembersInjector.injectLoaderTeleportProcessState(instance, loaderTeleportProcessState());
    return instance;
  }

  private LoaderTeleportProcessState loaderTeleportProcessState() {
    return new LoaderTeleportProcessState(teleportRepositoryImpl());
  }

  private TeleportProcessStateStrategy teleportProcessStateStrategy() {
    return new TeleportProcessStateStrategy(new TeleportProcessStateRemoteServiceImpl(), new TeleportProcessStateMapper());
  }

  /**
   * Argument order must match the TeleportRepositoryImpl constructor: activation status, Gosuslugi
   * data, Gosuslugi auth URL, then process state, which differs from the order of the factory
   * methods above.
   */
  private TeleportRepositoryImpl teleportRepositoryImpl() {
    return new TeleportRepositoryImpl(
    activationStatusStrategy(), gosuslugiDataStrategy(), gosuslugiAuthUrlStrategy(), teleportProcessStateStrategy());
  }

  @Override
  public void inject(ScreenTeleportDIContainer diContainer) {
    injectScreenTeleportDIContainer(diContainer);
  }

  public static final class Builder {
    private Builder() {
    }

    public ScreenTeleportComponent build() {
      return new DaggerScreenTeleportComponent();
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      // A null argument still fails here with an exception even though the module is discarded.
      Preconditions.checkNotNull(teleportModule);
      return this;
    }
  }
}
