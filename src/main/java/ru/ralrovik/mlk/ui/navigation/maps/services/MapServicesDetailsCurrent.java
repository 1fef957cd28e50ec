/*
 * Navigation for an active service's detail screen, extending MapTopupNative. It opens
 * autopayments, included services and web views, shows result screens after a finish or an Eva
 * action, and returns to the services list after deactivation. It also builds the agent Eve config
 * provider from the inherited controller.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.eve.BlockAgentEveConfigDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.eve.BlockAgentEveConfigDependencyProviderImpl;
import ru.quararo.services.logic.entities.EntityServiceIncluded;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveMain;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainServices;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesDetailsCurrent;

public class MapServicesDetailsCurrent extends MapTopupNative implements ScreenServicesDetailsCurrent.Navigation {

    public MapServicesDetailsCurrent(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void autopayment() {
        openScreen(Screens.autopayments());
    }

    @Override
    public void included(String title, List<EntityServiceIncluded> included) {
        openScreen(Screens.serviceIncluded(title, included));
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void openUrlWithMenu(String url) {
        openScreen(Screens.screenWebViewWithMenu(url));
    }

    @Override
    public void finish(String title, String success) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(title)
                        .setSuccess(success)
                        .setButtonRound(R.string.services_to_list_button)
                , () -> {
                    // The exit goes to ScreenMainMobile and opens main services without checking
                    // whether backToScreen found that screen.
                    backToScreen(ScreenMainMobile.class);
                    openScreen(Screens.mainServices());
                }
        ));
    }

    @Override
    public void finishEva(String title, boolean success) {
        // Replaces the current screen. If success is true, the result gets
        // service_eva_success_title and a null text. If success is false, it gets
        // service_eva_error_title and service_eva_error_text. The round button calls evaMain, and
        // the exit calls back.
        replaceScreen(Screens.screenResult(new ScreenResult.Options()
                .setTitle(title)
                .setButtonRound(R.string.service_eva_result_button)
                .setButtonRoundClick(this::evaMain)
                .setResult(
                        success,
                        success ? R.string.service_eva_success_title : R.string.service_eva_error_title,
                        success ? null : R.string.service_eva_error_text
                ), this::back));
    }

    public void evaMain() {
        if (!backToScreen(ScreenAgentEveMain.class)) {
            backToStartScreen();
            openScreen(Screens.agentEveMain());
        }
    }

    @Override
    public void deactivationSuccess() {
        // Same fallback as in MapServicesDetails: ScreenMainServices if found, otherwise
        // ScreenMainMobile followed by a new main services screen.
        if (!backToScreen(ScreenMainServices.class)) {
            backToScreen(ScreenMainMobile.class);
            openScreen(Screens.mainServices());
        }
    }

    @Override
    public BlockAgentEveConfigDependencyProvider agentEveConfigProvider() {
        // Each call makes a new provider bound to the controller inherited from the base map.
        return new BlockAgentEveConfigDependencyProviderImpl(controller);
    }
}
