/*
 * Builds the dependency graph for the document input screen and fills a
 * ScreenPersonalDataInputDocument's fields from a single dependency provider. The Builder requires
 * that provider, the constructor stores it, and initialize wires a chain of providers: three
 * adapters that read the dependency provider, then DataPersonalData, the two loaders, and last the
 * interactor, which takes the config and both loaders. inject then sets each field on the screen.
 * Most values are taken straight from the dependency provider with a null check. The interactor is
 * passed as a lazy wrapper, so its chain is built only when the screen first asks for it.
 */
package ru.quararo.personalData.di.ui.screens.inputDocument;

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
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument_MembersInjector;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputStepForm_MembersInjector;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputStep_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings("unchecked")
public final class DaggerScreenPersonalDataInputDocumentComponent implements ScreenPersonalDataInputDocumentComponent {
  private final DaggerScreenPersonalDataInputDocumentComponent screenPersonalDataInputDocumentComponent = this;

  /**
   * This field and the provider fields below it are set once in initialize and never reassigned,
   * and together they form the graph behind the interactor.
   */
  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<DataApi> dataApiProvider;

  /**
   * This provider only feeds the update loader, while inject builds its own DataPersonalData
   * through dataPersonalData().
   */
  private Provider<DataPersonalData> dataPersonalDataProvider;

  private Provider<LoaderPersonalDataUpdate> loaderPersonalDataUpdateProvider;

  private Provider<LoaderPersonalDataLinks> loaderPersonalDataLinksProvider;

  private Provider<InteractorPersonalDataInput> interactorPersonalDataInputProvider;

  /**
   * This is the single required input, and every value the screen receives comes from it either
   * directly or through the provider chain.
   */
  private final ScreenPersonalDataInputDocumentDependencyProvider screenPersonalDataInputDocumentDependencyProvider;

  private DaggerScreenPersonalDataInputDocumentComponent(ScreenPersonalDataInputDocumentDependencyProvider screenPersonalDataInputDocumentDependencyProviderParam) {

    this.screenPersonalDataInputDocumentDependencyProvider = screenPersonalDataInputDocumentDependencyProviderParam;
    // initialize reads the parameter, not the field, and the adapters it creates only keep the
    // reference, so the dependency provider is queried later, when a get is called.
    initialize(screenPersonalDataInputDocumentDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new DataPersonalData from dataApi without using dataPersonalDataProvider.
   * checkNotNullFromComponent throws NullPointerException if dataApi returns null.
   */
  private DataPersonalData dataPersonalData() {
    return new DataPersonalData(Preconditions.checkNotNullFromComponent(screenPersonalDataInputDocumentDependencyProvider.dataApi()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScreenPersonalDataInputDocumentDependencyProvider screenPersonalDataInputDocumentDependencyProviderParam) {
    this.appConfigProvider = new ru_quararo_personalData_di_ui_screens_inputDocument_ScreenPersonalDataInputDocumentDependencyProvider_appConfigProvider(screenPersonalDataInputDocumentDependencyProviderParam);
    this.profileApiProvider = new ru_quararo_personalData_di_ui_screens_inputDocument_ScreenPersonalDataInputDocumentDependencyProvider_profileApi(screenPersonalDataInputDocumentDependencyProviderParam);
    this.dataApiProvider = new ru_quararo_personalData_di_ui_screens_inputDocument_ScreenPersonalDataInputDocumentDependencyProvider_dataApi(screenPersonalDataInputDocumentDependencyProviderParam);
    // The order of these assignments matters because each factory receives providers set on
    // earlier lines. dataApiProvider must exist before dataPersonalDataProvider, and both loaders
    // must exist before the interactor.
    this.dataPersonalDataProvider = DataPersonalData_Factory.create(dataApiProvider);
    this.loaderPersonalDataUpdateProvider = LoaderPersonalDataUpdate_Factory.create(profileApiProvider, dataPersonalDataProvider);
    // The links loader takes the plain DataApi provider rather than DataPersonalData.
    this.loaderPersonalDataLinksProvider = LoaderPersonalDataLinks_Factory.create(profileApiProvider, dataApiProvider);
    this.interactorPersonalDataInputProvider = InteractorPersonalDataInput_Factory.create(appConfigProvider, loaderPersonalDataUpdateProvider, loaderPersonalDataLinksProvider);
  }

  @Override
  public void inject(ScreenPersonalDataInputDocument screenPersonalDataInputDocument) {
    injectScreenPersonalDataInputDocument(screenPersonalDataInputDocument);
  }

  /**
   * The injectors run from the ScreenFeature level through the step and step form levels down to
   * the document level. appConfigProvider and trackerApi are each requested twice, once per level
   * that receives them, and any null result throws NullPointerException partway through, leaving
   * earlier fields already set.
   */
  private ScreenPersonalDataInputDocument injectScreenPersonalDataInputDocument(ScreenPersonalDataInputDocument instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputDocumentDependencyProvider.statusBarColor()));
    // DoubleCheck.lazy builds the interactor and its loaders on the first get and returns that
    // same instance afterwards. Each inject call creates a new wrapper, so instances are not
    // shared across screens.
    ScreenPersonalDataInputStep_MembersInjector.injectInteractorProvider(instance, DoubleCheck.lazy(interactorPersonalDataInputProvider));
    ScreenPersonalDataInputStepForm_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputDocumentDependencyProvider.appConfigProvider()));
    ScreenPersonalDataInputStepForm_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputDocumentDependencyProvider.trackerApi()));
    ScreenPersonalDataInputDocument_MembersInjector.injectProfileApi(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputDocumentDependencyProvider.profileApi()));
    ScreenPersonalDataInputDocument_MembersInjector.injectDataApi(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputDocumentDependencyProvider.dataApi()));
    // The screen receives a new DataPersonalData on every inject.
    ScreenPersonalDataInputDocument_MembersInjector.injectDataPersonalData(instance, dataPersonalData());
    ScreenPersonalDataInputDocument_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputDocumentDependencyProvider.trackerApi()));
    ScreenPersonalDataInputDocument_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputDocumentDependencyProvider.appConfigProvider()));
    return instance;
  }

  /**
   * Adapts the dependency provider's appConfigProvider to a Provider so factories can take it. It
   * rereads the value and checks it for null on every get.
   */
  private static final class ru_quararo_personalData_di_ui_screens_inputDocument_ScreenPersonalDataInputDocumentDependencyProvider_appConfigProvider implements Provider<AppConfigProvider> {
    private final ScreenPersonalDataInputDocumentDependencyProvider screenPersonalDataInputDocumentDependencyProvider;

    ru_quararo_personalData_di_ui_screens_inputDocument_ScreenPersonalDataInputDocumentDependencyProvider_appConfigProvider(ScreenPersonalDataInputDocumentDependencyProvider screenPersonalDataInputDocumentDependencyProvider) {
      this.screenPersonalDataInputDocumentDependencyProvider = screenPersonalDataInputDocumentDependencyProvider;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputDocumentDependencyProvider.appConfigProvider());
    }
  }

  /**
   * Does the same for profileApi, which is read and null-checked on each get.
   */
  private static final class ru_quararo_personalData_di_ui_screens_inputDocument_ScreenPersonalDataInputDocumentDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final ScreenPersonalDataInputDocumentDependencyProvider screenPersonalDataInputDocumentDependencyProvider;

    ru_quararo_personalData_di_ui_screens_inputDocument_ScreenPersonalDataInputDocumentDependencyProvider_profileApi(ScreenPersonalDataInputDocumentDependencyProvider screenPersonalDataInputDocumentDependencyProvider) {
      this.screenPersonalDataInputDocumentDependencyProvider = screenPersonalDataInputDocumentDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputDocumentDependencyProvider.profileApi());
    }
  }

  /**
   * Does the same for dataApi, which serves both DataPersonalData and the links loader.
   */
  private static final class ru_quararo_personalData_di_ui_screens_inputDocument_ScreenPersonalDataInputDocumentDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenPersonalDataInputDocumentDependencyProvider screenPersonalDataInputDocumentDependencyProvider;

    ru_quararo_personalData_di_ui_screens_inputDocument_ScreenPersonalDataInputDocumentDependencyProvider_dataApi(ScreenPersonalDataInputDocumentDependencyProvider screenPersonalDataInputDocumentDependencyProvider) {
      this.screenPersonalDataInputDocumentDependencyProvider = screenPersonalDataInputDocumentDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputDocumentDependencyProvider.dataApi());
    }
  }

  /**
   * Holds the single required dependency until build is called.
   */
  public static final class Builder {
    private ScreenPersonalDataInputDocumentDependencyProvider screenPersonalDataInputDocumentDependencyProvider;

    private Builder() {
    }

    public Builder screenPersonalDataInputDocumentDependencyProvider(ScreenPersonalDataInputDocumentDependencyProvider screenPersonalDataInputDocumentDependencyProvider) {
      // A null argument is rejected here with NullPointerException instead of failing later.
      this.screenPersonalDataInputDocumentDependencyProvider = Preconditions.checkNotNull(screenPersonalDataInputDocumentDependencyProvider);
      return this;
    }

    public ScreenPersonalDataInputDocumentComponent build() {
      // This throws IllegalStateException if the setter was never called.
      Preconditions.checkBuilderRequirement(screenPersonalDataInputDocumentDependencyProvider, ScreenPersonalDataInputDocumentDependencyProvider.class);
      return new DaggerScreenPersonalDataInputDocumentComponent(screenPersonalDataInputDocumentDependencyProvider);
    }
  }
}
