/*
 * Wires the multi-account deep link handler. Builder collects a required
 * MultiaccDependencyProvider and an optional MultiaccFeatureModule, and the private constructor
 * runs initialize() once to chain providers for the numbers screen, the add screen and their
 * navigations. inject() then hands the numbers-screen provider to a MultiaccDeepLinkHandlerImpl.
 * All objects are built from the single external MultiaccDependencyProvider, which also supplies
 * the OTP presentation API through a nested Provider.
 */
package ru.quararo.multiacc.di.ui.navigation;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.multiacc.di.MultiaccFeatureModule;
import ru.quararo.multiacc.di.MultiaccFeatureModule_ProvideScreenMultiaccAddFactory;
import ru.quararo.multiacc.di.MultiaccFeatureModule_ProvideScreenMultiaccNumbersFactory;
import ru.quararo.multiacc.di.ui.screens.add.ScreenMultiaccAddDependencyProviderImpl;
import ru.quararo.multiacc.di.ui.screens.add.ScreenMultiaccAddDependencyProviderImpl_Factory;
import ru.quararo.multiacc.di.ui.screens.numbers.ScreenMultiaccNumbersDependencyProviderImpl;
import ru.quararo.multiacc.di.ui.screens.numbers.ScreenMultiaccNumbersDependencyProviderImpl_Factory;
import ru.quararo.multiacc.ui.navigation.MultiaccDeepLinkHandlerImpl;
import ru.quararo.multiacc.ui.navigation.MultiaccDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.multiacc.ui.navigation.ScreenMultiaccAddNavigationImpl;
import ru.quararo.multiacc.ui.navigation.ScreenMultiaccAddNavigationImpl_Factory;
import ru.quararo.multiacc.ui.navigation.ScreenMultiaccNumbersNavigationImpl;
import ru.quararo.multiacc.ui.navigation.ScreenMultiaccNumbersNavigationImpl_Factory;
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;
import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class DaggerMultiaccDeepLinkHandlerComponent implements MultiaccDeepLinkHandlerComponent {
  /**
   * Wraps the instance given to the builder; both dependency-provider factories and both
   * navigation factories read from it.
   */
  private Provider<MultiaccDependencyProvider> multiaccDependencyProvider;

  private Provider<ScreenMultiaccNumbersDependencyProviderImpl> screenMultiaccNumbersDependencyProviderImplProvider;

  private Provider<ScreenMultiaccAddDependencyProviderImpl> screenMultiaccAddDependencyProviderImplProvider;

  private Provider<ScreenMultiaccAddNavigationImpl> screenMultiaccAddNavigationImplProvider;

  private Provider<ScreenMiltiaccAdd> provideScreenMultiaccAddProvider;

  private Provider<ScreenMultiaccNumbersNavigationImpl> screenMultiaccNumbersNavigationImplProvider;

  /**
   * Starts as an empty DelegateFactory and receives its real factory only at the end of
   * initialize(); calling get() on it before then throws IllegalStateException.
   */
  private Provider<ScreenMultiaccNumbers> provideScreenMultiaccNumbersProvider;

  private Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider;

  private final DaggerMultiaccDeepLinkHandlerComponent multiaccDeepLinkHandlerComponent = this;

  private DaggerMultiaccDeepLinkHandlerComponent(MultiaccFeatureModule multiaccFeatureModuleParam,
      MultiaccDependencyProvider multiaccDependencyProviderParam) {

    initialize(multiaccFeatureModuleParam, multiaccDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MultiaccDeepLinkHandlerImpl injectMultiaccDeepLinkHandlerImpl(
      MultiaccDeepLinkHandlerImpl instance) {
    // Passes the provider rather than a built screen, so no numbers screen is created at injection
    // time.
    MultiaccDeepLinkHandlerImpl_MembersInjector.injectScreenMultiaccNumbers(instance, provideScreenMultiaccNumbersProvider);
    return instance;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MultiaccFeatureModule multiaccFeatureModuleParam,
      final MultiaccDependencyProvider multiaccDependencyProviderParam) {
    // InstanceFactory wraps the caller's object, so every get() returns that same instance.
    this.multiaccDependencyProvider = InstanceFactory.create(multiaccDependencyProviderParam);
    this.screenMultiaccNumbersDependencyProviderImplProvider = ScreenMultiaccNumbersDependencyProviderImpl_Factory.create(multiaccDependencyProvider);
    this.screenMultiaccAddDependencyProviderImplProvider = ScreenMultiaccAddDependencyProviderImpl_Factory.create(multiaccDependencyProvider);
    // Each get() on this provider asks the dependency provider for the OTP API anew and throws if
    // it returns null.
    this.featureOtpPresentationApiProvider = new FeatureOtpPresentationApiProvider(multiaccDependencyProviderParam);
    // The numbers screen and the add screen navigation depend on each other, so the numbers provider is bound later
    this.provideScreenMultiaccNumbersProvider = new DelegateFactory<>();
    // Receives the still-empty delegate; this works because the factory only stores the provider,
    // and nothing is resolved until get() runs after initialize() has finished.
    this.screenMultiaccAddNavigationImplProvider = ScreenMultiaccAddNavigationImpl_Factory.create(multiaccDependencyProvider, featureOtpPresentationApiProvider, provideScreenMultiaccNumbersProvider);
    // The raw casts pass the Impl-typed providers where the factory expects providers of
    // ScreenMultiaccAddDependencyProvider and ScreenMiltiaccAdd.Navigation.
    this.provideScreenMultiaccAddProvider = MultiaccFeatureModule_ProvideScreenMultiaccAddFactory.create(multiaccFeatureModuleParam, (Provider) screenMultiaccAddDependencyProviderImplProvider, (Provider) screenMultiaccAddNavigationImplProvider);
    // Numbers navigation needs the add-screen provider, so this line must come after the
    // add-screen provider is created.
    this.screenMultiaccNumbersNavigationImplProvider = ScreenMultiaccNumbersNavigationImpl_Factory.create(multiaccDependencyProvider, provideScreenMultiaccAddProvider);
    // Closes the cycle numbers screen, numbers navigation, add screen, add navigation, numbers
    // screen. The delegate may be set only once; a second setDelegate on the same DelegateFactory
    // throws IllegalStateException.
    DelegateFactory.setDelegate(provideScreenMultiaccNumbersProvider, MultiaccFeatureModule_ProvideScreenMultiaccNumbersFactory.create(multiaccFeatureModuleParam, (Provider) screenMultiaccNumbersDependencyProviderImplProvider, (Provider) screenMultiaccNumbersNavigationImplProvider));
  }

  @Override
  public void inject(MultiaccDeepLinkHandlerImpl multiaccDeepLinkHandler) {
    injectMultiaccDeepLinkHandlerImpl(multiaccDeepLinkHandler);
  }

  public static final class Builder {
    private MultiaccDependencyProvider multiaccDependencyProvider;

    private MultiaccFeatureModule multiaccFeatureModule;

    private Builder() {
    }

    public Builder multiaccDependencyProvider(
        MultiaccDependencyProvider multiaccDependencyProvider) {
      // A null argument is refused here with NullPointerException instead of surfacing at build().
      this.multiaccDependencyProvider = Preconditions.checkNotNull(multiaccDependencyProvider);
      return this;
    }

    public Builder multiaccFeatureModule(MultiaccFeatureModule multiaccFeatureModule) {
      this.multiaccFeatureModule = Preconditions.checkNotNull(multiaccFeatureModule);
      return this;
    }

    /**
     * Only the dependency provider is mandatory: a missing feature module is replaced by a new
     * MultiaccFeatureModule, while a missing dependency provider makes checkBuilderRequirement
     * throw IllegalStateException.
     */
    public MultiaccDeepLinkHandlerComponent build() {
      if (multiaccFeatureModule == null) {
        this.multiaccFeatureModule = new MultiaccFeatureModule();
      }
      Preconditions.checkBuilderRequirement(multiaccDependencyProvider, MultiaccDependencyProvider.class);
      return new DaggerMultiaccDeepLinkHandlerComponent(multiaccFeatureModule, multiaccDependencyProvider);
    }
  }

  private static final class FeatureOtpPresentationApiProvider implements Provider<FeatureOtpPresentationApi> {
    private final MultiaccDependencyProvider multiaccDependencyProvider;

    FeatureOtpPresentationApiProvider(
        MultiaccDependencyProvider multiaccDependencyProvider) {
      this.multiaccDependencyProvider = multiaccDependencyProvider;
    }

    @Override
    public FeatureOtpPresentationApi get() {
      // The result is not cached, so each call returns whatever the dependency provider gives at
      // that moment, and a null from it throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(multiaccDependencyProvider.featureOtpPresentationApi());
    }
  }
}
