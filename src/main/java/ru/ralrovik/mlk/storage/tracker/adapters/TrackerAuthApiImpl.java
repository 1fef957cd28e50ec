/*
 * Maps auth module events onto the app tracker. Each login path first records the login and then
 * an entrance of its own type: auto, otp, or login for password. Refresh, pin and biometry record
 * only an entrance. Every entrance is followed by an immediate send. Errors are reported under the
 * fixed first argument "авторизация" with the caller's group and type.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import javax.inject.Inject;

import ru.quararo.auth.storage.tracker.TrackerAuthApi;
import ru.ralrovik.mlk.storage.tracker.gateways.Tracker;

public class TrackerAuthApiImpl implements TrackerAuthApi {

    @Inject
    public TrackerAuthApiImpl() {

    }

    @Override
    public void loginAuto(String login) {
        login("auto", login);
    }

    @Override
    public void loginOtp(String login) {
        login("otp", login);
    }

    @Override
    public void loginPwd(String login) {
        login("login", login);
    }

    @Override
    public void loginRefresh() {
        entrance("refresh");
    }

    @Override
    public void entrancePin() {
        entrance("pin");
    }

    @Override
    public void entranceBiometry() {
        entrance("biometry");
    }

    @Override
    public void error(String group, String type) {
        Tracker.error("авторизация", group, type);
    }

    private void login(String type, String login) {
        Tracker.login(login);
        entrance(type);
    }

    private void entrance(String type) {
        Tracker.entrance(type);
        // sendNow follows every entrance, so each login or entrance triggers its own immediate
        // send.
        Tracker.sendNow();
    }
}
