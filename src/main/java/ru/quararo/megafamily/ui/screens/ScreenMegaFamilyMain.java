/*
 * Loads the family data when the screen starts and then hands control to the general or the
 * detailed screen through the Navigation callbacks. init looks up the preloader and error view,
 * then calls load. load shows the preloader and asks the loader to refresh, tied to the screen's
 * disposer. A null result shows an error whose retry action runs load again. setDependencyProvider
 * and setScreenNavigation must run before init, because init and load use both the loader and
 * navigation.
 */
package ru.quararo.megafamily.ui.screens;

import javax.inject.Inject;

import ru.quararo.megafamily.R;
import ru.quararo.megafamily.di.ui.screens.main.ScreenMegaFamilyMainComponent;
import ru.quararo.megafamily.di.ui.screens.main.ScreenMegaFamilyMainDependencyProvider;
import ru.quararo.megafamily.logic.entities.EntityMegaFamily;
import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneral;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfo;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamily;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.preloader.Preloader;

public class ScreenMegaFamilyMain extends ScreenMegaFamilyBase<ScreenMegaFamilyMain.Navigation> {

    /**
     * Null until setDependencyProvider runs the component injection.
     */
    @Inject protected LoaderMegaFamily loader;

    private Preloader preloader;
    private ErrorView loadErrorView;

    /**
     * When set, load routes to the general screen whatever role the groups info carries.
     */
    private boolean isGeneralScreen;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void general(EntityMegaFamilyGeneral entityGeneral, EntityMegaFamilyGroupsInfo entityGroupsInfo);
        void detailed(EntityMegaFamilyGroupsInfo entityGroupsInfo);
        void showOnBoarding();
        void backScreen();
    }

    /**
     * Only a groups info that has a role which is neither invited nor family-old returns false.
     * Null groups info returns true, so missing data also leads to the general screen.
     */
    private boolean hasGeneralScreenRole(EntityMegaFamilyGroupsInfo entityGroupsInfo) {
        return entityGroupsInfo == null
                || !entityGroupsInfo.hasRole()
                || entityGroupsInfo.isRoleInvited()
                || entityGroupsInfo.isRoleFamilyOld();
    }

    private void load() {
        // Needed on retry, because load is itself the retry action and the previous error would
        // otherwise stay shown over the preloader.
        loadErrorView.hide();
        visible(preloader);

        // A null result counts as a failed load.
        loader.refresh(getDisposer(), (EntityMegaFamily eMegaFamily) -> {
            gone(preloader);

            if (eMegaFamily == null) {
                // The navbar is set up only on the failure path, where this screen stays in place;
                // the success path navigates away instead.
                initNavBar((NavBar) findView(R.id.navbar), null);
                loadErrorView.show(getErrorLoadOptions(this::load));
            } else {
                EntityMegaFamilyGeneral entityGeneral = eMegaFamily.getGeneral();
                EntityMegaFamilyGroupsInfo entityGroupsInfo = eMegaFamily.getGroupsInfo();

                // Example: with isGeneralScreen false and a role present that is neither invited
                // nor family-old, this goes to detailed. With no groups info it goes to general.
                if (isGeneralScreen || hasGeneralScreenRole(entityGroupsInfo)) {
                    navigation.general(entityGeneral, entityGroupsInfo);
                } else {
                    navigation.detailed(entityGroupsInfo);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.megafamily_screen_main;
    }

    @Override
    protected void init() {
        // Onboarding is requested before the views are looked up and before loading starts.
        navigation.showOnBoarding();

        preloader = findView(R.id.preloaderMain);
        loadErrorView = findView(R.id.errorView);

        load();
    }

    /**
     * The flag is read only when the load result arrives, so it must be set before then. Returns
     * this for chaining.
     */
    public ScreenMegaFamilyMain isGeneralScreen() {
        isGeneralScreen = true;

        return this;
    }

    public ScreenMegaFamilyMain setDependencyProvider(ScreenMegaFamilyMainDependencyProvider dependencyProvider) {
        // Fills the loader and the base-class fields; returns this for chaining.
        ScreenMegaFamilyMainComponent.create(dependencyProvider).inject(this);

        return this;
    }

    @Override
    public ScreenMegaFamilyMain setScreenNavigation(Navigation navigation) {
        // Stores the navigation that init and load call later.
        super.setNavigation(navigation);

        return this;
    }
}
