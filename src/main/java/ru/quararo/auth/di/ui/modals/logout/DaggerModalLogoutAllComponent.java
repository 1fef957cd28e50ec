/*
 * Supplies a ModalLogoutAll dialog with an ActionLogoutAll whose parts all come from a
 * ModalLogoutAllDependencyProvider. The component keeps no provider fields. Every inject call
 * builds a new DataLogout and ActionLogoutAll, querying the dependency provider at that moment.
 */
package ru.quararo.auth.di.ui.modals.logout;

import dagger.internal.Preconditions;

import ru.quararo.auth.logic.actions.ActionLogoutAll;
import ru.quararo.auth.storage.data.adapters.DataLogout;
import ru.quararo.auth.ui.modals.ModalLogoutAll;
import ru.quararo.auth.ui.modals.ModalLogoutAll_MembersInjector;

public final class DaggerModalLogoutAllComponent implements ModalLogoutAllComponent {
  private final DaggerModalLogoutAllComponent modalLogoutAllComponent = this;

  private final ModalLogoutAllDependencyProvider modalLogoutAllDependencyProvider;

  private DaggerModalLogoutAllComponent(
      ModalLogoutAllDependencyProvider modalLogoutAllDependencyProviderParam) {
    this.modalLogoutAllDependencyProvider = modalLogoutAllDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Combines a new DataLogout with the logout listener. If the dependency provider returns null
   * for either dataApi or logoutListener, this fails before the action is built.
   */
  private ActionLogoutAll actionLogoutAll() {
    return new ActionLogoutAll(dataLogout(), Preconditions.checkNotNullFromComponent(modalLogoutAllDependencyProvider.logoutListener()));
  }

  private DataLogout dataLogout() {
    return new DataLogout(Preconditions.checkNotNullFromComponent(modalLogoutAllDependencyProvider.dataApi()));
  }

  private ModalLogoutAll injectModalLogoutAll(ModalLogoutAll instance) {
    ModalLogoutAll_MembersInjector.injectActionLogout(instance, actionLogoutAll());
    return instance;
  }

  /**
   * A second call on the same dialog replaces its action with a newly built one.
   */
  @Override
  public void inject(ModalLogoutAll dialog) {
    injectModalLogoutAll(dialog);
  }

  public static final class Builder {
    private ModalLogoutAllDependencyProvider modalLogoutAllDependencyProvider;

    private Builder() {
    }

    public ModalLogoutAllComponent build() {
      // Throws when the dependency provider was never set, so construction cannot proceed without
      // it.
      Preconditions.checkBuilderRequirement(modalLogoutAllDependencyProvider, ModalLogoutAllDependencyProvider.class);
      return new DaggerModalLogoutAllComponent(modalLogoutAllDependencyProvider);
    }

    public Builder modalLogoutAllDependencyProvider(
        ModalLogoutAllDependencyProvider modalLogoutAllDependencyProvider) {
      this.modalLogoutAllDependencyProvider = Preconditions.checkNotNull(modalLogoutAllDependencyProvider);
      return this;
    }
  }
}
