/*
 * Supplies a PrivilegesDeepLinkHandlerImpl with a provider of ScreenPrivileges, built from a
 * PrivilegesFeatureModule and a PrivilegesDependencyProvider. The Builder collects both inputs and
 * creates a default module when none is given. The constructor then runs initialize once to wire a
 * provider graph in which the ScreenPrivileges provider and the ScreenPrivilegesNavigationImpl
 * provider each need the other. inject only hands the ready provider to the handler.
 */
package ru.quararo.privileges.di.navigation;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.di.PrivilegesFeatureModule;
import ru.quararo.privileges.di.PrivilegesFeatureModule_ProvideScreenPrivilegesFactory;
import ru.quararo.privileges.ui.navigation.PrivilegesDeepLinkHandlerImpl;
import ru.quararo.privileges.ui.navigation.PrivilegesDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.privileges.ui.navigation.ScreenPrivilegesNavigationImpl;
import ru.quararo.privileges.ui.navigation.ScreenPrivilegesNavigationImpl_Factory;
import ru.quararo.privileges.ui.screens.ScreenPrivileges;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPrivilegesDeepLinkHandlerComponent implements PrivilegesDeepLinkHandlerComponent {
  private final DaggerPrivilegesDeepLinkHandlerComponent privilegesDeepLinkHandlerComponent = this;

  // Wraps the dependency object passed to the builder and is shared by both factories below.
  private Provider<PrivilegesDependencyProvider> privilegesDependencyProvider;

  // Holds a DelegateFactory until initialize sets its delegate, which lets the navigation factory
  // refer to it before the real factory exists.
  private Provider<ScreenPrivileges> provideScreenPrivilegesProvider;

  private Provider<ScreenPrivilegesNavigationImpl> screenPrivilegesNavigationImplProvider;

  private DaggerPrivilegesDeepLinkHandlerComponent(PrivilegesFeatureModule privilegesFeatureModuleParam,
      PrivilegesDependencyProvider privilegesDependencyProviderParam) {
    initialize(privilegesFeatureModuleParam, privilegesDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PrivilegesFeatureModule privilegesFeatureModuleParam,
      final PrivilegesDependencyProvider privilegesDependencyProviderParam) {
    // InstanceFactory returns the same object on every get, so every consumer sees the builder's
    // dependency instance.
    this.privilegesDependencyProvider = InstanceFactory.create(privilegesDependencyProviderParam);
    // The empty delegate must exist first, because the navigation factory on the next line needs a
    // screen provider, and the screen factory needs the navigation provider.
    this.provideScreenPrivilegesProvider = new DelegateFactory<>();
    this.screenPrivilegesNavigationImplProvider = ScreenPrivilegesNavigationImpl_Factory.create(privilegesDependencyProvider, provideScreenPrivilegesProvider);
    // Closes the cycle; calling get on the screen provider before this line has run would fail
    // because it has no delegate yet.
    DelegateFactory.setDelegate(provideScreenPrivilegesProvider, PrivilegesFeatureModule_ProvideScreenPrivilegesFactory.create(privilegesFeatureModuleParam, privilegesDependencyProvider, (Provider) screenPrivilegesNavigationImplProvider));
  }

  private PrivilegesDeepLinkHandlerImpl injectPrivilegesDeepLinkHandlerImpl(
      PrivilegesDeepLinkHandlerImpl instance) {
    // The handler receives the provider object itself rather than a ScreenPrivileges instance.
    PrivilegesDeepLinkHandlerImpl_MembersInjector.injectScreenPrivileges(instance, provideScreenPrivilegesProvider);
    return instance;
  }

  @Override
  public void inject(PrivilegesDeepLinkHandlerImpl handler) {
    injectPrivilegesDeepLinkHandlerImpl(handler);
  }

  public static final class Builder {
    private PrivilegesFeatureModule privilegesFeatureModule;

    private PrivilegesDependencyProvider privilegesDependencyProvider;

    private Builder() {
    }

    public PrivilegesDeepLinkHandlerComponent build() {
      // A missing module is replaced by a new PrivilegesFeatureModule, so callers may skip setting
      // it.
      if (privilegesFeatureModule == null) {
        this.privilegesFeatureModule = new PrivilegesFeatureModule();
      }
      // Throws if privilegesDependencyProvider was never set, since no default exists for it.
      Preconditions.checkBuilderRequirement(privilegesDependencyProvider, PrivilegesDependencyProvider.class);
      return new DaggerPrivilegesDeepLinkHandlerComponent(privilegesFeatureModule, privilegesDependencyProvider);
    }

    public Builder privilegesDependencyProvider(PrivilegesDependencyProvider privilegesDependencyProvider) {
      // checkNotNull rejects null at set time rather than at build.
      this.privilegesDependencyProvider = Preconditions.checkNotNull(privilegesDependencyProvider);
      return this;
    }

    public Builder privilegesFeatureModule(PrivilegesFeatureModule privilegesFeatureModule) {
      this.privilegesFeatureModule = Preconditions.checkNotNull(privilegesFeatureModule);
      return this;
    }
  }
}
