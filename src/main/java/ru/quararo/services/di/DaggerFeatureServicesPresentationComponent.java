/*
 * Builds and holds the object graph for the services presentation layer. It produces dependency
 * providers for blocks, features, a modal and screens, plus screen navigation, all rooted in one
 * caller-supplied ServicesDependencyProvider. The Builder collects that provider and an optional
 * ServicesFeatureModule, and build() passes both to the private constructor. The constructor runs
 * initialize, which creates one Provider per type in dependency order, and each later provider
 * captures earlier ones. inject then copies seven of these providers into a
 * FeatureServicesPresentationApiImpl. The remaining providers are reached only through those
 * seven.
 */
package ru.quararo.services.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.FeatureServicesPresentationApiImpl;
import ru.quararo.services.FeatureServicesPresentationApiImpl_MembersInjector;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2BDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2BDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.current.BlockServicesCurrentDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.current.BlockServicesCurrentDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.deactivation.advantages.BlockServicesDeactivationAdvantagesDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.advantages.BlockServicesDeactivationAdvantagesDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.deactivation.counteroffer.BlockServicesDeactivationCounterofferDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.counteroffer.BlockServicesDeactivationCounterofferDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.deactivation.error.BlockServicesDeactivationErrorDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.error.BlockServicesDeactivationErrorDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.deactivation.success.BlockServicesDeactivationSuccessDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.success.BlockServicesDeactivationSuccessDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.deactivation.survey.BlockServicesDeactivationSurveyDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.survey.BlockServicesDeactivationSurveyDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.main.BlockServicesMainDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.main.BlockServicesMainDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.blocks.search.BlockServicesSearchDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.search.BlockServicesSearchDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProviderImpl;
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProviderImpl;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.features.offeractivation.FeatureServiceOfferActivationDependencyProviderImpl;
import ru.quararo.services.di.ui.features.offeractivation.FeatureServiceOfferActivationDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsDependencyProviderImpl;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.modals.ModalServiceDeactivationDependencyProviderImpl;
import ru.quararo.services.di.ui.modals.ModalServiceDeactivationDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.screens.categorycommon.ScreenServicesCategoryCommonDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.categorycommon.ScreenServicesCategoryCommonDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.screens.categorydigitalshelf.ScreenServicesCategoryDigitalShelfDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.categorydigitalshelf.ScreenServicesCategoryDigitalShelfDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.screens.current.ScreenServicesCurrentDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.current.ScreenServicesCurrentDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.screens.details.ScreenServicesDetailsDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.details.ScreenServicesDetailsDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.screens.detailscurrent.ScreenServicesDetailsCurrentDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.detailscurrent.ScreenServicesDetailsCurrentDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.screens.included.ScreenServiceIncludedDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.included.ScreenServiceIncludedDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.screens.offerdetails.ScreenServicesOfferDetailsDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.offerdetails.ScreenServicesOfferDetailsDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.screens.socialinternetgosuslugi.ScreenServicesSocialInternetGosuslugiDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.socialinternetgosuslugi.ScreenServicesSocialInternetGosuslugiDependencyProviderImpl_Factory;
import ru.quararo.services.ui.navigation.BlockServicesMainNavigationImpl;
import ru.quararo.services.ui.navigation.BlockServicesMainNavigationImpl_Factory;
import ru.quararo.services.ui.navigation.ScreenServiceIncludedNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServiceIncludedNavigationImpl_Factory;
import ru.quararo.services.ui.navigation.ScreenServiceSocialInternetGosuslugiNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServiceSocialInternetGosuslugiNavigationImpl_Factory;
import ru.quararo.services.ui.navigation.ScreenServicesCategoryCommonNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesCategoryCommonNavigationImpl_Factory;
import ru.quararo.services.ui.navigation.ScreenServicesCategoryDigitalShelfNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesCategoryDigitalShelfNavigationImpl_Factory;
import ru.quararo.services.ui.navigation.ScreenServicesCurrentNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesCurrentNavigationImpl_Factory;
import ru.quararo.services.ui.navigation.ScreenServicesDetailsCurrentNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesDetailsCurrentNavigationImpl_Factory;
import ru.quararo.services.ui.navigation.ScreenServicesDetailsNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesDetailsNavigationImpl_Factory;
import ru.quararo.services.ui.navigation.ScreenServicesOfferDetailsNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesOfferDetailsNavigationImpl_Factory;
import ru.quararo.services.ui.screens.ScreenServiceIncluded;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;
import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi;

/**
 * The raw (Provider) casts in initialize and in the injector method raise the unchecked and
 * rawtypes warnings that this annotation silences. Each cast passes a Provider of a concrete Impl
 * type to a factory or injector whose own signature is not shown here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFeatureServicesPresentationComponent implements FeatureServicesPresentationComponent {

    // Root of the graph: every factory built in initialize takes this provider, either directly or
    // through another provider built from it.
    private Provider<ServicesDependencyProvider> servicesDependencyProvider;

    private Provider<BlockServicesSearchDependencyProviderImpl> blockServicesSearchDependencyProviderImplProvider;

    private Provider<BlockServicesMainDependencyProviderImpl> blockServicesMainDependencyProviderImplProvider;

    private Provider<BlockServicesCurrentDependencyProviderImpl> blockServicesCurrentDependencyProviderImplProvider;

    private Provider<ScreenServicesCurrentDependencyProviderImpl> screenServicesCurrentDependencyProviderImplProvider;

    private Provider<BlockServicesBadgeB2BDependencyProviderImpl> blockServicesBadgeB2BDependencyProviderImplProvider;

    private Provider<BlockServiceImportantDependencyProviderImpl> blockServiceImportantDependencyProviderImplProvider;

    private Provider<BlockServiceIncludedDependencyProviderImpl> blockServiceIncludedDependencyProviderImplProvider;

    private Provider<FeatureServicesRequirementsDependencyProviderImpl> featureServicesRequirementsDependencyProviderImplProvider;

    private Provider<BlockServicesDeactivationSurveyDependencyProviderImpl> blockServicesDeactivationSurveyDependencyProviderImplProvider;

    private Provider<BlockServicesDeactivationAdvantagesDependencyProviderImpl> blockServicesDeactivationAdvantagesDependencyProviderImplProvider;

    private Provider<BlockServicesDeactivationCounterofferDependencyProviderImpl> blockServicesDeactivationCounterofferDependencyProviderImplProvider;

    private Provider<BlockServicesDeactivationSuccessDependencyProviderImpl> blockServicesDeactivationSuccessDependencyProviderImplProvider;

    private Provider<BlockServicesDeactivationErrorDependencyProviderImpl> blockServicesDeactivationErrorDependencyProviderImplProvider;

    private Provider<ModalServiceDeactivationDependencyProviderImpl> modalServiceDeactivationDependencyProviderImplProvider;

    private Provider<FeatureServiceDeactivationDependencyProviderImpl> featureServiceDeactivationDependencyProviderImplProvider;

    private Provider<ScreenServicesDetailsCurrentDependencyProviderImpl> screenServicesDetailsCurrentDependencyProviderImplProvider;

    private Provider<ScreenServiceIncludedDependencyProviderImpl> screenServiceIncludedDependencyProviderImplProvider;

    // Navigation fields like this one feed the provideScreen* field declared right after them, and
    // those screen providers in turn feed the navigation of screens that lead to them.
    private Provider<ScreenServiceIncludedNavigationImpl> screenServiceIncludedNavigationImplProvider;

    // Screen providers are made by ServicesFeatureModule factories, so the module instance chosen
    // in the Builder decides how each screen is assembled from its dependency provider and
    // navigation.
    private Provider<ScreenServiceIncluded> provideScreenIncludedProvider;

    private Provider<ScreenServicesDetailsCurrentNavigationImpl> screenServicesDetailsCurrentNavigationImplProvider;

    private Provider<ScreenServicesDetailsCurrent> provideScreenDetailsCurrentProvider;

    private Provider<ScreenServicesCurrentNavigationImpl> screenServicesCurrentNavigationImplProvider;

    private Provider<ScreenServicesCurrent> provideScreenCurrentProvider;

    private Provider<FeatureServiceOfferActivationDependencyProviderImpl> featureServiceOfferActivationDependencyProviderImplProvider;

    private Provider<ScreenServicesOfferDetailsDependencyProviderImpl> screenServicesOfferDetailsDependencyProviderImplProvider;

    private Provider<ScreenServicesSocialInternetGosuslugiDependencyProviderImpl> screenServicesSocialInternetGosuslugiDependencyProviderImplProvider;

    private Provider<ScreenServiceSocialInternetGosuslugiNavigationImpl> screenServiceSocialInternetGosuslugiNavigationImplProvider;

    private Provider<ScreenServicesSocialInternetGosuslugi> provideScreenSocialInternetGosuslugiProvider;

    private Provider<ScreenServicesOfferDetailsNavigationImpl> screenServicesOfferDetailsNavigationImplProvider;

    private Provider<ScreenServicesOfferDetails> provideScreenOfferDetailsProvider;

    private Provider<FeatureServiceActivationDependencyProviderImpl> featureServiceActivationDependencyProviderImplProvider;

    private Provider<ScreenServicesDetailsDependencyProviderImpl> screenServicesDetailsDependencyProviderImplProvider;

    private Provider<ScreenServicesDetailsNavigationImpl> screenServicesDetailsNavigationImplProvider;

    private Provider<ScreenServicesDetails> provideScreenDetailsProvider;

    private Provider<ScreenServicesCategoryDigitalShelfDependencyProviderImpl> screenServicesCategoryDigitalShelfDependencyProviderImplProvider;

    private Provider<ScreenServicesCategoryDigitalShelfNavigationImpl> screenServicesCategoryDigitalShelfNavigationImplProvider;

    private Provider<ScreenServicesCategoryDigitalShelf> provideScreenCategoryDigitalShelfProvider;

    private Provider<ScreenServicesCategoryCommonDependencyProviderImpl> screenServicesCategoryCommonDependencyProviderImplProvider;

    private Provider<ScreenServicesCategoryCommonNavigationImpl> screenServicesCategoryCommonNavigationImplProvider;

    private Provider<ScreenServicesCategoryCommon> provideScreenCategoryCommonProvider;

    // The last link of the navigation chain, holding providers for five screens; it is handed to
    // the API object by inject.
    private Provider<BlockServicesMainNavigationImpl> blockServicesMainNavigationImplProvider;

    private final DaggerFeatureServicesPresentationComponent featureServicesPresentationComponent = this;

    // Private so that instances come only from Builder.build(), which has already replaced a
    // missing module with a default and rejected a missing dependency provider before this runs.
    private DaggerFeatureServicesPresentationComponent(ServicesFeatureModule servicesFeatureModuleParam, ServicesDependencyProvider servicesDependencyProviderParam) {

        initialize(servicesFeatureModuleParam, servicesDependencyProviderParam);
    }

    // Each call returns a fresh Builder with both fields unset, so nothing is shared between
    // components built from different builders.
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final ServicesFeatureModule servicesFeatureModuleParam, final ServicesDependencyProvider servicesDependencyProviderParam) {

        // InstanceFactory wraps the already built object, so every get() on this provider yields
        // that same instance, while the Impl providers below produce their own objects.
        this.servicesDependencyProvider = InstanceFactory.create(servicesDependencyProviderParam);
        // The search block provider is built before the main block provider because the main one
        // takes it as its second argument.
        this.blockServicesSearchDependencyProviderImplProvider = BlockServicesSearchDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.blockServicesMainDependencyProviderImplProvider = BlockServicesMainDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) blockServicesSearchDependencyProviderImplProvider);
        this.blockServicesCurrentDependencyProviderImplProvider = BlockServicesCurrentDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        // The current-services screen's dependency provider needs the current-services block
        // provider from the line above, which is why that block is created first.
        this.screenServicesCurrentDependencyProviderImplProvider = ScreenServicesCurrentDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) blockServicesCurrentDependencyProviderImplProvider);
        this.blockServicesBadgeB2BDependencyProviderImplProvider = BlockServicesBadgeB2BDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.blockServiceImportantDependencyProviderImplProvider = BlockServiceImportantDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.blockServiceIncludedDependencyProviderImplProvider = BlockServiceIncludedDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.featureServicesRequirementsDependencyProviderImplProvider = FeatureServicesRequirementsDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.blockServicesDeactivationSurveyDependencyProviderImplProvider = BlockServicesDeactivationSurveyDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.blockServicesDeactivationAdvantagesDependencyProviderImplProvider = BlockServicesDeactivationAdvantagesDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.blockServicesDeactivationCounterofferDependencyProviderImplProvider = BlockServicesDeactivationCounterofferDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.blockServicesDeactivationSuccessDependencyProviderImplProvider = BlockServicesDeactivationSuccessDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.blockServicesDeactivationErrorDependencyProviderImplProvider = BlockServicesDeactivationErrorDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        // The deactivation modal does not take the root provider; it is composed only of the five
        // deactivation block providers built on the preceding lines, passed in the order survey,
        // advantages, counteroffer, success, error.
        this.modalServiceDeactivationDependencyProviderImplProvider = ModalServiceDeactivationDependencyProviderImpl_Factory.create((Provider) blockServicesDeactivationSurveyDependencyProviderImplProvider, (Provider) blockServicesDeactivationAdvantagesDependencyProviderImplProvider, (Provider) blockServicesDeactivationCounterofferDependencyProviderImplProvider, (Provider) blockServicesDeactivationSuccessDependencyProviderImplProvider, (Provider) blockServicesDeactivationErrorDependencyProviderImplProvider);
        // Feature-level deactivation wraps the modal provider, so any screen that takes this
        // provider also reaches all five deactivation blocks.
        this.featureServiceDeactivationDependencyProviderImplProvider = FeatureServiceDeactivationDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) modalServiceDeactivationDependencyProviderImplProvider);
        // The details-current screen combines the most inputs: the badge, important and included
        // blocks, requirements and deactivation features, so all of them must exist before this
        // line.
        this.screenServicesDetailsCurrentDependencyProviderImplProvider = ScreenServicesDetailsCurrentDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) blockServicesBadgeB2BDependencyProviderImplProvider, (Provider) blockServiceImportantDependencyProviderImplProvider, (Provider) blockServiceIncludedDependencyProviderImplProvider, (Provider) featureServicesRequirementsDependencyProviderImplProvider, (Provider) featureServiceDeactivationDependencyProviderImplProvider);
        this.screenServiceIncludedDependencyProviderImplProvider = ScreenServiceIncludedDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) blockServiceIncludedDependencyProviderImplProvider);
        this.screenServiceIncludedNavigationImplProvider = ScreenServiceIncludedNavigationImpl_Factory.create(servicesDependencyProvider);
        // The first complete screen provider: the module factory joins the included screen's
        // dependency provider with its navigation, and it has no screen-to-screen links of its
        // own.
        this.provideScreenIncludedProvider = ServicesFeatureModule_ProvideScreenIncludedFactory.create(servicesFeatureModuleParam, (Provider) screenServiceIncludedDependencyProviderImplProvider, (Provider) screenServiceIncludedNavigationImplProvider);
        // The details-current navigation takes the included screen provider, so it can lead from
        // details-current to the included screen; this is why provideScreenIncludedProvider must
        // already be set.
        this.screenServicesDetailsCurrentNavigationImplProvider = ScreenServicesDetailsCurrentNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenIncludedProvider);
        this.provideScreenDetailsCurrentProvider = ServicesFeatureModule_ProvideScreenDetailsCurrentFactory.create(servicesFeatureModuleParam, (Provider) screenServicesDetailsCurrentDependencyProviderImplProvider, (Provider) screenServicesDetailsCurrentNavigationImplProvider);
        // Continues the chain one step up: the current-services navigation takes the
        // details-current screen, which itself leads to the included screen.
        this.screenServicesCurrentNavigationImplProvider = ScreenServicesCurrentNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenDetailsCurrentProvider);
        this.provideScreenCurrentProvider = ServicesFeatureModule_ProvideScreenCurrentFactory.create(servicesFeatureModuleParam, (Provider) screenServicesCurrentDependencyProviderImplProvider, (Provider) screenServicesCurrentNavigationImplProvider);
        this.featureServiceOfferActivationDependencyProviderImplProvider = FeatureServiceOfferActivationDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) featureServicesRequirementsDependencyProviderImplProvider);
        this.screenServicesOfferDetailsDependencyProviderImplProvider = ScreenServicesOfferDetailsDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) blockServicesBadgeB2BDependencyProviderImplProvider, (Provider) blockServiceImportantDependencyProviderImplProvider, (Provider) featureServiceOfferActivationDependencyProviderImplProvider);
        this.screenServicesSocialInternetGosuslugiDependencyProviderImplProvider = ScreenServicesSocialInternetGosuslugiDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.screenServiceSocialInternetGosuslugiNavigationImplProvider = ScreenServiceSocialInternetGosuslugiNavigationImpl_Factory.create(servicesDependencyProvider);
        this.provideScreenSocialInternetGosuslugiProvider = ServicesFeatureModule_ProvideScreenSocialInternetGosuslugiFactory.create(servicesFeatureModuleParam, (Provider) screenServicesSocialInternetGosuslugiDependencyProviderImplProvider, (Provider) screenServiceSocialInternetGosuslugiNavigationImplProvider);
        // Offer details navigation leads to the social-internet screen, so that screen is
        // assembled on the lines just above.
        this.screenServicesOfferDetailsNavigationImplProvider = ScreenServicesOfferDetailsNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenSocialInternetGosuslugiProvider);
        this.provideScreenOfferDetailsProvider = ServicesFeatureModule_ProvideScreenOfferDetailsFactory.create(servicesFeatureModuleParam, (Provider) screenServicesOfferDetailsDependencyProviderImplProvider, (Provider) screenServicesOfferDetailsNavigationImplProvider);
        this.featureServiceActivationDependencyProviderImplProvider = FeatureServiceActivationDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.screenServicesDetailsDependencyProviderImplProvider = ScreenServicesDetailsDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) blockServicesBadgeB2BDependencyProviderImplProvider, (Provider) featureServiceActivationDependencyProviderImplProvider, (Provider) featureServiceDeactivationDependencyProviderImplProvider);
        // Details navigation shares the social-internet screen provider with offer-details
        // navigation, so both navigations hold the same provider object.
        this.screenServicesDetailsNavigationImplProvider = ScreenServicesDetailsNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenSocialInternetGosuslugiProvider);
        this.provideScreenDetailsProvider = ServicesFeatureModule_ProvideScreenDetailsFactory.create(servicesFeatureModuleParam, (Provider) screenServicesDetailsDependencyProviderImplProvider, (Provider) screenServicesDetailsNavigationImplProvider);
        this.screenServicesCategoryDigitalShelfDependencyProviderImplProvider = ScreenServicesCategoryDigitalShelfDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.screenServicesCategoryDigitalShelfNavigationImplProvider = ScreenServicesCategoryDigitalShelfNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenOfferDetailsProvider);
        this.provideScreenCategoryDigitalShelfProvider = ServicesFeatureModule_ProvideScreenCategoryDigitalShelfFactory.create(servicesFeatureModuleParam, (Provider) screenServicesCategoryDigitalShelfDependencyProviderImplProvider, (Provider) screenServicesCategoryDigitalShelfNavigationImplProvider);
        this.screenServicesCategoryCommonDependencyProviderImplProvider = ScreenServicesCategoryCommonDependencyProviderImpl_Factory.create(servicesDependencyProvider);
        this.screenServicesCategoryCommonNavigationImplProvider = ScreenServicesCategoryCommonNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenDetailsProvider);
        this.provideScreenCategoryCommonProvider = ServicesFeatureModule_ProvideScreenCategoryCommonFactory.create(servicesFeatureModuleParam, (Provider) screenServicesCategoryCommonDependencyProviderImplProvider, (Provider) screenServicesCategoryCommonNavigationImplProvider);
        // Built last because it takes five screen providers: current, offer details, details,
        // digital shelf and common category. Each of these is finished only on the lines above.
        this.blockServicesMainNavigationImplProvider = BlockServicesMainNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenCurrentProvider, provideScreenOfferDetailsProvider, provideScreenDetailsProvider, provideScreenCategoryDigitalShelfProvider, provideScreenCategoryCommonProvider);
    }

    // Sets seven injectable members on the given object and returns that same object. The main
    // block provider and main navigation give the entry point, and five screen providers are
    // exposed directly; calling it twice replaces the members with the same provider objects.
    private FeatureServicesPresentationApiImpl injectFeatureServicesPresentationApiImpl(FeatureServicesPresentationApiImpl instance) {
        // Passed raw because the field holds a Provider of the Impl type, and its search-block
        // dependency travels with it.
        FeatureServicesPresentationApiImpl_MembersInjector.injectBlockMainProvider(instance, (Provider) blockServicesMainDependencyProviderImplProvider);
        FeatureServicesPresentationApiImpl_MembersInjector.injectBlockServicesMainNavigationProvider(instance, blockServicesMainNavigationImplProvider);
        // Only screens listed here are reachable from the API object directly; the included and
        // social-internet screens, and the digital-shelf screen outside main navigation, are
        // reached only through navigation providers.
        FeatureServicesPresentationApiImpl_MembersInjector.injectScreenServicesCurrent(instance, provideScreenCurrentProvider);
        FeatureServicesPresentationApiImpl_MembersInjector.injectScreenCategoryCommon(instance, provideScreenCategoryCommonProvider);
        FeatureServicesPresentationApiImpl_MembersInjector.injectScreenDetailsCurrent(instance, provideScreenDetailsCurrentProvider);
        FeatureServicesPresentationApiImpl_MembersInjector.injectScreenDetails(instance, provideScreenDetailsProvider);
        FeatureServicesPresentationApiImpl_MembersInjector.injectScreenOfferDetails(instance, provideScreenOfferDetailsProvider);
        return instance;
    }

    // Public entry point of the component: the caller creates the API object and passes it in, and
    // this component does not keep a reference to it after returning.
    @Override
    public void inject(FeatureServicesPresentationApiImpl api) {
        injectFeatureServicesPresentationApiImpl(api);
    }

    // Collects the two construction inputs; setters may be called in any order and more than once,
    // the last value given wins.
    public static final class Builder {
        /**
         * Optional: left unset, build() substitutes a module made by its no-argument constructor.
         */
        private ServicesFeatureModule servicesFeatureModule;

        /**
         * Required: build() fails if this was never set, because every provider in the graph
         * depends on it.
         */
        private ServicesDependencyProvider servicesDependencyProvider;

        /**
         * Private so that a Builder is obtained only through the static builder() method.
         */
        private Builder() {
        }

        /**
         * Can be called more than once; each call builds a separate component, but all of them
         * share the module and dependency provider currently held by this builder.
         */
        public FeatureServicesPresentationComponent build() {
            // A default module is stored back into the field, so a second build() on the same
            // builder reuses that same module object.
            if (servicesFeatureModule == null) {
                this.servicesFeatureModule = new ServicesFeatureModule();
            }
            // Throws if the dependency provider was never set. The check runs after the module
            // default, so a missing module alone never causes a failure.
            Preconditions.checkBuilderRequirement(servicesDependencyProvider, ServicesDependencyProvider.class);
            return new DaggerFeatureServicesPresentationComponent(servicesFeatureModule, servicesDependencyProvider);
        }

        /**
         * Null is rejected immediately via checkNotNull, so leaving this setter uncalled is the
         * only way to get the default module.
         */
        public Builder servicesFeatureModule(ServicesFeatureModule servicesFeatureModule) {
            this.servicesFeatureModule = Preconditions.checkNotNull(servicesFeatureModule);
            return this;
        }

        /**
         * Rejects null right away, so a provider stored here is never null and the later check in
         * build() only fails when this setter was not called at all.
         */
        public Builder servicesDependencyProvider(ServicesDependencyProvider servicesDependencyProvider) {
            this.servicesDependencyProvider = Preconditions.checkNotNull(servicesDependencyProvider);
            return this;
        }
    }
}
