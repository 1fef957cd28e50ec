/*
 * Builds the object graph for the general personal-data input screen from one
 * ScreenPersonalDataInputGeneralDependencyProvider and injects it into
 * ScreenPersonalDataInputGeneral. The Builder must be given the dependency provider before build.
 * The constructor stores it and runs initialize, which chains providers: three adapters read the
 * app config, profile API and data API from the dependency provider, DataPersonalData is built on
 * the data API, the two loaders are built on the profile API, and the interactor combines config
 * with both loaders. inject then fills the screen's fields, taking status bar color, config and
 * tracker directly from the dependency provider and the interactor as a Lazy.
 */
package ru.quararo.personalData.di.ui.screens.inputGeneral;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput_Factory;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataLinks;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataLinks_Factory;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataUpdate;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataUpdate_Factory;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.personalData.storage.adapters.DataPersonalData_Factory;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral_MembersInjector;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputStepForm_MembersInjector;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputStep_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenPersonalDataInputGeneralComponent implements ScreenPersonalDataInputGeneralComponent {
  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataPersonalData> dataPersonalDataProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<LoaderPersonalDataLinks> loaderPersonalDataLinksProvider;

  private Provider<LoaderPersonalDataUpdate> loaderPersonalDataUpdateProvider;

  private Provider<InteractorPersonalDataInput> interactorPersonalDataInputProvider;

  private final ScreenPersonalDataInputGeneralDependencyProvider screenPersonalDataInputGeneralDependencyProvider;

  private final DaggerScreenPersonalDataInputGeneralComponent screenPersonalDataInputGeneralComponent = this;

  private DaggerScreenPersonalDataInputGeneralComponent(
      ScreenPersonalDataInputGeneralDependencyProvider screenPersonalDataInputGeneralDependencyProviderParam) {
    this.screenPersonalDataInputGeneralDependencyProvider = screenPersonalDataInputGeneralDependencyProviderParam;
    initialize(screenPersonalDataInputGeneralDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields assigned on earlier lines, so
   * moving a factory line above the assignment it reads would hand it a null provider.
   */
  private void initialize(
      final ScreenPersonalDataInputGeneralDependencyProvider screenPersonalDataInputGeneralDependencyProviderParam) {
    this.appConfigProvider =new AppConfigProviderProvider(screenPersonalDataInputGeneralDependencyProviderParam);
    this.profileApiProvider =new ProfileApiProvider(screenPersonalDataInputGeneralDependencyProviderParam);
    this.dataApiProvider =new DataApiProvider(screenPersonalDataInputGeneralDependencyProviderParam);
    this.dataPersonalDataProvider =DataPersonalData_Factory.create(dataApiProvider);
    // The update loader reads personal data through the DataPersonalData adapter, while the links
    // loader on the next line takes the raw data API instead.
    this.loaderPersonalDataUpdateProvider =LoaderPersonalDataUpdate_Factory.create(profileApiProvider,dataPersonalDataProvider);
    this.loaderPersonalDataLinksProvider =LoaderPersonalDataLinks_Factory.create(profileApiProvider,dataApiProvider);
    this.interactorPersonalDataInputProvider =InteractorPersonalDataInput_Factory.create(appConfigProvider,loaderPersonalDataUpdateProvider,loaderPersonalDataLinksProvider);
  }

  @Override
  public void inject(ScreenPersonalDataInputGeneral screenPersonalDataInputGeneral) {
    injectScreenPersonalDataInputGeneral(screenPersonalDataInputGeneral);
  }

  /**
   * Every field comes from checkNotNullFromComponent, which throws a NullPointerException if the
   * dependency provider returns null, so a missing dependency fails here at injection rather than
   * later in the screen.
   */
  private ScreenPersonalDataInputGeneral injectScreenPersonalDataInputGeneral(
      ScreenPersonalDataInputGeneral instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputGeneralDependencyProvider.statusBarColor()));
    // DoubleCheck.lazy defers building the interactor and its loaders until the screen first calls
    // get on the Lazy, then returns that same instance on later calls; each inject call creates a
    // new Lazy and therefore its own interactor.
    ScreenPersonalDataInputStep_MembersInjector.injectInteractorProvider(instance, DoubleCheck.lazy(interactorPersonalDataInputProvider));
    // appConfigProvider() is called once for this field and again for the config field below, so
    // the dependency provider is asked twice per injection.
    ScreenPersonalDataInputStepForm_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputGeneralDependencyProvider.appConfigProvider()));
    ScreenPersonalDataInputStepForm_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputGeneralDependencyProvider.trackerApi()));
    ScreenPersonalDataInputGeneral_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputGeneralDependencyProvider.appConfigProvider()));
    return instance;
  }

  /**
   * Lets the factories ask for the app config only when they build, calling the dependency
   * provider and null-checking its result on each get.
   */
  private static final class AppConfigProviderProvider implements Provider<AppConfigProvider> {
    private final ScreenPersonalDataInputGeneralDependencyProvider screenPersonalDataInputGeneralDependencyProvider;

    AppConfigProviderProvider(
        ScreenPersonalDataInputGeneralDependencyProvider screenPersonalDataInputGeneralDependencyProviderParam) {
      this.screenPersonalDataInputGeneralDependencyProvider = screenPersonalDataInputGeneralDependencyProviderParam;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputGeneralDependencyProvider.appConfigProvider());
    }
  }

  /**
   * Same adapter as above for the profile API, read from the dependency provider on each get.
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenPersonalDataInputGeneralDependencyProvider screenPersonalDataInputGeneralDependencyProvider;

    ProfileApiProvider(
        ScreenPersonalDataInputGeneralDependencyProvider screenPersonalDataInputGeneralDependencyProviderParam) {
      this.screenPersonalDataInputGeneralDependencyProvider = screenPersonalDataInputGeneralDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputGeneralDependencyProvider.profileApi());
    }
  }

  /**
   * Same adapter for the data API, which feeds both DataPersonalData and the links loader.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenPersonalDataInputGeneralDependencyProvider screenPersonalDataInputGeneralDependencyProvider;

    DataApiProvider(
        ScreenPersonalDataInputGeneralDependencyProvider screenPersonalDataInputGeneralDependencyProviderParam) {
      this.screenPersonalDataInputGeneralDependencyProvider = screenPersonalDataInputGeneralDependencyProviderParam;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputGeneralDependencyProvider.dataApi());
    }
  }

  /**
   * The dependency provider is the builder's only input; build throws an IllegalStateException if
   * it was never set.
   */
  public static final class Builder {
    private ScreenPersonalDataInputGeneralDependencyProvider screenPersonalDataInputGeneralDependencyProvider;

    private Builder() {
    }

    public ScreenPersonalDataInputGeneralComponent build() {
      Preconditions.checkBuilderRequirement(screenPersonalDataInputGeneralDependencyProvider, ScreenPersonalDataInputGeneralDependencyProvider.class);
      return new DaggerScreenPersonalDataInputGeneralComponent(screenPersonalDataInputGeneralDependencyProvider);
    }

    public Builder screenPersonalDataInputGeneralDependencyProvider(
        ScreenPersonalDataInputGeneralDependencyProvider screenPersonalDataInputGeneralDependencyProvider) {
      // A null argument is rejected here with a NullPointerException, before build is reached.
      this.screenPersonalDataInputGeneralDependencyProvider = Preconditions.checkNotNull(screenPersonalDataInputGeneralDependencyProvider);
      return this;
    }
  }
}
