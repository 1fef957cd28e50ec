/*
 * Builds the component that injects a ScreenServicesOfferDetails screen. On construction it wraps
 * three accessors of the dependency provider in small Provider adapters and feeds them to the
 * LoaderServiceOfferDetails factory. Inject then sets the screen's status bar color, tracker,
 * images, profile data and top-up fields straight from the dependency provider, and gives the
 * screen the loader provider itself rather than a loader. After the constructor finishes, the
 * dependency provider and the four Provider fields are not reassigned.
 */
package ru.quararo.services.di.ui.screens.offerdetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.loaders.LoaderServiceOfferDetails;
import ru.quararo.services.logic.loaders.LoaderServiceOfferDetails_Factory;
import ru.quararo.services.ui.screens.ScreenServiceInfoBase_MembersInjector;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails_MembersInjector;

public final class DaggerScreenServicesOfferDetailsComponent implements ScreenServicesOfferDetailsComponent {
  private final ScreenServicesOfferDetailsDependencyProvider screenServicesOfferDetailsDependencyProvider;

  /**
   * Adapter that re-reads profileDataApi from the dependency provider on each get; it and the next
   * two are only used to feed the loader factory.
   */
  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<ZkzApi> zkzApiProvider;

  /**
   * Passed to the screen as a Provider rather than an instance, so no loader exists until the
   * screen calls get on it.
   */
  private Provider<LoaderServiceOfferDetails> loaderServiceOfferDetailsProvider;

  private final DaggerScreenServicesOfferDetailsComponent screenServicesOfferDetailsComponent = this;

  private DaggerScreenServicesOfferDetailsComponent(
      ScreenServicesOfferDetailsDependencyProvider screenServicesOfferDetailsDependencyProviderParam) {
    this.screenServicesOfferDetailsDependencyProvider = screenServicesOfferDetailsDependencyProviderParam;
    // initialize must run after the field is set and before any inject call, because injection
    // reads loaderServiceOfferDetailsProvider, which is null until then.
    initialize(screenServicesOfferDetailsDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenServicesOfferDetailsDependencyProvider screenServicesOfferDetailsDependencyProviderParam) {
    this.profileDataApiProvider = new ru_quararo_services_di_ui_screens_offerdetails_ScreenServicesOfferDetailsDependencyProvider_profileDataApi(screenServicesOfferDetailsDependencyProviderParam);
    this.dataApiProvider = new ru_quararo_services_di_ui_screens_offerdetails_ScreenServicesOfferDetailsDependencyProvider_dataApi(screenServicesOfferDetailsDependencyProviderParam);
    this.zkzApiProvider = new ru_quararo_services_di_ui_screens_offerdetails_ScreenServicesOfferDetailsDependencyProvider_zkzApi(screenServicesOfferDetailsDependencyProviderParam);
    // The three adapters are created first so the factory receives non-null providers; swapping
    // these lines would pass nulls.
    this.loaderServiceOfferDetailsProvider = LoaderServiceOfferDetails_Factory.create(profileDataApiProvider, dataApiProvider, zkzApiProvider);
  }

  /**
   * Applies the ScreenFeature, ScreenServiceInfoBase and ScreenServicesOfferDetails members
   * injectors in turn, so the instance must be assignable to all three. Each dependency is fetched
   * and null-checked at the moment it is set. If, say, imagesApi returns null,
   * NullPointerException is thrown after the status bar color and tracker are already set, which
   * leaves the screen half injected.
   */
  private ScreenServicesOfferDetails injectScreenServicesOfferDetails(
      ScreenServicesOfferDetails instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenServicesOfferDetailsDependencyProvider.statusBarColor()));
    ScreenServiceInfoBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenServicesOfferDetailsDependencyProvider.trackerApi()));
    ScreenServiceInfoBase_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenServicesOfferDetailsDependencyProvider.imagesApi()));
    // profileDataApi is fetched here for the screen itself, separately from the adapter that
    // supplies it to the loader factory.
    ScreenServicesOfferDetails_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(screenServicesOfferDetailsDependencyProvider.profileDataApi()));
    ScreenServicesOfferDetails_MembersInjector.injectLoaderDetailsProvider(instance, loaderServiceOfferDetailsProvider);
    ScreenServicesOfferDetails_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(screenServicesOfferDetailsDependencyProvider.topUpApi()));
    return instance;
  }

  @Override
  public void inject(ScreenServicesOfferDetails screen) {
    injectScreenServicesOfferDetails(screen);
  }

  /**
   * Defers the profileDataApi call until get, and throws NullPointerException at that point if the
   * dependency provider returns null.
   */
  private static final class ru_quararo_services_di_ui_screens_offerdetails_ScreenServicesOfferDetailsDependencyProvider_profileDataApi implements Provider<FeatureProfileDataApi> {
    private final ScreenServicesOfferDetailsDependencyProvider screenServicesOfferDetailsDependencyProvider;

    ru_quararo_services_di_ui_screens_offerdetails_ScreenServicesOfferDetailsDependencyProvider_profileDataApi(
        ScreenServicesOfferDetailsDependencyProvider screenServicesOfferDetailsDependencyProvider) {
      this.screenServicesOfferDetailsDependencyProvider = screenServicesOfferDetailsDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenServicesOfferDetailsDependencyProvider.profileDataApi());
    }
  }

  /**
   * Same pattern as the profile adapter, for dataApi.
   */
  private static final class ru_quararo_services_di_ui_screens_offerdetails_ScreenServicesOfferDetailsDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenServicesOfferDetailsDependencyProvider screenServicesOfferDetailsDependencyProvider;

    ru_quararo_services_di_ui_screens_offerdetails_ScreenServicesOfferDetailsDependencyProvider_dataApi(
        ScreenServicesOfferDetailsDependencyProvider screenServicesOfferDetailsDependencyProvider) {
      this.screenServicesOfferDetailsDependencyProvider = screenServicesOfferDetailsDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenServicesOfferDetailsDependencyProvider.dataApi());
    }
  }

  /**
   * Same pattern again, for zkzApi; nothing is cached, so each get calls the dependency provider
   * anew.
   */
  private static final class ru_quararo_services_di_ui_screens_offerdetails_ScreenServicesOfferDetailsDependencyProvider_zkzApi implements Provider<ZkzApi> {
    private final ScreenServicesOfferDetailsDependencyProvider screenServicesOfferDetailsDependencyProvider;

    ru_quararo_services_di_ui_screens_offerdetails_ScreenServicesOfferDetailsDependencyProvider_zkzApi(
        ScreenServicesOfferDetailsDependencyProvider screenServicesOfferDetailsDependencyProvider) {
      this.screenServicesOfferDetailsDependencyProvider = screenServicesOfferDetailsDependencyProvider;
    }

    @Override
    public ZkzApi get() {
      return Preconditions.checkNotNullFromComponent(screenServicesOfferDetailsDependencyProvider.zkzApi());
    }
  }

  public static final class Builder {
    private ScreenServicesOfferDetailsDependencyProvider screenServicesOfferDetailsDependencyProvider;

    private Builder() {
    }

    public ScreenServicesOfferDetailsComponent build() {
      // Throws IllegalStateException if the dependency provider setter was never called.
      Preconditions.checkBuilderRequirement(screenServicesOfferDetailsDependencyProvider, ScreenServicesOfferDetailsDependencyProvider.class);
      return new DaggerScreenServicesOfferDetailsComponent(screenServicesOfferDetailsDependencyProvider);
    }

    public Builder screenServicesOfferDetailsDependencyProvider(
        ScreenServicesOfferDetailsDependencyProvider screenServicesOfferDetailsDependencyProvider) {
      // Rejects null at once with NullPointerException rather than waiting for build.
      this.screenServicesOfferDetailsDependencyProvider = Preconditions.checkNotNull(screenServicesOfferDetailsDependencyProvider);
      return this;
    }
  }
}
