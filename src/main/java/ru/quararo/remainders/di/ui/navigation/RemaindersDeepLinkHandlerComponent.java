/*
 * Dagger component that injects RemaindersDeepLinkHandlerImpl. It gets screen bindings from
 * RemaindersFeatureModule and everything supplied from outside from RemaindersDependencyProvider.
 */
package ru.quararo.remainders.di.ui.navigation;

import dagger.Component;

import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.di.RemaindersFeatureModule;
import ru.quararo.remainders.ui.navigation.RemaindersDeepLinkHandlerImpl;

@Component(
    dependencies = RemaindersDependencyProvider.class,
    modules = RemaindersFeatureModule.class
)
public interface RemaindersDeepLinkHandlerComponent {
  /**
   * Leaves the module unset, so the builder falls back to a new RemaindersFeatureModule. Only the
   * dependency provider is required.
   */
  static RemaindersDeepLinkHandlerComponent create(RemaindersDependencyProvider remaindersDependencyProvider) {
    return DaggerRemaindersDeepLinkHandlerComponent.builder().remaindersDependencyProvider(remaindersDependencyProvider).build();
  }

  /**
   * Fills the handler's members on an instance the caller already holds.
   */
  void inject(RemaindersDeepLinkHandlerImpl component);
}
