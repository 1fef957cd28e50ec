/*
 * Implements the push status sender component. Its builder requires an AppProvider and makes a
 * default PushBatchModule when none is given. inject builds a chain of objects: a DAO from the
 * module and the app database, then PushBathStrategy, then PushStatusRepositoryImpl, then
 * ActionPushStatusSender. It then stores the action in the container. No link of the chain is
 * cached, so every inject call builds a fresh set of objects.
 */
package ru.ralrovik.mlk.di.logic.actions.pushStatus;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.pushBatch.PushBatchModule;
import ru.ralrovik.mlk.di.storage.repository.pushBatch.PushBatchModule_DaoFactory;
import ru.ralrovik.mlk.logic.actions.ActionPushStatusSender;
import ru.ralrovik.mlk.storage.repository.db.dao.pushBatch.PushStatusDao;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.pushBatch.PushBathStrategy;

public final class DaggerPushStatusSenderComponent implements PushStatusSenderComponent {
  private final DaggerPushStatusSenderComponent pushStatusSenderComponent = this;

  private PushBatchModule pushBatchModule;

  private AppProvider appProvider;

  private DaggerPushStatusSenderComponent(PushBatchModule pushBatchModuleParam,
      AppProvider appProviderParam) {
    pushBatchModule = pushBatchModuleParam;
    appProvider = appProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PushStatusSenderDiContainer diContainer) {
    injectPushStatusSenderDiContainer(diContainer);
  }

  private PushStatusDao pushStatusDao() {
    // checkNotNullFromComponent throws a NullPointerException if the AppProvider returns no
    // database, so a DAO is never built from null.
    return PushBatchModule_DaoFactory.dao(pushBatchModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  private PushBathStrategy pushBathStrategy() {
    return new PushBathStrategy(pushStatusDao());
  }

  private PushStatusRepositoryImpl pushStatusRepositoryImpl() {
    return new PushStatusRepositoryImpl(pushBathStrategy());
  }

  /**
   * Each call builds the action, repository, strategy and DAO anew, in that dependency order.
   */
  private ActionPushStatusSender actionPushStatusSender() {
    return new ActionPushStatusSender(pushStatusRepositoryImpl());
  }

  private PushStatusSenderDiContainer injectPushStatusSenderDiContainer(
      PushStatusSenderDiContainer instance) {
    // Assigns the action straight into the container's field, with no provider in between.
    PushStatusSenderDiContainer_MembersInjector.injectAction(instance, actionPushStatusSender());
    return instance;
  }

  public static final class Builder {
    private PushBatchModule pushBatchModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public PushStatusSenderComponent build() {
      // The module is optional: when it was never set, a new PushBatchModule is used.
      if(pushBatchModule == null) {
        this.pushBatchModule = new PushBatchModule();
      }
      // AppProvider has no default; if appProvider() was never called, this throws an
      // IllegalStateException before any component exists.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerPushStatusSenderComponent(pushBatchModule, appProvider);
    }

    public Builder pushBatchModule(PushBatchModule pushBatchModule) {
      // A null argument fails here at once with a NullPointerException, instead of later at
      // build().
      this.pushBatchModule = Preconditions.checkNotNull(pushBatchModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
  }
}
