/*
 * Builds the object graph that hands a ScreenNotificationCenter provider to
 * FeatureNotificationCenterPresentationApiImpl. The Builder collects a required
 * NotificationCenterDependencyProvider and an optional NotificationCenterFeatureModule, and the
 * constructor passes both to initialize, which chains the providers. inject then gives the target
 * the finished screen provider. Nothing in the chain caches: each get on the screen provider
 * builds a new ScreenNotificationCenterDependencyProviderImpl, a new
 * ScreenNotificationCenterNavigation and a new screen through the module. The host's dependency
 * provider is the single instance that every object built by this graph reads from.
 */
package ru.quararo.notificationCenter.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.notificationCenter.FeatureNotificationCenterPresentationApiImpl;
import ru.quararo.notificationCenter.FeatureNotificationCenterPresentationApiImpl_MembersInjector;
import ru.quararo.notificationCenter.di.ui.ScreenNotificationCenterDependencyProviderImpl;
import ru.quararo.notificationCenter.di.ui.ScreenNotificationCenterDependencyProviderImpl_Factory;
import ru.quararo.notificationCenter.ui.navigation.ScreenNotificationCenterNavigation;
import ru.quararo.notificationCenter.ui.navigation.ScreenNotificationCenterNavigation_Factory;
import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;

public final class DaggerFeatureNotificationCenterPresentationComponent implements FeatureNotificationCenterPresentationComponent {
  private Provider<NotificationCenterDependencyProvider> notificationCenterDependencyProvider;

  private Provider<ScreenNotificationCenterDependencyProviderImpl> screenNotificationCenterDependencyProviderImplProvider;

  private Provider<ScreenNotificationCenterNavigation> screenNotificationCenterNavigationProvider;

  private Provider<ScreenNotificationCenter> provideScreenNotifyCenterProvider;

  private DaggerFeatureNotificationCenterPresentationComponent(
      NotificationCenterFeatureModule notificationCenterFeatureModuleParam,
      NotificationCenterDependencyProvider notificationCenterDependencyProviderParam) {

    initialize(notificationCenterFeatureModuleParam, notificationCenterDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final NotificationCenterFeatureModule notificationCenterFeatureModuleParam,
      final NotificationCenterDependencyProvider notificationCenterDependencyProviderParam) {

    // InstanceFactory returns the same host object on every get, so the adapter and the navigation
    // built below always read from that one instance.
    this.notificationCenterDependencyProvider =
        InstanceFactory.create(notificationCenterDependencyProviderParam);
    this.screenNotificationCenterDependencyProviderImplProvider =
        ScreenNotificationCenterDependencyProviderImpl_Factory.create(
        notificationCenterDependencyProvider);
    this.screenNotificationCenterNavigationProvider =
        ScreenNotificationCenterNavigation_Factory.create(notificationCenterDependencyProvider);
    // This runs last because it takes the two providers assigned above; if it were moved earlier,
    // it would receive null fields. The raw casts are needed because Provider is invariant in its
    // type argument. They hold because the module's @Binds methods pair these implementation types
    // with the interfaces the factory expects.
    this.provideScreenNotifyCenterProvider =
        NotificationCenterFeatureModule_ProvideScreenNotifyCenterFactory.create(
            notificationCenterFeatureModuleParam,
                (Provider) screenNotificationCenterDependencyProviderImplProvider,
                (Provider) screenNotificationCenterNavigationProvider);
  }

  @Override
  public void inject(FeatureNotificationCenterPresentationApiImpl featureNotificationCenterPresentationApi) {
    injectFeatureNotificationCenterPresentationApiImpl(featureNotificationCenterPresentationApi);
  }

  private FeatureNotificationCenterPresentationApiImpl injectFeatureNotificationCenterPresentationApiImpl(
      FeatureNotificationCenterPresentationApiImpl instance) {
    // Passes the provider itself rather than a screen built here; each get on it builds a new
    // screen.
    FeatureNotificationCenterPresentationApiImpl_MembersInjector.injectScreenNotificationCenter(instance, provideScreenNotifyCenterProvider);
    return instance;
  }

  public static final class Builder {
    private NotificationCenterFeatureModule notificationCenterFeatureModule;

    private NotificationCenterDependencyProvider notificationCenterDependencyProvider;

    private Builder() {
    }

    public Builder notificationCenterFeatureModule(
        NotificationCenterFeatureModule notificationCenterFeatureModule) {
      // A null argument fails here at once with a NullPointerException; to get the default module,
      // skip this call entirely.
      this.notificationCenterFeatureModule = Preconditions.checkNotNull(notificationCenterFeatureModule);
      return this;
    }

    public Builder notificationCenterDependencyProvider(
        NotificationCenterDependencyProvider notificationCenterDependencyProvider) {
      this.notificationCenterDependencyProvider = Preconditions.checkNotNull(notificationCenterDependencyProvider);
      return this;
    }

    /**
     * The module has no required state, so a missing one is replaced by a fresh instance. The
     * dependency provider has no default, and checkBuilderRequirement throws an
     * IllegalStateException when it was never set.
     */
    public FeatureNotificationCenterPresentationComponent build() {
      if (notificationCenterFeatureModule == null) {
        this.notificationCenterFeatureModule = new NotificationCenterFeatureModule();
      }
      Preconditions.checkBuilderRequirement(notificationCenterDependencyProvider, NotificationCenterDependencyProvider.class);
      return new DaggerFeatureNotificationCenterPresentationComponent(notificationCenterFeatureModule, notificationCenterDependencyProvider);
    }
  }
}
