/*
 * Builds the object graph for the registration personal-data input screen from one
 * ScreenPersonalDataInputRegistrationDependencyProvider, then uses it to fill that screen's
 * fields. The builder requires the dependency provider. The constructor stores it and wires a
 * chain of providers in initialize: three adapters read appConfigProvider, profileApi and dataApi
 * from the dependency provider, these feed DataPersonalData and two loaders, and those feed
 * InteractorPersonalDataInput. inject then sets the screen's members, mostly straight from the
 * dependency provider, with the interactor through a lazy wrapper.
 */
package ru.quararo.personalData.di.ui.screens.inputRegistration;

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
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration_MembersInjector;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputStepForm_MembersInjector;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputStep_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerScreenPersonalDataInputRegistrationComponent implements ScreenPersonalDataInputRegistrationComponent {
  private final DaggerScreenPersonalDataInputRegistrationComponent screenPersonalDataInputRegistrationComponent = this;

  // The Provider fields are assigned only in initialize, which the constructor calls, so they are
  // non-null once construction completes.
  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataPersonalData> dataPersonalDataProvider;

  private Provider<LoaderPersonalDataUpdate> loaderPersonalDataUpdateProvider;

  private Provider<LoaderPersonalDataLinks> loaderPersonalDataLinksProvider;

  private Provider<InteractorPersonalDataInput> interactorPersonalDataInputProvider;

  // Kept for the injection method, which calls the dependency methods directly at injection time
  // rather than through the Provider fields.
  private final ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // dependency provider; the field is set before initialize runs, though initialize reads only its
  // parameter.
  private DaggerScreenPersonalDataInputRegistrationComponent(ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProviderParam) {
    this.screenPersonalDataInputRegistrationDependencyProvider = screenPersonalDataInputRegistrationDependencyProviderParam;
    initialize(screenPersonalDataInputRegistrationDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProviderParam) {
    // Order matters: each factory receives the Provider fields as they are at that moment, so a
    // provider must be assigned before the line that passes it on. Moving the DataPersonalData
    // line below the update loader line, for example, would hand that factory null.
    this.appConfigProvider = new ru_quararo_personalData_di_ui_screens_inputRegistration_ScreenPersonalDataInputRegistrationDependencyProvider_appConfigProvider(screenPersonalDataInputRegistrationDependencyProviderParam);
    this.profileApiProvider = new ru_quararo_personalData_di_ui_screens_inputRegistration_ScreenPersonalDataInputRegistrationDependencyProvider_profileApi(screenPersonalDataInputRegistrationDependencyProviderParam);
    // The adapters defer every call to the dependency provider until their get() runs, so a null
    // from dataApi(), for example, is reported by checkNotNullFromComponent at that later point,
    // not here.
    this.dataApiProvider = new ru_quararo_personalData_di_ui_screens_inputRegistration_ScreenPersonalDataInputRegistrationDependencyProvider_dataApi(screenPersonalDataInputRegistrationDependencyProviderParam);
    this.dataPersonalDataProvider = DataPersonalData_Factory.create(dataApiProvider);
    this.loaderPersonalDataUpdateProvider = LoaderPersonalDataUpdate_Factory.create(profileApiProvider, dataPersonalDataProvider);
    // Both loaders share profileApiProvider; the links loader takes dataApiProvider directly,
    // while the update loader reaches DataApi through DataPersonalData.
    this.loaderPersonalDataLinksProvider = LoaderPersonalDataLinks_Factory.create(profileApiProvider, dataApiProvider);
    this.interactorPersonalDataInputProvider = InteractorPersonalDataInput_Factory.create(appConfigProvider, loaderPersonalDataUpdateProvider, loaderPersonalDataLinksProvider);
  }

  // Calls each dependency method anew on every injection. checkNotNullFromComponent throws
  // NullPointerException if one returns null, which stops injection partway with the earlier
  // members already set.
  private ScreenPersonalDataInputRegistration injectScreenPersonalDataInputRegistration(
      ScreenPersonalDataInputRegistration instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputRegistrationDependencyProvider.statusBarColor()));
    // DoubleCheck.lazy wraps the interactor provider in a Lazy that builds on its first get() and
    // returns that same object afterwards; a new Lazy is made per inject call, so separately
    // injected screens do not share it.
    ScreenPersonalDataInputStep_MembersInjector.injectInteractorProvider(instance, DoubleCheck.lazy(interactorPersonalDataInputProvider));
    // The screen's app config comes straight from the dependency provider, while the interactor's
    // copy goes through the appConfigProvider adapter; both end in the same dependency method.
    ScreenPersonalDataInputStepForm_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputRegistrationDependencyProvider.appConfigProvider()));
    ScreenPersonalDataInputStepForm_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputRegistrationDependencyProvider.trackerApi()));
    ScreenPersonalDataInputRegistration_MembersInjector.injectProfileApi(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputRegistrationDependencyProvider.profileApi()));
    ScreenPersonalDataInputRegistration_MembersInjector.injectDataApi(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataInputRegistrationDependencyProvider.dataApi()));
    return instance;
  }

  // Sole entry point for the screen; members are set on the passed object in place.
  @Override
  public void inject(ScreenPersonalDataInputRegistration screen) {
    injectScreenPersonalDataInputRegistration(screen);
  }

  // Holds the one required dependency until build, which does not clear it, so repeated build
  // calls give separate components over the same dependency provider.
  public static final class Builder {
    private ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProvider;

    private Builder() {
    }

    public Builder screenPersonalDataInputRegistrationDependencyProvider(
        ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProviderParam) {
      // checkNotNull throws NullPointerException here for a null argument, so a stored value is
      // never null.
      this.screenPersonalDataInputRegistrationDependencyProvider = Preconditions.checkNotNull(screenPersonalDataInputRegistrationDependencyProviderParam);
      return this;
    }

    public ScreenPersonalDataInputRegistrationComponent build() {
      // Throws IllegalStateException naming the dependency provider type if the setter was never
      // called.
      Preconditions.checkBuilderRequirement(screenPersonalDataInputRegistrationDependencyProvider, ScreenPersonalDataInputRegistrationDependencyProvider.class);
      return new DaggerScreenPersonalDataInputRegistrationComponent(screenPersonalDataInputRegistrationDependencyProvider);
    }
  }

  // Turns one dependency-provider method into a Provider; get() calls the method anew each time
  // and caches nothing, and the profileApi and dataApi adapters below work the same way.
  private static final class ru_quararo_personalData_di_ui_screens_inputRegistration_ScreenPersonalDataInputRegistrationDependencyProvider_appConfigProvider implements Provider<AppConfigProvider> {
    private final ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProvider;

    ru_quararo_personalData_di_ui_screens_inputRegistration_ScreenPersonalDataInputRegistrationDependencyProvider_appConfigProvider(ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProvider) {
      this.screenPersonalDataInputRegistrationDependencyProvider = screenPersonalDataInputRegistrationDependencyProvider;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputRegistrationDependencyProvider.appConfigProvider());
    }
  }

  private static final class ru_quararo_personalData_di_ui_screens_inputRegistration_ScreenPersonalDataInputRegistrationDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProvider;

    ru_quararo_personalData_di_ui_screens_inputRegistration_ScreenPersonalDataInputRegistrationDependencyProvider_profileApi(ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProvider) {
      this.screenPersonalDataInputRegistrationDependencyProvider = screenPersonalDataInputRegistrationDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputRegistrationDependencyProvider.profileApi());
    }
  }

  private static final class ru_quararo_personalData_di_ui_screens_inputRegistration_ScreenPersonalDataInputRegistrationDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProvider;

    ru_quararo_personalData_di_ui_screens_inputRegistration_ScreenPersonalDataInputRegistrationDependencyProvider_dataApi(ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProvider) {
      this.screenPersonalDataInputRegistrationDependencyProvider = screenPersonalDataInputRegistrationDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataInputRegistrationDependencyProvider.dataApi());
    }
  }
}
