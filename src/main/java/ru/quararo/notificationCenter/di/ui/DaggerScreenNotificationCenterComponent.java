/*
 * Injects a ScreenNotificationCenter from a ScreenNotificationCenterDependencyProvider alone, with
 * no modules. initialize adapts the dataApi and profileApi accessors into providers and chains
 * them into the loader, data adapter and action factories. inject then reads the status bar color
 * and tracker straight from the dependency provider and wraps the loader and action providers in
 * Lazy. Members of the ScreenFeature base class are injected before the screen's own, and the
 * dependency provider is kept as a field because inject reads it on every call.
 */
package ru.quararo.notificationCenter.di.ui;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.notificationCenter.logic.actions.ActionNotificationCenter;
import ru.quararo.notificationCenter.logic.actions.ActionNotificationCenter_Factory;
import ru.quararo.notificationCenter.logic.loaders.LoaderNotifications;
import ru.quararo.notificationCenter.logic.loaders.LoaderNotifications_Factory;
import ru.quararo.notificationCenter.storage.adapters.DataNotificationCenter;
import ru.quararo.notificationCenter.storage.adapters.DataNotificationCenter_Factory;
import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;
import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenNotificationCenterComponent implements ScreenNotificationCenterComponent {
  private final ScreenNotificationCenterDependencyProvider screenNotificationCenterDependencyProvider;

  private DaggerScreenNotificationCenterComponent(
      ScreenNotificationCenterDependencyProvider screenNotificationCenterDependencyProviderParam) {
    this.screenNotificationCenterDependencyProvider = screenNotificationCenterDependencyProviderParam;
    initialize(screenNotificationCenterDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final ScreenNotificationCenterDependencyProvider screenNotificationCenterDependencyProviderParam) {

    this.dataApiProvider = new DataApiProvider(screenNotificationCenterDependencyProviderParam);
    this.profileApiProvider = new ProfileApiProvider(screenNotificationCenterDependencyProviderParam);
    // The loader needs both adapters and the action needs the data adapter, so these lines must
    // keep this order. The adapters read the dependency provider only when get is called, not
    // here.
    this.loaderNotificationsProvider = LoaderNotifications_Factory.create(dataApiProvider, profileApiProvider);
    this.dataNotificationCenterProvider = DataNotificationCenter_Factory.create(dataApiProvider);
    this.actionNotificationCenterProvider = ActionNotificationCenter_Factory.create(dataNotificationCenterProvider);
  }

  @Override
  public void inject(ScreenNotificationCenter screenNotifyCenterImpl) {
    injectScreenNotificationCenter(screenNotifyCenterImpl);
  }

  private ScreenNotificationCenter injectScreenNotificationCenter(ScreenNotificationCenter instance) {
    // The status bar color and tracker are fetched at injection time; checkNotNullFromComponent
    // throws a NullPointerException if the dependency provider returns null for either.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenNotificationCenterDependencyProvider.statusBarColor()));
    // DoubleCheck.lazy gives this screen its own Lazy: the loader is built on the first get, and
    // that same object is returned afterwards. Another injected screen gets a separate loader,
    // because the factory underneath is unscoped.
    ScreenNotificationCenter_MembersInjector.injectLoaderProvider(instance, DoubleCheck.lazy(loaderNotificationsProvider));
    ScreenNotificationCenter_MembersInjector.injectActionNotificationCenter(instance, DoubleCheck.lazy(actionNotificationCenterProvider));
    ScreenNotificationCenter_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenNotificationCenterDependencyProvider.trackerApi()));
    return instance;
  }

  /**
   * Assigned only in initialize, which the constructor runs before the component is returned, so
   * inject never sees these fields unset.
   */
  private Provider<DataApi> dataApiProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<LoaderNotifications> loaderNotificationsProvider;

  private Provider<DataNotificationCenter> dataNotificationCenterProvider;

  private Provider<ActionNotificationCenter> actionNotificationCenterProvider;

  public static final class Builder {
    private ScreenNotificationCenterDependencyProvider screenNotificationCenterDependencyProvider;

    private Builder() {
    }

    public Builder screenNotificationCenterDependencyProvider(
        ScreenNotificationCenterDependencyProvider screenNotificationCenterDependencyProvider) {
      this.screenNotificationCenterDependencyProvider = Preconditions.checkNotNull(screenNotificationCenterDependencyProvider);
      return this;
    }

    /**
     * There is no module to default here; a missing dependency provider makes
     * checkBuilderRequirement throw an IllegalStateException.
     */
    public ScreenNotificationCenterComponent build() {
      Preconditions.checkBuilderRequirement(screenNotificationCenterDependencyProvider, ScreenNotificationCenterDependencyProvider.class);
      return new DaggerScreenNotificationCenterComponent(screenNotificationCenterDependencyProvider);
    }
  }

  /**
   * Exposes the dataApi accessor as a Provider. Each get calls the accessor again and throws a
   * NullPointerException if it returns null.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenNotificationCenterDependencyProvider screenNotificationCenterDependencyProvider;

    DataApiProvider(
        ScreenNotificationCenterDependencyProvider screenNotificationCenterDependencyProvider) {
      this.screenNotificationCenterDependencyProvider = screenNotificationCenterDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenNotificationCenterDependencyProvider.dataApi());
    }
  }

  /**
   * Same pattern for profileApi, which only the loader factory consumes.
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenNotificationCenterDependencyProvider screenNotificationCenterDependencyProvider;

    ProfileApiProvider(
        ScreenNotificationCenterDependencyProvider screenNotificationCenterDependencyProvider) {
      this.screenNotificationCenterDependencyProvider = screenNotificationCenterDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenNotificationCenterDependencyProvider.profileApi());
    }
  }
}
