/*
 * Supplies the privileges presentation API to the Dagger graph by delegating to
 * PrivilegesModule.bindApi. Each get() takes a PrivilegesDependencyProvider from the held Provider
 * and passes it, with the stored module instance, to the module method. Because nothing is cached
 * here, every call can yield a new API object.
 */
package ru.ralrovik.mlk.di.features.privileges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.privileges.di.PrivilegesDependencyProvider;

public final class PrivilegesModule_BindApiFactory implements Factory<FeaturePrivilegesPresentationApi> {
  private final PrivilegesModule module;

  private final Provider<PrivilegesDependencyProvider> dependencyProvider;

  public PrivilegesModule_BindApiFactory(PrivilegesModule module,
      Provider<PrivilegesDependencyProvider> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FeaturePrivilegesPresentationApi get() {
    return bindApi(module, dependencyProvider.get());
  }

  public static FeaturePrivilegesPresentationApi bindApi(PrivilegesModule instance,
      PrivilegesDependencyProvider dependencyProvider) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it into the graph.
    return Preconditions.checkNotNullFromProvides(instance.bindApi(dependencyProvider));
  }

  public static PrivilegesModule_BindApiFactory create(PrivilegesModule module,
      Provider<PrivilegesDependencyProvider> dependencyProvider) {
    return new PrivilegesModule_BindApiFactory(module, dependencyProvider);
  }
}
