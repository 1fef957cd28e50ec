/*
 * Applies a forced web-mode setting to the repository. The builder methods only store the URL, and
 * run() then enables debug mode with it, or disables debug mode when the URL is null or empty.
 */
package ru.ralrovik.mlk.logic.actions;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepository;

public class ActionDebugForceWebMode extends Action<Void> {

    private final ForcedWebModeRepository repository;

    private String debugUrl;

    @Inject
    public ActionDebugForceWebMode(ForcedWebModeRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void run(ITaskResult<Void> callback) {
        if (TextUtils.isEmpty(debugUrl)) {
            repository.disableDebugMode();
        } else {
            repository.enableDebugMode(debugUrl);
        }
        callback.result(null);
    }

    public ActionDebugForceWebMode disableDebugMode() {
        debugUrl = null;
        return this;
    }

    /**
     * An empty string here has the same effect as disableDebugMode(), because run() tests the URL
     * with TextUtils.isEmpty.
     */
    public ActionDebugForceWebMode enableDebugMode(String desiredUrl) {
        debugUrl = desiredUrl;
        return this;
    }
}
