/*
 * Builds the object graph for the ScreenServicesSocialInternetGosuslugi screen from one
 * ScreenServicesSocialInternetGosuslugiDependencyProvider and writes the screen's dependencies
 * into a given instance. Callers go through Builder, which requires that provider. The private
 * constructor stores it, and initialize wires a chain of Provider objects. Three adapters read
 * profile data, the data API and the API config from the dependency provider. DataServices is
 * built on the data API adapter, and the loader provider combines all four. inject then reads four
 * values from the dependency provider at injection time, while the loader is handed over as a
 * Provider.
 */
package ru.quararo.services.di.ui.screens.socialinternetgosuslugi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.loaders.LoaderServicesSocialInternetActivate;
import ru.quararo.services.logic.loaders.LoaderServicesSocialInternetActivate_Factory;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.storage.data.adapters.DataServices_Factory;
import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi;
import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerScreenServicesSocialInternetGosuslugiComponent implements ScreenServicesSocialInternetGosuslugiComponent {
  // Kept after construction because injectScreenServicesSocialInternetGosuslugi reads
  // statusBarColor, trackerApi, intentsApi and appConfigProvider from it on every inject call.
  private final ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProvider;

  private final DaggerScreenServicesSocialInternetGosuslugiComponent screenServicesSocialInternetGosuslugiComponent = this;

  // These Provider fields are assigned once, in initialize, and describe how to obtain each object
  // rather than holding one.
  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<DataServices> dataServicesProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<LoaderServicesSocialInternetActivate> loaderServicesSocialInternetActivateProvider;

  private DaggerScreenServicesSocialInternetGosuslugiComponent(
      ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProviderParam) {
    this.screenServicesSocialInternetGosuslugiDependencyProvider = screenServicesSocialInternetGosuslugiDependencyProviderParam;
    // initialize runs in the constructor, so every Provider field is set before any inject call
    // can happen; until then the fields are null.
    initialize(screenServicesSocialInternetGosuslugiDependencyProviderParam);
  }

  // The constructor is private, so this is the only way to create the component; create in
  // ScreenServicesSocialInternetGosuslugiComponent calls it.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProviderParam) {
    this.profileDataApiProvider = new ru_quararo_services_di_ui_screens_socialinternetgosuslugi_ScreenServicesSocialInternetGosuslugiDependencyProvider_profileDataApi(screenServicesSocialInternetGosuslugiDependencyProviderParam);
    this.dataApiProvider = new ru_quararo_services_di_ui_screens_socialinternetgosuslugi_ScreenServicesSocialInternetGosuslugiDependencyProvider_dataApi(screenServicesSocialInternetGosuslugiDependencyProviderParam);
    // Order matters: DataServices_Factory.create receives the current value of dataApiProvider, so
    // this line must follow that assignment or the factory would capture null. The same adapter is
    // also passed to the loader below, so both read the data API through one Provider.
    this.dataServicesProvider = DataServices_Factory.create(dataApiProvider);
    this.apiConfigProvider = new ru_quararo_services_di_ui_screens_socialinternetgosuslugi_ScreenServicesSocialInternetGosuslugiDependencyProvider_apiConfigProvider(screenServicesSocialInternetGosuslugiDependencyProviderParam);
    // Assigned last because it takes all four providers above as arguments; moving an earlier
    // assignment after this line would hand it a null provider.
    this.loaderServicesSocialInternetActivateProvider = LoaderServicesSocialInternetActivate_Factory.create(profileDataApiProvider, dataApiProvider, dataServicesProvider, apiConfigProvider);
  }

  private ScreenServicesSocialInternetGosuslugi injectScreenServicesSocialInternetGosuslugi(
      ScreenServicesSocialInternetGosuslugi instance) {
    // Each value is read from the dependency provider at injection time and passed through
    // checkNotNullFromComponent, which throws NullPointerException on a null result, so a missing
    // dependency fails inject itself. The status bar provider goes through
    // ScreenFeature_MembersInjector rather than the screen's own injector.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenServicesSocialInternetGosuslugiDependencyProvider.statusBarColor()));
    ScreenServicesSocialInternetGosuslugi_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenServicesSocialInternetGosuslugiDependencyProvider.trackerApi()));
    ScreenServicesSocialInternetGosuslugi_MembersInjector.injectIntentsApi(instance, Preconditions.checkNotNullFromComponent(screenServicesSocialInternetGosuslugiDependencyProvider.intentsApi()));
    ScreenServicesSocialInternetGosuslugi_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(screenServicesSocialInternetGosuslugiDependencyProvider.appConfigProvider()));
    // Unlike the lines above, the loader is passed as a Provider and not as an instance, so no
    // loader is created here; the screen obtains one by calling get on it.
    ScreenServicesSocialInternetGosuslugi_MembersInjector.injectLoader(instance, loaderServicesSocialInternetActivateProvider);
    return instance;
  }

  @Override
  public void inject(ScreenServicesSocialInternetGosuslugi feature) {
    injectScreenServicesSocialInternetGosuslugi(feature);
  }

  // Collects the one required dependency: the setter rejects null at once through checkNotNull,
  // and build rejects a dependency that was never set.
  public static final class Builder {
    private ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProvider;

    private Builder() {
    }

    public Builder screenServicesSocialInternetGosuslugiDependencyProvider(
        ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProvider) {
      this.screenServicesSocialInternetGosuslugiDependencyProvider = Preconditions.checkNotNull(screenServicesSocialInternetGosuslugiDependencyProvider);
      return this;
    }

    public ScreenServicesSocialInternetGosuslugiComponent build() {
      // Throws IllegalStateException if the setter was never called, because the field is still
      // null in that case.
      Preconditions.checkBuilderRequirement(screenServicesSocialInternetGosuslugiDependencyProvider, ScreenServicesSocialInternetGosuslugiDependencyProvider.class);
      return new DaggerScreenServicesSocialInternetGosuslugiComponent(screenServicesSocialInternetGosuslugiDependencyProvider);
    }
  }

  // Adapts the profileDataApi method to Provider: get calls the dependency provider every time
  // with no caching and throws NullPointerException on a null result. The dataApi and
  // apiConfigProvider adapters below follow the same pattern.
  private static final class ru_quararo_services_di_ui_screens_socialinternetgosuslugi_ScreenServicesSocialInternetGosuslugiDependencyProvider_profileDataApi implements Provider<FeatureProfileDataApi> {
    private final ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProvider;

    ru_quararo_services_di_ui_screens_socialinternetgosuslugi_ScreenServicesSocialInternetGosuslugiDependencyProvider_profileDataApi(ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProvider) {
      this.screenServicesSocialInternetGosuslugiDependencyProvider = screenServicesSocialInternetGosuslugiDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenServicesSocialInternetGosuslugiDependencyProvider.profileDataApi());
    }
  }

  private static final class ru_quararo_services_di_ui_screens_socialinternetgosuslugi_ScreenServicesSocialInternetGosuslugiDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProvider;

    ru_quararo_services_di_ui_screens_socialinternetgosuslugi_ScreenServicesSocialInternetGosuslugiDependencyProvider_dataApi(ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProvider) {
      this.screenServicesSocialInternetGosuslugiDependencyProvider = screenServicesSocialInternetGosuslugiDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenServicesSocialInternetGosuslugiDependencyProvider.dataApi());
    }
  }

  private static final class ru_quararo_services_di_ui_screens_socialinternetgosuslugi_ScreenServicesSocialInternetGosuslugiDependencyProvider_apiConfigProvider implements Provider<ApiConfigProvider> {
    private final ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProvider;

    ru_quararo_services_di_ui_screens_socialinternetgosuslugi_ScreenServicesSocialInternetGosuslugiDependencyProvider_apiConfigProvider(ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProvider) {
      this.screenServicesSocialInternetGosuslugiDependencyProvider = screenServicesSocialInternetGosuslugiDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenServicesSocialInternetGosuslugiDependencyProvider.apiConfigProvider());
    }
  }
}
