/*
 * Starts SIM ordering by running LoaderSimInit with the given captcha and turning its result into
 * one callback outcome, with captcha handling inherited from InteractorCaptcha. Results are
 * checked in a fixed order: time expiry first, then a received region, then error code a211, which
 * re-enters the captcha flow, and otherwise a general error.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.interactors.InteractorCaptcha;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.loaders.LoaderSimInit;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;

public class InteractorSimInit extends InteractorCaptcha {

    public InteractorSimInit() {
        super(new ApiConfigProviderImpl());
    }

    public InteractorSimInit init(String captcha, TasksDisposer disposer, Callback callback) {
        new LoaderSimInit()
            .captcha(captcha)
            .start(disposer, result -> {
                if (result.isTimeExpired()) {
                    callback.error(result.getError(), false, true);
                } else if (result.hasRegion()) {
                    callback.inited(result.getRegion());
                } else if (result.getInitResult().isErrorCode("a211")) {
                    captcha(result.getInitResult(), callback);
                } else {
                    // Error code a212 marks a missing region. The message comes from the init
                    // result and falls back to the region's own error message when that is null.
                    boolean missingRegion = result.getInitResult().isErrorCode("a212");
                    callback.error(result.getInitResult().getErrorMessage() != null ? result.getInitResult()
                        .getErrorMessage() : result.getRegion()
                        .getErrorMessage(), missingRegion, false);
                }
            });

        return this;
    }

    public interface Callback extends InteractorBaseCallback, CallbackCaptcha {
        void inited(DataEntityRegion region);

        void error(String error, boolean isMissing, boolean isTimeExpired);
    }
}
