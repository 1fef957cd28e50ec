/*
 * Routing screen that shows a loader, fetches the call history, and sends the user either to the
 * call history or to the main agent screen. The call history is chosen only when VA or ZKZ is
 * active and every VA and ZKZ requirement is met. A null result shows a full-size error in the
 * content area instead.
 */
package ru.ralrovik.mlk.ui.screens.eve;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.eve.ScreenAgentEveCallHistoryDIContainer;
import ru.ralrovik.mlk.ui.features.FeatureRequirementsAgentEve;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAgentEveCallHistoryMain<T extends ScreenAgentEveCallHistoryMain.Navigation> extends Screen<T> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_agent_eve_call_history_main;
    }

    @Override
    protected void init() {
        visible(findView(R.id.loader));

        new ScreenAgentEveCallHistoryDIContainer(requireActivity()).getLoader().start(getDisposer(), entity -> {
            if (entity != null) {
                hideErrorFullsize();
                // Because of short-circuit evaluation, permissions are checked only when a service
                // is active.
                if ((entity.isVaActive() || entity.isZkzActive()) && checkPermissions())
                    navigation.callHistory();
                else navigation.eveMain();
            } else showErrorFullsize(R.id.content);
        });
    }

    private boolean checkPermissions() {
        // Builds a new feature on each call and only checks the requirements; it does not request
        // them.
        return new FeatureRequirementsAgentEve(activity, getGroup(), tracker)
                .setProviders("VA", "ZKZ")
                .meetsAllRequirements();
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void callHistory();

        void eveMain();
    }
}
