/*
 * Reports authentication events to the Tracker: each entrance method records an entrance type and
 * then calls sendNow(), and the login variants record the user's login first. Entrance types come
 * from TrackerConfig.Values, except push and mobile id, which are local constants. logout() clears
 * the user id, slave id and segment. error() hands off to a new TrackerAuthApiImpl on each call.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import ru.quararo.tracker.storage.gateway.Tracker;
import ru.ralrovik.mlk.storage.tracker.config.TrackerConfig;

public class TrackerAuth {

    private static final String ENTRANCE_RICH_PUSH = "push";
    private static final String ENTRANCE_MOBILE_ID = "mobileid";

    /**
     * sendNow() follows each entrance, so every entrance call triggers an immediate send.
     */
    private static void entrance(String entraceType) {
        Tracker.entrance(entraceType);
        Tracker.sendNow();
    }

    public static void logout() {
        Tracker.setUserId(null);
        Tracker.setSlaveId(false, null);
        Tracker.setSegment(null,null);
    }

    public static void entrancePush() {
        entrance(ENTRANCE_RICH_PUSH);
    }

    public static void entranceBiometry() {
        entrance(TrackerConfig.Values.ENTRANCE_BIOMETRY);
    }

    public static void entrancePin() {
        entrance(TrackerConfig.Values.ENTRANCE_PIN);
    }

    public static void loginAuto(String login) {
        login(TrackerConfig.Values.ENTRANCE_AUTO, login);
    }

    /**
     * Mobile ID has no entrance value of its own in TrackerConfig; it is reported under this one.
     */
    public static void loginMobileId() {
        entrance(ENTRANCE_MOBILE_ID);
    }

    /**
     * Uses the same mobile id entrance type as the no-argument overload, but records a login
     * first.
     */
    public static void loginMobileId(String login) {
        login(ENTRANCE_MOBILE_ID, login);
    }

    public static void loginOtp(String login) {
        login(TrackerConfig.Values.ENTRANCE_OTP, login);
    }

    public static void loginPwd(String login) {
        login(TrackerConfig.Values.ENTRANCE_PWD, login);
    }

    /**
     * Refresh is reported as an entrance without a login, unlike the login methods that take one.
     */
    public static void loginRefresh() {
        entrance(TrackerConfig.Values.ENTRANCE_REFRESH);
    }

    /**
     * The login is recorded before the entrance, so the flush in entrance() sends both.
     */
    private static void login(String type, String login) {
        Tracker.login(login);
        entrance(type);
    }

    public static void multiacc() {
        entrance(TrackerConfig.Values.ENTRANCE_MULTIACCOUNT);
    }

    public static void error(String screen, String error) {
        new TrackerAuthApiImpl().error(screen, error);
    }

}
