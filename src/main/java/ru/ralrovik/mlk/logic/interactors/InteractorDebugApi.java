/*
 * Backs a debug screen that edits API settings and stores them through SpDebugSettings: base URL,
 * external URL, long timeout and request headers. The constructor starts loadSettings in the
 * background, which merges built-in URLs and Api auto headers with saved ones into settings. The
 * header, timeout and save methods all use that object, so they assume loading has finished.
 * Saving runs a full logout first, then applies the URL changes, stores the settings and
 * reinitializes debug mode. Header edits change the list in place and are stored only when
 * saveSettings runs.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.collections.UtilMap;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.entities.EntityDebugApiSettings;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettings;

public class InteractorDebugApi extends BaseInteractor {

    private TasksDisposer disposer;
    private Callback callback;
    /**
     * Built by loadSettings and null until that task has run.
     */
    private EntityDebugApiSettings settings;

    public InteractorDebugApi(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;

        loadSettings();
    }

    /**
     * The API URL changes only when it is non-empty and differs from the current one, and it is
     * added to the URL list if new. A non-empty external URL always replaces the current one;
     * empty or null leaves it unchanged.
     */
    private void changeSettings(String apiUrl, String externalApiUrl) {
        if (!TextUtils.isEmpty(apiUrl) && !settings.getApiUrl().equals(apiUrl)) {
            settings.setApiUrl(apiUrl);
            if (!settings.getApiUrls().contains(apiUrl)) {
                settings.getApiUrls().add(apiUrl);
            }
        }

        if (!TextUtils.isEmpty(externalApiUrl)) {
            settings.setExternalApiUrl(externalApiUrl);
        }
    }

    /**
     * Copies each header's id, name, value and enabled flag into the stored form. locked and
     * modifiable are not stored; loadSettings sets them for the headers Api supplies.
     */
    private SpEntityDebugSettings createSpSettings() {
        List<SpEntityDebugSettings.Header> headers = new ArrayList<>();
        for (EntityDebugApiSettings.Header header : settings.getApiHeaders()) {
            headers.add(new SpEntityDebugSettings.Header(
                    header.id,
                    header.name,
                    header.value,
                    header.enabled
            ));
        }

        return new SpEntityDebugSettings(
                settings.getApiUrl(),
                settings.getExternalApiUrl(),
                settings.isLongTimeout(),
                settings.getApiUrls(),
                headers
        );
    }

    /**
     * If indexOf finds an equal header, that entry gets the new value; otherwise a new header is
     * appended.
     */
    private void headerSet(String name, String value) {
        EntityDebugApiSettings.Header header = new EntityDebugApiSettings.Header(name, value);
        int index = settings.getApiHeaders().indexOf(header);

        if (index >= 0) {
            settings.getApiHeaders().get(index).value = value;
        } else {
            settings.getApiHeaders().add(new EntityDebugApiSettings.Header(name, value));
        }
    }

    private void loadSettings() {
        async(disposer, callback, publisher -> {
            // A fresh object replaces any earlier settings, starting from Api's current URL.
            settings = new EntityDebugApiSettings();
            settings.setApiUrl(Api.getUrl());
            SpEntityDebugSettings spSettings = SpDebugSettings.loadSettings();
            if (spSettings != null) {
                settings.setLongTimeout(spSettings.isLongTimeout());
                settings.setExternalApiUrl(spSettings.getExternalUrl());
            }
            // Built-in URLs come first, then saved ones not already present, so duplicates are
            // dropped and order is kept.
            List<String> urls = new ArrayList<>(ApiConfig.URLS);
            if (spSettings != null && spSettings.hasUrls()) {
                for (String url : spSettings.getUrls()) {
                    if (!urls.contains(url)) {
                        urls.add(url);
                    }
                }
            }
            settings.setApiUrls(urls);

            Map<String, EntityDebugApiSettings.Header> headersMap = new HashMap<>();

            // Each auto header's id is the map size at insertion: 0, 1, 2 and so on. locked and
            // modifiable come from Api's required and default-header checks.
            for(Map.Entry<String, String> entry : Api.getAutoHeaders().entrySet()) {
                EntityDebugApiSettings.Header header = new EntityDebugApiSettings.Header();
                header.id = headersMap.size();
                header.name = entry.getKey();
                header.value = entry.getValue();
                header.locked = Api.isRequiredHeader(entry.getKey());
                header.modifiable = !Api.isDefaultAutoHeader(entry.getKey());
                headersMap.put(entry.getKey(), header);
            }

            if (spSettings != null && spSettings.hasHeaders()) {
                for (SpEntityDebugSettings.Header header : spSettings.getHeaders()) {
                    // A saved header that matches an auto header by name restores only its enabled
                    // flag and id; the value stays the one Api supplies now. Saved headers unknown
                    // to Api are added whole.
                    EntityDebugApiSettings.Header settingsHeader = headersMap.get(header.name);
                    if (settingsHeader != null) {
                        settingsHeader.enabled = header.enabled;
                        settingsHeader.id = header.id;
                    } else {
                        headersMap.put(header.name, new EntityDebugApiSettings.Header(header));
                    }
                }
            }

            // A disabled X-NGX-NODE header is added when neither Api nor the saved settings have
            // one.
            if (!headersMap.containsKey("X-NGX-NODE")) {
                EntityDebugApiSettings.Header header = new EntityDebugApiSettings.Header("X-NGX-NODE", "1A");
                header.enabled = false;
                headersMap.put("X-NGX-NODE", header);
            }

            settings.setApiHeaders(new ArrayList<>(headersMap.values()));

            // HashMap order is arbitrary, so the list is sorted by id; for example, ids 2, 0, 1
            // become 0, 1, 2.
            Collections.sort(settings.getApiHeaders(), (h1, h2) -> Long.compare(h1.id, h2.id));

            publisher.post(() -> callback.settings(settings));
        });
    }

    private void saveSettings(String apiUrl, String externalApiUrl) {
        // The error pool flag is read before the logout and restored after it finishes, whatever
        // its result.
        boolean errorPoolEnabled = Data.isErrorPoolEnabled();

        ActionLogout actionLogout = new ActionLogout().clearFull();
        actionLogout.execute(disposer, result -> {
            Data.enableErrorPool(errorPoolEnabled);
            // Settings are changed and stored only when the logout reports true. A null or false
            // result reports saved(false) and leaves the settings as they were.
            if (result != null && result) {
                async(disposer, callback, publisher -> {
                    changeSettings(apiUrl, externalApiUrl);

                    boolean saved = SpDebugSettings.saveSettings(createSpSettings());
                    if (saved) {
                        // Debug mode is reinitialized only when storing succeeded.
                        App.initDebugMode();
                    }

                    publisher.post(() -> callback.saved(saved));
                });
            } else {
                callback.saved(false);
            }
        });
    }

    public void errorPoolEnable(boolean enable) {
        Data.enableErrorPool(enable);
    }

    public boolean errorPoolEnabled() {
        return Data.isErrorPoolEnabled();
    }

    public void headerAdd(String name, String value) {
        headerSet(name, value);
        // Reported directly on the caller's thread, unlike headerDelete, which goes through async.
        callback.headersChanged(settings.getApiHeaders());
    }

    public void headerDelete(EntityDebugApiSettings.Header header) {
        async(disposer, callback, publisher -> {
            settings.getApiHeaders().remove(header);

            publisher.post(() -> callback.headersChanged(settings.getApiHeaders()));
        });
    }

    public void headerEnable(EntityDebugApiSettings.Header header, boolean enable) {
        // Changes the header object in place and fires no callback; it affects settings only if
        // that object is in the list.
        header.enabled = enable;
    }

    public void headersAdd(Map<String, String> headers) {
        for (String key : headers.keySet()) {
            headerSet(key, headers.get(key));
        }

        callback.headersChanged(settings.getApiHeaders());
    }

    public void longTimeoutEnable(boolean enable) {
        settings.setLongTimeout(enable);
    }

    /**
     * Passes a null external URL, which changeSettings treats as no change.
     */
    public void saveSettings(String apiUrl) {
        saveSettings(apiUrl, null);
    }

    /**
     * Headers are merged into the list before saving, so they are stored with the other settings.
     */
    public void saveSettings(String apiUrl, String externalApiUrl, Map<String, String> autoHeaders) {
        if (!UtilMap.isEmpty(autoHeaders)) {
            headersAdd(autoHeaders);
        }
        saveSettings(apiUrl, externalApiUrl);
    }

    public interface Callback extends InteractorBaseCallback {

        void saved(boolean success);

        void headersChanged(List<EntityDebugApiSettings.Header> headers);

        void settings(EntityDebugApiSettings settings);
    }
}
