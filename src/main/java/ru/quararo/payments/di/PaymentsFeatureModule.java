/*
 * Wires the payments feature into Dagger. Six @Provides methods each build one screen, old or new
 * design, by creating it and handing it a dependency provider and a navigation object. The nested
 * BaseBinds interface tells Dagger which concrete class to supply for each of those interface
 * types. When a screen is requested, Dagger first resolves both parameters through the @Binds
 * entries and then calls the matching @Provides method. No binding here carries a scope
 * annotation, so every request yields a fresh screen with fresh collaborators.
 */
package ru.quararo.payments.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.payments.di.ui.blocks.BlockPaymentsPanelDependencyProvider;
import ru.quararo.payments.di.ui.blocks.BlockPaymentsPanelDependencyProviderImpl;
import ru.quararo.payments.di.ui.blocksnewdesign.BlockPaymentsDependencyProvider;
import ru.quararo.payments.di.ui.blocksnewdesign.BlockPaymentsDependencyProviderImpl;
import ru.quararo.payments.di.ui.categoriesnewdesign.ScreenPaymentCategoriesNewDesignDependencyProvider;
import ru.quararo.payments.di.ui.categoriesnewdesign.ScreenPaymentCategoriesNewDesignDependencyProviderImpl;
import ru.quararo.payments.di.ui.category.ScreenPaymentCategoryDependencyProvider;
import ru.quararo.payments.di.ui.category.ScreenPaymentCategoryDependencyProviderImpl;
import ru.quararo.payments.di.ui.category.categories.ScreenPaymentCategoriesDependencyProvider;
import ru.quararo.payments.di.ui.category.categories.ScreenPaymentCategoriesDependencyProviderImpl;
import ru.quararo.payments.di.ui.categorynewdesign.ScreenPaymentCategoryNewDesignDependencyProvider;
import ru.quararo.payments.di.ui.categorynewdesign.ScreenPaymentCategoryNewDesignDependencyProviderImpl;
import ru.quararo.payments.di.ui.form.ScreenPaymentsFormDependencyProvider;
import ru.quararo.payments.di.ui.form.ScreenPaymentsFormDependencyProviderImpl;
import ru.quararo.payments.di.ui.form.newdesign.ScreenPaymentsFormNewDesignDependencyProvider;
import ru.quararo.payments.di.ui.form.newdesign.ScreenPaymentsFormNewDesignDependencyProviderImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoriesNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoriesNewDesignNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoryNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentCategoryNewDesignNavigationImpl;
import ru.quararo.payments.ui.navigation.ScreenPaymentsFormNavigationImpl;
import ru.quararo.payments.ui.navigation.newdesign.ScreenPaymentsFormNewDesignNavigationImpl;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategories;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoriesNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;

@Module(includes = {PaymentsFeatureModule.BaseBinds.class})
public class PaymentsFeatureModule {

    // Builds the old-design category screen, setting the dependency provider before navigation;
    // the last call in the chain must return something assignable to ScreenPaymentCategory for
    // this to compile. The calling factory rejects a null result, so there is no check here.
    @Provides
    ScreenPaymentCategory providesScreenPaymentCategory(ScreenPaymentCategoryDependencyProvider provider, ScreenPaymentCategory.Navigation navigation) {
        return new ScreenPaymentCategory()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // Same construction for the old-design payment form, with both arguments resolved through
    // BaseBinds to ScreenPaymentsFormDependencyProviderImpl and ScreenPaymentsFormNavigationImpl.
    @Provides
    ScreenPaymentsForm providesScreenPaymentsForm(ScreenPaymentsFormDependencyProvider provider, ScreenPaymentsForm.Navigation navigation) {
        return new ScreenPaymentsForm()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // Old-design categories screen, fed by ScreenPaymentCategoriesDependencyProviderImpl and
    // ScreenPaymentCategoriesNavigationImpl through BaseBinds.
    @Provides
    ScreenPaymentCategories providesScreenPaymentCategories(ScreenPaymentCategoriesDependencyProvider provider, ScreenPaymentCategories.Navigation navigation) {
        return new ScreenPaymentCategories()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // New-design counterpart of the category screen; it takes its own provider and Navigation
    // types, so old-design and new-design bindings never satisfy each other's parameters.
    @Provides
    ScreenPaymentCategoryNewDesign providesScreenPaymentCategoryNewDesign(ScreenPaymentCategoryNewDesignDependencyProvider provider, ScreenPaymentCategoryNewDesign.Navigation navigation) {
        return new ScreenPaymentCategoryNewDesign()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // New-design payment form, built the same way from the new-design form provider and Navigation
    // implementations.
    @Provides
    ScreenPaymentsFormNewDesign providesScreenPaymentsFormNewDesign(ScreenPaymentsFormNewDesignDependencyProvider provider, ScreenPaymentsFormNewDesign.Navigation navigation) {
        return new ScreenPaymentsFormNewDesign()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // New-design categories screen; like the others it is unscoped, so each injection site
    // receives a distinct instance.
    @Provides
    ScreenPaymentCategoriesNewDesign providesScreenPaymentCategoriesNewDesign(ScreenPaymentCategoriesNewDesignDependencyProvider provider, ScreenPaymentCategoriesNewDesign.Navigation navigation) {
        return new ScreenPaymentCategoriesNewDesign()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // Each @Binds method maps an interface to its implementation without a method body, so each
    // Impl class must be constructible by Dagger itself, for example through an @Inject
    // constructor. Binding the same interface twice in one component is a Dagger compile-time
    // error.
    @Module
    public interface BaseBinds {

        @Binds
        ScreenPaymentCategoriesDependencyProvider bindScreenPaymentCategoriesDependencyProvider(ScreenPaymentCategoriesDependencyProviderImpl dependencyProviderImpl);

        @Binds
        ScreenPaymentCategoryDependencyProvider bindScreenPaymentCategoryDependencyProvider(ScreenPaymentCategoryDependencyProviderImpl dependencyProviderImpl);

        @Binds
        ScreenPaymentsFormDependencyProvider bindScreenPaymentsFormDependencyProvider(ScreenPaymentsFormDependencyProviderImpl dependencyProviderImpl);

        @Binds
        BlockPaymentsDependencyProvider bindBlockFinancesDependencyProviderImpl(BlockPaymentsDependencyProviderImpl dependencyProviderImpl);

        @Binds
        ScreenPaymentCategories.Navigation bindScreenPaymentCategoriesNavigation(ScreenPaymentCategoriesNavigationImpl screenNavigationImpl);

        @Binds
        ScreenPaymentCategory.Navigation bindScreenPaymentCategoryNavigation(ScreenPaymentCategoryNavigationImpl screenNavigationImpl);

        @Binds
        ScreenPaymentsForm.Navigation bindScreenPaymentsFormNavigation(ScreenPaymentsFormNavigationImpl screenNavigationImpl);

        @Binds
        BlockPaymentsPanelDependencyProvider bindBlockPaymentsPanelDependencyProvider(BlockPaymentsPanelDependencyProviderImpl dependencyProviderImpl);

        // New design
        @Binds
        ScreenPaymentCategoriesNewDesignDependencyProvider bindScreenPaymentCategoriesNewDesignDependencyProvider(ScreenPaymentCategoriesNewDesignDependencyProviderImpl dependencyProviderImpl);

        @Binds
        ScreenPaymentCategoryNewDesignDependencyProvider bindScreenPaymentCategoryNewDesignDependencyProvider(ScreenPaymentCategoryNewDesignDependencyProviderImpl dependencyProviderImpl);

        @Binds
        ScreenPaymentsFormNewDesignDependencyProvider bindScreenPaymentsFormNewDesignDependencyProvider(ScreenPaymentsFormNewDesignDependencyProviderImpl dependencyProviderImpl);

        @Binds
        ScreenPaymentsFormNewDesign.Navigation bindScreenPaymentsFormNewDesignNavigation(ScreenPaymentsFormNewDesignNavigationImpl screenNavigationImpl);

        @Binds
        ScreenPaymentCategoriesNewDesign.Navigation bindScreenPaymentCategoriesNewDesignNavigation(ScreenPaymentCategoriesNewDesignNavigationImpl screenNavigationImpl);

        @Binds
        ScreenPaymentCategoryNewDesign.Navigation bindScreenPaymentCategoryNewDesignNavigation(ScreenPaymentCategoryNewDesignNavigationImpl screenNavigationImpl);
    }
}
