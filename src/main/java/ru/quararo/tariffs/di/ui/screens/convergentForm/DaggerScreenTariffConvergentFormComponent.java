/*
 * Implements the convergent form component. At construction it wires a provider chain in which
 * LoaderTariffConvergentRequest instances are built from the profile and data APIs. On inject it
 * fills a ScreenTariffConvergentForm with four values fetched from the dependency provider, plus
 * that loader provider handed over unresolved. Because the loader provider is passed unresolved,
 * the screen decides when and how often loaders are made. Builder is the only way to create the
 * component and insists that the dependency provider is set first.
 */
package ru.quararo.tariffs.di.ui.screens.convergentForm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConvergentRequest;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConvergentRequest_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffConvergentForm;
import ru.quararo.tariffs.ui.screens.ScreenTariffConvergentForm_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenTariffConvergentFormComponent implements ScreenTariffConvergentFormComponent {
  private final ScreenTariffConvergentFormDependencyProvider screenTariffConvergentFormDependencyProvider;

  private final DaggerScreenTariffConvergentFormComponent screenTariffConvergentFormComponent = this;

  // Adapters that re-read the dependency provider on every get(), letting the loader factory take
  // Providers instead of fixed values.
  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<DataApi> dataApiProvider;

  // Set once in initialize and shared by every screen this component injects.
  private Provider<LoaderTariffConvergentRequest> loaderTariffConvergentRequestProvider;

  private DaggerScreenTariffConvergentFormComponent(
      ScreenTariffConvergentFormDependencyProvider screenTariffConvergentFormDependencyProviderParam) {
    this.screenTariffConvergentFormDependencyProvider = screenTariffConvergentFormDependencyProviderParam;

    // initialize reads the parameter rather than the field, so its position relative to the
    // assignment does not matter; it only has to finish before any inject, which the constructor
    // guarantees.
    initialize(screenTariffConvergentFormDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The two adapters are created before the loader factory because
  // LoaderTariffConvergentRequest_Factory.create receives them; swapping the steps would hand it
  // null fields.
  private void initialize(
      ScreenTariffConvergentFormDependencyProvider screenTariffConvergentFormDependencyProviderParam) {
    this.profileDataApiProvider = new ProfileDataApiProvider(screenTariffConvergentFormDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenTariffConvergentFormDependencyProviderParam);
    // No DoubleCheck wrapper is applied here, so this component adds no caching of loaders.
    this.loaderTariffConvergentRequestProvider = LoaderTariffConvergentRequest_Factory.create(profileDataApiProvider, dataApiProvider);
  }

  // Base screen field first, then screen members. profileDataApi is read directly here and again
  // through the adapter, so the screen's value and the loaders' value come from separate calls to
  // the same accessor.
  private ScreenTariffConvergentForm injectScreenTariffConvergentForm(ScreenTariffConvergentForm instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffConvergentFormDependencyProvider.statusBarColorProvider()));
    ScreenTariffConvergentForm_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(screenTariffConvergentFormDependencyProvider.profileDataApi()));
    ScreenTariffConvergentForm_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffConvergentFormDependencyProvider.trackerApi()));
    ScreenTariffConvergentForm_MembersInjector.injectModalPhoneContactsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffConvergentFormDependencyProvider.modalPhoneContactsDependencyProvider()));
    // The provider is injected, not a loader, so injection itself creates no loader.
    ScreenTariffConvergentForm_MembersInjector.injectLoaderTariffConvergentRequestProvider(instance, loaderTariffConvergentRequestProvider);
    return instance;
  }

  @Override
  public void inject(ScreenTariffConvergentForm screen) {
    injectScreenTariffConvergentForm(screen);
  }

  public static final class Builder {
    private ScreenTariffConvergentFormDependencyProvider screenTariffConvergentFormDependencyProvider;

    private Builder() {
    }

    public ScreenTariffConvergentFormComponent build() {
      // Throws IllegalStateException when the setter was skipped.
      Preconditions.checkBuilderRequirement(screenTariffConvergentFormDependencyProvider, ScreenTariffConvergentFormDependencyProvider.class);
      return new DaggerScreenTariffConvergentFormComponent(screenTariffConvergentFormDependencyProvider);
    }

    public Builder screenTariffConvergentFormDependencyProvider(
        ScreenTariffConvergentFormDependencyProvider screenTariffConvergentFormDependencyProvider) {
      // Null is rejected at once; a second call overwrites the first value.
      this.screenTariffConvergentFormDependencyProvider = Preconditions.checkNotNull(screenTariffConvergentFormDependencyProvider);
      return this;
    }
  }

  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenTariffConvergentFormDependencyProvider screenTariffConvergentFormDependencyProvider;

    ProfileDataApiProvider(
        ScreenTariffConvergentFormDependencyProvider screenTariffConvergentFormDependencyProvider) {
      this.screenTariffConvergentFormDependencyProvider = screenTariffConvergentFormDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      // The null check runs on each get(), so a null profile API surfaces when a loader is
      // requested, not when the component is built.
      return Preconditions.checkNotNullFromComponent(screenTariffConvergentFormDependencyProvider.profileDataApi());
    }
  }

  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenTariffConvergentFormDependencyProvider screenTariffConvergentFormDependencyProvider;

    DataApiProvider(
        ScreenTariffConvergentFormDependencyProvider screenTariffConvergentFormDependencyProvider) {
      this.screenTariffConvergentFormDependencyProvider = screenTariffConvergentFormDependencyProvider;
    }

    @Override
    public DataApi get() {
      // Same pattern as the profile adapter: no caching, checked on every call.
      return Preconditions.checkNotNullFromComponent(screenTariffConvergentFormDependencyProvider.dataApi());
    }
  }
}
