/*
 * Decides where to go after loading the call history, and shows only a loader or a full-size error
 * itself. setCallerMsisdn must run before init, because the caller number is used both in the
 * transcript route and in its formatted title. When the entity is active and the requirements for
 * the single provider are met, it opens the transcript. Otherwise it opens the main screen. A null
 * entity shows a full-size error in place of the content.
 */
package ru.ralrovik.mlk.ui.screens.eve;

import android.view.View;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.eve.ScreenAgentEveTranscriptDIContainer;
import ru.ralrovik.mlk.logic.formatters.FormatterAgentEve;
import ru.ralrovik.mlk.ui.features.FeatureRequirementsAgentEve;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAgentEveTranscriptMain<T extends ScreenAgentEveTranscriptMain.Navigation> extends Screen<T> {

    private String callerMsisdn;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_agent_eve_call_history_main;
    }

    @Override
    protected void init() {

        View loader = findView(R.id.loader);
        visible(loader);

        FormatterAgentEve formatterAgentEve = new FormatterAgentEve();

        ScreenAgentEveTranscriptDIContainer diContainer = new ScreenAgentEveTranscriptDIContainer(requireActivity());
        diContainer.getLoaderAgentEveCallHistory().start(getDisposer(), entityAgentEveCallHistory -> {
            if (entityAgentEveCallHistory != null) {
                hideErrorFullsize();

                // checkPermissions is evaluated only when the entity is active, because the &&
                // short-circuits.
                if (entityAgentEveCallHistory.isVaActive() && checkPermissions()) {
                    navigation.callTranscript(callerMsisdn, formatterAgentEve.formatTitle(callerMsisdn, activity.getContentResolver()));
                } else {
                    navigation.eveMain();
                }

            } else {
                showErrorFullsize(R.id.content);
            }
        });
    }

    private boolean checkPermissions() {
        // A new checker is built on each call and limited to one provider, so nothing is shared
        // with other screens.
        FeatureRequirementsAgentEve requirements = new FeatureRequirementsAgentEve(activity, getGroup(), tracker);

        requirements.setProviders("VA");

        return requirements.meetsAllRequirements();
    }

    public ScreenAgentEveTranscriptMain<T> setCallerMsisdn(String callerMsisdn) {
        this.callerMsisdn = callerMsisdn;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void callTranscript(String callerMsisdn, String title);

        void eveMain();
    }
}
