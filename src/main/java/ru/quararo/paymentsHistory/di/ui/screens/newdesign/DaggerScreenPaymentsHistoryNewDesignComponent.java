/*
 * Builds the object graph for the new-design payments history screen and fills that screen's
 * fields. The Builder takes a required dependency provider and an optional
 * PaymentsHistoryBillModule. The constructor wires every provider once in initialize, and inject
 * pushes values into a screen. External objects come through small adapter providers that
 * null-check each result, and the two loaders are built from factories chained on those adapters.
 * Each inject call wraps providers in new Lazy objects, so nothing downstream is built until the
 * screen asks for it, and each screen keeps its own cached instance per Lazy.
 */
package ru.quararo.paymentsHistory.di.ui.screens.newdesign;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.logic.formatters.FormatterDate_Factory;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.paymentsHistory.logic.actions.ActionPaymentsPeriodNewDesign_Factory;
import ru.quararo.paymentsHistory.logic.actions.ActionReportPeriodDefault_Factory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistoryBill;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistoryBill_Factory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory_Factory;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillModule;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillModule_ProvideDataBaseFactory;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillRepositoryImpl;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillRepositoryImpl_Factory;
import ru.quararo.paymentsHistory.storage.repository.db.PaymentsHistoryBillDataBase;
import ru.quararo.paymentsHistory.storage.repository.mappers.PaymentsHistoryBillMapper_Factory;
import ru.quararo.paymentsHistory.storage.repository.remote.PaymentsHistoryBillRemoteServiceImpl;
import ru.quararo.paymentsHistory.storage.repository.remote.PaymentsHistoryBillRemoteServiceImpl_Factory;
import ru.quararo.paymentsHistory.storage.repository.strategies.PaymentsHistoryBillStrategy;
import ru.quararo.paymentsHistory.storage.repository.strategies.PaymentsHistoryBillStrategy_Factory;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory_Factory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign_MembersInjector;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

/**
 * Provider fields are assigned only in initialize and only read afterwards, by
 * injectScreenPaymentsHistoryNewDesign.
 */
public final class DaggerScreenPaymentsHistoryNewDesignComponent implements ScreenPaymentsHistoryNewDesignComponent {

    private final DaggerScreenPaymentsHistoryNewDesignComponent screenPaymentsHistoryNewDesignComponent = this;

    /**
     * Kept as a field because inject reads statusBarColor, imagesApi, trackerApi and the modal
     * provider straight from it at injection time, not through Provider fields.
     */
    private final ScreenPaymentsHistoryNewDesignDependencyProvider screenPaymentsHistoryNewDesignDependencyProvider;
    private Provider<Context> contextProvider;
    private Provider<DataApi> dataApiProvider;
    private Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;
    private Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider;
    private Provider<FeatureProfileDataApi> featureProfileDataApiProvider;
    private Provider<LoaderPaymentsHistoryBill> loaderPaymentsHistoryBillProvider;
    private Provider<LoaderPaymentsHistory> loaderPaymentsHistoryProvider;
    private Provider<PaymentsHistoryBillRemoteServiceImpl> paymentsHistoryBillRemoteServiceImplProvider;
    private Provider<PaymentsHistoryBillRepositoryImpl> paymentsHistoryBillRepositoryImplProvider;
    private Provider<PaymentsHistoryBillStrategy> paymentsHistoryBillStrategyProvider;
    private Provider<PaymentsHistoryBillDataBase> provideDataBaseProvider;
    private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;
    private Provider<SpPaymentsHistory> spPaymentsHistoryProvider;
    private Provider<SpStorageApi> spStorageApiProvider;

    /**
     * Reachable only through builder(), because the constructor is private; both fields stay null
     * until their setters are called.
     */
    public static final class Builder {
        private PaymentsHistoryBillModule paymentsHistoryBillModule;
        private ScreenPaymentsHistoryNewDesignDependencyProvider screenPaymentsHistoryNewDesignDependencyProvider;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException at once, so null can't pass as "not set" and
         * be silently swapped for the default module in build.
         */
        public Builder paymentsHistoryBillModule(PaymentsHistoryBillModule paymentsHistoryBillModule) {
            this.paymentsHistoryBillModule = Preconditions.checkNotNull(paymentsHistoryBillModule);
            return this;
        }

        public Builder screenPaymentsHistoryNewDesignDependencyProvider(ScreenPaymentsHistoryNewDesignDependencyProvider screenPaymentsHistoryNewDesignDependencyProvider) {
            this.screenPaymentsHistoryNewDesignDependencyProvider = Preconditions.checkNotNull(screenPaymentsHistoryNewDesignDependencyProvider);
            return this;
        }

        /**
         * Each call makes a new component; calling build twice gives two components that share the
         * same module and dependency provider instances.
         */
        public ScreenPaymentsHistoryNewDesignComponent build() {
            // The module is optional: if its setter was never called, a default
            // PaymentsHistoryBillModule is created here.
            if (this.paymentsHistoryBillModule == null) {
                this.paymentsHistoryBillModule = new PaymentsHistoryBillModule();
            }
            // The dependency provider is mandatory; if its setter was never called this throws
            // IllegalStateException naming the missing class.
            Preconditions.checkBuilderRequirement(this.screenPaymentsHistoryNewDesignDependencyProvider, ScreenPaymentsHistoryNewDesignDependencyProvider.class);
            return new DaggerScreenPaymentsHistoryNewDesignComponent(this.paymentsHistoryBillModule, this.screenPaymentsHistoryNewDesignDependencyProvider);
        }
    }

    /**
     * Calls context() on every get rather than once at construction, so it returns whatever the
     * dependency provider gives at that moment. A null result throws NullPointerException through
     * checkNotNullFromComponent. The five adapter classes below follow the same pattern for their
     * own accessor.
     */
    private static final class ContextProvider implements Provider<Context> {
        private final ScreenPaymentsHistoryNewDesignDependencyProvider screenPaymentsHistoryNewDesignDependencyProvider;

        ContextProvider(ScreenPaymentsHistoryNewDesignDependencyProvider dependencyProvider) {
            this.screenPaymentsHistoryNewDesignDependencyProvider = dependencyProvider;
        }

        public Context get() {
            return Preconditions.checkNotNullFromComponent(this.screenPaymentsHistoryNewDesignDependencyProvider.context());
        }
    }

    /**
     * Feeds both the LoaderPaymentsHistory factory and the remote bill service factory.
     */
    private static final class DataApiProvider implements Provider<DataApi> {
        private final ScreenPaymentsHistoryNewDesignDependencyProvider screenPaymentsHistoryNewDesignDependencyProvider;

        DataApiProvider(ScreenPaymentsHistoryNewDesignDependencyProvider dependencyProvider) {
            this.screenPaymentsHistoryNewDesignDependencyProvider = dependencyProvider;
        }

        public DataApi get() {
            return Preconditions.checkNotNullFromComponent(this.screenPaymentsHistoryNewDesignDependencyProvider.dataApi());
        }
    }

    /**
     * This adapter and the presentation one below feed no factory; they are only wrapped lazily
     * for the screen.
     */
    private static final class FeaturePaymentsTemplatesDataApiProvider implements Provider<FeaturePaymentsTemplatesDataApi> {
        private final ScreenPaymentsHistoryNewDesignDependencyProvider screenPaymentsHistoryNewDesignDependencyProvider;

        FeaturePaymentsTemplatesDataApiProvider(ScreenPaymentsHistoryNewDesignDependencyProvider dependencyProvider) {
            this.screenPaymentsHistoryNewDesignDependencyProvider = dependencyProvider;
        }

        public FeaturePaymentsTemplatesDataApi get() {
            return Preconditions.checkNotNullFromComponent(this.screenPaymentsHistoryNewDesignDependencyProvider.featurePaymentsTemplatesDataApi());
        }
    }

    private static final class FeaturePaymentsTemplatesPresentationApiProvider implements Provider<FeaturePaymentsTemplatesPresentationApi> {
        private final ScreenPaymentsHistoryNewDesignDependencyProvider screenPaymentsHistoryNewDesignDependencyProvider;

        FeaturePaymentsTemplatesPresentationApiProvider(ScreenPaymentsHistoryNewDesignDependencyProvider dependencyProvider) {
            this.screenPaymentsHistoryNewDesignDependencyProvider = dependencyProvider;
        }

        public FeaturePaymentsTemplatesPresentationApi get() {
            return Preconditions.checkNotNullFromComponent(this.screenPaymentsHistoryNewDesignDependencyProvider.featurePaymentsTemplatesPresentationApi());
        }
    }

    /**
     * Shared by both loader factories, so each loader reads the profile data API through the same
     * adapter.
     */
    private static final class FeatureProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
        private final ScreenPaymentsHistoryNewDesignDependencyProvider screenPaymentsHistoryNewDesignDependencyProvider;

        FeatureProfileDataApiProvider(ScreenPaymentsHistoryNewDesignDependencyProvider dependencyProvider) {
            this.screenPaymentsHistoryNewDesignDependencyProvider = dependencyProvider;
        }

        public FeatureProfileDataApi get() {
            return Preconditions.checkNotNullFromComponent(this.screenPaymentsHistoryNewDesignDependencyProvider.featureProfileDataApi());
        }
    }

    /**
     * Its only consumer is the SpPaymentsHistory factory.
     */
    private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
        private final ScreenPaymentsHistoryNewDesignDependencyProvider screenPaymentsHistoryNewDesignDependencyProvider;

        SpStorageApiProvider(ScreenPaymentsHistoryNewDesignDependencyProvider dependencyProvider) {
            this.screenPaymentsHistoryNewDesignDependencyProvider = dependencyProvider;
        }

        public SpStorageApi get() {
            return Preconditions.checkNotNullFromComponent(this.screenPaymentsHistoryNewDesignDependencyProvider.spStorageApi());
        }
    }

    /**
     * ScreenPaymentsHistoryNewDesignComponent.create is a shortcut over this that leaves the
     * module at its default.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The provider is stored before initialize runs, because inject later reads several accessors
     * directly from this field.
     */
    private DaggerScreenPaymentsHistoryNewDesignComponent(PaymentsHistoryBillModule paymentsHistoryBillModule, ScreenPaymentsHistoryNewDesignDependencyProvider dependencyProvider) {
        this.screenPaymentsHistoryNewDesignDependencyProvider = dependencyProvider;
        initialize(paymentsHistoryBillModule, dependencyProvider);
    }

    /**
     * Creates each factory after the providers it takes, in two chains. The first is the spStorage
     * adapter, then the SpPaymentsHistory factory, then the LoaderPaymentsHistory factory, which
     * also takes the dataApi and profile adapters. The second is the context adapter, then the
     * database provider from the module, then Room schedulers, then the bill repository (which
     * also takes a strategy built from the remote service and mapper), then
     * LoaderPaymentsHistoryBill. Only wiring happens here: no get is called, so dependency
     * provider accessors run when a screen resolves a Lazy.
     */
    private void initialize(final PaymentsHistoryBillModule paymentsHistoryBillModule, final ScreenPaymentsHistoryNewDesignDependencyProvider dependencyProvider) {
        this.dataApiProvider = new DataApiProvider(dependencyProvider);
        this.featureProfileDataApiProvider = new FeatureProfileDataApiProvider(dependencyProvider);
        SpStorageApiProvider spStorageProvider = new SpStorageApiProvider(dependencyProvider);
        this.spStorageApiProvider = spStorageProvider;
        // The same factory object is stored in the field and passed to the loader factory.
        SpPaymentsHistory_Factory spPaymentsHistoryFactory = SpPaymentsHistory_Factory.create(spStorageProvider);
        this.spPaymentsHistoryProvider = spPaymentsHistoryFactory;
        this.loaderPaymentsHistoryProvider = LoaderPaymentsHistory_Factory.create(this.dataApiProvider, this.featureProfileDataApiProvider, spPaymentsHistoryFactory);
        this.paymentsHistoryBillRemoteServiceImplProvider = PaymentsHistoryBillRemoteServiceImpl_Factory.create(this.dataApiProvider);
        this.paymentsHistoryBillStrategyProvider = PaymentsHistoryBillStrategy_Factory.create((Provider) this.paymentsHistoryBillRemoteServiceImplProvider, PaymentsHistoryBillMapper_Factory.create());
        ContextProvider contextDependencyProvider = new ContextProvider(dependencyProvider);
        this.contextProvider = contextDependencyProvider;
        // The database comes from the module instance handed to the builder, or from the default
        // one; context is read only when the database is requested.
        Provider<PaymentsHistoryBillDataBase> dataBaseProvider = PaymentsHistoryBillModule_ProvideDataBaseFactory.create(paymentsHistoryBillModule, contextDependencyProvider);
        this.provideDataBaseProvider = dataBaseProvider;
        RoomRxSchedulersImpl_Factory roomRxSchedulersFactory = RoomRxSchedulersImpl_Factory.create((Provider) dataBaseProvider);
        this.roomRxSchedulersImplProvider = roomRxSchedulersFactory;
        this.paymentsHistoryBillRepositoryImplProvider = PaymentsHistoryBillRepositoryImpl_Factory.create((Provider) this.paymentsHistoryBillStrategyProvider, (Provider) roomRxSchedulersFactory);
        this.loaderPaymentsHistoryBillProvider = LoaderPaymentsHistoryBill_Factory.create(this.featureProfileDataApiProvider, (Provider) this.paymentsHistoryBillRepositoryImplProvider);
        // These two adapters are consumed only by inject.
        this.featurePaymentsTemplatesDataApiProvider = new FeaturePaymentsTemplatesDataApiProvider(dependencyProvider);
        this.featurePaymentsTemplatesPresentationApiProvider = new FeaturePaymentsTemplatesPresentationApiProvider(dependencyProvider);
    }

    /**
     * Fills the screen's fields and returns the same instance. Four values are fetched and
     * null-checked right away: status bar color, images API, tracker and modal provider. A null
     * from any of them makes this inject call fail. All other values are wrapped in Lazy, so their
     * failures show up only at the screen's first get.
     */
    private ScreenPaymentsHistoryNewDesign injectScreenPaymentsHistoryNewDesign(ScreenPaymentsHistoryNewDesign screenPaymentsHistoryNewDesign) {
        // Goes through ScreenFeature's injector rather than the screen's own, since this field is
        // set on the ScreenFeature side.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(screenPaymentsHistoryNewDesign, Preconditions.checkNotNullFromComponent(this.screenPaymentsHistoryNewDesignDependencyProvider.statusBarColor()));
        ScreenPaymentsHistoryNewDesign_MembersInjector.injectImagesApi(screenPaymentsHistoryNewDesign, Preconditions.checkNotNullFromComponent(this.screenPaymentsHistoryNewDesignDependencyProvider.imagesApi()));
        ScreenPaymentsHistoryNewDesign_MembersInjector.injectTracker(screenPaymentsHistoryNewDesign, Preconditions.checkNotNullFromComponent(this.screenPaymentsHistoryNewDesignDependencyProvider.trackerApi()));
        // The date formatter and the two period actions below come from factories with no inputs,
        // so they need no dependency provider call.
        ScreenPaymentsHistoryNewDesign_MembersInjector.injectFormatterDate(screenPaymentsHistoryNewDesign, DoubleCheck.lazy(FormatterDate_Factory.create()));
        // The whole loader chain runs only on this Lazy's first get; later gets return the same
        // loader to this screen.
        ScreenPaymentsHistoryNewDesign_MembersInjector.injectLoaderHistoryLazy(screenPaymentsHistoryNewDesign, DoubleCheck.lazy(this.loaderPaymentsHistoryProvider));
        ScreenPaymentsHistoryNewDesign_MembersInjector.injectLoaderPaymentsBillLazy(screenPaymentsHistoryNewDesign, DoubleCheck.lazy(this.loaderPaymentsHistoryBillProvider));
        ScreenPaymentsHistoryNewDesign_MembersInjector.injectActionPaymentsPeriod(screenPaymentsHistoryNewDesign, DoubleCheck.lazy(ActionPaymentsPeriodNewDesign_Factory.create()));
        ScreenPaymentsHistoryNewDesign_MembersInjector.injectActionReportPeriodDefault(screenPaymentsHistoryNewDesign, DoubleCheck.lazy(ActionReportPeriodDefault_Factory.create()));
        ScreenPaymentsHistoryNewDesign_MembersInjector.injectFeaturePaymentsTemplatesDataApi(screenPaymentsHistoryNewDesign, DoubleCheck.lazy(this.featurePaymentsTemplatesDataApiProvider));
        ScreenPaymentsHistoryNewDesign_MembersInjector.injectFeaturePaymentsTemplatesPresentationApi(screenPaymentsHistoryNewDesign, DoubleCheck.lazy(this.featurePaymentsTemplatesPresentationApiProvider));
        // Fetched on every inject; with the Impl provider this triggers a Provider.get each time.
        ScreenPaymentsHistoryNewDesign_MembersInjector.injectModalPaymentsHistoryNewDesignDependencyProvider(screenPaymentsHistoryNewDesign, Preconditions.checkNotNullFromComponent(this.screenPaymentsHistoryNewDesignDependencyProvider.modalPaymentsHistoryNewDesignDependencyProvider()));
        return screenPaymentsHistoryNewDesign;
    }

    public void inject(ScreenPaymentsHistoryNewDesign screenPaymentsHistoryNewDesign) {
        injectScreenPaymentsHistoryNewDesign(screenPaymentsHistoryNewDesign);
    }
}
