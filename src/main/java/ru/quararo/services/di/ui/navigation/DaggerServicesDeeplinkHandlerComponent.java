/*
 * Builds and wires the object graph that fills a ServicesDeepLinkHandlerImpl with providers for
 * four destination screens: current services, router details, router category and offer details.
 * The Builder collects a ServicesFeatureModule, defaulted when absent, and a required
 * ServicesDependencyProvider. build() hands both to the private constructor, whose initialize
 * method creates every provider once, in dependency order, passing each factory the providers it
 * needs. The external ServicesDependencyProvider is the shared root that most factories receive,
 * and each screen comes from a module factory that pairs a per-screen dependency provider with a
 * per-screen navigation object. inject then passes the four entry-point screen providers to a
 * handler instance, and this class itself never calls get(), so it builds no screen or dependency
 * object.
 */
package ru.quararo.services.di.ui.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ServicesFeatureModule;
import ru.quararo.services.di.ServicesFeatureModule_ProvideScreenCategoryCommonFactory;
import ru.quararo.services.di.ServicesFeatureModule_ProvideScreenCategoryDigitalShelfFactory;
import ru.quararo.services.di.ServicesFeatureModule_ProvideScreenCurrentFactory;
import ru.quararo.services.di.ServicesFeatureModule_ProvideScreenDetailsCurrentFactory;
import ru.quararo.services.di.ServicesFeatureModule_ProvideScreenDetailsFactory;
import ru.quararo.services.di.ServicesFeatureModule_ProvideScreenIncludedFactory;
import ru.quararo.services.di.ServicesFeatureModule_ProvideScreenOfferDetailsFactory;
import ru.quararo.services.di.ServicesFeatureModule_ProvideScreenRouterCategoryFactory;
import ru.quararo.services.di.ServicesFeatureModule_ProvideScreenRouterDetailsFactory;
import ru.quararo.services.di.ServicesFeatureModule_ProvideScreenSocialInternetGosuslugiFactory;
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
import ru.quararo.services.di.ui.screens.routercategory.ScreenServicesRouterCategoryDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.routercategory.ScreenServicesRouterCategoryDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.screens.routerdetails.ScreenServicesRouterDetailsDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.routerdetails.ScreenServicesRouterDetailsDependencyProviderImpl_Factory;
import ru.quararo.services.di.ui.screens.socialinternetgosuslugi.ScreenServicesSocialInternetGosuslugiDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.socialinternetgosuslugi.ScreenServicesSocialInternetGosuslugiDependencyProviderImpl_Factory;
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
import ru.quararo.services.ui.navigation.ScreenServicesRouterCategoryNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesRouterCategoryNavigationImpl_Factory;
import ru.quararo.services.ui.navigation.ScreenServicesRouterDetailsNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesRouterDetailsNavigationImpl_Factory;
import ru.quararo.services.ui.navigation.ServicesDeepLinkHandlerImpl;
import ru.quararo.services.ui.navigation.ServicesDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.services.ui.screens.ScreenServiceIncluded;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;
import ru.quararo.services.ui.screens.ScreenServicesRouterCategory;
import ru.quararo.services.ui.screens.ScreenServicesRouterDetails;
import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi;

/**
 * Created only through builder(). One instance holds a fixed provider graph and can inject any
 * number of ServicesDeepLinkHandlerImpl objects, each of which receives the same four provider
 * objects.
 */
public final class DaggerServicesDeeplinkHandlerComponent implements ServicesDeeplinkHandlerComponent {
  /**
   * Provider fields are assigned once, in initialize, and never changed afterwards. They cannot be
   * final because a separate method, not the constructor body, assigns them. Each field name
   * matches the type its provider yields.
   */
  private Provider<FeatureServicesRequirementsDependencyProviderImpl> featureServicesRequirementsDependencyProviderImplProvider;

  private Provider<BlockServicesCurrentDependencyProviderImpl> blockServicesCurrentDependencyProviderImplProvider;

  /**
   * Wraps the caller-supplied ServicesDependencyProvider. Most factories below receive it, so the
   * dependency-provider and navigation objects built from this component draw on one external
   * instance.
   */
  private Provider<ServicesDependencyProvider> servicesDependencyProvider;

  private Provider<BlockServicesBadgeB2BDependencyProviderImpl> blockServicesBadgeB2BDependencyProviderImplProvider;

  private Provider<BlockServiceImportantDependencyProviderImpl> blockServiceImportantDependencyProviderImplProvider;

  private Provider<BlockServiceIncludedDependencyProviderImpl> blockServiceIncludedDependencyProviderImplProvider;

  private Provider<BlockServicesDeactivationSurveyDependencyProviderImpl> blockServicesDeactivationSurveyDependencyProviderImplProvider;

  private Provider<BlockServicesDeactivationAdvantagesDependencyProviderImpl> blockServicesDeactivationAdvantagesDependencyProviderImplProvider;

  private Provider<BlockServicesDeactivationCounterofferDependencyProviderImpl> blockServicesDeactivationCounterofferDependencyProviderImplProvider;

  private Provider<BlockServicesDeactivationSuccessDependencyProviderImpl> blockServicesDeactivationSuccessDependencyProviderImplProvider;

  private Provider<BlockServicesDeactivationErrorDependencyProviderImpl> blockServicesDeactivationErrorDependencyProviderImplProvider;

  private Provider<ModalServiceDeactivationDependencyProviderImpl> modalServiceDeactivationDependencyProviderImplProvider;

  private Provider<FeatureServiceDeactivationDependencyProviderImpl> featureServiceDeactivationDependencyProviderImplProvider;

  private Provider<ScreenServicesDetailsCurrentDependencyProviderImpl> screenServicesDetailsCurrentDependencyProviderImplProvider;

  private Provider<ScreenServicesCurrentDependencyProviderImpl> screenServicesCurrentDependencyProviderImplProvider;

  private Provider<ScreenServiceIncludedDependencyProviderImpl> screenServiceIncludedDependencyProviderImplProvider;

  private Provider<ScreenServiceIncludedNavigationImpl> screenServiceIncludedNavigationImplProvider;

  /**
   * Consumed only by the details-current navigation object, so the included screen is reached from
   * the current-services and router-details entry points.
   */
  private Provider<ScreenServiceIncluded> provideScreenIncludedProvider;

  private Provider<ScreenServicesDetailsCurrentNavigationImpl> screenServicesDetailsCurrentNavigationImplProvider;

  private Provider<ScreenServicesDetailsCurrent> provideScreenDetailsCurrentProvider;

  private Provider<ScreenServicesCurrentNavigationImpl> screenServicesCurrentNavigationImplProvider;

  /**
   * One of the four providers handed to the deep-link handler in inject, alongside the
   * router-details, router-category and offer-details screen providers.
   */
  private Provider<ScreenServicesCurrent> provideScreenCurrentProvider;

  private Provider<ScreenServicesRouterDetailsDependencyProviderImpl> screenServicesRouterDetailsDependencyProviderImplProvider;

  private Provider<FeatureServiceActivationDependencyProviderImpl> featureServiceActivationDependencyProviderImplProvider;

  private Provider<ScreenServicesDetailsDependencyProviderImpl> screenServicesDetailsDependencyProviderImplProvider;

  private Provider<ScreenServicesSocialInternetGosuslugiDependencyProviderImpl> screenServicesSocialInternetGosuslugiDependencyProviderImplProvider;

  private Provider<ScreenServiceSocialInternetGosuslugiNavigationImpl> screenServiceSocialInternetGosuslugiNavigationImplProvider;

  /**
   * Shared by the navigation objects of both the details screen and the offer-details screen, so a
   * single provider instance serves both branches.
   */
  private Provider<ScreenServicesSocialInternetGosuslugi> provideScreenSocialInternetGosuslugiProvider;

  private Provider<ScreenServicesDetailsNavigationImpl> screenServicesDetailsNavigationImplProvider;

  /**
   * Consumed by router-details navigation and by category-common navigation, so the details screen
   * can be reached from both router entry points.
   */
  private Provider<ScreenServicesDetails> provideScreenDetailsProvider;

  private Provider<ScreenServicesRouterDetailsNavigationImpl> screenServicesRouterDetailsNavigationImplProvider;

  private Provider<ScreenServicesRouterDetails> provideScreenRouterDetailsProvider;

  private Provider<ScreenServicesRouterCategoryDependencyProviderImpl> screenServicesRouterCategoryDependencyProviderImplProvider;

  private Provider<ScreenServicesCategoryDigitalShelfDependencyProviderImpl> screenServicesCategoryDigitalShelfDependencyProviderImplProvider;

  private Provider<FeatureServiceOfferActivationDependencyProviderImpl> featureServiceOfferActivationDependencyProviderImplProvider;

  private Provider<ScreenServicesOfferDetailsDependencyProviderImpl> screenServicesOfferDetailsDependencyProviderImplProvider;

  private Provider<ScreenServicesOfferDetailsNavigationImpl> screenServicesOfferDetailsNavigationImplProvider;

  /**
   * Used in two ways: it is given to digital-shelf navigation, and it is also injected into the
   * handler directly.
   */
  private Provider<ScreenServicesOfferDetails> provideScreenOfferDetailsProvider;

  private Provider<ScreenServicesCategoryDigitalShelfNavigationImpl> screenServicesCategoryDigitalShelfNavigationImplProvider;

  private Provider<ScreenServicesCategoryDigitalShelf> provideScreenCategoryDigitalShelfProvider;

  private Provider<ScreenServicesCategoryCommonDependencyProviderImpl> screenServicesCategoryCommonDependencyProviderImplProvider;

  private Provider<ScreenServicesCategoryCommonNavigationImpl> screenServicesCategoryCommonNavigationImplProvider;

  private Provider<ScreenServicesCategoryCommon> provideScreenCategoryCommonProvider;

  private Provider<ScreenServicesRouterCategoryNavigationImpl> screenServicesRouterCategoryNavigationImplProvider;

  private Provider<ScreenServicesRouterCategory> provideScreenRouterCategoryProvider;

  private final DaggerServicesDeeplinkHandlerComponent servicesDeeplinkHandlerComponent = this;

  /**
   * Private, so build() is the only way in. The module parameter is not kept in a field; only the
   * module factories created in initialize receive it.
   */
  private DaggerServicesDeeplinkHandlerComponent(ServicesFeatureModule servicesFeatureModuleParam,
      ServicesDependencyProvider servicesDependencyProviderParam) {

    // All wiring happens in this call. By the time the constructor returns, every provider field
    // has been assigned, which inject relies on.
    initialize(servicesFeatureModuleParam, servicesDependencyProviderParam);

  }

  /**
   * Returns a fresh Builder on each call, so builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in an order where each provider is created after all the
   * providers it takes as arguments. Java reads a field's current value at the moment it is
   * passed, so moving a line above the assignment of one of its arguments would hand that factory
   * null instead of a provider. For example, provideScreenCurrentProvider needs the
   * current-services navigation, which needs provideScreenDetailsCurrentProvider, which in turn
   * needs the details-current navigation and the included-screen provider, so those lines come
   * first.
   */
  private void initialize(final ServicesFeatureModule servicesFeatureModuleParam,
      final ServicesDependencyProvider servicesDependencyProviderParam) {
    // InstanceFactory wraps the single object in a Provider whose get() returns that same object
    // each time.
    this.servicesDependencyProvider = InstanceFactory.create(servicesDependencyProviderParam);
    // Block-level providers that take only the root can be created in any order relative to each
    // other. What matters is that each one exists before any screen-level provider that uses it.
    this.blockServicesBadgeB2BDependencyProviderImplProvider = BlockServicesBadgeB2BDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServicesCurrentDependencyProviderImplProvider = BlockServicesCurrentDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    // The (Provider) casts here and below are raw-type casts. They let a provider typed to an
    // implementation class be passed to a factory parameter with a different generic type, at the
    // cost of an unchecked warning. No type check happens at this point.
    this.screenServicesCurrentDependencyProviderImplProvider = ScreenServicesCurrentDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) blockServicesCurrentDependencyProviderImplProvider);
    this.blockServiceImportantDependencyProviderImplProvider = BlockServiceImportantDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServiceIncludedDependencyProviderImplProvider = BlockServiceIncludedDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.featureServicesRequirementsDependencyProviderImplProvider = FeatureServicesRequirementsDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServicesDeactivationSurveyDependencyProviderImplProvider = BlockServicesDeactivationSurveyDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServicesDeactivationAdvantagesDependencyProviderImplProvider = BlockServicesDeactivationAdvantagesDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServicesDeactivationCounterofferDependencyProviderImplProvider = BlockServicesDeactivationCounterofferDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServicesDeactivationSuccessDependencyProviderImplProvider = BlockServicesDeactivationSuccessDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.blockServicesDeactivationErrorDependencyProviderImplProvider = BlockServicesDeactivationErrorDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    // The deactivation modal is the one dependency-provider object here that does not receive
    // servicesDependencyProvider. It is built only from the five deactivation block providers
    // (survey, advantages, counteroffer, success and error), so all five must be assigned above.
    this.modalServiceDeactivationDependencyProviderImplProvider = ModalServiceDeactivationDependencyProviderImpl_Factory.create((Provider) blockServicesDeactivationSurveyDependencyProviderImplProvider, (Provider) blockServicesDeactivationAdvantagesDependencyProviderImplProvider, (Provider) blockServicesDeactivationCounterofferDependencyProviderImplProvider, (Provider) blockServicesDeactivationSuccessDependencyProviderImplProvider, (Provider) blockServicesDeactivationErrorDependencyProviderImplProvider);
    // Combines the shared root with the modal provider. The result is reused by both the
    // details-current and details screen dependency providers, so changing its inputs affects both
    // screens.
    this.featureServiceDeactivationDependencyProviderImplProvider = FeatureServiceDeactivationDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) modalServiceDeactivationDependencyProviderImplProvider);
    // The details-current screen draws on the most inputs in this graph: the root plus the badge,
    // important, included, requirements and deactivation providers.
    this.screenServicesDetailsCurrentDependencyProviderImplProvider = ScreenServicesDetailsCurrentDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) blockServicesBadgeB2BDependencyProviderImplProvider, (Provider) blockServiceImportantDependencyProviderImplProvider, (Provider) blockServiceIncludedDependencyProviderImplProvider, (Provider) featureServicesRequirementsDependencyProviderImplProvider, (Provider) featureServiceDeactivationDependencyProviderImplProvider);
    this.screenServiceIncludedDependencyProviderImplProvider = ScreenServiceIncludedDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) blockServiceIncludedDependencyProviderImplProvider);
    // Included-screen navigation takes only the root and no screen provider, so this screen is the
    // leaf of the current-services chain.
    this.screenServiceIncludedNavigationImplProvider = ScreenServiceIncludedNavigationImpl_Factory.create(servicesDependencyProvider);
    // Each module factory receives the module instance together with a dependency provider and a
    // navigation provider, and the screen objects come from ServicesFeatureModule methods reached
    // through these factories.
    this.provideScreenIncludedProvider = ServicesFeatureModule_ProvideScreenIncludedFactory.create(servicesFeatureModuleParam, (Provider) screenServiceIncludedDependencyProviderImplProvider, (Provider) screenServiceIncludedNavigationImplProvider);
    // Navigation objects receive screen providers rather than screens, and this is how one screen
    // links to the next. Details-current navigation is given the included-screen provider, and its
    // own screen provider is in turn given to current-services navigation below.
    this.screenServicesDetailsCurrentNavigationImplProvider = ScreenServicesDetailsCurrentNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenIncludedProvider);
    this.provideScreenDetailsCurrentProvider = ServicesFeatureModule_ProvideScreenDetailsCurrentFactory.create(servicesFeatureModuleParam, (Provider) screenServicesDetailsCurrentDependencyProviderImplProvider, (Provider) screenServicesDetailsCurrentNavigationImplProvider);
    this.screenServicesCurrentNavigationImplProvider = ScreenServicesCurrentNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenDetailsCurrentProvider);
    // Completes the first entry-point chain, which, traced through the navigation arguments, runs
    // current screen → details-current screen → included screen.
    this.provideScreenCurrentProvider = ServicesFeatureModule_ProvideScreenCurrentFactory.create(servicesFeatureModuleParam, (Provider) screenServicesCurrentDependencyProviderImplProvider, (Provider) screenServicesCurrentNavigationImplProvider);
    // The router-details dependency provider takes only the root, unlike the two details screens
    // that its navigation can lead to.
    this.screenServicesRouterDetailsDependencyProviderImplProvider = ScreenServicesRouterDetailsDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.featureServiceActivationDependencyProviderImplProvider = FeatureServiceActivationDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    // The details screen reuses the badge and deactivation providers already built for the
    // details-current screen and adds activation support.
    this.screenServicesDetailsDependencyProviderImplProvider = ScreenServicesDetailsDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) blockServicesBadgeB2BDependencyProviderImplProvider, (Provider) featureServiceActivationDependencyProviderImplProvider, (Provider) featureServiceDeactivationDependencyProviderImplProvider);
    this.screenServicesSocialInternetGosuslugiDependencyProviderImplProvider = ScreenServicesSocialInternetGosuslugiDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.screenServiceSocialInternetGosuslugiNavigationImplProvider = ScreenServiceSocialInternetGosuslugiNavigationImpl_Factory.create(servicesDependencyProvider);
    this.provideScreenSocialInternetGosuslugiProvider = ServicesFeatureModule_ProvideScreenSocialInternetGosuslugiFactory.create(servicesFeatureModuleParam, (Provider) screenServicesSocialInternetGosuslugiDependencyProviderImplProvider, (Provider) screenServiceSocialInternetGosuslugiNavigationImplProvider);
    // Details navigation is given the social-internet screen provider, so that screen's dependency
    // provider, navigation and module factory must all be set up in the three lines above.
    this.screenServicesDetailsNavigationImplProvider = ScreenServicesDetailsNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenSocialInternetGosuslugiProvider);
    this.provideScreenDetailsProvider = ServicesFeatureModule_ProvideScreenDetailsFactory.create(servicesFeatureModuleParam, (Provider) screenServicesDetailsDependencyProviderImplProvider, (Provider) screenServicesDetailsNavigationImplProvider);
    // Router-details navigation holds two screen providers, details-current and details, so it can
    // lead to either. Both must already be assigned, which is why this line follows both of their
    // module factory lines.
    this.screenServicesRouterDetailsNavigationImplProvider = ScreenServicesRouterDetailsNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenDetailsCurrentProvider, provideScreenDetailsProvider);
    this.provideScreenRouterDetailsProvider = ServicesFeatureModule_ProvideScreenRouterDetailsFactory.create(servicesFeatureModuleParam, (Provider) screenServicesRouterDetailsDependencyProviderImplProvider, (Provider) screenServicesRouterDetailsNavigationImplProvider);
    this.screenServicesRouterCategoryDependencyProviderImplProvider = ScreenServicesRouterCategoryDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    this.screenServicesCategoryDigitalShelfDependencyProviderImplProvider = ScreenServicesCategoryDigitalShelfDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    // Offer activation takes the requirements provider created near the top, the same provider
    // object the details-current screen receives.
    this.featureServiceOfferActivationDependencyProviderImplProvider = FeatureServiceOfferActivationDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) featureServicesRequirementsDependencyProviderImplProvider);
    this.screenServicesOfferDetailsDependencyProviderImplProvider = ScreenServicesOfferDetailsDependencyProviderImpl_Factory.create(servicesDependencyProvider, (Provider) blockServicesBadgeB2BDependencyProviderImplProvider, (Provider) blockServiceImportantDependencyProviderImplProvider, (Provider) featureServiceOfferActivationDependencyProviderImplProvider);
    // Like details navigation, offer-details navigation is given the social-internet screen
    // provider.
    this.screenServicesOfferDetailsNavigationImplProvider = ScreenServicesOfferDetailsNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenSocialInternetGosuslugiProvider);
    this.provideScreenOfferDetailsProvider = ServicesFeatureModule_ProvideScreenOfferDetailsFactory.create(servicesFeatureModuleParam, (Provider) screenServicesOfferDetailsDependencyProviderImplProvider, (Provider) screenServicesOfferDetailsNavigationImplProvider);
    // Digital-shelf navigation is given the offer-details screen provider, the same object later
    // injected into the handler. Offer details is therefore reachable both directly and through
    // the router-category chain.
    this.screenServicesCategoryDigitalShelfNavigationImplProvider = ScreenServicesCategoryDigitalShelfNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenOfferDetailsProvider);
    this.provideScreenCategoryDigitalShelfProvider = ServicesFeatureModule_ProvideScreenCategoryDigitalShelfFactory.create(servicesFeatureModuleParam, (Provider) screenServicesCategoryDigitalShelfDependencyProviderImplProvider, (Provider) screenServicesCategoryDigitalShelfNavigationImplProvider);
    this.screenServicesCategoryCommonDependencyProviderImplProvider = ScreenServicesCategoryCommonDependencyProviderImpl_Factory.create(servicesDependencyProvider);
    // Category-common navigation reuses the details screen provider, which router-details
    // navigation also holds.
    this.screenServicesCategoryCommonNavigationImplProvider = ScreenServicesCategoryCommonNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenDetailsProvider);
    this.provideScreenCategoryCommonProvider = ServicesFeatureModule_ProvideScreenCategoryCommonFactory.create(servicesFeatureModuleParam, (Provider) screenServicesCategoryCommonDependencyProviderImplProvider, (Provider) screenServicesCategoryCommonNavigationImplProvider);
    // Router-category navigation is the last consumer. It takes the digital-shelf and
    // category-common screen providers, so it and its module factory must be the final steps of
    // initialize.
    this.screenServicesRouterCategoryNavigationImplProvider = ScreenServicesRouterCategoryNavigationImpl_Factory.create(servicesDependencyProvider, provideScreenCategoryDigitalShelfProvider, provideScreenCategoryCommonProvider);
    this.provideScreenRouterCategoryProvider = ServicesFeatureModule_ProvideScreenRouterCategoryFactory.create(servicesFeatureModuleParam, (Provider) screenServicesRouterCategoryDependencyProviderImplProvider, (Provider) screenServicesRouterCategoryNavigationImplProvider);
  }

  /**
   * Hands the four entry-point providers to the instance through the member injector and returns
   * that same instance. Every instance injected by this component receives the same provider
   * objects.
   */
  private ServicesDeepLinkHandlerImpl injectServicesDeepLinkHandlerImpl(
      ServicesDeepLinkHandlerImpl instance) {
    // Providers are passed, not built screens. This class calls no get(), so any screen object is
    // created by the code that holds these providers.
    ServicesDeepLinkHandlerImpl_MembersInjector.injectServicesCurrent(instance, provideScreenCurrentProvider);
    ServicesDeepLinkHandlerImpl_MembersInjector.injectRouterDetails(instance, provideScreenRouterDetailsProvider);
    ServicesDeepLinkHandlerImpl_MembersInjector.injectRouterCategory(instance, provideScreenRouterCategoryProvider);
    ServicesDeepLinkHandlerImpl_MembersInjector.injectOfferDetails(instance, provideScreenOfferDetailsProvider);
    return instance;
  }

  /**
   * Fills the given handler in place. Nothing is returned, so callers keep using the instance they
   * passed in.
   */
  @Override
  public void inject(ServicesDeepLinkHandlerImpl servicesDeeplinkHandlerImpl) {
    injectServicesDeepLinkHandlerImpl(servicesDeeplinkHandlerImpl);
  }

  /**
   * Collects the two inputs before construction. Setters may be called in any order and
   * repeatedly, and the last value wins. build() may be called more than once; each call yields a
   * separate component with its own provider graph, but all of them share the same module and
   * dependency provider objects.
   */
  public static final class Builder {
    /**
     * Optional: if it is left null, build() substitutes a new ServicesFeatureModule.
     */
    private ServicesFeatureModule servicesFeatureModule;

    /**
     * Required: build() fails if this was never set.
     */
    private ServicesDependencyProvider servicesDependencyProvider;

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {
    }

    public ServicesDeeplinkHandlerComponent build() {
      // The default module is stored back into the builder, so a later build() reuses that same
      // default instance.
      if (servicesFeatureModule == null) {
        this.servicesFeatureModule = new ServicesFeatureModule();
      }
      // Throws IllegalStateException naming ServicesDependencyProvider when the setter was never
      // called. The setter rejects null, so a null here can only mean the setter was not called.
      Preconditions.checkBuilderRequirement(servicesDependencyProvider, ServicesDependencyProvider.class);
      // Both values are passed as they are now, so changing the builder after build() does not
      // affect the returned component.
      return new DaggerServicesDeeplinkHandlerComponent(servicesFeatureModule, servicesDependencyProvider);
    }

    public Builder servicesFeatureModule(ServicesFeatureModule servicesFeatureModule) {
      // checkNotNull throws NullPointerException on null, so an explicit null module is rejected
      // here instead of quietly falling back to the default in build().
      this.servicesFeatureModule = Preconditions.checkNotNull(servicesFeatureModule);
      return this;
    }

    public Builder servicesDependencyProvider(
        ServicesDependencyProvider servicesDependencyProvider) {
      // Null is rejected here with NullPointerException, which leaves a missing call as the only
      // way build() can fail on this input.
      this.servicesDependencyProvider = Preconditions.checkNotNull(servicesDependencyProvider);
      return this;
    }
  }
}
