/*
 * Builds the object graph that connects the mega-family screens to their navigation objects, and
 * injects the Main screen provider into the deep-link handler. The builder collects a required
 * MegaFamilyDependencyProvider and an optional feature module. The constructor then runs
 * initialize once to create every provider, so inject only hands an existing provider to the
 * handler. Each screen provider joins a per-screen dependency provider with a navigation provider
 * through the feature module. Several navigations point back at other screens, so two placeholder
 * providers close those cycles, while the router and multi-account API are read from the
 * dependency provider on every get().
 */
package ru.quararo.megafamily.di.ui.navigation;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.di.MegaFamilyFeatureModule;
import ru.quararo.megafamily.di.MegaFamilyFeatureModule_ProvideScreenMegaFamilyAddNumberFactory;
import ru.quararo.megafamily.di.MegaFamilyFeatureModule_ProvideScreenMegaFamilyDetailFactory;
import ru.quararo.megafamily.di.MegaFamilyFeatureModule_ProvideScreenMegaFamilyDeviceDetailFactory;
import ru.quararo.megafamily.di.MegaFamilyFeatureModule_ProvideScreenMegaFamilyGeneralFactory;
import ru.quararo.megafamily.di.MegaFamilyFeatureModule_ProvideScreenMegaFamilyGroupManagementFactory;
import ru.quararo.megafamily.di.MegaFamilyFeatureModule_ProvideScreenMegaFamilyInvitationsFactory;
import ru.quararo.megafamily.di.MegaFamilyFeatureModule_ProvideScreenMegaFamilyMainFactory;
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
import ru.quararo.megafamily.ui.navigation.MegaFamilyDeepLinkHandlerImpl;
import ru.quararo.megafamily.ui.navigation.MegaFamilyDeepLinkHandlerImpl_MembersInjector;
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

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts that initialize passes into
 * the module factories.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMegaFamilyDeepLinkHandlerComponent implements MegaFamilyDeepLinkHandlerComponent {
  private final DaggerMegaFamilyDeepLinkHandlerComponent megaFamilyDeepLinkHandlerComponent = this;

  // Wraps the builder's dependency provider as a constant provider. It is the shared input of
  // every per-screen dependency provider and of most navigation factories below.
  private Provider<MegaFamilyDependencyProvider> megaFamilyDependencyProvider;

  private Provider<ScreenMegaFamilyMainDependencyProviderImpl> screenMegaFamilyMainDependencyProviderImplProvider;

  private Provider<ScreenMegaFamilyGeneralDependencyProviderImpl> screenMegaFamilyGeneralDependencyProviderImplProvider;

  private Provider<ScreenMegaFamilyDetailDependencyProviderImpl> screenMegaFamilyDetailDependencyProviderImplProvider;

  private Provider<ScreenMegaFamilyGroupManagementDependencyProviderImpl> screenMegaFamilyGroupManagementDependencyProviderImplProvider;

  // Calls router() on the dependency provider on each get() rather than holding one router
  // instance.
  private Provider<FeatureRouter> routerProvider;

  private Provider<ScreenMegaFamilyAddNumberDependencyProviderImpl> screenMegaFamilyAddNumberDependencyProviderImplProvider;

  // Starts as an empty placeholder and receives its real factory only late in initialize, because
  // the chain starting at Detail's navigation leads back to Detail.
  private Provider<ScreenMegaFamilyDetail> provideScreenMegaFamilyDetailProvider;

  private Provider<ScreenMegaFamilyAddNumberNavigation> screenMegaFamilyAddNumberNavigationProvider;

  private Provider<ScreenMegaFamilyAddNumber> provideScreenMegaFamilyAddNumberProvider;

  private Provider<ScreenMegaFamilyInvitationsDependencyProviderImpl> screenMegaFamilyInvitationsDependencyProviderImplProvider;

  private Provider<ScreenMegaFamilyInvitationsNavigation> screenMegaFamilyInvitationsNavigationProvider;

  private Provider<ScreenMegaFamilyInvitations> provideScreenMegaFamilyInvitationsProvider;

  // Also a placeholder, because the group-management navigation needs General before General's own
  // factory can be built.
  private Provider<ScreenMegaFamilyGeneral> provideScreenMegaFamilyGeneralProvider;

  private Provider<ScreenMegaFamilyGroupManagementNavigation> screenMegaFamilyGroupManagementNavigationProvider;

  private Provider<ScreenMegaFamilyGroupManagement> provideScreenMegaFamilyGroupManagementProvider;

  private Provider<ScreenMegaFamilyDeviceDetailDependencyProviderImpl> screenMegaFamilyDeviceDetailDependencyProviderImplProvider;

  // Like the router, it is fetched from the dependency provider each time it is requested; only
  // the device-detail navigation takes it.
  private Provider<FeatureMultiaccPresentationApi> multiaccPresentationApiProvider;

  private Provider<ScreenMegaFamilyDeviceDetailNavigation> screenMegaFamilyDeviceDetailNavigationProvider;

  private Provider<ScreenMegaFamilyDeviceDetail> provideScreenMegaFamilyDeviceDetailProvider;

  private Provider<ScreenMegaFamilyDetailNavigation> screenMegaFamilyDetailNavigationProvider;

  private Provider<ScreenMegaFamilyGeneralNavigation> screenMegaFamilyGeneralNavigationProvider;

  private Provider<ScreenMegaFamilyMainNavigation> screenMegaFamilyMainNavigationProvider;

  // The only provider handed out of the component; every other field exists to build what it
  // needs.
  private Provider<ScreenMegaFamilyMain> provideScreenMegaFamilyMainProvider;

  // Private, so it is reached only through Builder.build, which has already checked or defaulted
  // both arguments.
  private DaggerMegaFamilyDeepLinkHandlerComponent(MegaFamilyFeatureModule megaFamilyFeatureModuleParam,
      MegaFamilyDependencyProvider megaFamilyDependencyProviderParam) {

    initialize(megaFamilyFeatureModuleParam, megaFamilyDependencyProviderParam);

  }

  // The interface's create method goes through here; callers needing a custom feature module use
  // the builder directly.
  public static Builder builder() {
    return new Builder();
  }

  // A provider must exist before any factory that takes it, except where a DelegateFactory
  // placeholder stands in. The cycle runs like this: Detail needs DetailNavigation, which needs
  // GroupManagement, whose navigation needs General, whose navigation needs Detail again;
  // AddNumber's navigation also needs Detail. No get() runs inside initialize, so passing the
  // empty placeholders around is allowed, but DelegateFactory.get throws if it is called before
  // setDelegate.
  private void initialize(final MegaFamilyFeatureModule megaFamilyFeatureModuleParam,
      final MegaFamilyDependencyProvider megaFamilyDependencyProviderParam) {
    this.megaFamilyDependencyProvider = InstanceFactory.create(megaFamilyDependencyProviderParam);
    this.screenMegaFamilyMainDependencyProviderImplProvider = ScreenMegaFamilyMainDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    this.screenMegaFamilyGeneralDependencyProviderImplProvider = ScreenMegaFamilyGeneralDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    this.screenMegaFamilyDetailDependencyProviderImplProvider = ScreenMegaFamilyDetailDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    this.screenMegaFamilyGroupManagementDependencyProviderImplProvider = ScreenMegaFamilyGroupManagementDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    // Takes the raw parameter rather than the wrapped provider because it calls router() on it
    // directly.
    this.routerProvider = new RouterProvider(megaFamilyDependencyProviderParam);
    this.screenMegaFamilyAddNumberDependencyProviderImplProvider = ScreenMegaFamilyAddNumberDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    // Created empty so AddNumber's navigation can receive it now; it is filled in once
    // DetailNavigation exists.
    this.provideScreenMegaFamilyDetailProvider = new DelegateFactory<>();
    this.screenMegaFamilyAddNumberNavigationProvider = ScreenMegaFamilyAddNumberNavigation_Factory.create(megaFamilyDependencyProvider, provideScreenMegaFamilyDetailProvider);
    // The raw casts pass the Impl-typed providers to the module factory without a generic type
    // check.
    this.provideScreenMegaFamilyAddNumberProvider = MegaFamilyFeatureModule_ProvideScreenMegaFamilyAddNumberFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyAddNumberDependencyProviderImplProvider, (Provider) screenMegaFamilyAddNumberNavigationProvider);
    this.screenMegaFamilyInvitationsDependencyProviderImplProvider = ScreenMegaFamilyInvitationsDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    this.screenMegaFamilyInvitationsNavigationProvider = ScreenMegaFamilyInvitationsNavigation_Factory.create(routerProvider, megaFamilyDependencyProvider);
    this.provideScreenMegaFamilyInvitationsProvider = MegaFamilyFeatureModule_ProvideScreenMegaFamilyInvitationsFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyInvitationsDependencyProviderImplProvider, (Provider) screenMegaFamilyInvitationsNavigationProvider);
    // Empty placeholder for General, needed by the very next line.
    this.provideScreenMegaFamilyGeneralProvider = new DelegateFactory<>();
    // Receives the finished AddNumber and Invitations providers plus the still-empty General
    // placeholder.
    this.screenMegaFamilyGroupManagementNavigationProvider = ScreenMegaFamilyGroupManagementNavigation_Factory.create(routerProvider, provideScreenMegaFamilyAddNumberProvider, provideScreenMegaFamilyInvitationsProvider, provideScreenMegaFamilyGeneralProvider, megaFamilyDependencyProvider);
    this.provideScreenMegaFamilyGroupManagementProvider = MegaFamilyFeatureModule_ProvideScreenMegaFamilyGroupManagementFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyGroupManagementDependencyProviderImplProvider, (Provider) screenMegaFamilyGroupManagementNavigationProvider);
    this.screenMegaFamilyDeviceDetailDependencyProviderImplProvider = ScreenMegaFamilyDeviceDetailDependencyProviderImpl_Factory.create(megaFamilyDependencyProvider);
    this.multiaccPresentationApiProvider = new MultiaccPresentationApiProvider(megaFamilyDependencyProviderParam);
    // Device detail is the only navigation that gets the multi-account API, alongside the router
    // and the shared dependency provider.
    this.screenMegaFamilyDeviceDetailNavigationProvider = ScreenMegaFamilyDeviceDetailNavigation_Factory.create(routerProvider, megaFamilyDependencyProvider, multiaccPresentationApiProvider);
    this.provideScreenMegaFamilyDeviceDetailProvider = MegaFamilyFeatureModule_ProvideScreenMegaFamilyDeviceDetailFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyDeviceDetailDependencyProviderImplProvider, (Provider) screenMegaFamilyDeviceDetailNavigationProvider);
    // GroupManagement, DeviceDetail and AddNumber must all exist before this point; this
    // navigation is the last piece the Detail factory needs.
    this.screenMegaFamilyDetailNavigationProvider = ScreenMegaFamilyDetailNavigation_Factory.create(megaFamilyDependencyProvider, provideScreenMegaFamilyGroupManagementProvider, provideScreenMegaFamilyDeviceDetailProvider, provideScreenMegaFamilyAddNumberProvider);
    // Fills the Detail placeholder, so get() on it, and on anything that reaches it such as
    // AddNumber's navigation, now resolves instead of throwing. setDelegate may run only once per
    // placeholder and throws on a second call.
    DelegateFactory.setDelegate(provideScreenMegaFamilyDetailProvider, MegaFamilyFeatureModule_ProvideScreenMegaFamilyDetailFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyDetailDependencyProviderImplProvider, (Provider) screenMegaFamilyDetailNavigationProvider));
    // Uses the now-complete Detail provider together with AddNumber.
    this.screenMegaFamilyGeneralNavigationProvider = ScreenMegaFamilyGeneralNavigation_Factory.create(megaFamilyDependencyProvider, provideScreenMegaFamilyDetailProvider, provideScreenMegaFamilyAddNumberProvider);
    // Fills the General placeholder, which closes the loop through group management's navigation.
    DelegateFactory.setDelegate(provideScreenMegaFamilyGeneralProvider, MegaFamilyFeatureModule_ProvideScreenMegaFamilyGeneralFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyGeneralDependencyProviderImplProvider, (Provider) screenMegaFamilyGeneralNavigationProvider));
    // Main's navigation targets General and Detail, and both are complete by this point.
    this.screenMegaFamilyMainNavigationProvider = ScreenMegaFamilyMainNavigation_Factory.create(megaFamilyDependencyProvider, provideScreenMegaFamilyGeneralProvider, provideScreenMegaFamilyDetailProvider);
    this.provideScreenMegaFamilyMainProvider = MegaFamilyFeatureModule_ProvideScreenMegaFamilyMainFactory.create(megaFamilyFeatureModuleParam, (Provider) screenMegaFamilyMainDependencyProviderImplProvider, (Provider) screenMegaFamilyMainNavigationProvider);
  }

  // Hands the handler the Main screen provider, which is the only member this component sets, and
  // returns the same instance it received.
  private MegaFamilyDeepLinkHandlerImpl injectMegaFamilyDeepLinkHandlerImpl(
      MegaFamilyDeepLinkHandlerImpl instance) {
    MegaFamilyDeepLinkHandlerImpl_MembersInjector.injectScreenMain(instance, provideScreenMegaFamilyMainProvider);
    return instance;
  }

  // May be called for any number of handler instances; all of them share this component's
  // providers.
  @Override
  public void inject(MegaFamilyDeepLinkHandlerImpl megaFamilyDeepLinkHandlerImpl) {
    injectMegaFamilyDeepLinkHandlerImpl(megaFamilyDeepLinkHandlerImpl);
  }

  // Collects the component's two inputs. Each setter returns this for chaining and rejects null
  // with a NullPointerException through checkNotNull.
  public static final class Builder {
    private MegaFamilyFeatureModule megaFamilyFeatureModule;

    private MegaFamilyDependencyProvider megaFamilyDependencyProvider;

    private Builder() {
    }

    public Builder megaFamilyDependencyProvider(
        MegaFamilyDependencyProvider megaFamilyDependencyProviderParam) {
      this.megaFamilyDependencyProvider = Preconditions.checkNotNull(megaFamilyDependencyProviderParam);
      return this;
    }

    public Builder megaFamilyFeatureModule(MegaFamilyFeatureModule megaFamilyFeatureModuleParam) {
      this.megaFamilyFeatureModule = Preconditions.checkNotNull(megaFamilyFeatureModuleParam);
      return this;
    }

    /**
     * The module is optional and defaults to a new MegaFamilyFeatureModule. The dependency
     * provider is required, and checkBuilderRequirement throws IllegalStateException if it was
     * never set. Each call builds a separate component from the same inputs.
     */
    public MegaFamilyDeepLinkHandlerComponent build() {
      if (this.megaFamilyFeatureModule == null) {
        this.megaFamilyFeatureModule = new MegaFamilyFeatureModule();
      }
      Preconditions.checkBuilderRequirement(megaFamilyDependencyProvider, MegaFamilyDependencyProvider.class);
      return new DaggerMegaFamilyDeepLinkHandlerComponent(megaFamilyFeatureModule, megaFamilyDependencyProvider);
    }
  }

  // Adapts router() to a Provider. checkNotNullFromComponent turns a null router into a
  // NullPointerException at the point of use instead of passing null on.
  private static final class RouterProvider implements Provider<FeatureRouter> {
    private final MegaFamilyDependencyProvider megaFamilyDependencyProvider;

    RouterProvider(MegaFamilyDependencyProvider megaFamilyDependencyProvider) {
      this.megaFamilyDependencyProvider = megaFamilyDependencyProvider;
    }

    @Override
    public FeatureRouter get() {
      return Preconditions.checkNotNullFromComponent(megaFamilyDependencyProvider.router());
    }
  }

  // Same adapter pattern as RouterProvider, for multiaccPresentationApi(). A null result fails
  // when get() is called, not when the component is built.
  private static final class MultiaccPresentationApiProvider implements Provider<FeatureMultiaccPresentationApi> {
    private final MegaFamilyDependencyProvider megaFamilyDependencyProvider;

    MultiaccPresentationApiProvider(MegaFamilyDependencyProvider megaFamilyDependencyProvider) {
      this.megaFamilyDependencyProvider = megaFamilyDependencyProvider;
    }

    @Override
    public FeatureMultiaccPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(megaFamilyDependencyProvider.multiaccPresentationApi());
    }
  }
}
