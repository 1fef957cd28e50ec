/*
 * After a comment on a claim is sent, shows the outcome as a success result screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsClaimComment;

public class MapSettingsClaimComment extends Map implements ScreenSettingsClaimComment.Navigation {

    public MapSettingsClaimComment(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish(String message) {
        // Unlike the revoke result in MapSettingsClaims, this uses replaceScreen rather than
        // openScreen. The title is not colorized, no animation plays, and the callback goes back
        // one step.
        replaceScreen(Screens.screenResult(
                new ScreenResultOptions()
                        .setTitle(R.string.screen_title_claim_comment)
                        .setResult(true, message)
                        .colorizedTitle(false)
                        .setButtonRound(R.string.components_button_good)
                        .noAnimation(),
                this::back
        ));
    }
}
