/*
 * Holds the loaders and interactors the transcript screen uses, set by field injection. The
 * constructor builds a fresh component from the activity's application and injects into itself,
 * after which the getters return the stored references unchanged. Each container therefore owns
 * its own component and its own set of feature-scoped objects.
 */
package ru.ralrovik.mlk.di.ui.screens.eve;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveAudioCall;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveTranscript;

public class ScreenAgentEveTranscriptDIContainer {

    /**
     * Fields are protected or public rather than private because the injector in this package
     * assigns them directly.
     */
    @Inject
    protected LoaderAgentEveTranscript loader;

    @Inject
    public LoaderAgentEveAudioCall loaderAudioCall;

    @Inject
    protected LoaderAgentEveCallHistory loaderAgentEveCallHistory;

    @Inject
    public InteractorAgentEveCallHistory interactorAgentEveCallHistory;

    @Inject
    public InteractorZkz interactorZkz;

    /**
     * The activity's Application must implement IApp, otherwise the cast throws ClassCastException
     * before any injection happens.
     */
    public ScreenAgentEveTranscriptDIContainer(FragmentActivity activity) {

        ScreenAgentEveTranscriptComponent component =
                ScreenAgentEveTranscriptComponent.init(
                        ((IApp)activity.getApplication()).getAppProvider()
                );

        // Injection runs inside the constructor, so all five fields are assigned before the
        // container is handed back to its caller.
        component.inject(this);
    }

    public LoaderAgentEveTranscript getLoader() {
        return loader;
    }

    public LoaderAgentEveAudioCall getLoaderAudioCall() {
        return loaderAudioCall;
    }

    public LoaderAgentEveCallHistory getLoaderAgentEveCallHistory() {
        return loaderAgentEveCallHistory;
    }

    public InteractorAgentEveCallHistory getInteractorAgentEveCallHistory() {
        return interactorAgentEveCallHistory;
    }

    public InteractorZkz getInteractorZkz() {
        return interactorZkz;
    }
}
