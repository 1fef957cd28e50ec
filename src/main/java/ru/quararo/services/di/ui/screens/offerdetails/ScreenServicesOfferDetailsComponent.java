/*
 * Declares the component that injects a ScreenServicesOfferDetails screen, with every binding
 * taken from the accessor methods of ScreenServicesOfferDetailsDependencyProvider; create runs the
 * builder in one step and throws NullPointerException when given a null provider.
 */
package ru.quararo.services.di.ui.screens.offerdetails;

import dagger.Component;

import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;

@Component(dependencies = {
        ScreenServicesOfferDetailsDependencyProvider.class
})
public interface ScreenServicesOfferDetailsComponent {

    static ScreenServicesOfferDetailsComponent create(ScreenServicesOfferDetailsDependencyProvider screenServiceOfferDetailDependencyProvider) {
        return DaggerScreenServicesOfferDetailsComponent.builder()
                .screenServicesOfferDetailsDependencyProvider(screenServiceOfferDetailDependencyProvider)
                .build();
    }

    void inject(ScreenServicesOfferDetails screen);
}
