/*
 * Wires the multiacc presentation object graph from one external MultiaccDependencyProvider and a
 * MultiaccFeatureModule. It then injects the resulting providers into
 * FeatureMultiaccPresentationApiImpl. The Builder requires the dependency provider and creates a
 * default module when none is given. The constructor runs initialize once, which builds every
 * provider in dependency order. The numbers and add screens need each other, so a DelegateFactory
 * breaks the cycle until the add-screen provider is set.
 */
package ru.quararo.multiacc.di;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.multiacc.FeatureMultiaccPresentationApiImpl;
import ru.quararo.multiacc.FeatureMultiaccPresentationApiImpl_MembersInjector;
import ru.quararo.multiacc.di.ui.popups.PopupMultiaccDependencyProviderImpl;
import ru.quararo.multiacc.di.ui.popups.PopupMultiaccDependencyProviderImpl_Factory;
import ru.quararo.multiacc.di.ui.screens.add.ScreenMultiaccAddDependencyProviderImpl;
import ru.quararo.multiacc.di.ui.screens.add.ScreenMultiaccAddDependencyProviderImpl_Factory;
import ru.quararo.multiacc.di.ui.screens.numbers.ScreenMultiaccNumbersDependencyProviderImpl;
import ru.quararo.multiacc.di.ui.screens.numbers.ScreenMultiaccNumbersDependencyProviderImpl_Factory;
import ru.quararo.multiacc.ui.navigation.PopupMultiaccNavigation;
import ru.quararo.multiacc.ui.navigation.PopupMultiaccNavigation_Factory;
import ru.quararo.multiacc.ui.navigation.ScreenMultiaccAddNavigationImpl;
import ru.quararo.multiacc.ui.navigation.ScreenMultiaccAddNavigationImpl_Factory;
import ru.quararo.multiacc.ui.navigation.ScreenMultiaccNumbersNavigationImpl;
import ru.quararo.multiacc.ui.navigation.ScreenMultiaccNumbersNavigationImpl_Factory;
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;
import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class DaggerFeatureMultiaccPresentationComponent implements FeatureMultiaccPresentationComponent {
  private final DaggerFeatureMultiaccPresentationComponent featureMultiaccPresentationComponent = this;

  private Provider<MultiaccDependencyProvider> multiaccDependencyProvider;

  private Provider<PopupMultiaccDependencyProviderImpl> popupMultiaccDependencyProviderImplProvider;

  private Provider<ScreenMultiaccAddDependencyProviderImpl> screenMultiaccAddDependencyProviderImplProvider;

  private Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider;

  private Provider<ScreenMultiaccNumbersDependencyProviderImpl> screenMultiaccNumbersDependencyProviderImplProvider;

  private Provider<ScreenMultiaccNumbersNavigationImpl> screenMultiaccNumbersNavigationImplProvider;

  private Provider<ScreenMultiaccNumbers> provideScreenMultiaccNumbersProvider;

  private Provider<ScreenMultiaccAddNavigationImpl> screenMultiaccAddNavigationImplProvider;

  private Provider<ScreenMiltiaccAdd> provideScreenMultiaccAddProvider;

  private Provider<PopupMultiaccNavigation> popupMultiaccNavigationProvider;

  /**
   * Runs initialize exactly once. All provider fields are set before inject can be called.
   */
  private DaggerFeatureMultiaccPresentationComponent(MultiaccFeatureModule multiaccFeatureModuleParam,
      MultiaccDependencyProvider multiaccDependencyProviderParam) {

    initialize(multiaccFeatureModuleParam, multiaccDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final MultiaccFeatureModule multiaccFeatureModuleParam,
      final MultiaccDependencyProvider multiaccDependencyProviderParam) {
    // Wraps the given object so that every factory needing it as a Provider receives that same
    // instance.
    this.multiaccDependencyProvider = InstanceFactory.create(multiaccDependencyProviderParam);
    this.popupMultiaccDependencyProviderImplProvider = PopupMultiaccDependencyProviderImpl_Factory.create(multiaccDependencyProvider);
    this.screenMultiaccAddDependencyProviderImplProvider = ScreenMultiaccAddDependencyProviderImpl_Factory.create(multiaccDependencyProvider);
    // Fetches the OTP API from the dependency provider on every get rather than once.
    this.featureOtpPresentationApiProvider = new FeatureOtpPresentationApiProvider(multiaccDependencyProviderParam);
    this.screenMultiaccNumbersDependencyProviderImplProvider = ScreenMultiaccNumbersDependencyProviderImpl_Factory.create(multiaccDependencyProvider);
    // The add and numbers screens depend on each other, so the add screen provider is bound after the numbers one
    this.provideScreenMultiaccAddProvider = new DelegateFactory<>();
    // The add-screen provider passed here has no delegate yet. Creating the factory is allowed,
    // but calling get on it before setDelegate below would throw.
    this.screenMultiaccNumbersNavigationImplProvider = ScreenMultiaccNumbersNavigationImpl_Factory.create(multiaccDependencyProvider, provideScreenMultiaccAddProvider);
    // The raw casts drop the type arguments of the two provider fields so they can be passed as
    // this factory's parameters.
    this.provideScreenMultiaccNumbersProvider = MultiaccFeatureModule_ProvideScreenMultiaccNumbersFactory.create(multiaccFeatureModuleParam, (Provider) screenMultiaccNumbersDependencyProviderImplProvider, (Provider) screenMultiaccNumbersNavigationImplProvider);
    // The numbers-screen provider is complete at this point, so add-screen navigation can be built
    // on it together with the OTP provider.
    this.screenMultiaccAddNavigationImplProvider = ScreenMultiaccAddNavigationImpl_Factory.create(multiaccDependencyProvider, featureOtpPresentationApiProvider, provideScreenMultiaccNumbersProvider);
    // Closes the cycle. From here on, get calls on the add-screen provider go to the module's
    // add-screen factory.
    DelegateFactory.setDelegate(provideScreenMultiaccAddProvider, MultiaccFeatureModule_ProvideScreenMultiaccAddFactory.create(multiaccFeatureModuleParam, (Provider) screenMultiaccAddDependencyProviderImplProvider, (Provider) screenMultiaccAddNavigationImplProvider));
    // Built after setDelegate, so popup navigation receives a working add-screen provider.
    this.popupMultiaccNavigationProvider = PopupMultiaccNavigation_Factory.create(multiaccDependencyProvider, provideScreenMultiaccAddProvider);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private FeatureMultiaccPresentationApiImpl injectFeatureMultiaccPresentationApiImpl(
      FeatureMultiaccPresentationApiImpl instance) {
    // Passes provider objects, so the API instance creates its screens and popup pieces lazily.
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectPopupDependencyProvider(instance, (Provider) popupMultiaccDependencyProviderImplProvider);
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectPopupNavigationProvider(instance, (Provider) popupMultiaccNavigationProvider);
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectScreenMultiaccNumbers(instance, provideScreenMultiaccNumbersProvider);
    FeatureMultiaccPresentationApiImpl_MembersInjector.injectScreenMultiaccAdd(instance, provideScreenMultiaccAddProvider);
    return instance;
  }

  @Override
  public void inject(FeatureMultiaccPresentationApiImpl api) {
    injectFeatureMultiaccPresentationApiImpl(api);
  }

  private static final class FeatureOtpPresentationApiProvider implements Provider<FeatureOtpPresentationApi> {
    private final MultiaccDependencyProvider multiaccDependencyProvider;

    FeatureOtpPresentationApiProvider(MultiaccDependencyProvider multiaccDependencyProvider) {
      this.multiaccDependencyProvider = multiaccDependencyProvider;
    }

    @Override
    public FeatureOtpPresentationApi get() {
      // Throws NullPointerException if the dependency provider returns null for the OTP API.
      return Preconditions.checkNotNullFromComponent(multiaccDependencyProvider.featureOtpPresentationApi());
    }
  }

  public static final class Builder {
    private MultiaccDependencyProvider multiaccDependencyProvider;

    private MultiaccFeatureModule multiaccFeatureModule;

    private Builder() {
    }

    /**
     * A missing dependency provider makes checkBuilderRequirement throw IllegalStateException. A
     * missing module is replaced by a new default one.
     */
    public FeatureMultiaccPresentationComponent build() {
      if (multiaccFeatureModule == null) {
        this.multiaccFeatureModule = new MultiaccFeatureModule();
      }
      Preconditions.checkBuilderRequirement(multiaccDependencyProvider, MultiaccDependencyProvider.class);
      return new DaggerFeatureMultiaccPresentationComponent(multiaccFeatureModule, multiaccDependencyProvider);
    }

    public Builder multiaccDependencyProvider(MultiaccDependencyProvider multiaccDependencyProvider) {
      // A null argument is rejected at once with NullPointerException rather than at build time.
      this.multiaccDependencyProvider = Preconditions.checkNotNull(multiaccDependencyProvider);
      return this;
    }

    public Builder multiaccFeatureModule(MultiaccFeatureModule multiaccFeatureModule) {
      // Optional. If it is never called, build creates the module itself.
      this.multiaccFeatureModule = Preconditions.checkNotNull(multiaccFeatureModule);
      return this;
    }
  }
}
