package ru.quararo.privileges.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import ru.quararo.privileges.FeaturePrivilegesPresentationApiImpl;
import ru.quararo.privileges.FeaturePrivilegesPresentationApiImpl_MembersInjector;
import ru.quararo.privileges.ui.navigation.ScreenPrivilegesNavigationImpl;
import ru.quararo.privileges.ui.navigation.ScreenPrivilegesNavigationImpl_Factory;
import ru.quararo.privileges.ui.screens.ScreenPrivileges;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFeaturePrivilegesPresentationComponent implements FeaturePrivilegesPresentationComponent {
  private final DaggerFeaturePrivilegesPresentationComponent featurePrivilegesPresentationComponent = this;

  private Provider<ScreenPrivilegesNavigationImpl> screenPrivilegesNavigationImplProvider;

  private Provider<PrivilegesDependencyProvider> privilegesDependencyProvider;

  private Provider<ScreenPrivileges> provideScreenPrivilegesProvider;

  private DaggerFeaturePrivilegesPresentationComponent(PrivilegesFeatureModule privilegesFeatureModuleParam,
      PrivilegesDependencyProvider privilegesDependencyProviderParam) {

    initialize(privilegesFeatureModuleParam, privilegesDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(PrivilegesFeatureModule privilegesFeatureModuleParam,
      final PrivilegesDependencyProvider privilegesDependencyProviderParam) {
    this.privilegesDependencyProvider = InstanceFactory.create(privilegesDependencyProviderParam);
    this.provideScreenPrivilegesProvider = new DelegateFactory<>();
    this.screenPrivilegesNavigationImplProvider = ScreenPrivilegesNavigationImpl_Factory.create(privilegesDependencyProvider, provideScreenPrivilegesProvider);
    DelegateFactory.setDelegate(provideScreenPrivilegesProvider, PrivilegesFeatureModule_ProvideScreenPrivilegesFactory.create(privilegesFeatureModuleParam, privilegesDependencyProvider, (Provider) screenPrivilegesNavigationImplProvider));
  }

  @Override
  public void inject(FeaturePrivilegesPresentationApiImpl featurePrivilegesPresentationApiImpl) {
    injectFeaturePrivilegesPresentationApiImpl(featurePrivilegesPresentationApiImpl);
  }

  @CanIgnoreReturnValue
  private FeaturePrivilegesPresentationApiImpl injectFeaturePrivilegesPresentationApiImpl(
      FeaturePrivilegesPresentationApiImpl instance) {
    FeaturePrivilegesPresentationApiImpl_MembersInjector.injectScreenPrivilegesProvider(instance, provideScreenPrivilegesProvider);
    return instance;
  }

  public static final class Builder {
    private PrivilegesFeatureModule privilegesFeatureModule;

    private PrivilegesDependencyProvider privilegesDependencyProvider;

    private Builder() {
    }

    public Builder privilegesFeatureModule(PrivilegesFeatureModule privilegesFeatureModule) {
      this.privilegesFeatureModule = Preconditions.checkNotNull(privilegesFeatureModule);
      return this;
    }

    public Builder privilegesDependencyProvider(
        PrivilegesDependencyProvider privilegesDependencyProvider) {
      this.privilegesDependencyProvider = Preconditions.checkNotNull(privilegesDependencyProvider);
      return this;
    }

    public FeaturePrivilegesPresentationComponent build() {
      if (privilegesFeatureModule == null) {
        this.privilegesFeatureModule = new PrivilegesFeatureModule();
      }
      Preconditions.checkBuilderRequirement(privilegesDependencyProvider, PrivilegesDependencyProvider.class);
      return new DaggerFeaturePrivilegesPresentationComponent(privilegesFeatureModule, privilegesDependencyProvider);
    }
  }
}
