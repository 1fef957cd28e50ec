/*
 * Navigation for the main agent screen. It opens call history, the service details from the
 * services presentation feature, the permissions screen with the options to add, or a URL. A
 * failure shows an error result screen whose button runs the inherited eveMain(false), which goes
 * back to the existing main screen without replacing it. The feature API is injected lazily by the
 * component in the constructor.
 */
package ru.ralrovik.mlk.ui.navigation.maps.eve;

import android.text.TextUtils;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.eve.MapAgentEveMainComponent;
import ru.ralrovik.mlk.logic.entities.EntityEveOptionAdded;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveMain;

public class MapAgentEveMain extends MapAgentEveBase implements ScreenAgentEveMain.Navigation {

    @Inject
    protected Lazy<FeatureServicesPresentationApi> servicesPresentationApi;

    public MapAgentEveMain(NavigationController navigationController) {
        super(navigationController);

        // Runs after the superclass constructor and must finish before details() reads the field.
        MapAgentEveMainComponent.create(navigationController).inject(this);
    }

    @Override
    public void callHistory() {
        openScreen(Screens.agentEveCallHistory());
    }

    @Override
    public void details(String offerCode) {
        openScreen(servicesPresentationApi.get().getScreenServicesDetailsCurrent(offerCode));
    }

    @Override
    public void fail(String message) {
        openScreen(Screens.screenResult(new ScreenResultOptions()
                        .setTitle(R.string.agent_eve_main_screen_result_title)
                        .setResult(false
                                , getContext().getString(R.string.agent_eve_main_screen_result_error_title)
                                , TextUtils.isEmpty(message) ? getContext().getString(R.string.agent_eve_main_screen_result_error_text) : message)
                        .setButtonRound(R.string.agent_eve_main_screen_result_error_button_text)
                        .noAnimation()
                        .setIconRes(R.drawable.ic_error)
                , () -> eveMain(false))
        );
    }

    @Override
    public void openUrl(String url) {
        // Delegates unchanged to the Map implementation.
        super.openUrl(url);
    }

    @Override
    public void permissionsScreen(List<EntityEveOptionAdded> options) {
        // The options list goes unchanged to the permissions screen.
        openScreen(Screens.agentEvePermissions(options));
    }
}
