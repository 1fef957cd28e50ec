/*
 * Routes the claims list to commenting on a claim by id, to a claim's details with a title, and to
 * the outcome screen after a claim is revoked.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityClaimDetailed;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsClaims;

public class MapSettingsClaims extends Map implements ScreenSettingsClaims.Navigation {

    public MapSettingsClaims(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void claimComment(String id) {
        openScreen(Screens.claimComment(id));
    }

    @Override
    public void claimDetailed(EntityClaimDetailed claim, String title) {
        openScreen(Screens.claimDetailed(claim, title));
    }

    @Override
    public void claimRevoked(String message) {
        // The revoke outcome is always shown as a success with the caller's message, an uncolored
        // title and no animation. Closing it goes back one step through back.
        openScreen(Screens.screenResult(
                new ScreenResultOptions()
                        .setTitle(R.string.screen_title_claim_revoke)
                        .setResult(true, message)
                        .colorizedTitle(false)
                        .setButtonRound(R.string.components_button_good)
                        .noAnimation(),
                this::back
        ));
    }
}
