/*
 * Assembles the mega-family screens as a Dagger component. The Builder takes a required
 * MegaFamilyDependencyProvider and an optional MegaFamilyFeatureModule, and the constructor runs
 * initialize once to link a graph of Provider objects. In that graph, each screen comes from a
 * module factory that joins a per-screen dependency provider with a navigation object. Several
 * navigation objects take providers of other screens, so the graph has cycles, and two
 * DelegateFactory placeholders close them. inject then hands the main-screen and detail-screen
 * providers to FeatureMegaFamilyPresentationApiImpl.
 */
package ru.quararo.megafamily.di;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.megafamily.FeatureMegaFamilyPresentationApiImpl;
import ru.quararo.megafamily.FeatureMegaFamilyPresentationApiImpl_MembersInjector;
import ru.quararo.megafamily.di.ui.screens.addnumber.ScreenMegaFamilyAddNumberDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.addnumber.ScreenMegaFamilyAddNumberDependencyProviderImpl_Factory;
import ru.quararo.megafamily.di.ui.screens.detail.ScreenMegaFamilyDetailDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.detail.ScreenMegaFamilyDetailDependencyProviderImpl_Factory;
import ru.quararo.megafamily.di.ui.screens.deviceDetail.ScreenMegaFamilyDeviceDetailDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.deviceDetail.ScreenMegaFamilyDeviceDetailDependencyProviderImpl_Factory;
import ru.quararo.megafamily.di.ui.screens.general.ScreenMegaFamilyGeneralDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.general.ScreenMegaFamilyGeneralDependencyProviderImpl_Factory;
import ru.quararo.megafamily.di.ui.screens.group.ScreenMegaFamilyGroupManagementDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.group.ScreenMegaFamilyGroupManagementDependencyProviderImpl_Factory;
import ru.quararo.megafamily.di.ui.screens.invitations.ScreenMegaFamilyInvitationsDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.invitations.ScreenMegaFamilyInvitationsDependencyProviderImpl_Factory;
import ru.quararo.megafamily.di.ui.screens.main.ScreenMegaFamilyMainDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.main.ScreenMegaFamilyMainDependencyProviderImpl_Factory;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyAddNumberNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyAddNumberNavigation_Factory;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyDetailNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyDetailNavigation_Factory;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyDeviceDetailNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyDeviceDetailNavigation_Factory;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyGeneralNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyGeneralNavigation_Factory;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyGroupManagementNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyGroupManagementNavigation_Factory;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyInvitationsNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyInvitationsNavigation_Factory;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyMainNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyMainNavigation_Factory;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDeviceDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGroupManagement;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyInvitations;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyMain;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;

public final class DaggerFeatureMegaFamilyPresentationComponent implements FeatureMegaFamilyPresentationComponent {
  private final DaggerFeatureMegaFamilyPresentationComponent featureMegaFamilyPresentationComponent = this;

  /**
   * Caller's dependency provider wrapped as a Provider, so the factories below can take it; each
   * get returns that same instance.
   */
  private Provider<MegaFamilyDependencyProvider> megaFamilyDependencyProvider;

  private Provider<ScreenMegaFamilyMainDependencyProviderImpl> screenMegaFamilyMainDependencyProviderImplProvider;

  private Provider<FeatureMultiaccPresentationApi> multiaccPresentationApiProvider;

  private Provider<ScreenMegaFamilyMainNavigation> screenMegaFamilyMainNavigationProvider;

  private Provider<ScreenMegaFamilyMain> provideScreenMegaFamilyMainProvider;

  private Provider<ScreenMegaFamilyGeneralDependencyProviderImpl> screenMegaFamilyGeneralDependencyProviderImplProvider;

  private Provider<ScreenMegaFamilyGeneralNavigation> screenMegaFamilyGeneralNavigationProvider;

  private Provider<ScreenMegaFamilyDeviceDetailDependencyProviderImpl> screenMegaFamilyDeviceDetailDependencyProviderImplProvider;

  private Provider<ScreenMegaFamilyDeviceDetailNavigation> screenMegaFamilyDeviceDetailNavigationProvider;

  private Provider<ScreenMegaFamilyDetailDependencyProviderImpl> screenMegaFamilyDetailDependencyProviderImplProvider;

  private Provider<ScreenMegaFamilyGroupManagementDependencyProviderImpl> screenMegaFamilyGroupManagementDependencyProviderImplProvider;

  private Provider<ScreenMegaFamilyAddNumberDependencyProviderImpl> screenMegaFamilyAddNumberDependencyProviderImplProvider;

  private Provider<ScreenMegaFamilyAddNumberNavigation> screenMegaFamilyAddNumberNavigationProvider;

  private Provider<ScreenMegaFamilyInvitationsDependencyProviderImpl> screenMegaFamilyInvitationsDependencyProviderImplProvider;

  /**
   * Calls router() on the dependency provider on every get, not once at setup.
   */
  private Provider<FeatureRouter> routerProvider;

  private Provider<ScreenMegaFamilyInvitationsNavigation> screenMegaFamilyInvitationsNavigationProvider;

  private Provider<ScreenMegaFamilyDeviceDetail> provideScreenMegaFamilyDeviceDetailProvider;

  private Provider<ScreenMegaFamilyGroupManagementNavigation> screenMegaFamilyGroupManagementNavigationProvider;

  private Provider<ScreenMegaFamilyGroupManagement> provideScreenMegaFamilyGroupManagementProvider;

  private Provider<ScreenMegaFamilyAddNumber> provideScreenMegaFamilyAddNumberProvider;

  private Provider<ScreenMegaFamilyDetailNavigation> screenMegaFamilyDetailNavigationProvider;

  private Provider<ScreenMegaFamilyDetail> provideScreenMegaFamilyDetailProvider;

  private Provider<ScreenMegaFamilyGeneral> provideScreenMegaFamilyGeneralProvider;

  private Provider<ScreenMegaFamilyInvitations> provideScreenMegaFamilyInvitationsProvider;

  /**
   * Reached only from Builder.build, which guarantees that both arguments are non-null.
   */
  private DaggerFeatureMegaFamilyPresentationComponent(MegaFamilyFeatureModule megaFamilyFeatureModuleParam,
      MegaFamilyDependencyProvider megaFamilyDependencyProviderParam) {

    initialize(megaFamilyFeatureModuleParam, megaFamilyDependencyProviderParam);

  }

  /**
   * Start of the only way to build the component; the static create on the interface also goes
   * through here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a factory must be given providers that already exist, so leaf providers come
   * first and screens that others need are built before them. The raw (Provider) casts pass the
   * Impl-typed and navigation providers to the module factories without generic checks, and the
   * annotation silences the unchecked warnings those casts raise.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MegaFamilyFeatureModule megaFamilyFeatureModuleParam,
      final MegaFamilyDependencyProvider megaFamilyDependencyProviderParam) {
    this.megaFamilyDependencyProvider = InstanceFactory.create(megaFamilyDependencyProviderParam);
    this.screenMegaFamilyMainDependencyProviderImplProvider = ScreenMegaFamilyMainDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    this.screenMegaFamilyGeneralDependencyProviderImplProvider = ScreenMegaFamilyGeneralDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    this.screenMegaFamilyDetailDependencyProviderImplProvider = ScreenMegaFamilyDetailDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    this.screenMegaFamilyGroupManagementDependencyProviderImplProvider = ScreenMegaFamilyGroupManagementDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    // Adapter that reads router() lazily; a null result fails at get time, not here.
    this.routerProvider = new ru_quararo_megafamily_di_MegaFamilyDependencyProvider_router(megaFamilyDependencyProviderParam);
    this.screenMegaFamilyAddNumberDependencyProviderImplProvider = ScreenMegaFamilyAddNumberDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    // Placeholder for the detail screen. Add-number navigation needs the detail screen, but detail
    // navigation needs add-number, so no real factory can exist yet. The real one is set further
    // down, and this placeholder must receive it before anything calls get.
    this.provideScreenMegaFamilyDetailProvider = new DelegateFactory<>();
    this.screenMegaFamilyAddNumberNavigationProvider = ScreenMegaFamilyAddNumberNavigation_Factory.create(megaFamilyDependencyProvider, provideScreenMegaFamilyDetailProvider);
    // Add-number screen, built from its dependency provider and its navigation, which still points
    // at the empty detail placeholder.
    this.provideScreenMegaFamilyAddNumberProvider = MegaFamilyFeatureModule_ProvideScreenMegaFamilyAddNumberFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyAddNumberDependencyProviderImplProvider, (Provider) screenMegaFamilyAddNumberNavigationProvider);
    this.screenMegaFamilyInvitationsDependencyProviderImplProvider = ScreenMegaFamilyInvitationsDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    // Invitations navigation needs only the router and the dependency provider, so it can be built
    // without any placeholder.
    this.screenMegaFamilyInvitationsNavigationProvider = ScreenMegaFamilyInvitationsNavigation_Factory.create(routerProvider, megaFamilyDependencyProvider);
    this.provideScreenMegaFamilyInvitationsProvider = MegaFamilyFeatureModule_ProvideScreenMegaFamilyInvitationsFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyInvitationsDependencyProviderImplProvider, (Provider) screenMegaFamilyInvitationsNavigationProvider);
    // Second placeholder, for the general screen. The cycle runs general -> general navigation ->
    // detail -> detail navigation -> group management -> group-management navigation -> general.
    this.provideScreenMegaFamilyGeneralProvider = new DelegateFactory<>();
    // Group-management navigation gets add-number and invitations, which are ready, and general,
    // which is still only the placeholder.
    this.screenMegaFamilyGroupManagementNavigationProvider = ScreenMegaFamilyGroupManagementNavigation_Factory.create(routerProvider, this.provideScreenMegaFamilyAddNumberProvider, provideScreenMegaFamilyInvitationsProvider, provideScreenMegaFamilyGeneralProvider, megaFamilyDependencyProvider);
    this.provideScreenMegaFamilyGroupManagementProvider = MegaFamilyFeatureModule_ProvideScreenMegaFamilyGroupManagementFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyGroupManagementDependencyProviderImplProvider, (Provider) screenMegaFamilyGroupManagementNavigationProvider);
    this.screenMegaFamilyDeviceDetailDependencyProviderImplProvider = ScreenMegaFamilyDeviceDetailDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    // Multiacc presentation API, read from the dependency provider on each get, like the router.
    this.multiaccPresentationApiProvider = new ru_quararo_megafamily_di_MegaFamilyDependencyProvider_multiaccPresentationApi(megaFamilyDependencyProviderParam);
    this.screenMegaFamilyDeviceDetailNavigationProvider = ScreenMegaFamilyDeviceDetailNavigation_Factory.create(routerProvider, megaFamilyDependencyProvider, multiaccPresentationApiProvider);
    this.provideScreenMegaFamilyDeviceDetailProvider = MegaFamilyFeatureModule_ProvideScreenMegaFamilyDeviceDetailFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyDeviceDetailDependencyProviderImplProvider, (Provider) screenMegaFamilyDeviceDetailNavigationProvider);
    // Detail navigation can be built only now, because it needs group management, device detail
    // and add-number, all of which exist above.
    this.screenMegaFamilyDetailNavigationProvider = ScreenMegaFamilyDetailNavigation_Factory.create(megaFamilyDependencyProvider, provideScreenMegaFamilyGroupManagementProvider, provideScreenMegaFamilyDeviceDetailProvider, this.provideScreenMegaFamilyAddNumberProvider);
    // Fills the detail placeholder. Add-number navigation and every later consumer hold this same
    // DelegateFactory object, so from here on they all reach the real detail factory.
    DelegateFactory.setDelegate(provideScreenMegaFamilyDetailProvider, MegaFamilyFeatureModule_ProvideScreenMegaFamilyDetailFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyDetailDependencyProviderImplProvider, (Provider) screenMegaFamilyDetailNavigationProvider));
    // General navigation uses the now-filled detail provider together with add-number.
    this.screenMegaFamilyGeneralNavigationProvider = ScreenMegaFamilyGeneralNavigation_Factory.create(megaFamilyDependencyProvider, provideScreenMegaFamilyDetailProvider, this.provideScreenMegaFamilyAddNumberProvider);
    // Fills the general placeholder, which closes the second cycle through group-management
    // navigation.
    DelegateFactory.setDelegate(provideScreenMegaFamilyGeneralProvider, MegaFamilyFeatureModule_ProvideScreenMegaFamilyGeneralFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyGeneralDependencyProviderImplProvider, (Provider) screenMegaFamilyGeneralNavigationProvider));
    // Main navigation comes last: it points to general and detail, and no other navigation points
    // back to main.
    this.screenMegaFamilyMainNavigationProvider = ScreenMegaFamilyMainNavigation_Factory.create(megaFamilyDependencyProvider, provideScreenMegaFamilyGeneralProvider, provideScreenMegaFamilyDetailProvider);
    this.provideScreenMegaFamilyMainProvider = MegaFamilyFeatureModule_ProvideScreenMegaFamilyMainFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyMainDependencyProviderImplProvider, (Provider) screenMegaFamilyMainNavigationProvider);
  }

  /**
   * Only the main and detail screen providers go to the API object; the other screens are
   * reachable only through the navigation objects built in initialize.
   */
  @Override
  public void inject(FeatureMegaFamilyPresentationApiImpl api) {
    injectFeatureMegaFamilyPresentationApiImpl(api);
  }

  /**
   * Receives providers rather than built screens, and returns the same instance it was given.
   */
  private FeatureMegaFamilyPresentationApiImpl injectFeatureMegaFamilyPresentationApiImpl(
      FeatureMegaFamilyPresentationApiImpl instance) {
    FeatureMegaFamilyPresentationApiImpl_MembersInjector.injectScreenMegaFamilyMain(instance, provideScreenMegaFamilyMainProvider);
    FeatureMegaFamilyPresentationApiImpl_MembersInjector.injectScreenMegaFamilyDetail(instance, provideScreenMegaFamilyDetailProvider);
    return instance;
  }

  /**
   * Turns the dependency provider's multiaccPresentationApi() into a Provider. Each get calls the
   * method again, and a null result throws a NullPointerException through
   * checkNotNullFromComponent.
   */
  private static final class ru_quararo_megafamily_di_MegaFamilyDependencyProvider_multiaccPresentationApi implements Provider<FeatureMultiaccPresentationApi> {
    private final MegaFamilyDependencyProvider megaFamilyDependencyProvider;

    ru_quararo_megafamily_di_MegaFamilyDependencyProvider_multiaccPresentationApi(MegaFamilyDependencyProvider megaFamilyDependencyProvider) {
      this.megaFamilyDependencyProvider = megaFamilyDependencyProvider;
    }

    @Override
    public FeatureMultiaccPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(megaFamilyDependencyProvider.multiaccPresentationApi());
    }
  }

  /**
   * Same adapter for router(): called on each get, and null is rejected with a
   * NullPointerException.
   */
  private static final class ru_quararo_megafamily_di_MegaFamilyDependencyProvider_router implements Provider<FeatureRouter> {
    private final MegaFamilyDependencyProvider megaFamilyDependencyProvider;

    ru_quararo_megafamily_di_MegaFamilyDependencyProvider_router(MegaFamilyDependencyProvider megaFamilyDependencyProvider) {
      this.megaFamilyDependencyProvider = megaFamilyDependencyProvider;
    }

    @Override
    public FeatureRouter get() {
      return Preconditions.checkNotNullFromComponent(megaFamilyDependencyProvider.router());
    }
  }

  /**
   * The module is optional and the dependency provider is required; both setters return the
   * builder for chaining.
   */
  public static final class Builder {
    private MegaFamilyFeatureModule megaFamilyFeatureModule;

    private MegaFamilyDependencyProvider megaFamilyDependencyProvider;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException here, not later in build.
     */
    public Builder megaFamilyFeatureModule(MegaFamilyFeatureModule megaFamilyFeatureModule) {
      this.megaFamilyFeatureModule = Preconditions.checkNotNull(megaFamilyFeatureModule);
      return this;
    }

    public Builder megaFamilyDependencyProvider(
        MegaFamilyDependencyProvider megaFamilyDependencyProvider) {
      // Same null check as the module setter; a second call replaces the earlier value.
      this.megaFamilyDependencyProvider = Preconditions.checkNotNull(megaFamilyDependencyProvider);
      return this;
    }

    /**
     * A missing module is replaced by a no-arg MegaFamilyFeatureModule. A missing dependency
     * provider makes checkBuilderRequirement throw an IllegalStateException naming that class.
     * Each call builds a new component with its own providers.
     */
    public FeatureMegaFamilyPresentationComponent build() {
      if (megaFamilyFeatureModule == null) {
        this.megaFamilyFeatureModule = new MegaFamilyFeatureModule();
      }
      Preconditions.checkBuilderRequirement(megaFamilyDependencyProvider, MegaFamilyDependencyProvider.class);
      return new DaggerFeatureMegaFamilyPresentationComponent(megaFamilyFeatureModule, megaFamilyDependencyProvider);
    }
  }
}
