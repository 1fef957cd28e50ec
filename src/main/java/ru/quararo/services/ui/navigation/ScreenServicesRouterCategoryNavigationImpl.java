/*
 * Resolves a services category into the screen that shows it. category() calls back() first and
 * then branches on the entity id. Roaming goes to the outer roaming flow, "partners" replaces the
 * parent with a digital-shelf screen, and any other id gets a common category screen. Both screen
 * kinds come from Providers at the moment of navigation, and mainServices forwards to the outer
 * services list.
 */
package ru.quararo.services.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.logic.entities.EntityServicesCategory;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf;
import ru.quararo.services.ui.screens.ScreenServicesRouterCategory;

public class ScreenServicesRouterCategoryNavigationImpl extends UiNavigation implements ScreenServicesRouterCategory.Navigation {

    private final ServicesOuterNavigation outerNavigation;
    private final Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelf;
    private final Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommon;

    @Inject
    public ScreenServicesRouterCategoryNavigationImpl(
            ServicesDependencyProvider provider,
            Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelf,
            Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommon) {

        super(provider.router());
        this.outerNavigation = provider.outerNavigation();
        this.screenServicesCategoryDigitalShelf = screenServicesCategoryDigitalShelf;
        this.screenServicesCategoryCommon = screenServicesCategoryCommon;
    }

    @Override
    public void mainServices() {
        outerNavigation.backToMainServices();
    }

    @Override
    public void category(EntityServicesCategory entity, String targetSubcategoryId) {
        // Called before any branch, including the roaming one.
        back();

        // Ids are compared as "literal".equals(id), so a null id matches neither special case. For
        // example, getId() returning null falls to the common screen with a null category id.
        if ("roaming".equals(entity.getId())) {
            outerNavigation.roaming(true);
        } else {
            // The partners screen takes the whole entity plus the target subcategory, while the
            // common screen takes only id, type and name. targetSubcategoryId therefore reaches
            // only the digital-shelf screen.
            router.replaceParentScreen("partners".equals(entity.getId())
                    ? screenServicesCategoryDigitalShelf.get()
                            .setCategory(entity)
                            .setTargetSubcategory(targetSubcategoryId)
                    : screenServicesCategoryCommon.get()
                            .setCategory(entity.getId(), entity.getType())
                            .setTitle(entity.getName()));
        }
    }
}
