/*
 * Loads a widget's settings through LoaderWidgetSettings, reconciles them with the selection saved
 * through SpWidget, and enforces a cap, chosen by widget type, on how many items may be enabled.
 * loadSettings must run first: it stores the disposer and callback and fills settings and
 * spSettings, which the other methods then read. On load, duplicate package ids become read-only,
 * enabled items over the cap are switched off, and unchecked items are locked once the cap is
 * reached. Toggling an item later updates the saved selection and recomputes the locks. Background
 * work runs through async, and results are posted to the Callback.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.HashMap;
import java.util.Map;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.entities.EntityWidgetSettings;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetSettings;
import ru.ralrovik.mlk.logic.selectors.SelectorWidget;
import ru.ralrovik.mlk.storage.sp.adapters.SpWidget;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityWidgetSettings;

public class InteractorWidgetSettings extends BaseInteractor {

    private String widgetType;
    private int widgetId;
    /**
     * Null until loadSettings; the public async methods pass these to async.
     */
    private TasksDisposer disposer;
    private Callback callback;
    private LoaderWidgetSettings loader;
    /**
     * The loaded model and the locally saved selection; both stay null until the first successful
     * load, and the toggle methods and getEnabledCount dereference them.
     */
    private EntityWidgetSettings settings;
    private SpEntityWidgetSettings spSettings;

    public InteractorWidgetSettings(String widgetType, int widgetId) {
        this.widgetType = widgetType;
        this.widgetId = widgetId;
    }

    /**
     * Summary items are counted before packages, so they win the slots under the cap. Example:
     * with a cap of 3, two enabled summaries and two enabled packages, the second package is
     * disabled and removed from the saved selection.
     */
    private void checkEnabled() {
        int enablers = 0;
        int max = getMaxEnabledCount();
        boolean needSaveSettings = false;

        for (EntityWidgetSettings.Package item : settings.getSummary()) {
            if (!item.isEnabled()) {
                continue;
            }

            if (enablers >= max) {
                settings.enable(item, false);
                spSettings.removeSummary(item.getId());
                needSaveSettings = true;
            } else {
                enablers++;
            }
        }

        for (EntityWidgetSettings.Package item : settings.getPackages()) {
            if (!item.isEnabled()) {
                continue;
            }

            if (enablers >= max) {
                settings.enable(item, false);
                spSettings.removePackage(item.getId());
                needSaveSettings = true;
            } else {
                enablers++;
            }
        }

        // Persists only when something was actually removed.
        if (needSaveSettings) {
            SpWidget.saveSettings(widgetId, spSettings);
        }
    }

    /**
     * Saves first because the public caller has already changed spSettings; the value returned by
     * settings.enable is used as the new enabled count.
     */
    private void enablePackage(boolean enable, EntityWidgetSettings.Package item, TaskPublish publish) {
        SpWidget.saveSettings(widgetId, spSettings);

        int enablers = settings.enable(item, enable);
        int max = getMaxEnabledCount();

        Boolean toggleLocker = null;

        // Locks when the cap is reached, and unlocks only when a disable drops the count to
        // exactly one below the cap. Example: with a cap of 3, going from 3 to 2 unlocks, while 2
        // to 1 changes nothing; settings is re-posted only when the locks change, but ready is
        // always posted.
        if (enablers >= max) {
            toggleLocker = true;
        } else if (!enable && enablers == max - 1) {
            toggleLocker = false;
        }

        if (toggleLocker != null) {
            setLockers(toggleLocker);
            publish.post(() -> callback.settings(settings));
        }

        publish.post(() -> callback.ready());
    }

    /**
     * Only unchecked items get locked, so enabled ones can still be turned off; passing false
     * clears every lock.
     */
    private void setLockers(boolean lock) {
        for (EntityWidgetSettings.Package item : settings.getSummary()) {
            item.setLocked(lock && !item.isEnabled());
        }
        for (EntityWidgetSettings.Package item : settings.getPackages()) {
            item.setLocked(lock && !item.isEnabled());
        }
    }

    /**
     * An id seen more than once makes both its first and each later occurrence read-only and drops
     * it from the saved selection. Example: ids A, B, A mark both A entries read-only and leave B
     * alone.
     */
    private void setReadonly() {
        if (!settings.hasPackages()) {
            return;
        }

        Map<String, EntityWidgetSettings.Package> not_readonly_items = new HashMap<>();
        boolean needSaveSettings = false;

        for (EntityWidgetSettings.Package item : settings.getPackages()) {
            String id = item.getId();

            if (not_readonly_items.containsKey(id)) {
                item.setReadOnly();
                not_readonly_items.get(id).setReadOnly();

                if (spSettings.hasPackage(id)) {
                    spSettings.removePackage(id);
                    needSaveSettings = true;
                }
            } else {
                not_readonly_items.put(id, item);
            }
        }

        if (needSaveSettings) {
            SpWidget.saveSettings(widgetId, spSettings);
        }
    }

    /**
     * Only the local flag changes and is saved; no callback is posted.
     */
    public void changeBalanceType(boolean corp) {
        async(disposer, callback, publish -> {
            spSettings.setBalanceCorp(corp);
            SpWidget.saveSettings(widgetId, spSettings);
        });
    }

    /**
     * spSettings is changed here before the private enablePackage saves it.
     */
    public void enablePackage(boolean enable, EntityWidgetSettings.Package item) {
        async(disposer, callback, publish -> {

            if (enable) {
                spSettings.addPackage(item.getId());
            } else {
                spSettings.removePackage(item.getId());
            }

            enablePackage(enable, item, publish);
        });
    }

    public void enableSummary(boolean enable, EntityWidgetSettings.Package item) {
        async(disposer, callback, publish -> {

            if (enable) {
                spSettings.addSummary(item.getId());
            } else {
                spSettings.removeSummary(item.getId());
            }

            enablePackage(enable, item, publish);
        });
    }

    public int getEnabledCount() {
        return settings.getEnablers();
    }

    public int getMaxEnabledCount() {
        return SelectorWidget.getMaxEnabledCount(widgetType);
    }

    public InteractorWidgetSettings loadSettings(TasksDisposer disposer, Callback callback) {
        this.callback = callback;
        this.disposer = disposer;

        // The loader is created once and reused, so calling loadSettings again restarts the same
        // loader.
        if (loader == null) {
            loader = new LoaderWidgetSettings().setWidgetId(widgetId);
        }

        loader.start(disposer, settings -> {

            // When the result is null, an expired error requests auth and any other error is
            // reported; both callbacks are invoked directly, not through publish.
            if (settings == null) {
                if (loader.isErrorExpired()) {
                    callback.auth();
                } else {
                    callback.error(loader.getError());
                }
                return;
            }

            async(disposer, callback, publish -> {

                this.settings = settings;

                spSettings = SpWidget.getSettings(widgetId);
                if (spSettings == null) {
                    spSettings = new SpEntityWidgetSettings();
                }

                // Duplicates are removed before the cap is counted, and locking comes last so it
                // sees the final enabled count.
                setReadonly();
                checkEnabled();

                if (settings.getEnablers() >= getMaxEnabledCount()) {
                    setLockers(true);
                }

                publish.post(() -> callback.settings(settings));
            });
        });
        return this;
    }

    /**
     * Does nothing before loadSettings has created the loader.
     */
    public void refresh() {
        if (loader != null) {
            loader.start();
        }
    }

    public interface Callback extends InteractorBaseCallback {
        void settings(EntityWidgetSettings settings);

        void ready();

        void error(String error);

        void auth();
    }
}
