/*
 * Wires the payment-templates feature into a Dagger graph. Four provider methods build the list
 * and create screens in both the old and the new design. Each screen is built with `new`, then
 * given a dependency provider and a navigation object through chained setters. The nested
 * BaseBinds module maps each dependency-provider and navigation interface to its implementation,
 * and that is how the parameters of those provider methods are resolved. Because the outer module
 * includes BaseBinds, a component that installs only PaymentsTemplatesFeatureModule gets both
 * halves, including the block and modal dependency providers, which any part of the same graph can
 * then inject by interface.
 */
package ru.quararo.paymentsTemplates.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.paymentsTemplates.di.ui.blocks.BlockPaymentTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.blocks.BlockPaymentsTemplatesDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentsTemplatesNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateOptionsDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateOptionsDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screens.ScreenPaymentTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.screens.ScreenPaymentTemplatesDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screens.create.ScreenPaymentTemplatesCreateDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.screens.create.ScreenPaymentTemplatesCreateDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create.ScreenPaymentTemplatesCreateNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create.ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates.ScreenPaymentTemplatesNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates.ScreenPaymentTemplatesNewDesignDependencyProviderImpl;
import ru.quararo.paymentsTemplates.ui.navigation.ScreenPaymentTemplatesCreateNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigation.ScreenPaymentTemplatesNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.ScreenPaymentTemplatesCreateNewDesignNavigationImpl;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.ScreenPaymentTemplatesNewDesignNavigationImpl;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;

/**
 * Listing BaseBinds in includes makes the two modules travel together; if it were dropped, the
 * Navigation and DependencyProvider parameters below would have no binding and Dagger would reject
 * the component at compile time.
 */
@Module(includes = {PaymentsTemplatesFeatureModule.BaseBinds.class})
public class PaymentsTemplatesFeatureModule {

    // With no scope annotation Dagger runs this method on every request, so each injection point
    // gets its own ScreenPaymentTemplates; setScreenNavigation returns a ScreenPaymentTemplates,
    // and that object, not a copy, is what gets handed out.
    @Provides
    ScreenPaymentTemplates providesScreenPaymentTemplates(ScreenPaymentTemplatesDependencyProvider provider, ScreenPaymentTemplates.Navigation navigation) {
        return new ScreenPaymentTemplates()
            .setDependencyProvider(provider)
            .setScreenNavigation(navigation);
    }

    // Same pattern as the list screen: both arguments arrive through the bindings in BaseBinds,
    // and a fresh create screen is built for every request.
    @Provides
    ScreenPaymentTemplatesCreate providesScreenPaymentTemplatesCreate(ScreenPaymentTemplatesCreateDependencyProvider provider, ScreenPaymentTemplatesCreate.Navigation navigation) {
        return new ScreenPaymentTemplatesCreate()
            .setDependencyProvider(provider)
            .setScreenNavigation(navigation);
    }

    // The new-design create screen has its own dependency-provider and navigation interfaces, so
    // it can be wired to different implementations from the old design without the binding keys
    // clashing.
    @Provides
    ScreenPaymentTemplatesCreateNewDesign providesScreenPaymentTemplatesCreateNewDesign(ScreenPaymentTemplatesCreateNewDesignDependencyProvider provider, ScreenPaymentTemplatesCreateNewDesign.Navigation navigation) {
        return new ScreenPaymentTemplatesCreateNewDesign()
            .setDependencyProvider(provider)
            .setScreenNavigation(navigation);
    }

    // New-design list screen, built the same way; its two parameters resolve through the last pair
    // of screen bindings in BaseBinds.
    @Provides
    ScreenPaymentTemplatesNewDesign providesScreenPaymentTemplatesNewDesign(ScreenPaymentTemplatesNewDesignDependencyProvider provider, ScreenPaymentTemplatesNewDesign.Navigation navigation) {
        return new ScreenPaymentTemplatesNewDesign()
            .setDependencyProvider(provider)
            .setScreenNavigation(navigation);
    }

    // Declared as an interface because @Binds methods must be abstract; Dagger never instantiates
    // it and only reads each method's return type as the key and its parameter as the
    // implementation to supply for that key.
    @Module
    public interface BaseBinds {

        @Binds
        ScreenPaymentTemplatesDependencyProvider bindScreenPaymentTemplatesDependencyProvider(ScreenPaymentTemplatesDependencyProviderImpl impl);

        /**
         * Supplies the navigation parameter of providesScreenPaymentTemplates; without it that
         * provider method would have an unsatisfied dependency.
         */
        @Binds
        ScreenPaymentTemplates.Navigation bindScreenPaymentTemplatesNavigation(ScreenPaymentTemplatesNavigationImpl impl);

        @Binds
        ScreenPaymentTemplatesCreateDependencyProvider bindScreenPaymentTemplatesCreateDependencyProvider(ScreenPaymentTemplatesCreateDependencyProviderImpl impl);

        @Binds
        ScreenPaymentTemplatesCreate.Navigation bindScreenPaymentTemplatesCreateNavigation(ScreenPaymentTemplatesCreateNavigationImpl impl);

        @Binds
        ScreenPaymentTemplatesCreateNewDesignDependencyProvider bindScreenPaymentTemplatesCreateNewDesignDependencyProvider(ScreenPaymentTemplatesCreateNewDesignDependencyProviderImpl impl);

        @Binds
        ScreenPaymentTemplatesCreateNewDesign.Navigation bindScreenPaymentTemplatesCreateNewDesignNavigation(ScreenPaymentTemplatesCreateNewDesignNavigationImpl impl);

        @Binds
        ScreenPaymentTemplatesNewDesignDependencyProvider bindScreenPaymentTemplatesNewDesignDependencyProvider(ScreenPaymentTemplatesNewDesignDependencyProviderImpl impl);

        @Binds
        ScreenPaymentTemplatesNewDesign.Navigation bindScreenPaymentTemplatesNewDesignNavigation(ScreenPaymentTemplatesNewDesignNavigationImpl impl);

        /**
         * Only the return type forms the binding key, so the Finances wording in the method name
         * and the Payments spelling of the implementation class have no effect on resolution.
         */
        @Binds
        BlockPaymentTemplatesDependencyProvider bindBlockFinancesPaymentTemplatesDependencyProvider(BlockPaymentsTemplatesDependencyProviderImpl impl);

        @Binds
        BlockPaymentTemplatesNewDesignDependencyProvider bindBlockFinancesPaymentTemplatesNewDesignDependencyProvider(BlockPaymentsTemplatesNewDesignDependencyProviderImpl impl);

        /**
         * The old-design options and result providers take their implementations from the
         * modal.create package, the same package as the old-design create modal.
         */
        @Binds
        ModalPaymentTemplateOptionsDependencyProvider bindModalPaymentTemplateOptionsDependencyProvider(ModalPaymentTemplateOptionsDependencyProviderImpl impl);

        @Binds
        ModalPaymentTemplateResultDependencyProvider bindModalPaymentTemplateResultDependencyProvider(ModalPaymentTemplateResultDependencyProviderImpl impl);

        /**
         * Each design has its own modal interface, so both variants coexist in one graph; binding
         * the same interface a second time would be a duplicate-binding error.
         */
        @Binds
        ModalPaymentTemplateOptionsNewDesignDependencyProvider bindModalPaymentTemplateOptionsNewDesignDependencyProvider(ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl impl);

        @Binds
        ModalPaymentTemplateCreateDependencyProvider bindModalPaymentTemplateCreateDependencyProvider(ModalPaymentTemplateCreateDependencyProviderImpl impl);

        @Binds
        ModalPaymentTemplateCreateNewDesignDependencyProvider bindModalPaymentTemplateCreateNewDesignDependencyProvider(ModalPaymentTemplateCreateNewDesignDependencyProviderImpl impl);
    }
}
