/*
 * Dagger module that builds each of the six additional-numbers screens the same way: it creates a
 * fresh instance, then sets the shared dependency provider and that screen's own Navigation
 * through chained setters. The nested BaseBinds module maps each Navigation interface to its Impl
 * class, so Dagger can satisfy the navigation parameter of every provider method. The dependency
 * provider itself is not bound here and must come from the component that installs this module.
 * The generated factories in this package call these methods through a module instance.
 */
package ru.quararo.additionalNumbers.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersConnectNavigationImpl;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersDetailsNavigationImpl;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersNavigationImpl;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersOnboardingNavigationImpl;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersSelectionNavigationImpl;
import ru.quararo.additionalNumbers.ui.navigation.ScreenAdditionalNumbersTypeNavigationImpl;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConnect;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersSelection;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;

/**
 * includes pulls BaseBinds into any component that installs this module. Without it, the
 * Navigation parameter of every provider method would have no binding and the component would not
 * compile.
 */
@Module(includes = AdditionalNumbersFeatureModule.BaseBinds.class)
public class AdditionalNumbersFeatureModule {

    /**
     * Has no scope annotation, so each injection or factory get() builds a new screen instead of
     * reusing one.
     */
    @Provides
    ScreenAdditionalNumbers provideScreenAdditionalNumbers(AdditionalNumbersDependencyProvider dependencyProvider, ScreenAdditionalNumbers.Navigation navigation) {
        // The value at the end of the setter chain is what Dagger receives. The generated factory
        // throws if it is null, so each setter has to return the screen itself.
        return new ScreenAdditionalNumbers()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenAdditionalNumbersType provideScreenAdditionalNumbersType(AdditionalNumbersDependencyProvider dependencyProvider, ScreenAdditionalNumbersType.Navigation navigation) {
        return new ScreenAdditionalNumbersType()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenAdditionalNumbersSelection provideScreenAdditionalNumbersSelection(AdditionalNumbersDependencyProvider dependencyProvider, ScreenAdditionalNumbersSelection.Navigation navigation) {
        return new ScreenAdditionalNumbersSelection()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenAdditionalNumbersConnect provideScreenAdditionalNumbersConnect(AdditionalNumbersDependencyProvider dependencyProvider, ScreenAdditionalNumbersConnect.Navigation navigation) {
        return new ScreenAdditionalNumbersConnect()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenAdditionalNumbersDetails provideScreenAdditionalNumbersDetails(AdditionalNumbersDependencyProvider dependencyProvider, ScreenAdditionalNumbersDetails.Navigation navigation) {
        return new ScreenAdditionalNumbersDetails()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenAdditionalNumbersOnboarding provideScreenAdditionalNumbersOnboarding(AdditionalNumbersDependencyProvider dependencyProvider, ScreenAdditionalNumbersOnboarding.Navigation navigation) {
        return new ScreenAdditionalNumbersOnboarding()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }

    @Module
    public interface BaseBinds {

        @Binds
        ScreenAdditionalNumbers.Navigation bindScreenAdditionalNumbersNavigation(ScreenAdditionalNumbersNavigationImpl impl);

        @Binds
        ScreenAdditionalNumbersType.Navigation bindScreenAdditionalNumbersTypeNavigation(ScreenAdditionalNumbersTypeNavigationImpl impl);

        @Binds
        ScreenAdditionalNumbersSelection.Navigation bindScreenAdditionalNumbersSelectionNavigation(ScreenAdditionalNumbersSelectionNavigationImpl impl);

        @Binds
        ScreenAdditionalNumbersConnect.Navigation bindScreenAdditionalNumbersConnectNavigation(ScreenAdditionalNumbersConnectNavigationImpl impl);

        @Binds
        ScreenAdditionalNumbersDetails.Navigation bindScreenAdditionalNumbersDetailsNavigation(ScreenAdditionalNumbersDetailsNavigationImpl impl);

        @Binds
        ScreenAdditionalNumbersOnboarding.Navigation bindScreenAdditionalNumbersOnboardingNavigation(ScreenAdditionalNumbersOnboardingNavigationImpl impl);
    }
}
