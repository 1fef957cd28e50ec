/*
 * Wires the fields of ScreenTariffDetail from a single ScreenTariffDetailDependencyProvider
 * supplied through the Builder. The constructor stores that provider and runs initialize, which
 * adapts three of its accessors into Provider objects and chains them into providers for
 * DataTariff and the two tariff loaders. inject then fills the screen's fields. Plain dependencies
 * are fetched from the dependency provider at that moment and null-checked. The loaders are handed
 * over as a Lazy or a Provider, so they are built only when the screen asks. Each inject call
 * creates a new Lazy for the change-check loader, so that cache lasts per screen.
 */
package ru.quararo.tariffs.di.ui.screens.detail;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.actions.ActionTariffPreConstructorChangePrice_Factory;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangeCheck;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangeCheck_Factory;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailed;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailed_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail_MembersInjector;
import ru.quararo.tariffs.ui.screens.ScreenTariff_MembersInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "NullableProblems"
})
public final class DaggerScreenTariffDetailComponent implements ScreenTariffDetailComponent {
    // Kept after construction because injectScreenTariffDetail reads most screen dependencies
    // directly from it on every inject call, not through the Provider fields.
    private final ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProvider;

    private final DaggerScreenTariffDetailComponent screenTariffDetailComponent = this;

    // This field and the next two adapt accessors of the dependency provider. Each get call
    // re-invokes the accessor instead of caching its result.
    private Provider<FeatureProfileDataApi> profileDataApiProvider;

    private Provider<DataApi> dataApiProvider;

    private Provider<ApiConfigProvider> apiConfigProvider;

    // Built from dataApiProvider and shared by both loader providers as their fourth input.
    private Provider<DataTariff> dataTariffProvider;

    private Provider<LoaderTariffChangeCheck> loaderTariffChangeCheckProvider;

    private Provider<LoaderTariffDetailed> loaderTariffDetailedProvider;

    private DaggerScreenTariffDetailComponent(
            ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProviderParam) {
        this.screenTariffDetailDependencyProvider = screenTariffDetailDependencyProviderParam;
        // initialize has to run before inject because it fills the Provider fields that
        // injectScreenTariffDetail passes to the screen. Those fields are null until then.
        initialize(screenTariffDetailDependencyProviderParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(
            final ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProviderParam) {
        this.profileDataApiProvider = new ru_quararo_tariffs_di_ui_screens_detail_ScreenTariffDetailDependencyProvider_profileDataApi(screenTariffDetailDependencyProviderParam);
        this.dataApiProvider = new ru_quararo_tariffs_di_ui_screens_detail_ScreenTariffDetailDependencyProvider_dataApi(screenTariffDetailDependencyProviderParam);
        this.apiConfigProvider = new ru_quararo_tariffs_di_ui_screens_detail_ScreenTariffDetailDependencyProvider_apiConfigProvider(screenTariffDetailDependencyProviderParam);
        // Order matters: dataTariffProvider is assigned before the loader factories read it,
        // otherwise they would capture null.
        this.dataTariffProvider = DataTariff_Factory.create(dataApiProvider);
        this.loaderTariffChangeCheckProvider = LoaderTariffChangeCheck_Factory.create(profileDataApiProvider, dataApiProvider, apiConfigProvider, dataTariffProvider);
        // Takes the same four providers as the change-check loader; the two differ only in how the
        // screen receives them.
        this.loaderTariffDetailedProvider = LoaderTariffDetailed_Factory.create(profileDataApiProvider, dataApiProvider, apiConfigProvider, dataTariffProvider);
    }

    private ScreenTariffDetail injectScreenTariffDetail(ScreenTariffDetail instance) {
        // Each accessor runs now, once per inject call. checkNotNullFromComponent throws
        // NullPointerException if the accessor returns null, so a missing dependency fails at
        // injection rather than later in the screen.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(this.screenTariffDetailDependencyProvider.statusBarColorProvider()));
        ScreenTariff_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(this.screenTariffDetailDependencyProvider.imagesApi()));
        ScreenTariff_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(this.screenTariffDetailDependencyProvider.trackerApi()));
        // In ScreenTariffDetailDependencyProviderImpl this accessor calls Lazy.get, so injecting
        // resolves the block dependency provider at this point.
        ScreenTariff_MembersInjector.injectBlockTariffDependencyProvider(instance, Preconditions.checkNotNullFromComponent(this.screenTariffDetailDependencyProvider.blockTariffDependencyProvider()));
        ScreenTariffDetail_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(this.screenTariffDetailDependencyProvider.topUpApi()));
        // Wrapped in DoubleCheck.lazy, the change-check loader is built on the screen's first
        // Lazy.get call and reused for later calls on that same Lazy.
        ScreenTariffDetail_MembersInjector.injectLoaderChangeCheckLazy(instance, DoubleCheck.lazy(loaderTariffChangeCheckProvider));
        // Passed as the bare Provider with no DoubleCheck, so every get the screen makes goes back
        // through LoaderTariffDetailed_Factory.
        ScreenTariffDetail_MembersInjector.injectLoaderTariffDetailedProvider(instance, loaderTariffDetailedProvider);
        ScreenTariffDetail_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(this.screenTariffDetailDependencyProvider.profileDataApi()));
        // The factory takes no inputs, so building this action involves no dependency-provider
        // accessor.
        ScreenTariffDetail_MembersInjector.injectActionPriceChangeProvider(instance, ActionTariffPreConstructorChangePrice_Factory.create());
        return instance;
    }

    @Override
    public void inject(ScreenTariffDetail screen) {
        injectScreenTariffDetail(screen);
    }

    public static final class Builder {
        private ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProvider;

        private Builder() {
        }

        public Builder screenTariffDetailDependencyProvider(
                ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProvider) {
            // Rejects null at once with NullPointerException, so a null argument fails here rather
            // than in build.
            this.screenTariffDetailDependencyProvider = Preconditions.checkNotNull(screenTariffDetailDependencyProvider);
            return this;
        }

        public ScreenTariffDetailComponent build() {
            // Throws IllegalStateException if the setter above was never called, since this is the
            // component's only dependency.
            Preconditions.checkBuilderRequirement(screenTariffDetailDependencyProvider, ScreenTariffDetailDependencyProvider.class);
            return new DaggerScreenTariffDetailComponent(screenTariffDetailDependencyProvider);
        }
    }

    // Adapter that lets the Provider-based factories read profileDataApi from the dependency
    // provider. The two classes below follow the same shape for dataApi and apiConfigProvider.
    private static final class ru_quararo_tariffs_di_ui_screens_detail_ScreenTariffDetailDependencyProvider_profileDataApi implements Provider<FeatureProfileDataApi> {
        private final ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProvider;

        ru_quararo_tariffs_di_ui_screens_detail_ScreenTariffDetailDependencyProvider_profileDataApi(ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProvider) {
            this.screenTariffDetailDependencyProvider = screenTariffDetailDependencyProvider;
        }

        @Override
        public FeatureProfileDataApi get() {
            // Null-checked on every get call, so a null from the accessor surfaces while a loader
            // is being built.
            return Preconditions.checkNotNullFromComponent(screenTariffDetailDependencyProvider.profileDataApi());
        }
    }

    private static final class ru_quararo_tariffs_di_ui_screens_detail_ScreenTariffDetailDependencyProvider_dataApi implements Provider<DataApi> {
        private final ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProvider;

        ru_quararo_tariffs_di_ui_screens_detail_ScreenTariffDetailDependencyProvider_dataApi(ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProvider) {
            this.screenTariffDetailDependencyProvider = screenTariffDetailDependencyProvider;
        }

        @Override
        public DataApi get() {
            return Preconditions.checkNotNullFromComponent(screenTariffDetailDependencyProvider.dataApi());
        }
    }

    private static final class ru_quararo_tariffs_di_ui_screens_detail_ScreenTariffDetailDependencyProvider_apiConfigProvider implements Provider<ApiConfigProvider> {
        private final ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProvider;

        ru_quararo_tariffs_di_ui_screens_detail_ScreenTariffDetailDependencyProvider_apiConfigProvider(ScreenTariffDetailDependencyProvider screenTariffDetailDependencyProvider) {
            this.screenTariffDetailDependencyProvider = screenTariffDetailDependencyProvider;
        }

        @Override
        public ApiConfigProvider get() {
            return Preconditions.checkNotNullFromComponent(screenTariffDetailDependencyProvider.apiConfigProvider());
        }
    }
}
