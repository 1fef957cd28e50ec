/*
 * Wires the services feature into a Dagger graph. Each @Provides method builds one screen object
 * by constructing it, chaining setDependencyProvider and setScreenNavigation, and returning the
 * configured screen. The two arguments each method needs are not created here. Dagger resolves
 * them through the @Binds entries in the nested BaseBinds interface, which map every screen
 * dependency-provider and Navigation type to its Impl class. BaseBinds also exposes block, feature
 * and modal providers to the rest of the component. No provider method carries a scope annotation,
 * so Dagger runs the method again on every request and each injection site gets its own screen
 * instance.
 */
package ru.quararo.services.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2BDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2bDependencyProvider;
import ru.quararo.services.di.ui.blocks.current.BlockServicesCurrentDependencyProvider;
import ru.quararo.services.di.ui.blocks.current.BlockServicesCurrentDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.advantages.BlockServicesDeactivationAdvantagesDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.advantages.BlockServicesDeactivationAdvantagesDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.counteroffer.BlockServicesDeactivationCounterofferDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.counteroffer.BlockServicesDeactivationCounterofferDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.error.BlockServicesDeactivationErrorDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.error.BlockServicesDeactivationErrorDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.success.BlockServicesDeactivationSuccessDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.success.BlockServicesDeactivationSuccessDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.deactivation.survey.BlockServicesDeactivationSurveyDependencyProvider;
import ru.quararo.services.di.ui.blocks.deactivation.survey.BlockServicesDeactivationSurveyDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantDependencyProvider;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedDependencyProvider;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.main.BlockServicesMainDependencyProvider;
import ru.quararo.services.di.ui.blocks.main.BlockServicesMainDependencyProviderImpl;
import ru.quararo.services.di.ui.blocks.search.BlockServicesSearchDependencyProvider;
import ru.quararo.services.di.ui.blocks.search.BlockServicesSearchDependencyProviderImpl;
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProvider;
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProviderImpl;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProvider;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProviderImpl;
import ru.quararo.services.di.ui.features.offeractivation.FeatureServiceOfferActivationDependencyProvider;
import ru.quararo.services.di.ui.features.offeractivation.FeatureServiceOfferActivationDependencyProviderImpl;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsDependencyProvider;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsDependencyProviderImpl;
import ru.quararo.services.di.ui.modals.ModalServiceDeactivationDependencyProvider;
import ru.quararo.services.di.ui.modals.ModalServiceDeactivationDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.categorycommon.ScreenServicesCategoryCommonDependencyProvider;
import ru.quararo.services.di.ui.screens.categorycommon.ScreenServicesCategoryCommonDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.categorydigitalshelf.ScreenServicesCategoryDigitalShelfDependencyProvider;
import ru.quararo.services.di.ui.screens.categorydigitalshelf.ScreenServicesCategoryDigitalShelfDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.current.ScreenServicesCurrentDependencyProvider;
import ru.quararo.services.di.ui.screens.current.ScreenServicesCurrentDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.details.ScreenServicesDetailsDependencyProvider;
import ru.quararo.services.di.ui.screens.details.ScreenServicesDetailsDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.detailscurrent.ScreenServicesDetailsCurrentDependencyProvider;
import ru.quararo.services.di.ui.screens.detailscurrent.ScreenServicesDetailsCurrentDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.included.ScreenServiceIncludedDependencyProvider;
import ru.quararo.services.di.ui.screens.included.ScreenServiceIncludedDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.offerdetails.ScreenServicesOfferDetailsDependencyProvider;
import ru.quararo.services.di.ui.screens.offerdetails.ScreenServicesOfferDetailsDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.routercategory.ScreenServicesRouterCategoryDependencyProvider;
import ru.quararo.services.di.ui.screens.routercategory.ScreenServicesRouterCategoryDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.routerdetails.ScreenServicesRouterDetailsDependencyProvider;
import ru.quararo.services.di.ui.screens.routerdetails.ScreenServicesRouterDetailsDependencyProviderImpl;
import ru.quararo.services.di.ui.screens.socialinternetgosuslugi.ScreenServicesSocialInternetGosuslugiDependencyProvider;
import ru.quararo.services.di.ui.screens.socialinternetgosuslugi.ScreenServicesSocialInternetGosuslugiDependencyProviderImpl;
import ru.quararo.services.ui.navigation.ScreenServiceIncludedNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServiceSocialInternetGosuslugiNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesCategoryCommonNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesCategoryDigitalShelfNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesCurrentNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesDetailsCurrentNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesDetailsNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesOfferDetailsNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesRouterCategoryNavigationImpl;
import ru.quararo.services.ui.navigation.ScreenServicesRouterDetailsNavigationImpl;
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

@Module(includes = {ServicesFeatureModule.BaseBinds.class})
public class ServicesFeatureModule {

    // This is an instance method rather than a static one, so its factory must hold a
    // ServicesFeatureModule object and call through it. Both parameters come from the
    // CategoryCommon pair in BaseBinds. Dropping either entry leaves the parameter unsatisfied,
    // and the graph fails to compile.
    @Provides
    ScreenServicesCategoryCommon provideScreenCategoryCommon(ScreenServicesCategoryCommonDependencyProvider provider, ScreenServicesCategoryCommon.Navigation navigation) {

        // Each setter returns the screen, so the chain ends in the value handed to Dagger. The
        // factory passes that value through Preconditions.checkNotNullFromProvides, so a chain
        // that ended in null would fail with an exception at injection time instead of reaching
        // the caller.
        return new ScreenServicesCategoryCommon()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // Same construction pattern as the common category screen. Its arguments resolve to
    // ScreenServicesCategoryDigitalShelfDependencyProviderImpl and
    // ScreenServicesCategoryDigitalShelfNavigationImpl through the DigitalShelf pair in BaseBinds.
    @Provides
    ScreenServicesCategoryDigitalShelf provideScreenCategoryDigitalShelf(ScreenServicesCategoryDigitalShelfDependencyProvider provider, ScreenServicesCategoryDigitalShelf.Navigation navigation) {

        // In every provider method of this module, the dependency provider is attached before
        // navigation, and no screen leaves this module without both set.
        return new ScreenServicesCategoryDigitalShelf()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // Supplies the screen fed by ScreenServicesCurrentDependencyProviderImpl and
    // ScreenServicesCurrentNavigationImpl. ServicesFeatureModule_ProvideScreenCurrentFactory wraps
    // this method for the component and calls it on each get().
    @Provides
    ScreenServicesCurrent provideScreenCurrent(ScreenServicesCurrentDependencyProvider provider, ScreenServicesCurrent.Navigation navigation) {

        // Nothing caches the result. Two injection points that both ask for ScreenServicesCurrent
        // receive two distinct screen objects, each configured separately.
        return new ScreenServicesCurrent()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // The Details screen takes its provider and Navigation from bindScreenDetailsProvider and
    // bindScreenDetailsNavigation. Changing either Impl class in BaseBinds changes what this
    // screen receives without touching this method.
    @Provides
    ScreenServicesDetails provideScreenDetails(ScreenServicesDetailsDependencyProvider provider, ScreenServicesDetails.Navigation navigation) {

        return new ScreenServicesDetails()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // ScreenServicesDetailsCurrent is a different type from ScreenServicesDetails. The two
    // bindings can therefore coexist in one component without a qualifier, and each resolves its
    // own provider and Navigation pair.
    @Provides
    ScreenServicesDetailsCurrent provideScreenDetailsCurrent(ScreenServicesDetailsCurrentDependencyProvider provider, ScreenServicesDetailsCurrent.Navigation navigation) {

        return new ScreenServicesDetailsCurrent()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // The Navigation for this screen is ScreenServiceIncludedNavigationImpl, bound by
    // bindScreenIncludedNavigation. The dependency provider comes from bindScreenIncludedProvider.
    @Provides
    ScreenServiceIncluded provideScreenIncluded(ScreenServiceIncludedDependencyProvider provider, ScreenServiceIncluded.Navigation navigation) {

        return new ScreenServiceIncluded()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // Follows the same construct-then-configure sequence. The offer details screen depends only on
    // its own provider and Navigation bindings.
    @Provides
    ScreenServicesOfferDetails provideScreenOfferDetails(ScreenServicesOfferDetailsDependencyProvider provider, ScreenServicesOfferDetails.Navigation navigation) {

        return new ScreenServicesOfferDetails()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // The router category and router details screens have separate provider and Navigation types,
    // so they are configured independently even though their names are parallel.
    @Provides
    ScreenServicesRouterCategory provideScreenRouterCategory(ScreenServicesRouterCategoryDependencyProvider provider, ScreenServicesRouterCategory.Navigation navigation) {

        return new ScreenServicesRouterCategory()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // Returns a fresh ScreenServicesRouterDetails on each request, wired to the RouterDetails pair
    // in BaseBinds.
    @Provides
    ScreenServicesRouterDetails provideScreenRouterDetails(ScreenServicesRouterDetailsDependencyProvider provider, ScreenServicesRouterDetails.Navigation navigation) {

        return new ScreenServicesRouterDetails()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // The last of the ten screen provider methods. Its Navigation parameter resolves to
    // ScreenServiceSocialInternetGosuslugiNavigationImpl through
    // bindScreenSocialInternetGosuslugiNavigation.
    @Provides
    ScreenServicesSocialInternetGosuslugi provideScreenSocialInternetGosuslugi(ScreenServicesSocialInternetGosuslugiDependencyProvider provider, ScreenServicesSocialInternetGosuslugi.Navigation navigation) {

        return new ScreenServicesSocialInternetGosuslugi()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // @Binds methods are abstract and never called. Dagger reads each signature as "when the
    // return type is requested, supply the parameter type." Each parameter type must therefore be
    // assignable to its return type. It must also be obtainable from the graph itself, for example
    // through an @Inject constructor.
    @Module
    public interface BaseBinds {

        // ***** BLOCKS *****

        @Binds
        BlockServicesBadgeB2bDependencyProvider bindBlockBadgeB2bProvider(BlockServicesBadgeB2BDependencyProviderImpl provider);

        @Binds
        BlockServicesCurrentDependencyProvider bindBlockCurrentProvider(BlockServicesCurrentDependencyProviderImpl provider);

        @Binds
        BlockServicesDeactivationAdvantagesDependencyProvider bindBlockDeactivationAdvantagesProvider(BlockServicesDeactivationAdvantagesDependencyProviderImpl provider);

        @Binds
        BlockServicesDeactivationCounterofferDependencyProvider bindBlockDeactivationCounterofferProvider(BlockServicesDeactivationCounterofferDependencyProviderImpl provider);

        @Binds
        BlockServicesDeactivationErrorDependencyProvider bindBlockDeactivationErrorProvider(BlockServicesDeactivationErrorDependencyProviderImpl provider);

        @Binds
        BlockServicesDeactivationSuccessDependencyProvider bindBlockDeactivationSuccessProvider(BlockServicesDeactivationSuccessDependencyProviderImpl provider);

        @Binds
        BlockServicesDeactivationSurveyDependencyProvider bindBlockDeactivationSurveyProvider(BlockServicesDeactivationSurveyDependencyProviderImpl provider);

        @Binds
        BlockServiceImportantDependencyProvider bindBlockImportantProvider(BlockServiceImportantDependencyProviderImpl provider);

        @Binds
        BlockServiceIncludedDependencyProvider bindBlockIncludedProvider(BlockServiceIncludedDependencyProviderImpl provider);

        @Binds
        BlockServicesMainDependencyProvider bindBlockMainProvider(BlockServicesMainDependencyProviderImpl provider);

        @Binds
        BlockServicesSearchDependencyProvider bindBlockSearchProvider(BlockServicesSearchDependencyProviderImpl provider);

        // ***** FEATURES *****

        @Binds
        FeatureServiceActivationDependencyProvider bindFeatureActivationProvider(FeatureServiceActivationDependencyProviderImpl provider);

        /**
         * Feature bindings follow the same type-to-Impl rule. A second binding for the same return
         * type anywhere in the component would be a duplicate-binding error, so each provider type
         * may be mapped only once.
         */
        @Binds
        FeatureServiceDeactivationDependencyProvider bindFeatureDeactivationProvider(FeatureServiceDeactivationDependencyProviderImpl provider);

        @Binds
        FeatureServiceOfferActivationDependencyProvider bindFeatureOfferActivationProvider(FeatureServiceOfferActivationDependencyProviderImpl provider);

        /**
         * Requirements is the fourth and last feature binding. The modal section that follows
         * holds a single binding for the deactivation modal.
         */
        @Binds
        FeatureServicesRequirementsDependencyProvider bindFeatureRequirementsProvider(FeatureServicesRequirementsDependencyProviderImpl provider);

        // ***** MODALS *****

        @Binds
        ModalServiceDeactivationDependencyProvider bindModalDeactivationProvider(ModalServiceDeactivationDependencyProviderImpl provider);

        // ***** SCREENS *****

        @Binds
        ScreenServicesCategoryCommonDependencyProvider bindScreenCategoryCommonProvider(ScreenServicesCategoryCommonDependencyProviderImpl provider);

        @Binds
        ScreenServicesCategoryCommon.Navigation bindScreenCategoryCommonNavigation(ScreenServicesCategoryCommonNavigationImpl navigation);

        /**
         * DigitalShelf pair. These two entries satisfy provideScreenCategoryDigitalShelf.
         */
        @Binds
        ScreenServicesCategoryDigitalShelfDependencyProvider bindScreenCategoryDigitalShelfProvider(ScreenServicesCategoryDigitalShelfDependencyProviderImpl provider);

        @Binds
        ScreenServicesCategoryDigitalShelf.Navigation bindScreenCategoryDigitalShelfNavigation(ScreenServicesCategoryDigitalShelfNavigationImpl navigation);

        @Binds
        ScreenServicesCurrentDependencyProvider bindScreenCurrentProvider(ScreenServicesCurrentDependencyProviderImpl provider);

        @Binds
        ScreenServicesCurrent.Navigation bindScreenCurrentNavigation(ScreenServicesCurrentNavigationImpl navigation);

        @Binds
        ScreenServicesDetailsDependencyProvider bindScreenDetailsProvider(ScreenServicesDetailsDependencyProviderImpl provider);

        @Binds
        ScreenServicesDetails.Navigation bindScreenDetailsNavigation(ScreenServicesDetailsNavigationImpl navigation);

        @Binds
        ScreenServicesDetailsCurrentDependencyProvider bindScreenDetailsCurrentProvider(ScreenServicesDetailsCurrentDependencyProviderImpl provider);

        /**
         * Supplies the Navigation argument of provideScreenDetailsCurrent. Without it, that
         * provider method cannot be resolved.
         */
        @Binds
        ScreenServicesDetailsCurrent.Navigation bindScreenDetailsCurrentNavigation(ScreenServicesDetailsCurrentNavigationImpl navigation);

        @Binds
        ScreenServiceIncludedDependencyProvider bindScreenIncludedProvider(ScreenServiceIncludedDependencyProviderImpl provider);

        @Binds
        ScreenServiceIncluded.Navigation bindScreenIncludedNavigation(ScreenServiceIncludedNavigationImpl navigation);

        @Binds
        ScreenServicesOfferDetailsDependencyProvider bindScreenOfferDetailsProvider(ScreenServicesOfferDetailsDependencyProviderImpl provider);

        @Binds
        ScreenServicesOfferDetails.Navigation bindScreenOfferDetailsNavigation(ScreenServicesOfferDetailsNavigationImpl navigation);

        @Binds
        ScreenServicesRouterCategoryDependencyProvider bindScreenRouterCategoryProvider(ScreenServicesRouterCategoryDependencyProviderImpl provider);

        @Binds
        ScreenServicesRouterCategory.Navigation bindScreenRouterCategoryNavigation(ScreenServicesRouterCategoryNavigationImpl navigation);

        @Binds
        ScreenServicesRouterDetailsDependencyProvider bindScreenRouterDetailsProvider(ScreenServicesRouterDetailsDependencyProviderImpl provider);

        /**
         * RouterDetails pair, consumed by provideScreenRouterDetails.
         */
        @Binds
        ScreenServicesRouterDetails.Navigation bindScreenRouterDetailsNavigation(ScreenServicesRouterDetailsNavigationImpl navigation);

        @Binds
        ScreenServicesSocialInternetGosuslugiDependencyProvider bindScreenSocialInternetGosuslugiProvider(ScreenServicesSocialInternetGosuslugiDependencyProviderImpl provider);

        @Binds
        ScreenServicesSocialInternetGosuslugi.Navigation bindScreenSocialInternetGosuslugiNavigation(ScreenServiceSocialInternetGosuslugiNavigationImpl navigation);
    }
}
