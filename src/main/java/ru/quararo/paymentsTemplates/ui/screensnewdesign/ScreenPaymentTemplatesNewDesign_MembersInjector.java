/*
 * Fills the dependency fields of a ScreenPaymentTemplatesNewDesign from eight javax.inject
 * providers held by one injector instance. The constructor or create stores the providers. Each
 * injectMembers call then draws from every provider and passes the result to a static inject
 * method that writes one field of the screen. The status bar colour goes through
 * ScreenFeature_MembersInjector, because that field is written by the parent screen's injector.
 * The loader and the delete action are wrapped in DoubleCheck.lazy and resolved on first use; the
 * other six are resolved during injection.
 */
package ru.quararo.paymentsTemplates.ui.screensnewdesign;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPaymentTemplatesNewDesign_MembersInjector implements MembersInjector<ScreenPaymentTemplatesNewDesign> {
    /**
     * Each provider feeds exactly one screen member, and none of them is called until
     * injectMembers runs.
     */
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<ImagesApi> imagesApiProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider;
    private final Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider;
    private final Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider;
    private final Provider<ModalPaymentTemplateOptionsNewDesignDependencyProvider> modalPaymentTemplateOptionsDependencyProvider;
    private final Provider<ModalPaymentTemplateCreateNewDesignDependencyProvider> modalPaymentTemplateCreateNewDesignDependencyProvider;

    public ScreenPaymentTemplatesNewDesign_MembersInjector(
            Provider<StatusBarColorProviderApi> statusBarColorProvider,
            Provider<ImagesApi> imagesApiProvider,
            Provider<FeatureTrackerDataApi> trackerProvider,
            Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider,
            Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider,
            Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider,
            Provider<ModalPaymentTemplateOptionsNewDesignDependencyProvider> modalPaymentTemplateOptionsDependencyProvider,
            Provider<ModalPaymentTemplateCreateNewDesignDependencyProvider> modalPaymentTemplateCreateNewDesignDependencyProvider
    ) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.imagesApiProvider = imagesApiProvider;
        this.trackerProvider = trackerProvider;
        this.spPaymentsTemplatesProvider = spPaymentsTemplatesProvider;
        this.loaderPaymentTemplatesProvider = loaderPaymentTemplatesProvider;
        this.actionPaymentTemplateDeleteProvider = actionPaymentTemplateDeleteProvider;
        this.modalPaymentTemplateOptionsDependencyProvider = modalPaymentTemplateOptionsDependencyProvider;
        this.modalPaymentTemplateCreateNewDesignDependencyProvider = modalPaymentTemplateCreateNewDesignDependencyProvider;
    }

    /**
     * Returns the injector through its interface type; it does the same as calling the constructor
     * with the same eight providers in the same order.
     */
    public static MembersInjector<ScreenPaymentTemplatesNewDesign> create(
            Provider<StatusBarColorProviderApi> statusBarColorProvider,
            Provider<ImagesApi> imagesApiProvider,
            Provider<FeatureTrackerDataApi> trackerProvider,
            Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider,
            Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider,
            Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider,
            Provider<ModalPaymentTemplateOptionsNewDesignDependencyProvider> modalPaymentTemplateOptionsDependencyProvider,
            Provider<ModalPaymentTemplateCreateNewDesignDependencyProvider> modalPaymentTemplateCreateNewDesignDependencyProvider
    ) {
        return new ScreenPaymentTemplatesNewDesign_MembersInjector(
                statusBarColorProvider,
                imagesApiProvider,
                trackerProvider,
                spPaymentsTemplatesProvider,
                loaderPaymentTemplatesProvider,
                actionPaymentTemplateDeleteProvider,
                modalPaymentTemplateOptionsDependencyProvider,
                modalPaymentTemplateCreateNewDesignDependencyProvider
        );
    }

    /**
     * Stores the Lazy wrapper itself, so no ActionPaymentTemplateDelete is built here; the screen
     * gets one only when it calls get on the wrapper.
     */
    public static void injectActionPaymentTemplateDelete(ScreenPaymentTemplatesNewDesign instance, Lazy<ActionPaymentTemplateDelete> actionPaymentTemplateDelete) {
        instance.actionPaymentTemplateDelete = actionPaymentTemplateDelete;
    }

    /**
     * Each static inject method assigns the field directly and can be called on its own. Because
     * it writes the field from another class, the screen's field must not be private.
     */
    public static void injectImagesApi(ScreenPaymentTemplatesNewDesign instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }

    /**
     * Like the delete action, the loader arrives as a Lazy, so the loader is created on the
     * screen's first get rather than during injection.
     */
    public static void injectLoaderPaymentTemplates(ScreenPaymentTemplatesNewDesign instance, Lazy<LoaderPaymentTemplates> loaderPaymentTemplates) {
        instance.loaderPaymentTemplates = loaderPaymentTemplates;
    }

    /**
     * Receives an already resolved value, not a provider, so whatever this dependency provider
     * needs is built before the screen is used.
     */
    public static void injectModalPaymentTemplateCreateNewDesignDependencyProvider(
            ScreenPaymentTemplatesNewDesign instance,
            ModalPaymentTemplateCreateNewDesignDependencyProvider modalPaymentTemplateCreateNewDesignDependencyProvider
    ) {
        instance.modalPaymentTemplateCreateNewDesignDependencyProvider =
                modalPaymentTemplateCreateNewDesignDependencyProvider;
    }

    public static void injectModalPaymentTemplateOptionsDependencyProvider(
            ScreenPaymentTemplatesNewDesign instance,
            ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsDependencyProvider
    ) {
        instance.modalPaymentTemplateOptionsDependencyProvider = modalPaymentTemplateOptionsDependencyProvider;
    }

    public static void injectSpPaymentsTemplates(ScreenPaymentTemplatesNewDesign instance, SpPaymentsTemplates spPaymentsTemplates) {
        instance.spPaymentsTemplates = spPaymentsTemplates;
    }

    public static void injectTracker(ScreenPaymentTemplatesNewDesign instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    /**
     * Fields are written in the order below, and each eager get runs at this moment. If a provider
     * throws, the exception leaves injectMembers and the later fields stay unset.
     */
    @Override
    public void injectMembers(ScreenPaymentTemplatesNewDesign instance) {
        // The inherited status bar field is set first, through the parent screen's injector,
        // before any field declared on ScreenPaymentTemplatesNewDesign itself.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectImagesApi(instance, imagesApiProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectSpPaymentsTemplates(instance, spPaymentsTemplatesProvider.get());
        // DoubleCheck.lazy calls the provider at most once, on the first get, and returns that
        // same object on every later get. An expensive or order-sensitive dependency therefore
        // stays untouched until the screen needs it.
        injectLoaderPaymentTemplates(instance, DoubleCheck.lazy(loaderPaymentTemplatesProvider));
        injectActionPaymentTemplateDelete(instance, DoubleCheck.lazy(actionPaymentTemplateDeleteProvider));
        // Both modal dependency providers are resolved eagerly, so each is a single object fixed
        // for the life of this screen instance.
        injectModalPaymentTemplateOptionsDependencyProvider(
                instance,
                modalPaymentTemplateOptionsDependencyProvider.get()
        );
        injectModalPaymentTemplateCreateNewDesignDependencyProvider(
                instance,
                modalPaymentTemplateCreateNewDesignDependencyProvider.get()
        );
    }
}
