/*
 * Tells the FAQ module about a logout, passing the application context and whether the session
 * failed.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.faq.logic.handlers.LogoutFaq;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.ralrovik.mlk.application.App;

public class InteractorLogout extends BaseInteractor {

    public void notifyModules(boolean onSessionFailed) {
        new LogoutFaq().onLogout(App.getContext(), onSessionFailed);
    }
}
