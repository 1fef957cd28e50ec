/*
 * Wires seven feature screens into a Dagger object graph. Each @Provides method below builds a new
 * screen and attaches a dependency provider and a navigation object to it through chained setters.
 * The included BaseBinds interface tells Dagger which concrete class fills each of those two
 * interface types for each screen. Dagger resolves a screen request by first resolving the bound
 * implementations and then calling the matching provide method here. No method carries a scope
 * annotation, so every request for a screen yields a fresh instance.
 */
package ru.quararo.megafamily.di;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.megafamily.di.ui.screens.addnumber.ScreenMegaFamilyAddNumberDependencyProvider;
import ru.quararo.megafamily.di.ui.screens.addnumber.ScreenMegaFamilyAddNumberDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.detail.ScreenMegaFamilyDetailDependencyProvider;
import ru.quararo.megafamily.di.ui.screens.detail.ScreenMegaFamilyDetailDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.deviceDetail.ScreenMegaFamilyDeviceDetailDependencyProvider;
import ru.quararo.megafamily.di.ui.screens.deviceDetail.ScreenMegaFamilyDeviceDetailDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.general.ScreenMegaFamilyGeneralDependencyProvider;
import ru.quararo.megafamily.di.ui.screens.general.ScreenMegaFamilyGeneralDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.group.ScreenMegaFamilyGroupManagementDependencyProvider;
import ru.quararo.megafamily.di.ui.screens.group.ScreenMegaFamilyGroupManagementDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.invitations.ScreenMegaFamilyInvitationsDependencyProvider;
import ru.quararo.megafamily.di.ui.screens.invitations.ScreenMegaFamilyInvitationsDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.screens.main.ScreenMegaFamilyMainDependencyProvider;
import ru.quararo.megafamily.di.ui.screens.main.ScreenMegaFamilyMainDependencyProviderImpl;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyAddNumberNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyDetailNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyDeviceDetailNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyGeneralNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyGroupManagementNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyInvitationsNavigation;
import ru.quararo.megafamily.ui.navigation.ScreenMegaFamilyMainNavigation;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDeviceDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGroupManagement;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyInvitations;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyMain;

@dagger.Module(includes = MegaFamilyFeatureModule.BaseBinds.class)
public class MegaFamilyFeatureModule {

    /**
     * Dagger supplies both arguments through the BaseBinds mappings, here
     * ScreenMegaFamilyAddNumberDependencyProviderImpl and ScreenMegaFamilyAddNumberNavigation. If
     * either binding is removed, the graph no longer compiles.
     */
    @Provides
    ScreenMegaFamilyAddNumber provideScreenMegaFamilyAddNumber(ScreenMegaFamilyAddNumberDependencyProvider provider, ScreenMegaFamilyAddNumber.Navigation navigation) {
        // The value returned by the last chained setter is what gets provided, so the setters must
        // return a screen of this type. The factory's null check throws if that result is null.
        return new ScreenMegaFamilyAddNumber()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenMegaFamilyDetail provideScreenMegaFamilyDetail(ScreenMegaFamilyDetailDependencyProvider provider, ScreenMegaFamilyDetail.Navigation navigation) {
        return new ScreenMegaFamilyDetail()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenMegaFamilyDeviceDetail provideScreenMegaFamilyDeviceDetail(ScreenMegaFamilyDeviceDetailDependencyProvider provider, ScreenMegaFamilyDeviceDetail.Navigation navigation) {
        return new ScreenMegaFamilyDeviceDetail()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenMegaFamilyGeneral provideScreenMegaFamilyGeneral(ScreenMegaFamilyGeneralDependencyProvider provider, ScreenMegaFamilyGeneral.Navigation navigation) {
        return new ScreenMegaFamilyGeneral()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    /**
     * The group-management arguments come from
     * ScreenMegaFamilyGroupManagementDependencyProviderImpl and
     * ScreenMegaFamilyGroupManagementNavigation.
     */
    @Provides
    ScreenMegaFamilyGroupManagement provideScreenMegaFamilyGroupManagement(ScreenMegaFamilyGroupManagementDependencyProvider provider, ScreenMegaFamilyGroupManagement.Navigation navigation) {
        return new ScreenMegaFamilyGroupManagement()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenMegaFamilyInvitations provideScreenMegaFamilyInvitations(ScreenMegaFamilyInvitationsDependencyProvider provider, ScreenMegaFamilyInvitations.Navigation navigation) {
        return new ScreenMegaFamilyInvitations()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    /**
     * The main screen's two arguments are bound in two separate places in BaseBinds; both bindings
     * must stay for this method to resolve.
     */
    @Provides
    ScreenMegaFamilyMain provideScreenMegaFamilyMain(ScreenMegaFamilyMainDependencyProvider provider, ScreenMegaFamilyMain.Navigation navigation) {
        return new ScreenMegaFamilyMain()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    @dagger.Module
    public interface BaseBinds {

            /**
             * Each screen has exactly two bindings, one for its dependency provider and one for
             * its Navigation. Binding the same return type twice makes Dagger report a duplicate
             * binding.
             */
            @Binds
            ScreenMegaFamilyInvitationsDependencyProvider bindScreenMegaFamilyInvitationsDependencyProvider(ScreenMegaFamilyInvitationsDependencyProviderImpl providerImpl);

            @Binds
            ScreenMegaFamilyInvitations.Navigation bindScreenMegaFamilyInvitationsNavigation(ScreenMegaFamilyInvitationsNavigation navigation);

        @Binds
        ScreenMegaFamilyGroupManagementDependencyProvider bindScreenMegaFamilyGroupManagementDependencyProvider(ScreenMegaFamilyGroupManagementDependencyProviderImpl providerImpl);

        @Binds
        ScreenMegaFamilyGroupManagement.Navigation bindScreenMegaFamilyGroupManagementNavigation(ScreenMegaFamilyGroupManagementNavigation navigation);

        /**
         * Dagger ignores the order of declarations, so the main screen's provider binding can sit
         * at the end of the interface, apart from this one.
         */
        @Binds
        ScreenMegaFamilyMain.Navigation bindMegaFamilyMainNavigation(ScreenMegaFamilyMainNavigation navigation);

        @Binds
        ScreenMegaFamilyDetailDependencyProvider bindScreenMegaFamilyDetailProvider(ScreenMegaFamilyDetailDependencyProviderImpl providerImpl);
        @Binds
        ScreenMegaFamilyDetail.Navigation bindMegaFamilyDetailNavigation(ScreenMegaFamilyDetailNavigation navigation);


        @Binds
        ScreenMegaFamilyDeviceDetailDependencyProvider bindScreenMegaFamilyDeviceDetailDependencyProvider(ScreenMegaFamilyDeviceDetailDependencyProviderImpl providerImpl);
        @Binds
        ScreenMegaFamilyDeviceDetail.Navigation bindScreenMegaFamilyDeviceDetailNavigation(ScreenMegaFamilyDeviceDetailNavigation navigation);
        @Binds
        ScreenMegaFamilyGeneral.Navigation bindMegaFamilyNavigation(ScreenMegaFamilyGeneralNavigation navigation);
        @Binds
        ScreenMegaFamilyGeneralDependencyProvider bindScreenMegaFamilyProvider(ScreenMegaFamilyGeneralDependencyProviderImpl providerImpl);
        @Binds
        ScreenMegaFamilyAddNumber.Navigation bindMegaFamilyAddNumberNavigation(ScreenMegaFamilyAddNumberNavigation navigation);
        @Binds
        ScreenMegaFamilyAddNumberDependencyProvider bindScreenMegaFamilyAddNumberProvider(ScreenMegaFamilyAddNumberDependencyProviderImpl providerImpl);

        @Binds
        ScreenMegaFamilyMainDependencyProvider bindScreenMegaFamilyMainProvider(ScreenMegaFamilyMainDependencyProviderImpl providerImpl);
    }
}
