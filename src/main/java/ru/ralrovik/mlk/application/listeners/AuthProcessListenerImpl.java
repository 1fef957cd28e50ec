/*
 * Reacts to a successful auth finish by updating app config and onboarding data, starting the Zkz
 * subscription check, marking the B2B segment when the profile is in it, and initialising the push
 * token; multiaccClearCache empties the multi-account database through its DAO.
 */
package ru.ralrovik.mlk.application.listeners;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.logic.AuthFinishResult;
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.storage.data.adapters.DataApp;
import ru.ralrovik.mlk.storage.data.adapters.DataOnboarding;
import ru.ralrovik.mlk.storage.data.adapters.DataSegment;

public class AuthProcessListenerImpl implements AuthProcessListener {

    @Inject
    public AuthProcessListenerImpl() {
    }

    @Override
    public void finishOk(AuthFinishResult result) {
        Context context = App.getContext();

        // A new auth skips the forced config update; every other successful finish forces it,
        // passing along whether the result is a reset.
        if (!result.isNewAuth()) {
            DataApp.appConfigForceUpdate(result.isReset());
        }

        // Onboarding is refreshed only for a new auth or a refresh.
        if (result.isNewAuth() || result.isRefresh()) {
            DataOnboarding.refresh(false);
        }

        new InteractorZkz(context).checkZkzSubscriptionOnStartup(context);

        if (ControllerProfile.isSegmentB2b()) {
            DataSegment.b2b(true);
        }

        ControllerApp.initPushToken();
    }

    @Override
    public void multiaccClearCache() {
        MultiaccDataBase db = MultiaccDataBase.getInstance(App.getContext());
        db.multiaccDao().clear();
    }
}
