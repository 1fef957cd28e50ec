/*
 * Decides which service screen to open for an id. It gets a LoaderServicesIsCurrent from a DI
 * container and starts it with the id and the localized free and paid group names. On the result
 * it routes to the current-service, offer or plain service screen. setServiceId and
 * setIsDigitalShelf must be called before init, which reads both fields. A null result shows an
 * error toast and goes back.
 */
package ru.ralrovik.mlk.ui.screens.services;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.services.ScreenServicesDetailsMainDIContainer;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesIsCurrent;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenServicesDetailsMain<T extends ScreenServicesDetailsMain.Navigation> extends Screen<T> {

    private String serviceId;
    private boolean isDigitalShelf;


    public ScreenServicesDetailsMain<T> setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public ScreenServicesDetailsMain<T> setIsDigitalShelf(boolean isDigitalShelf) {
        this.isDigitalShelf = isDigitalShelf;
        return this;
    }


    @Override
    protected void init() {
        initNavBar();

        initLoader();
    }

    private void initLoader() {
        // The container is built on each init, and the loader is taken from it.
        ScreenServicesDetailsMainDIContainer diContainer = new ScreenServicesDetailsMainDIContainer(requireActivity());

        LoaderServicesIsCurrent loader = diContainer.getLoaderServicesIsCurrent();
        loader.setServiceId(serviceId)
                .setFreeGroupName(getString(R.string.services_free))
                .setPaidGroupName(getString(R.string.services_paid))
                .start(getDisposer(), result -> {
                    if (result == null) {
                        toastErrorUnavailable();
                        navigation.back();
                    } else {
                        openService(result);
                    }
                });
    }

    private void openService(LoaderServicesIsCurrent.Result result) {
        // isCurrent takes priority over the digital-shelf flag. Example: a current paid service on
        // a digital shelf calls current(serviceId, true), not offer.
        if (result.isCurrent) {
            navigation.current(serviceId, result.isServicePaid);
        } else if (isDigitalShelf) {
            navigation.offer(serviceId);
        } else {
            navigation.service(serviceId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_services_details_main;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void current(String serviceId, boolean paidService);

        void offer(String serviceId);

        void service(String serviceId);
    }
}
