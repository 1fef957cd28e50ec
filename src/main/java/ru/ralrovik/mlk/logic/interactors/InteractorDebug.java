/*
 * Loads, edits and saves the debug settings for a screen, reporting through Callback. loadSettings
 * must run first, because every other method reads the settings field that its background task
 * creates. Loading merges the built-in urls with the saved ones and the automatic API headers with
 * the saved headers, then publishes the result. Header edits run on the background task and
 * publish the updated list. saveSettings first runs a full logout, and only on success writes the
 * settings to storage and applies them to Api.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.entities.EntityDebugSettings;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettings;

public class InteractorDebug extends Interactor {

    private TasksDisposer disposer;
    private Callback callback;
    /**
     * Null until the loadSettings task assigns it; header edits and saving dereference it.
     */
    private EntityDebugSettings settings;

    public InteractorDebug(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
    }

    /**
     * Switches the active url only when it differs, and adds it to the known list without
     * duplicates. For example, with list [a, b] and url c, the active url becomes c and the list
     * becomes [a, b, c].
     */
    private void changeSettings(String apiUrl) {
        if (!settings.getApiUrl().equals(apiUrl)) {
            settings.setApiUrl(apiUrl);
            if (!settings.getApiUrls().contains(apiUrl)) {
                settings.getApiUrls().add(apiUrl);
            }
        }
    }

    /**
     * Converts the edited headers to their stored form, keeping id, name, value and enabled;
     * locked is not carried over.
     */
    private SpEntityDebugSettings createSpSettings() {
        List<SpEntityDebugSettings.Header> headers = new ArrayList<>();
        for (EntityDebugSettings.Header header : settings.getApiHeaders()) {
            headers.add(new SpEntityDebugSettings.Header(header.id, header.name, header.value, header.enabled));
        }

        // The external url and the long timeout are not edited here: the saved ones are kept.
        SpEntityDebugSettings saved = SpDebugSettings.hasSettings() ? SpDebugSettings.loadSettings() : null;
        return new SpEntityDebugSettings(settings.getApiUrl(), saved != null ? saved.getExternalUrl() : null,
                saved != null && saved.isLongTimeout(), settings.getApiUrls(), headers);
    }

    public void headerAdd(String name, String value) {
        async(disposer, callback, publish -> {
            EntityDebugSettings.Header h = new EntityDebugSettings.Header(name, value);
            // Because Header.equals compares names, this finds an existing header with the same
            // name. Its value is replaced in place, so its id, enabled flag and position are kept.
            int index = settings.getApiHeaders().indexOf(h);
            if (index >= 0) {
                settings.getApiHeaders().get(index).value = value;
            } else {
                // A header with a new name is appended with a fresh time-based id.
                settings.getApiHeaders().add(new EntityDebugSettings.Header(name, value));
            }
            publish.post(() -> callback.headersChanged(settings.getApiHeaders()));
        });
    }

    public void headerDelete(EntityDebugSettings.Header header) {
        async(disposer, callback, publish -> {
            // Removes the first header whose name matches, not necessarily this exact instance.
            settings.getApiHeaders().remove(header);
            publish.post(() -> callback.headersChanged(settings.getApiHeaders()));
        });
    }

    /**
     * Changes the flag directly without a background task or callback; the change is stored on the
     * next save.
     */
    public void headerEnable(EntityDebugSettings.Header header, boolean enable) {
        header.enabled = enable;
    }

    public InteractorDebug loadSettings() {
        async(disposer, callback, publish -> {
            settings = new EntityDebugSettings();
            settings.setAppVersion(App.getAppVersion());
            settings.setApiUrl(Api.getUrl());

            SpEntityDebugSettings sp = SpDebugSettings.loadSettings();

            // The built-in urls come first, and saved urls not already present are appended in
            // their saved order.
            List<String> urls = new ArrayList<>(ApiConfig.URLS);
            if (sp != null) {
                if (sp.hasUrls()) {
                    for (String url : sp.getUrls()) {
                        if (!urls.contains(url)) {
                            urls.add(url);
                        }
                    }
                }
            }
            settings.setApiUrls(urls);

            // Keyed by header name so that a saved header cannot duplicate an automatic one.
            Map<String, EntityDebugSettings.Header> map = new HashMap<>();
            for (Map.Entry<String, String> e : Api.getAutoHeaders().entrySet()) {
                // Anonymous subclass with an initializer block; its id is the creation time, and
                // default automatic headers are locked.
                map.put(e.getKey(), new EntityDebugSettings.Header() {{
                    name = e.getKey();
                    value = e.getValue();
                    locked = Api.isDefaultAutoHeader(e.getKey());
                }});
            }

            if (sp != null) {
                if (sp.hasHeaders()) {
                    for (SpEntityDebugSettings.Header sh : sp.getHeaders()) {
                        EntityDebugSettings.Header h = map.get(sh.name);
                        // A saved header with the same name as an automatic one keeps the
                        // automatic value but takes the saved enabled flag and id. A saved header
                        // without a match is added whole.
                        if (h != null) {
                            h.enabled = sh.enabled;
                            h.id = sh.id;
                        } else {
                            map.put(sh.name, new EntityDebugSettings.Header(sh));
                        }
                    }
                }
            }

            // Adds this header with a fixed value only when neither the automatic nor the saved
            // headers supply it.
            if (!map.containsKey("X-NGX-NODE")) {
                map.put("X-NGX-NODE", new EntityDebugSettings.Header("X-NGX-NODE", "1A"));
            }

            settings.setApiHeaders(new ArrayList<>(map.values()));
            // HashMap iteration order is unspecified, so headers are sorted by ascending id. For
            // example, ids 5 and 3 become 3, 5. Restored headers keep their stored ids, and new
            // ones sort by creation time.
            Collections.sort(settings.getApiHeaders(), (h1, h2) -> h1.id > h2.id ? 1 : (h1.id < h2.id ? -1 : 0));

            publish.post(() -> callback.settings(settings));

        });
        return this;
    }

    public void saveSettings(String apiUrl) {
        // Read before the logout and written back when the logout completes, so the flag after the
        // full clear matches its value before it.
        boolean enabled = Data.isErrorPoolEnabled();

        new ActionLogout()
            .clearFull()
            .execute(disposer, c -> {
                Data.enableErrorPool(enabled);
                // A null or false logout result reports failure straight away and writes nothing.
                if (c == null || !c) {
                    callback.saved(false);
                    return;
                }

                async(disposer, callback, publish -> {
                    changeSettings(apiUrl);
                    SpEntityDebugSettings sp = createSpSettings();
                    // Settings are applied to Api only if they were stored.
                    if (SpDebugSettings.saveSettings(sp)) {
                        Api.acceptDebugSettings(sp);
                        publish.post(() -> callback.saved(true));
                    } else {
                        publish.post(() -> callback.saved(false));
                    }
                });
            });
    }

    public interface Callback extends BaseInteractor.BaseCallback {
        void headersChanged(List<EntityDebugSettings.Header> apiHeaders);
        void newHeaderExist();
        void saved(boolean result);
        void settings(EntityDebugSettings settings);
    }
}
