/*
 * Navigation shared by the agent screens that end an activation flow. It shows a result screen,
 * and that screen's button callback picks the next step. With added options the callback opens
 * configuration; with none it returns to the main agent screen. eveMain unwinds the back stack to
 * the main screen and may then call replaceScreen with a new one.
 */
package ru.ralrovik.mlk.ui.navigation.maps.eve;

import java.util.List;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityEveOptionAdded;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveMain;

public class MapAgentEveBase extends Map {

    /**
     * Index of the first option handed to the configure screen, so configuration starts at the
     * head of the list.
     */
    private static final int FIRST_ITEM_POSITION = 0;

    public MapAgentEveBase(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * Goes back to the existing main screen first; only on success does it call replaceScreen with
     * a new main screen, while on failure the existing one is kept.
     */
    public void eveMain(boolean resultSuccess) {
        backToScreen(ScreenAgentEveMain.class);
        if (resultSuccess) {
            replaceScreen(Screens.agentEveMain());
        }
    }


    public void success(List<EntityEveOptionAdded> options) {
        // A non-empty list switches the text, button and button action to the configure path. For
        // example, two options give the configure text and open configuration at index 0, while an
        // empty list gives the plain success text and returns to main.
        boolean setSuccessResult = !options.isEmpty();
        openScreen(Screens.screenResult(new ScreenResultOptions()
                        .setTitle(R.string.agent_eve_main_screen_result_title)
                        .noAnimation()
                        .setResult(true
                                , R.string.agent_eve_main_screen_result_success_title
                                , setSuccessResult ? R.string.agent_eve_main_screen_result_success_text_configure :
                                        R.string.agent_eve_main_screen_result_success_text)
                        .setButtonRound(setSuccessResult ? R.string.agent_eve_main_screen_result_success_setup_button_text :
                                R.string.agent_eve_main_screen_result_success_button_text)
                        .setIconRes(R.drawable.agent_eve_main_ok)
                , () -> {
                    if (setSuccessResult) {
                        openScreen(Screens.agentEveConfigure(options, FIRST_ITEM_POSITION));
                    } else {
                        eveMain(true);
                    }
                })
        );
    }

}
