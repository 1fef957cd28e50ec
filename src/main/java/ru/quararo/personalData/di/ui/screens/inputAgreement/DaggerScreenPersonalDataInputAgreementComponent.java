/*
 * Builds the dependencies of ScreenPersonalDataInputAgreement from one
 * ScreenPersonalDataInputAgreementDependencyProvider, which the builder requires to be non-null.
 * The constructor chains factories: dataApi feeds DataPersonalData, and profileApi with that feeds
 * LoaderPersonalDataUpdate. Next, profileApi with dataApi feeds LoaderPersonalDataLinks. Finally,
 * appConfigProvider and both loaders feed InteractorPersonalDataInput. Each inject sets the status
 * bar color provider, a Lazy interactor and the tracker on the screen.
 */
package ru.quararo.personalData.di.ui.screens.inputAgreement;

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
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement_MembersInjector;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputStep_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerScreenPersonalDataInputAgreementComponent implements ScreenPersonalDataInputAgreementComponent {
  // The one outside source. It is read directly at inject time, and the three wrapper classes each
  // keep their own reference to it.
  private final ScreenPersonalDataInputAgreementDependencyProvider screenPersonalDataInputAgreementDependencyProvider;

  private final DaggerScreenPersonalDataInputAgreementComponent screenPersonalDataInputAgreementComponent = this;

  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<DataApi> dataApiProvider;

  // The data adapter sits behind a Provider so the update loader's factory can take it as one. It
  // reaches dataApi through the wrapper.
  private Provider<DataPersonalData> dataPersonalDataProvider;

  private Provider<LoaderPersonalDataUpdate> loaderPersonalDataUpdateProvider;

  private Provider<LoaderPersonalDataLinks> loaderPersonalDataLinksProvider;

  private Provider<InteractorPersonalDataInput> interactorPersonalDataInputProvider;

  private DaggerScreenPersonalDataInputAgreementComponent(
      ScreenPersonalDataInputAgreementDependencyProvider screenPersonalDataInputAgreementDependencyProviderParam) {
    this.screenPersonalDataInputAgreementDependencyProvider = screenPersonalDataInputAgreementDependencyProviderParam;
    // Runs in the constructor, so the whole factory chain exists before build returns.
    initialize(screenPersonalDataInputAgreementDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Stores factories only; the dependency provider is called later, inside the wrappers' get. Each
  // line reads Provider fields assigned on the lines above it. Moving a line above its inputs
  // would therefore hand null fields to a factory.
  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenPersonalDataInputAgreementDependencyProvider screenPersonalDataInputAgreementDependencyProviderParam) {
    this.appConfigProvider = new ru_quararo_personalData_di_ui_screens_inputAgreement_ScreenPersonalDataInputAgreementDependencyProvider_appConfigProvider(screenPersonalDataInputAgreementDependencyProviderParam);
    this.profileApiProvider = new ru_quararo_personalData_di_ui_screens_inputAgreement_ScreenPersonalDataInputAgreementDependencyProvider_profileApi(screenPersonalDataInputAgreementDependencyProviderParam);
    this.dataApiProvider = new ru_quararo_personalData_di_ui_screens_inputAgreement_ScreenPersonalDataInputAgreementDependencyProvider_dataApi(screenPersonalDataInputAgreementDependencyProviderParam);
    this.dataPersonalDataProvider = DataPersonalData_Factory.create(dataApiProvider);
    this.loaderPersonalDataUpdateProvider = LoaderPersonalDataUpdate_Factory.create(profileApiProvider, dataPersonalDataProvider);
    // The links loader takes dataApi directly rather than the DataPersonalData adapter that the
    // update loader uses.
    this.loaderPersonalDataLinksProvider = LoaderPersonalDataLinks_Factory.create(profileApiProvider, dataApiProvider);
    // appConfigProvider reaches the screen only through this interactor, and nothing in this
    // component caches it.
    this.interactorPersonalDataInputProvider = InteractorPersonalDataInput_Factory.create(appConfigProvider, loaderPersonalDataUpdateProvider, loaderPersonalDataLinksProvider);
  }

  // Sets fields in a fixed order: the ScreenFeature injector, then the ScreenPersonalDataInputStep
  // injector, then the agreement screen's own. If trackerApi returns null, the exception comes
  // after the first two fields are already set.
  private ScreenPersonalDataInputAgreement injectScreenPersonalDataInputAgreement(
      ScreenPersonalDataInputAgreement instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputAgreementDependencyProvider.statusBarColor()));
    // The interactor is built only on the screen's first get of this Lazy and is then reused by
    // it. A new Lazy is made on each inject.
    ScreenPersonalDataInputStep_MembersInjector.injectInteractorProvider(instance, DoubleCheck.lazy(interactorPersonalDataInputProvider));
    // trackerApi is read and null-checked on every inject. Unlike the other dependencies, it is
    // not wrapped in a Provider.
    ScreenPersonalDataInputAgreement_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputAgreementDependencyProvider.trackerApi()));
    return instance;
  }

  @Override
  public void inject(ScreenPersonalDataInputAgreement screen) {
    injectScreenPersonalDataInputAgreement(screen);
  }

  public static final class Builder {
    private ScreenPersonalDataInputAgreementDependencyProvider screenPersonalDataInputAgreementDependencyProvider;

    private Builder() {
    }

    public Builder screenPersonalDataInputAgreementDependencyProvider(
        ScreenPersonalDataInputAgreementDependencyProvider screenPersonalDataInputAgreementDependencyProvider) {
      // A null argument throws a NullPointerException here rather than at build.
      this.screenPersonalDataInputAgreementDependencyProvider = Preconditions.checkNotNull(screenPersonalDataInputAgreementDependencyProvider);
      return this;
    }

    public ScreenPersonalDataInputAgreementComponent build() {
      // Throws IllegalStateException if the setter above was never called.
      Preconditions.checkBuilderRequirement(screenPersonalDataInputAgreementDependencyProvider, ScreenPersonalDataInputAgreementDependencyProvider.class);
      return new DaggerScreenPersonalDataInputAgreementComponent(screenPersonalDataInputAgreementDependencyProvider);
    }
  }

  // Each of the three wrappers turns one dependency-provider method into a Provider. It asks again
  // on every get and rejects null. appConfigProvider is read only this way, by the interactor
  // factory, and never during inject itself.
  private static final class ru_quararo_personalData_di_ui_screens_inputAgreement_ScreenPersonalDataInputAgreementDependencyProvider_appConfigProvider implements Provider<AppConfigProvider> {
    private final ScreenPersonalDataInputAgreementDependencyProvider screenPersonalDataInputAgreementDependencyProvider;

    ru_quararo_personalData_di_ui_screens_inputAgreement_ScreenPersonalDataInputAgreementDependencyProvider_appConfigProvider(ScreenPersonalDataInputAgreementDependencyProvider screenPersonalDataInputAgreementDependencyProvider) {
      this.screenPersonalDataInputAgreementDependencyProvider = screenPersonalDataInputAgreementDependencyProvider;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputAgreementDependencyProvider.appConfigProvider());
    }
  }

  private static final class ru_quararo_personalData_di_ui_screens_inputAgreement_ScreenPersonalDataInputAgreementDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final ScreenPersonalDataInputAgreementDependencyProvider screenPersonalDataInputAgreementDependencyProvider;

    ru_quararo_personalData_di_ui_screens_inputAgreement_ScreenPersonalDataInputAgreementDependencyProvider_profileApi(ScreenPersonalDataInputAgreementDependencyProvider screenPersonalDataInputAgreementDependencyProvider) {
      this.screenPersonalDataInputAgreementDependencyProvider = screenPersonalDataInputAgreementDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputAgreementDependencyProvider.profileApi());
    }
  }

  // dataApi is read through this single wrapper by both the DataPersonalData factory and the links
  // loader factory.
  private static final class ru_quararo_personalData_di_ui_screens_inputAgreement_ScreenPersonalDataInputAgreementDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenPersonalDataInputAgreementDependencyProvider screenPersonalDataInputAgreementDependencyProvider;

    ru_quararo_personalData_di_ui_screens_inputAgreement_ScreenPersonalDataInputAgreementDependencyProvider_dataApi(ScreenPersonalDataInputAgreementDependencyProvider screenPersonalDataInputAgreementDependencyProvider) {
      this.screenPersonalDataInputAgreementDependencyProvider = screenPersonalDataInputAgreementDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputAgreementDependencyProvider.dataApi());
    }
  }
}
