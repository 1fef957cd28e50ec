/*
 * Navigation for configuring the added options one at a time. Each configure screen reports
 * through checkResult: success moves to the next index, and failure shows the error result.
 * nextOption opens the screen for an index until that index equals the list size, then shows the
 * success result. The result screen's button returns to the main agent screen through
 * openScreenEveMain.
 */
package ru.ralrovik.mlk.ui.navigation.maps.eve;

import java.util.List;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityEveOptionAdded;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveConfigure;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveMain;

public class MapAgentEveConfigure extends Map implements ScreenAgentEveConfigure.Navigation {

    public MapAgentEveConfigure(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void checkResult(boolean isSuccess, List<EntityEveOptionAdded> options, int nextItemPosition) {
        if (isSuccess) {
            nextOption(options, nextItemPosition + 1);
        } else {
            result(false);
        }
    }


    @Override
    public void nextOption(List<EntityEveOptionAdded> options, int currentItemPosition) {
        // Only an index equal to the size ends the walk. An empty list reached at index 0 goes
        // straight to the success result.
        if (currentItemPosition == options.size()) {
            result(true);
        } else {
            openScreen(Screens.agentEveConfigure(options, currentItemPosition));
        }
    }

    @Override
    public void result(boolean resultSuccess) {
        // Success and error share one builder; resultSuccess selects the title, text and icon, and
        // it is passed on to openScreenEveMain from the button.
        openScreen(Screens.screenResult(new ScreenResultOptions()
                        .setTitle(R.string.agent_eve_main_configure_title)
                        .setResult(resultSuccess, getActivity().getString(resultSuccess ? R.string.agent_eve_main_configure_result_success_title : R.string.agent_eve_main_configure_result_error_title)
                                , getActivity().getString(resultSuccess ? R.string.agent_eve_main_configure_result_success_text : R.string.agent_eve_main_configure_result_error_text))
                        .setButtonRound(R.string.agent_eve_main_screen_result_success_button_text)
                        .setIconRes(resultSuccess ? R.drawable.ic_success_circle : R.drawable.ic_error)
                , () -> openScreenEveMain(resultSuccess))
        );
    }

    /**
     * Same unwinding as MapAgentEveBase.eveMain: back to the existing main screen, then
     * replaceScreen with a new main screen only on success.
     */
    public void openScreenEveMain(boolean resultSuccess) {
        backToScreen(ScreenAgentEveMain.class);
        if (resultSuccess) {
            replaceScreen(Screens.agentEveMain());
        }
    }

}
