/*
 * Builds and fills in the payment templates screen from one dependency provider, which the builder
 * requires before a component can exist. The constructor wires a provider graph once: three
 * adapters read the profile, data and storage APIs from the dependency provider, and these feed
 * factories for the shared-preferences templates store, the templates loader, the templates data
 * adapter and the delete action. Each inject call then sets the screen's fields. Plain services
 * are read eagerly, while the loader and the delete action are handed over as Lazy holders built
 * from that graph.
 */
package ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete_Factory;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates_Factory;
import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates;
import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates_Factory;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates_Factory;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenPaymentTemplatesNewDesignComponent implements ScreenPaymentTemplatesNewDesignComponent {
  /**
   * Kept after construction because inject and getSpPaymentsTemplates read from it on every call,
   * not only during wiring.
   */
  private final ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProvider;

  private final DaggerScreenPaymentTemplatesNewDesignComponent screenPaymentTemplatesNewDesignComponent = this;

  /**
   * The seven provider fields are assigned once by initialize and never reassigned. None is
   * wrapped in a scoping DoubleCheck, so the component itself caches none of their values.
   */
  private Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider;

  private Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider;

  private Provider<DataTemplates> dataTemplatesProvider;

  private Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider;

  private DaggerScreenPaymentTemplatesNewDesignComponent(
      ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProviderParam) {
    this.screenPaymentTemplatesNewDesignDependencyProvider = screenPaymentTemplatesNewDesignDependencyProviderParam;
    // Wiring runs once per component. The adapter providers it creates keep their own reference to
    // this same dependency provider.
    initialize(screenPaymentTemplatesNewDesignDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProviderParam) {
    // The three adapters are created first because the factories below take them as arguments. A
    // factory created before its input field is assigned would capture null.
    this.featureProfileDataApiProvider = new FeatureProfileDataApiProvider(screenPaymentTemplatesNewDesignDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenPaymentTemplatesNewDesignDependencyProviderParam);
    this.spStorageApiProvider = new SpStorageApiProvider(screenPaymentTemplatesNewDesignDependencyProviderParam);
    // The templates store provider must exist before the loader factory, which takes it as its
    // third input.
    this.spPaymentsTemplatesProvider = SpPaymentsTemplates_Factory.create(spStorageApiProvider);
    this.loaderPaymentTemplatesProvider = LoaderPaymentTemplates_Factory.create(featureProfileDataApiProvider, dataApiProvider, spPaymentsTemplatesProvider);
    // DataTemplates shares dataApiProvider with the loader and is used here only as the input of
    // the delete action.
    this.dataTemplatesProvider = DataTemplates_Factory.create(dataApiProvider);
    this.actionPaymentTemplateDeleteProvider = ActionPaymentTemplateDelete_Factory.create(dataTemplatesProvider);
  }

  @Override
  public void inject(ScreenPaymentTemplatesNewDesign screen) {
    // The screen is filled in place and the injector's return value is dropped. Calling inject
    // again on the same screen overwrites every field with freshly fetched values and new Lazy
    // holders.
    injectScreenPaymentTemplatesNewDesign(screen);
  }

  private ScreenPaymentTemplatesNewDesign injectScreenPaymentTemplatesNewDesign(
      ScreenPaymentTemplatesNewDesign instance) {
    // Each value is checked with checkNotNullFromComponent, which throws NullPointerException at
    // this point if the dependency provider returns null. Fields set before a failing step stay
    // set. The status bar color goes through ScreenFeature's injector rather than the screen's
    // own.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesNewDesignDependencyProvider.statusBarColorProviderApi()));
    ScreenPaymentTemplatesNewDesign_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesNewDesignDependencyProvider.imagesApi()));
    ScreenPaymentTemplatesNewDesign_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesNewDesignDependencyProvider.featureTrackerDataApi()));
    // This value is constructed directly from spStorageApi rather than taken from
    // spPaymentsTemplatesProvider. A null spStorageApi throws here, after the first three fields
    // are already set.
    ScreenPaymentTemplatesNewDesign_MembersInjector.injectSpPaymentsTemplates(instance, getSpPaymentsTemplates());
    // DoubleCheck.lazy defers building the loader, and fetching its profile, data and storage
    // inputs, until the screen first calls get(). Later calls on that holder return the same
    // object. A null from the dependency provider therefore surfaces at that first get(), not
    // during inject.
    ScreenPaymentTemplatesNewDesign_MembersInjector.injectLoaderPaymentTemplates(instance, DoubleCheck.lazy(loaderPaymentTemplatesProvider));
    ScreenPaymentTemplatesNewDesign_MembersInjector.injectActionPaymentTemplateDelete(instance, DoubleCheck.lazy(actionPaymentTemplateDeleteProvider));
    // Both modal dependency providers are fetched eagerly. The implementation in this package
    // returns a new wrapper on each call, so every injected screen gets its own.
    ScreenPaymentTemplatesNewDesign_MembersInjector.injectModalPaymentTemplateOptionsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesNewDesignDependencyProvider.modalPaymentTemplateOptionsNewDesignDependencyProvider()));
    ScreenPaymentTemplatesNewDesign_MembersInjector.injectModalPaymentTemplateCreateNewDesignDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesNewDesignDependencyProvider.modalPaymentTemplateCreateNewDesignDependencyProvider()));
    return instance;
  }

  private SpPaymentsTemplates getSpPaymentsTemplates() {
    return new SpPaymentsTemplates(Preconditions.checkNotNullFromComponent(screenPaymentTemplatesNewDesignDependencyProvider.spStorageApi()));
  }

  /**
   * This adapter asks the dependency provider again on every get() instead of holding a value, and
   * null-checks each result.
   */
  private static final class FeatureProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProvider;

    FeatureProfileDataApiProvider(
        ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProviderParam) {
      this.screenPaymentTemplatesNewDesignDependencyProvider = screenPaymentTemplatesNewDesignDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentTemplatesNewDesignDependencyProvider.featureProfileDataApi());
    }
  }

  /**
   * It follows the same per-get lookup and null check as the profile adapter, for the data API.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProvider;

    DataApiProvider(
        ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProviderParam) {
      this.screenPaymentTemplatesNewDesignDependencyProvider = screenPaymentTemplatesNewDesignDependencyProviderParam;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentTemplatesNewDesignDependencyProvider.dataApi());
    }
  }

  /**
   * It follows the same per-get lookup and null check, for the storage API.
   */
  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProvider;

    SpStorageApiProvider(
        ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProviderParam) {
      this.screenPaymentTemplatesNewDesignDependencyProvider = screenPaymentTemplatesNewDesignDependencyProviderParam;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentTemplatesNewDesignDependencyProvider.spStorageApi());
    }
  }

  /**
   * The builder has one required input. Each build() call yields a separate component with its own
   * provider wiring.
   */
  public static final class Builder {
    private ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProvider;

    private Builder() {
    }

    public Builder screenPaymentTemplatesNewDesignDependencyProvider(
        ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProvider) {
      // A null argument is rejected at once with NullPointerException, so build() fails only when
      // this setter was never called.
      this.screenPaymentTemplatesNewDesignDependencyProvider = Preconditions.checkNotNull(screenPaymentTemplatesNewDesignDependencyProvider);
      return this;
    }

    public ScreenPaymentTemplatesNewDesignComponent build() {
      // Throws IllegalStateException naming the dependency provider type when the setter was not
      // called before build().
      Preconditions.checkBuilderRequirement(screenPaymentTemplatesNewDesignDependencyProvider, ScreenPaymentTemplatesNewDesignDependencyProvider.class);
      return new DaggerScreenPaymentTemplatesNewDesignComponent(screenPaymentTemplatesNewDesignDependencyProvider);
    }
  }
}
