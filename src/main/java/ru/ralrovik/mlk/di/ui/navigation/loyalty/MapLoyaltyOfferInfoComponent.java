/*
 * Declares the component that injects MapLoyaltyOfferInfo, drawing on five modules for personal
 * data, tariffs, privileges, services and payments, and taking NavigationController and
 * AppProvider as dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.loyalty;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyOfferInfo;

@Component(
    modules = {
        PersonalDataModule.class,
        TariffsModule.class,
        PrivilegesModule.class,
        ServicesModule.class,
        PaymentsModule.class,
    },
    dependencies = {
        NavigationController.class,
        AppProvider.class
    }
)
public interface MapLoyaltyOfferInfoComponent {

    void inject(MapLoyaltyOfferInfo map);

    // Supplies both dependencies the annotation lists: the controller itself, and the AppProvider
    // taken from its activity's application, which must implement IApp or the cast throws
    // ClassCastException; if getActivity() returns null, the call fails with NullPointerException.
    static MapLoyaltyOfferInfoComponent create(NavigationController navigationController) {
        return DaggerMapLoyaltyOfferInfoComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }
}
