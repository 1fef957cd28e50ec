/*
 * Routes to a services category by id. On init it sets up the nav bar and starts the injected
 * loader with categoryId. A non-null result is forwarded to navigation together with the stored
 * subcategoryId. A null result instead shows an error view whose button goes to the main services
 * screen. The dependency provider, navigation and ids must be set through the chained setters
 * before init runs, since the loader and ids are read there.
 */
package ru.quararo.services.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.screens.routercategory.ScreenServicesRouterCategoryComponent;
import ru.quararo.services.di.ui.screens.routercategory.ScreenServicesRouterCategoryDependencyProvider;
import ru.quararo.services.logic.entities.EntityServicesCategory;
import ru.quararo.services.logic.loaders.LoaderServicesAvailableCategory;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenServicesRouterCategory extends ScreenFeature<ScreenServicesRouterCategory.Navigation> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        /**
         * Receives the loaded category plus the subcategory id given to this screen, which may be
         * null if setSubcategoryId was never called.
         */
        void category(EntityServicesCategory category, String subcategoryId);
        void mainServices();
    }

    @Inject
    protected LoaderServicesAvailableCategory loader;

    private String categoryId;
    /**
     * Not used for loading; it is only passed on to navigation with the resolved category.
     */
    private String subcategoryId;

    public ScreenServicesRouterCategory setDependencyProvider(ScreenServicesRouterCategoryDependencyProvider provider) {
        ScreenServicesRouterCategoryComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenServicesRouterCategory setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public ScreenServicesRouterCategory setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public ScreenServicesRouterCategory setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.services_screen_router_category;
    }

    @Override
    protected void init() {
        // The nav bar is set up before the loader starts, so it is in place if the error view is
        // shown.
        initNavBar((NavBar) findView(R.id.navbar));
        initLoader();
    }

    private void initLoader() {
        // The subscription is registered with the screen's disposer, and the result is delivered
        // to processResult.
        loader.setCategoryId(categoryId).start(getDisposer(), this::processResult);
    }

    private void processResult(EntityServicesCategory category) {
        // A null category from the loader is treated as a failure and shows the error view instead
        // of navigating.
        if (category != null) {
            navigation.category(category, subcategoryId);
        } else {
            processError();
        }
    }

    private void processError() {
        ErrorViewOptions options = new ErrorViewOptions();
        options.setImage(R.drawable.uikit_error).setTitle(R.string.services_router_category_error_title)
            .setSubtitle(R.string.services_router_category_error_text)
            .setPrimaryButton(R.string.services_router_category_error_button, navigation::mainServices, false);
        // The error view is placed into the layout's container view.
        showErrorView(R.id.container, options);
    }
}
