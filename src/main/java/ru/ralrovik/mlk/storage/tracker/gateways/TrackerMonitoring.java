/*
 * Forwards tracking events to the app's monitoring event repository, tagged with category
 * "tracking" and type "mytracker". Tracker calls event for every tracked event, and the login and
 * deeplink helpers for those actions, always passing its current masterId. Events are dropped
 * while that id is still the "(empty)" placeholder. Otherwise the repository is obtained lazily
 * and each event is built on its default arguments.
 */
package ru.ralrovik.mlk.storage.tracker.gateways;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import ru.ralrovik.mlk.di.storage.monitoring.events.AppDiContainer;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;
import ru.ralrovik.mlk.storage.tracker.config.TrackerConfig;

public class TrackerMonitoring {

    private static final String MONITORING_MESSAGE_LOGIN = "login";
    private static final String MONITORING_PARAM_LOGIN = "userId";

    private static final String MONITORING_MESSAGE_DEEPLINK = "deeplink";
    private static final String MONITORING_PARAM_DEEPLINK = "url";

    /**
     * Reads the id of the screen Tracker currently holds.
     */
    public static String getCurrentScreenId() {
        return Tracker.getCurrentScreen().id;
    }

    static void loginEvent(String masterId, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(MONITORING_PARAM_LOGIN, userId);
        event(masterId, MONITORING_MESSAGE_LOGIN, params);
    }

    static void deeplinkEvent(String masterId, Intent intent) {
        HashMap<String, String> params = new HashMap<>();
        // When the intent or its data is missing, a deeplink event is still recorded, with empty
        // params.
        if (intent != null && intent.getData() != null) {
            params.put(MONITORING_PARAM_DEEPLINK, intent.getData().toString());
        }
        event(masterId, MONITORING_MESSAGE_DEEPLINK, params);
    }

    private static MonitoringEventsRepository monitoringRepository;

    static void event(String masterId, String message, Map<String, String> params) {
        // Nothing is monitored until a user is known
        if (TrackerConfig.Values.EMPTY_VALUE.equals(masterId)) {
            return;
        }

        if (monitoringRepository == null) {
            // Taken from the monitoring DI container on the first event that passes the user check.
            monitoringRepository = new AppDiContainer(App.getContext()).getRepoEvents();
        }

        HashMap<String, String> paramsMap;
        // A HashMap passed in is used directly, not copied. LinkedHashMap extends HashMap, so maps
        // from createBaseParams are reused the same way. Any other map is copied, and a null map
        // becomes an empty one.
        if (params instanceof HashMap) {
            paramsMap = (HashMap<String, String>) params;
        } else if (params != null) {
            paramsMap = new HashMap<>(params);
        } else {
            paramsMap = new HashMap<>();
        }

        EventPersistenceEntity event = EventPersistenceEntity.Builder.defaultEvent(monitoringRepository.getDefaultEventArgs())
                .category("tracking")
                .type("mytracker")
                .message(message)
                .params(paramsMap)
                .build();

        monitoringRepository.event(event);
    }
}
