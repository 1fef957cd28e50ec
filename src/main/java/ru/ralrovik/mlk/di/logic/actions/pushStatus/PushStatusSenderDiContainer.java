/*
 * Holds an ActionPushStatusSender that is filled by a new component built from the application's
 * AppProvider when the container is constructed.
 */
package ru.ralrovik.mlk.di.logic.actions.pushStatus;

import android.content.Context;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.actions.ActionPushStatusSender;

public class PushStatusSenderDiContainer {

    @Inject
    protected ActionPushStatusSender action;

    public PushStatusSenderDiContainer(Context context) {
        // The context must implement IApp, or the cast throws a ClassCastException. Each container
        // builds its own component and its own action chain.
        PushStatusSenderComponent component = PushStatusSenderComponent.init(((IApp)context).getAppProvider());
        component.inject(this);
    }

    public ActionPushStatusSender getAction() {
        return action;
    }
}
