/*
 * Builds a LoaderTeleportProcessState for a ScreenTeleportConfirmCodeDIContainer entirely from
 * objects it creates itself. It has no outside dependency and stores no module. Each strategy
 * method pairs a new remote service with a new mapper, teleportRepositoryImpl combines four of
 * those strategies, and the loader wraps the repository. Since inject runs this whole chain and
 * nothing is cached, every injection gets its own repository and strategies.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.confirmCode;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.ActivationStatusMapper;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiAuthUrlMapper;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiDataMapper;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.TeleportConfigMapper;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.TeleportProcessStateMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.ActivationStatusRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiAuthUrlRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiDataRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportConfigRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportProcessStateRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.ActivationStatusStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiAuthUrlStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportConfigStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportProcessStateStrategy;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepositoryImpl;

public final class DaggerScreenTeleportConfirmCodeComponent implements ScreenTeleportConfirmCodeComponent {
  private final DaggerScreenTeleportConfirmCodeComponent screenTeleportConfirmCodeComponent = this;

  /**
   * Takes no arguments because the component keeps no module or dependency state.
   */
  private DaggerScreenTeleportConfirmCodeComponent() {


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(), since the builder has nothing to set.
   */
  public static ScreenTeleportConfirmCodeComponent create() {
    return new Builder().build();
  }

  private ActivationStatusStrategy activationStatusStrategy() {
    return new ActivationStatusStrategy(new ActivationStatusRemoteServiceImpl(), new ActivationStatusMapper());
  }

  private GosuslugiDataStrategy gosuslugiDataStrategy() {
    return new GosuslugiDataStrategy(new GosuslugiDataRemoteServiceImpl(), new GosuslugiDataMapper());
  }

  private GosuslugiAuthUrlStrategy gosuslugiAuthUrlStrategy() {
    return new GosuslugiAuthUrlStrategy(new GosuslugiAuthUrlRemoteServiceImpl(), new GosuslugiAuthUrlMapper());
  }

  private TeleportConfigStrategy teleportConfigStrategy() {
    return new TeleportConfigStrategy(new TeleportConfigRemoteServiceImpl(), new TeleportConfigMapper());
  }

  private TeleportProcessStateStrategy teleportProcessStateStrategy() {
    return new TeleportProcessStateStrategy(new TeleportProcessStateRemoteServiceImpl(), new TeleportProcessStateMapper());
  }

  /**
   * Each call builds four new strategies, each with its own remote service and mapper, and passes
   * them in the order the repository constructor takes them.
   */
  private TeleportRepositoryImpl teleportRepositoryImpl() {
    return new TeleportRepositoryImpl(activationStatusStrategy(), gosuslugiDataStrategy(), gosuslugiAuthUrlStrategy(), teleportProcessStateStrategy());
  }

  private LoaderTeleportProcessState loaderTeleportProcessState() {
    return new LoaderTeleportProcessState(teleportRepositoryImpl());
  }

  @Override
  public void inject(ScreenTeleportConfirmCodeDIContainer screenTeleportConfirmCodeDIContainer) {
    injectScreenTeleportConfirmCodeDIContainer(screenTeleportConfirmCodeDIContainer);
  }

  /**
   * Builds the full loader chain once per call and writes it through the injector's static method;
   * the instance is returned unchanged.
   */
  private ScreenTeleportConfirmCodeDIContainer injectScreenTeleportConfirmCodeDIContainer(ScreenTeleportConfirmCodeDIContainer instance) {
    ScreenTeleportConfirmCodeDIContainer_MembersInjector.injectLoaderTeleportProcessState(instance, loaderTeleportProcessState());
    return instance;
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * Checks the module for null and throws NullPointerException on null, then drops it, since no
     * method here reads from a TeleportModule.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Needs no defaults and no requirement checks because the builder carries nothing into the
     * component.
     */
    public ScreenTeleportConfirmCodeComponent build() {
      return new DaggerScreenTeleportConfirmCodeComponent();
    }
  }
}
