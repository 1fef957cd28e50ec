package ru.quararo.privileges.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class PrivilegesFeatureModule_ProvideScreenPrivilegesFactory implements Factory<ScreenPrivileges> {
  private final PrivilegesFeatureModule module;

  private final Provider<PrivilegesDependencyProvider> dependencyProvider;

  private final Provider<ScreenPrivileges.Navigation> screenPrivilegesNavigationProvider;

  public PrivilegesFeatureModule_ProvideScreenPrivilegesFactory(PrivilegesFeatureModule module,
      Provider<PrivilegesDependencyProvider> dependencyProvider,
      Provider<ScreenPrivileges.Navigation> screenPrivilegesNavigationProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.screenPrivilegesNavigationProvider = screenPrivilegesNavigationProvider;
  }

  @Override
  public ScreenPrivileges get() {
    return provideScreenPrivileges(module, dependencyProvider.get(), screenPrivilegesNavigationProvider.get());
  }

  public static PrivilegesFeatureModule_ProvideScreenPrivilegesFactory create(
      PrivilegesFeatureModule module, Provider<PrivilegesDependencyProvider> dependencyProvider,
      Provider<ScreenPrivileges.Navigation> screenPrivilegesNavigationProvider) {
    return new PrivilegesFeatureModule_ProvideScreenPrivilegesFactory(module, dependencyProvider, screenPrivilegesNavigationProvider);
  }

  public static ScreenPrivileges provideScreenPrivileges(PrivilegesFeatureModule instance,
      PrivilegesDependencyProvider dependencyProvider,
      ScreenPrivileges.Navigation screenPrivilegesNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenPrivileges(dependencyProvider, screenPrivilegesNavigation));
  }
}
