/*
 * Dagger component for the MapBalanceLimit map, wiring the stories, spending and services modules
 * to the NavigationController and the AppProvider.
 */
package ru.ralrovik.mlk.di.ui.navigation.balance;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.ui.navigation.maps.balance.MapBalanceLimit;

@Component(
        dependencies = {NavigationController.class,
                AppProvider.class
        },
        modules = {StoriesModule.class,
                SpendingModule.class,
                ServicesModule.class
        }
)
public interface MapBalanceLimitComponent {

    // The AppProvider comes from the activity's application context rather than getApplication().
    // The cast to IApp works only when that context object implements IApp, and otherwise throws
    // ClassCastException before build().
    static MapBalanceLimitComponent create(NavigationController controller) {
        return DaggerMapBalanceLimitComponent.builder()
                .appProvider(((IApp) controller.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(controller)
                .build();
    }

    void inject(MapBalanceLimit map);
}
