/*
 * Builds the graph that hands a ScreenNotificationCenter provider to
 * NotificationCenterDeepLinkHandlerImpl. It uses the same module and dependency provider types as
 * the presentation component, but as a separate graph. The Builder requires the host's
 * NotificationCenterDependencyProvider and falls back to a new NotificationCenterFeatureModule.
 * The constructor calls initialize to link the providers, and inject assigns the result. Nothing
 * is cached, so each get on the screen provider makes a new screen, adapter and navigation object,
 * and no screen instance is shared with the presentation component.
 */
package ru.quararo.notificationCenter.di.ui;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;
import ru.quararo.notificationCenter.di.NotificationCenterFeatureModule;
import ru.quararo.notificationCenter.di.NotificationCenterFeatureModule_ProvideScreenNotifyCenterFactory;
import ru.quararo.notificationCenter.ui.navigation.NotificationCenterDeepLinkHandlerImpl;
import ru.quararo.notificationCenter.ui.navigation.NotificationCenterDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.notificationCenter.ui.navigation.ScreenNotificationCenterNavigation;
import ru.quararo.notificationCenter.ui.navigation.ScreenNotificationCenterNavigation_Factory;
import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;

public final class DaggerNotificationCenterDeepLinkHandlerComponent implements NotificationCenterDeepLinkHandlerComponent {
  private Provider<NotificationCenterDependencyProvider> notificationCenterDependencyProvider;

  private Provider<ScreenNotificationCenterDependencyProviderImpl> screenNotificationCenterDependencyProviderImplProvider;

  private Provider<ScreenNotificationCenterNavigation> screenNotificationCenterNavigationProvider;

  private Provider<ScreenNotificationCenter> provideScreenNotifyCenterProvider;

  private DaggerNotificationCenterDeepLinkHandlerComponent(
      NotificationCenterFeatureModule notificationCenterFeatureModuleParam,
      NotificationCenterDependencyProvider notificationCenterDependencyProviderParam) {

    initialize(notificationCenterFeatureModuleParam, notificationCenterDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order: the wrapped host instance feeds both factories, and those
   * two feed the screen factory. Reordering them would pass a null field into a factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final NotificationCenterFeatureModule notificationCenterFeatureModuleParam,
      final NotificationCenterDependencyProvider notificationCenterDependencyProviderParam) {

    this.notificationCenterDependencyProvider =
        InstanceFactory.create(notificationCenterDependencyProviderParam);
    this.screenNotificationCenterDependencyProviderImplProvider =
        ScreenNotificationCenterDependencyProviderImpl_Factory.create(
        notificationCenterDependencyProvider);
    this.screenNotificationCenterNavigationProvider =
        ScreenNotificationCenterNavigation_Factory.create(notificationCenterDependencyProvider);
    this.provideScreenNotifyCenterProvider =
        NotificationCenterFeatureModule_ProvideScreenNotifyCenterFactory.create(
            notificationCenterFeatureModuleParam,
                (Provider) screenNotificationCenterDependencyProviderImplProvider,
                (Provider) screenNotificationCenterNavigationProvider);
  }

  @Override
  public void inject(NotificationCenterDeepLinkHandlerImpl notificationCenterDeepLinkHandler) {
    injectNotificationCenterDeepLinkHandlerImpl(notificationCenterDeepLinkHandler);
  }

  private NotificationCenterDeepLinkHandlerImpl injectNotificationCenterDeepLinkHandlerImpl(
      NotificationCenterDeepLinkHandlerImpl instance) {
    // Hands over the provider rather than an instance, and each get on it runs the whole chain
    // again.
    NotificationCenterDeepLinkHandlerImpl_MembersInjector.injectScreenMain(instance, provideScreenNotifyCenterProvider);
    return instance;
  }

  public static final class Builder {
    private NotificationCenterFeatureModule notificationCenterFeatureModule;

    private NotificationCenterDependencyProvider notificationCenterDependencyProvider;

    private Builder() {
    }

    public Builder notificationCenterFeatureModule(
        NotificationCenterFeatureModule notificationCenterFeatureModule) {
      // Null is rejected here with a NullPointerException; leaving this call out is the way to get
      // the default module.
      this.notificationCenterFeatureModule = Preconditions.checkNotNull(notificationCenterFeatureModule);
      return this;
    }

    public Builder notificationCenterDependencyProvider(
        NotificationCenterDependencyProvider notificationCenterDependencyProvider) {
      this.notificationCenterDependencyProvider = Preconditions.checkNotNull(notificationCenterDependencyProvider);
      return this;
    }

    /**
     * Only the dependency provider is mandatory. If it was never set, checkBuilderRequirement
     * throws an IllegalStateException naming NotificationCenterDependencyProvider.
     */
    public NotificationCenterDeepLinkHandlerComponent build() {
      if (notificationCenterFeatureModule == null) {
        this.notificationCenterFeatureModule = new NotificationCenterFeatureModule();
      }
      Preconditions.checkBuilderRequirement(notificationCenterDependencyProvider, NotificationCenterDependencyProvider.class);
      return new DaggerNotificationCenterDeepLinkHandlerComponent(notificationCenterFeatureModule, notificationCenterDependencyProvider);
    }
  }
}
