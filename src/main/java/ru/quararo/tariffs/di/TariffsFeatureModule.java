/*
 * Builds the tariff screens for a Dagger graph. Each @Provides method creates a new screen with
 * its no-arg constructor, then passes it a dependency provider and a Navigation through chained
 * setters, always in that order. Both arguments come from the nested BaseBinds interface, whose
 * @Binds methods map each interface to its Impl class. So a request for a screen first resolves
 * the two Impl instances, then runs the outer method. BaseBinds also maps the interfaces used by
 * block, modal and feature components; no method in the outer class takes those. No method here
 * carries a scope annotation.
 */
package ru.quararo.tariffs.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.carouselItem.BlockTariffsCarouselItemDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.carouselItem.BlockTariffsCarouselItemDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated.BlockTariffsCarouselItemAggregatedDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated.BlockTariffsCarouselItemAggregatedDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.configOptionsb2b.BlockTariffConfigOptionsB2bDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configOptionsb2b.BlockTariffConfigOptionsB2bDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.configurationB2b.BlockTariffConfigurationB2bDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurationB2b.BlockTariffConfigurationB2bDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.costAlternative.BlockTariffCostAlternativeDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.costAlternative.BlockTariffCostAlternativeDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.detailGroupMain.BlockTariffDetailsGroupBenefitsMainDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupMain.BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.detailsGroup.BlockTariffDetailsGroupDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailsGroup.BlockTariffDetailsGroupDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.item.BlockTariffItemDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.item.BlockTariffItemDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.itemAggregated.BlockTariffItemAggregatedDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.itemAggregated.BlockTariffItemAggregatedDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.nextCharge.BlockTariffNextChargeDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.nextCharge.BlockTariffNextChargeDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.features.FeatureTariffChangeCheckDependencyProvider;
import ru.quararo.tariffs.di.ui.features.FeatureTariffChangeCheckDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.modals.searchAdress.ModalTariffHomeInternetSearchAddressDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.searchAdress.ModalTariffHomeInternetSearchAddressDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor.ScreenTariffChangeCurrentPreConstructorDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor.ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.changeDetails.ScreenTariffChangeDetailsDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.changeDetails.ScreenTariffChangeDetailsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor.ScreenTariffChangeDetailsPreConstructorDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor.ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck.ScreenTariffChangePersonalOfferCheckDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck.ScreenTariffChangePersonalOfferCheckDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation.ScreenTariffConfigB2bChangeConfirmationDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation.ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.configChange.ScreenTariffConfigChangeDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.configChange.ScreenTariffConfigChangeDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.configChangeConfirmation.ScreenTariffConfigChangeConfirmationDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.configChangeConfirmation.ScreenTariffConfigChangeConfirmationDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.configRequested.ScreenTariffConfigRequestedDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.configRequested.ScreenTariffConfigRequestedDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.controfferPreview.ScreenTariffControfferPreviewDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.controfferPreview.ScreenTariffControfferPreviewDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.convergentForm.ScreenTariffConvergentFormDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.convergentForm.ScreenTariffConvergentFormDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.current.ScreenTariffCurrentDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.current.ScreenTariffCurrentDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.detail.ScreenTariffDetailDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.detail.ScreenTariffDetailDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.homeInternet.ScreenTariffHomeInternetDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.homeInternet.ScreenTariffHomeInternetDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress.ScreenTariffHomeInternetCheckAddressDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress.ScreenTariffHomeInternetCheckAddressDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult.ScreenTariffHomeInternetCheckAddressResultDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult.ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.homeInternetOptions.ScreenTariffHomeInternetOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.homeInternetOptions.ScreenTariffHomeInternetOptionsDependencyProviderImpl;
import ru.quararo.tariffs.di.ui.screens.tariffs.ScreenTariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.tariffs.ScreenTariffsDependencyProviderImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeCurrentPreConstructorNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeDetailsNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangeDetailsPreConstructorNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffChangePersonalOfferCheckNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigB2bChangeConfirmationNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigChangeConfirmationNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigChangeNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConfigRequestedNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffControfferPreviewNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffConvergentFormNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffCurrentNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffDetailNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetCheckAddressNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetCheckAddressResultNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffHomeInternetOptionsNavigationImpl;
import ru.quararo.tariffs.ui.navigation.ScreenTariffsNavigationImpl;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetails;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetailsPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePersonalOfferCheck;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigB2bChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChange;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigRequested;
import ru.quararo.tariffs.ui.screens.ScreenTariffControfferPreview;
import ru.quararo.tariffs.ui.screens.ScreenTariffConvergentForm;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetOptions;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;

/**
 * The includes list pulls BaseBinds into any component that installs this module. Without it, no
 * screen provider below could resolve its DependencyProvider or Navigation argument, and the
 * component would fail to compile with missing bindings.
 */
@Module(includes = {
        TariffsFeatureModule.BaseBinds.class
})
public class TariffsFeatureModule {

    // This method has no scope annotation, so Dagger calls it for every injection point and each
    // requester gets its own screen object. Its arguments are the Impls that BaseBinds maps
    // through bindScreenConfigB2bChangeConfirmationDependency and
    // bindScreenConfigB2bChangeConfirmationNavigation.
    @Provides
    ScreenTariffConfigB2bChangeConfirmation provideScreenConfigB2bChangeConfirmation(ScreenTariffConfigB2bChangeConfirmationDependencyProvider screenDependencyProvider, ScreenTariffConfigB2bChangeConfirmation.Navigation screenNavigation) {
        // Dagger does not inject into an object that a @Provides method constructs itself. These
        // two setters are therefore the only way this module hands collaborators to the screen. A
        // further collaborator would need another parameter here and another setter call.
        return new ScreenTariffConfigB2bChangeConfirmation()
                .setDependencyProvider(screenDependencyProvider)
                .setScreenNavigation(screenNavigation);
    }

    // The parameters resolve through bindScreenConfigChangeDependencyProvider and
    // bindScreenConfigChangeNavigation in BaseBinds. Pointing either binding at a different Impl
    // changes what this screen receives without touching this method.
    @Provides
    ScreenTariffConfigChange provideScreenConfigChange(ScreenTariffConfigChangeDependencyProvider screenDependencyProvider, ScreenTariffConfigChange.Navigation screenNavigation) {
        // The object returned is whatever the last setter in the chain yields. Both setters must
        // therefore return a type assignable to ScreenTariffConfigChange, or this method does not
        // compile.
        return new ScreenTariffConfigChange()
                .setDependencyProvider(screenDependencyProvider)
                .setScreenNavigation(screenNavigation);
    }

    // Dagger treats the result of a @Provides method without @Nullable as non-null and throws at
    // the requester if it is null. The setter chain must therefore end in a real screen object.
    @Provides
    ScreenTariffConfigRequested provideScreenConfigRequested(ScreenTariffConfigRequestedDependencyProvider screenDependencyProvider, ScreenTariffConfigRequested.Navigation screenNavigation) {
        return new ScreenTariffConfigRequested()
                .setDependencyProvider(screenDependencyProvider)
                .setScreenNavigation(screenNavigation);
    }

    // This screen's Navigation binding sits next to its dependency binding in BaseBinds. The three
    // config screens above have their Navigation bindings further down. Where a @Binds method
    // appears in the interface has no effect on how Dagger resolves it.
    @Provides
    ScreenTariffHomeInternetOptions provideScreenHomeInternetOptions(ScreenTariffHomeInternetOptionsDependencyProvider provider, ScreenTariffHomeInternetOptions.Navigation screenNavigation) {
        // The dependency provider is attached before the navigation, matching every other screen
        // method in this class.
        return new ScreenTariffHomeInternetOptions()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // If the constructor or either setter throws, the exception leaves this method and reaches the
    // code that requested the screen from the graph. Dagger does not hand out a partly configured
    // instance in that case.
    @Provides
    ScreenTariffChangeCurrentPreConstructor provideScreenTariffChangeCurrentPreConstructor(ScreenTariffChangeCurrentPreConstructorDependencyProvider provider, ScreenTariffChangeCurrentPreConstructor.Navigation screenNavigation) {
        return new ScreenTariffChangeCurrentPreConstructor()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // The return type is the binding key. A second @Provides or @Binds for
    // ScreenTariffChangeDetails in the same component is a compile-time duplicate-binding error. A
    // variant of this screen would need its own type or a qualifier.
    @Provides
    ScreenTariffChangeDetails provideScreenTariffChangeDetails(ScreenTariffChangeDetailsDependencyProvider provider, ScreenTariffChangeDetails.Navigation screenNavigation) {
        return new ScreenTariffChangeDetails()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // This method is named like the ChangeDetails provider above but is keyed on a separate screen
    // type. That type has its own DependencyProvider and Navigation pair, so the two screens are
    // wired independently.
    @Provides
    ScreenTariffChangeDetailsPreConstructor provideScreenTariffChangeDetailsPreConstructor(ScreenTariffChangeDetailsPreConstructorDependencyProvider provider, ScreenTariffChangeDetailsPreConstructor.Navigation screenNavigation) {
        return new ScreenTariffChangeDetailsPreConstructor()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // Dagger builds provider and screenNavigation through their own bindings before this body
    // runs. If building either Impl fails, this method is never entered.
    @Provides
    ScreenTariffChangePersonalOfferCheck provideScreenTariffChangePersonalOfferCheck(ScreenTariffChangePersonalOfferCheckDependencyProvider provider, ScreenTariffChangePersonalOfferCheck.Navigation screenNavigation) {
        return new ScreenTariffChangePersonalOfferCheck()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // This screen gets ScreenTariffConfigChangeConfirmationDependencyProviderImpl and
    // ScreenTariffConfigChangeConfirmationNavigationImpl. The B2b confirmation screen at the top
    // of the class is a different key with its own pair, so the two never share a binding.
    @Provides
    ScreenTariffConfigChangeConfirmation provideScreenTariffConfigChangeConfirmation(ScreenTariffConfigChangeConfirmationDependencyProvider provider, ScreenTariffConfigChangeConfirmation.Navigation screenNavigation) {
        return new ScreenTariffConfigChangeConfirmation()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // Every screen method here has the same shape: construct, attach the dependency provider,
    // attach the Navigation, return. Keeping that shape keeps the order of setter calls identical
    // across screens.
    @Provides
    ScreenTariffControfferPreview provideScreenTariffControfferPreview(ScreenTariffControfferPreviewDependencyProvider provider, ScreenTariffControfferPreview.Navigation screenNavigation) {
        return new ScreenTariffControfferPreview()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // The Navigation parameter is typed by the nested interface
    // ScreenTariffConvergentForm.Navigation, bound by bindScreenTariffConvergentFormNavigation. A
    // Navigation implementation bound for another screen's nested interface cannot satisfy this
    // parameter.
    @Provides
    ScreenTariffConvergentForm provideScreenTariffConvergentForm(ScreenTariffConvergentFormDependencyProvider provider, ScreenTariffConvergentForm.Navigation screenNavigation) {
        return new ScreenTariffConvergentForm()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // With no scope annotation, two injection sites that both ask for ScreenTariffCurrent get two
    // distinct screens, each configured by its own setter calls. Sharing one instance would need a
    // scope on this method and a component with the matching scope.
    @Provides
    ScreenTariffCurrent provideScreenTariffCurrent(ScreenTariffCurrentDependencyProvider provider, ScreenTariffCurrent.Navigation screenNavigation) {
        return new ScreenTariffCurrent()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // The key here is ScreenTariffDetail, not ScreenTariffChangeDetails. It is wired to
    // ScreenTariffDetailDependencyProviderImpl and ScreenTariffDetailNavigationImpl.
    @Provides
    ScreenTariffDetail provideScreenTariffDetail(ScreenTariffDetailDependencyProvider provider, ScreenTariffDetail.Navigation screenNavigation) {
        return new ScreenTariffDetail()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // Each home-internet screen in this class has its own provider method and its own binding pair
    // rather than a shared one. That covers this one, the options screen, and the check-address
    // and check-address-result screens.
    @Provides
    ScreenTariffHomeInternet provideScreenTariffHomeInternet(ScreenTariffHomeInternetDependencyProvider provider, ScreenTariffHomeInternet.Navigation screenNavigation) {
        return new ScreenTariffHomeInternet()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // Whether the dependency provider Impl here is created once or per request depends on
    // ScreenTariffHomeInternetCheckAddressDependencyProviderImpl's own binding. The @Binds mapping
    // in BaseBinds adds no scope of its own.
    @Provides
    ScreenTariffHomeInternetCheckAddress provideScreenTariffHomeInternetCheckAddress(ScreenTariffHomeInternetCheckAddressDependencyProvider provider, ScreenTariffHomeInternetCheckAddress.Navigation screenNavigation) {
        return new ScreenTariffHomeInternetCheckAddress()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // A new screen follows the pattern shown here: a @Provides method in this class plus a
    // DependencyProvider binding and a Navigation binding in BaseBinds. Leaving out either binding
    // makes the component fail to compile once the screen is requested.
    @Provides
    ScreenTariffHomeInternetCheckAddressResult provideScreenTariffHomeInternetCheckAddressResult(ScreenTariffHomeInternetCheckAddressResultDependencyProvider provider, ScreenTariffHomeInternetCheckAddressResult.Navigation screenNavigation) {
        return new ScreenTariffHomeInternetCheckAddressResult()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // This method is keyed on the plural ScreenTariffs type, which is distinct from the
    // singular-named screens above. Its arguments resolve through bindScreenTariffsDependency and
    // bindScreenTariffsNavigation.
    @Provides
    ScreenTariffs provideScreenTariffs(ScreenTariffsDependencyProvider provider, ScreenTariffs.Navigation screenNavigation) {
        // The dependency provider is set first and the Navigation second, the same order as every
        // other method in this class.
        return new ScreenTariffs()
                .setDependencyProvider(provider)
                .setScreenNavigation(screenNavigation);
    }

    // This interface declares only @Binds methods, so Dagger never instantiates it. Each method
    // maps an interface key to an Impl, and Dagger must find a binding for that Impl, such as an
    // @Inject constructor. Otherwise the component fails to compile.
    @Module
    public interface BaseBinds {

        @Binds
        ScreenTariffConfigB2bChangeConfirmationDependencyProvider bindScreenConfigB2bChangeConfirmationDependency(ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffConfigChangeDependencyProvider bindScreenConfigChangeDependencyProvider(ScreenTariffConfigChangeDependencyProviderImpl screenDependencyProvider);

        @Binds
        ScreenTariffConfigRequestedDependencyProvider bindScreenConfigRequestedDependencyProvider(ScreenTariffConfigRequestedDependencyProviderImpl screenDependencyProvider);

        @Binds
        ScreenTariffHomeInternetOptionsDependencyProvider bindScreenHomeInternetOptionsDependencyProvider(ScreenTariffHomeInternetOptionsDependencyProviderImpl provider);

        /**
         * This is the only binding for ScreenTariffHomeInternetOptions.Navigation.
         * provideScreenHomeInternetOptions takes it directly.
         */
        @Binds
        ScreenTariffHomeInternetOptions.Navigation bindScreenHomeInternetOptionsNavigationImpl(ScreenTariffHomeInternetOptionsNavigationImpl impl);

        @Binds
        ScreenTariffChangeCurrentPreConstructorDependencyProvider bindScreenTariffChangeCurrentPreConstructorDependency(ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl dependencyProvider);

        /**
         * This Navigation binding and its dependency binding just above form the pair that
         * provideScreenTariffChangeCurrentPreConstructor consumes.
         */
        @Binds
        ScreenTariffChangeCurrentPreConstructor.Navigation bindScreenTariffChangeCurrentPreConstructorNavigation(ScreenTariffChangeCurrentPreConstructorNavigationImpl screenNavigation);

        @Binds
        ScreenTariffChangeDetailsDependencyProvider bindScreenTariffChangeDetailsDependency(ScreenTariffChangeDetailsDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffChangeDetails.Navigation bindScreenTariffChangeDetailsNavigation(ScreenTariffChangeDetailsNavigationImpl screenNavigation);

        @Binds
        ScreenTariffChangeDetailsPreConstructorDependencyProvider bindScreenTariffChangeDetailsPreConstructorDependency(ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffChangeDetailsPreConstructor.Navigation bindScreenTariffChangeDetailsPreConstructorNavigation(ScreenTariffChangeDetailsPreConstructorNavigationImpl screenNavigation);

        @Binds
        ScreenTariffChangePersonalOfferCheckDependencyProvider bindScreenTariffChangePersonalOfferCheckDependencyProvider(ScreenTariffChangePersonalOfferCheckDependencyProviderImpl screenDependencyProvider);

        @Binds
        ScreenTariffChangePersonalOfferCheck.Navigation bindScreenTariffChangePersonalOfferCheckNavigation(ScreenTariffChangePersonalOfferCheckNavigationImpl screenNavigation);

        @Binds
        ScreenTariffConfigChangeConfirmationDependencyProvider bindScreenTariffConfigChangeConfirmationDependency(ScreenTariffConfigChangeConfirmationDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffConfigChangeConfirmation.Navigation bindScreenTariffConfigChangeConfirmationNavigation(ScreenTariffConfigChangeConfirmationNavigationImpl screenNavigation);

        /**
         * These are the Navigation bindings for the three config screens whose dependency bindings
         * open this interface. Moving them next to those bindings would not change how anything
         * resolves.
         */
        @Binds
        ScreenTariffConfigB2bChangeConfirmation.Navigation bindScreenConfigB2bChangeConfirmationNavigation(ScreenTariffConfigB2bChangeConfirmationNavigationImpl impl);

        @Binds
        ScreenTariffConfigChange.Navigation bindScreenConfigChangeNavigation(ScreenTariffConfigChangeNavigationImpl impl);

        @Binds
        ScreenTariffConfigRequested.Navigation bindScreenTariffConfigRequestedNavigation(ScreenTariffConfigRequestedNavigationImpl screenNavigation);

        @Binds
        ScreenTariffControfferPreviewDependencyProvider bindScreenTariffControfferPreviewDependency(ScreenTariffControfferPreviewDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffControfferPreview.Navigation bindScreenTariffControfferPreviewnavigation(ScreenTariffControfferPreviewNavigationImpl screenNavigation);

        @Binds
        ScreenTariffConvergentFormDependencyProvider bindScreenTariffConvergentFormDependency(ScreenTariffConvergentFormDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffConvergentForm.Navigation bindScreenTariffConvergentFormNavigation(ScreenTariffConvergentFormNavigationImpl screenNavigation);

        @Binds
        ScreenTariffCurrentDependencyProvider bindScreenTariffCurrentDependency(ScreenTariffCurrentDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffCurrent.Navigation bindScreenTariffCurrentNavigation(ScreenTariffCurrentNavigationImpl screenNavigation);

        @Binds
        ScreenTariffDetailDependencyProvider bindScreenTariffDetailDependency(ScreenTariffDetailDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffDetail.Navigation bindScreenTariffDetailNavigation(ScreenTariffDetailNavigationImpl screenNavigation);

        @Binds
        ScreenTariffHomeInternetCheckAddressDependencyProvider bindScreenTariffHomeInternetCheckAddressDependency(ScreenTariffHomeInternetCheckAddressDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffHomeInternetCheckAddress.Navigation bindScreenTariffHomeInternetCheckAddressNavigation(ScreenTariffHomeInternetCheckAddressNavigationImpl screenNavigation);

        @Binds
        ScreenTariffHomeInternetCheckAddressResultDependencyProvider bindScreenTariffHomeInternetCheckAddressResultDependency(ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffHomeInternetCheckAddressResult.Navigation bindScreenTariffHomeInternetCheckAddressResultNavigation(ScreenTariffHomeInternetCheckAddressResultNavigationImpl screenNavigation);

        @Binds
        ScreenTariffHomeInternetDependencyProvider bindScreenTariffHomeInternetDependency(ScreenTariffHomeInternetDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffHomeInternet.Navigation bindScreenTariffHomeInternetNavigation(ScreenTariffHomeInternetNavigationImpl screenNavigation);

        @Binds
        ScreenTariffsDependencyProvider bindScreenTariffsDependency(ScreenTariffsDependencyProviderImpl dependencyProvider);

        @Binds
        ScreenTariffs.Navigation bindScreenTariffsNavigation(ScreenTariffsNavigationImpl screenNavigation);

        @Binds
        BlockTariffItemDependencyProvider bindBlockTariffItemDependencyProvider(BlockTariffItemDependencyProviderImpl provider);

        @Binds
        BlockTariffItemAggregatedDependencyProvider bindBlockTariffItemAggregatedDependencyProvider(BlockTariffItemAggregatedDependencyProviderImpl provider);

        @Binds
        BlockTariffsCarouselItemAggregatedDependencyProvider bindBlockTariffsCarouselItemAggregatedDependencyProvider(BlockTariffsCarouselItemAggregatedDependencyProviderImpl provider);

        @Binds
        BlockTariffsCarouselItemDependencyProvider bindBlockTariffsCarouselItemDependencyProvider(BlockTariffsCarouselItemDependencyProviderImpl provider);

        /**
         * These are the dependency providers for three modals. As with the blocks, only the
         * interface-to-Impl mapping lives here, with no Navigation binding beside them.
         */
        @Binds
        ModalTariffOptionTileDependencyProvider bindModalTariffOptionTileDependencyProvider(ModalTariffOptionTileDependencyProviderImpl provider);

        @Binds
        ModalTariffHomeInternetSearchAddressDependencyProvider bindModalTariffHomeInternetSearchAddressDependencyProvider(ModalTariffHomeInternetSearchAddressDependencyProviderImpl provider);

        @Binds
        ModalTariffExtraTileDependencyProvider bindModalTariffExtraTileDependencyProvider(ModalTariffExtraTileDependencyProviderImpl provider);

        /**
         * Each interface maps to exactly one Impl. Removing one of these lines breaks compilation
         * only if something in the component requests that interface.
         */
        @Binds
        BlockTariffsCarouselsDependencyProvider bindBlockTariffsCarouselsDependencyProvider(BlockTariffsCarouselsDependencyProviderImpl provider);

        @Binds
        BlockTariffDetailsDependencyProvider bindBlockTariffDetailsDependencyProvider(BlockTariffDetailsDependencyProviderImpl dependencyProvider);

        @Binds
        BlockTariffDependencyProvider bindBlockTariffDependencyProvider(BlockTariffDependencyProviderImpl dependencyProvider);

        @Binds
        BlockTariffCaptionIconsDependencyProvider bindBlockTariffCaptionIconsDependencyProvider(BlockTariffCaptionIconsDependencyProviderImpl dependencyProvider);

        /**
         * The B2b and non-B2b config options interfaces are separate keys bound to separate Impls,
         * so each can be repointed without affecting the other.
         */
        @Binds
        BlockTariffConfigOptionsB2bDependencyProvider bindBlockTariffConfigOptionsB2bDependencyProvider(BlockTariffConfigOptionsB2bDependencyProviderImpl provider);

        @Binds
        BlockTariffConfigOptionsDependencyProvider bindBlockTariffConfigOptionsDependencyProvider(BlockTariffConfigOptionsDependencyProviderImpl provider);

        /**
         * The configuration blocks follow the same B2b and non-B2b split as the config options
         * above, each with its own key and Impl.
         */
        @Binds
        BlockTariffConfigurationB2bDependencyProvider bindBlockTariffConfigurationB2bDependencyProvider(BlockTariffConfigurationB2bDependencyProviderImpl provider);

        @Binds
        BlockTariffConfigurationDependencyProvider bindBlockTariffConfigurationDependencyProvider(BlockTariffConfigurationDependencyProviderImpl provider);

        @Binds
        BlockTariffConfigurationsDependencyProvider bindBlockTariffConfigurationsDependencyProvider(BlockTariffConfigurationsDependencyProviderImpl provider);

        @Binds
        BlockTariffCostAlternativeDependencyProvider bindBlockTariffCostAlternativeDependencyProvider(BlockTariffCostAlternativeDependencyProviderImpl provider);

        /**
         * The main and options benefit groups are separate interfaces, each bound once. Binding
         * either interface a second time in the same component would be a duplicate-binding error
         * at compile time.
         */
        @Binds
        BlockTariffDetailsGroupBenefitsMainDependencyProvider bindBlockTariffDetailsGroupBenefitsMainDependencyProvider(BlockTariffDetailsGroupBenefitsMainDependencyProviderImpl provider);

        @Binds
        BlockTariffDetailsGroupBenefitsOptionsDependencyProvider bindBlockTariffDetailsGroupBenefitsOptionsDependencyProvider(BlockTariffDetailsGroupBenefitsOptionsDependencyProviderImpl provider);

        @Binds
        BlockTariffDetailsGroupDependencyProvider bindBlockTariffDetailsGroupDependencyProvider(BlockTariffDetailsGroupDependencyProviderImpl provider);

        /**
         * The next-charge and note block providers are plain interface-to-Impl mappings with no
         * scope added here.
         */
        @Binds
        BlockTariffNextChargeDependencyProvider bindBlockTariffNextChargeDependencyProvider(BlockTariffNextChargeDependencyProviderImpl provider);

        @Binds
        BlockTariffNoteDependencyProvider bindBlockTariffNoteDependencyProvider(BlockTariffNoteDependencyProviderImpl provider);

        @Binds
        BlockTariffOptionsTileDependencyProvider bindBlockTariffOptionsTileDependencyProvider(BlockTariffOptionsTileDependencyProviderImpl provider);

        @Binds
        BlockTariffOptionsTileItemDependencyProvider bindBlockTariffOptionsTileItemDependencyProvider(BlockTariffOptionsTileItemDependencyProviderImpl provider);

        /**
         * This is the only feature-level binding in the interface. It follows the same
         * interface-to-Impl rule as the block bindings, and no method in the outer class takes it.
         */
        @Binds
        FeatureTariffChangeCheckDependencyProvider bindFeatureTariffChangeCheckDependencyProvider(FeatureTariffChangeCheckDependencyProviderImpl dependencyProvider);

    }
}
