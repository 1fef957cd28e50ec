/*
 * Screen that decides where one service should open. On init it builds the nav bar and starts an
 * is-current check for the stored service id. It then routes to the current-service or the service
 * screen, or shows an error view that leads back to main services. Callers must call
 * setDependencyProvider, setScreenNavigation and setServiceId before init runs, because initLoader
 * reads loader and serviceId and processResult uses navigation.
 */
package ru.quararo.services.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.screens.routerdetails.ScreenServicesRouterDetailsComponent;
import ru.quararo.services.di.ui.screens.routerdetails.ScreenServicesRouterDetailsDependencyProvider;
import ru.quararo.services.logic.loaders.LoaderServicesIsCurrent;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenServicesRouterDetails extends ScreenFeature<ScreenServicesRouterDetails.Navigation> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void mainServices();
        void current(String serviceId);
        void service(String serviceId);
    }

    @Inject
    protected LoaderServicesIsCurrent loader;

    /**
     * Set only through setServiceId. The same value is sent to the loader and forwarded to
     * whichever target navigation picks.
     */
    private String serviceId;

    @Override
    protected int getLayoutId() {
        return R.layout.services_screen_router_details;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar));
        initLoader();
    }

    private void initLoader() {
        // The screen's disposer is passed to start together with the callback, so the load is
        // bound to this screen's disposer.
        loader.setServiceId(serviceId).start(getDisposer(), this::processResult);
    }

    private void processError() {
        ErrorViewOptions options = new ErrorViewOptions();
        // The primary button is wired to navigation::mainServices, so the error view's only exit
        // here is back to the main services list.
        options.setImage(R.drawable.uikit_error)
                .setTitle(R.string.services_router_details_error_title)
                .setSubtitle(R.string.services_router_details_error_text)
                .setPrimaryButton(R.string.services_router_details_error_button, navigation::mainServices, false);

        showErrorView(R.id.container, options);
    }

    /**
     * A null result counts as a failed check. A result with isCurrent true goes to
     * current(serviceId). Any other result goes to service(serviceId), with the same id in both
     * cases.
     */
    private void processResult(LoaderServicesIsCurrent.Result result) {
        if (result != null) {
            if (result.isCurrent) navigation.current(serviceId);
            else navigation.service(serviceId);
        } else {
            processError();
        }
    }

    public ScreenServicesRouterDetails setDependencyProvider(ScreenServicesRouterDetailsDependencyProvider dependencyProvider) {
        // Builds the component from the given provider and injects loader, along with the base
        // fields, into this instance.
        ScreenServicesRouterDetailsComponent.create(dependencyProvider).inject(this);

        return this;
    }

    @Override
    public ScreenServicesRouterDetails setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public ScreenServicesRouterDetails setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }
}
