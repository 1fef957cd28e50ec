/*
 * Adapts InteractorSimInit to the SimOrderApi callback contract. init starts a new interactor with
 * the captcha and disposer, and each interactor callback is relayed to the caller's
 * SimOrderApiCallback.
 */
package ru.ralrovik.mlk.di.features.components;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorSimInit;

public class SimOrderApiImpl implements SimOrderApi {

    @Override
    public void init(String captcha, TasksDisposer disposer, SimOrderApiCallback callback) {
        new InteractorSimInit().init(captcha, disposer, new InteractorSimInit.Callback() {
            @Override
            public void captcha(EntityCaptcha result) {
                callback.captcha(result);
            }

            @Override
            public void error(String error, boolean isCaptchaInvalidError, boolean isTimeExpired) {
                callback.error(error, isCaptchaInvalidError, isTimeExpired);
            }

            @Override
            public void exception() {
                // An exception reaches the caller as a plain error with a null message and both
                // flags false, so the callback contract has one failure path instead of a separate
                // exception callback.
                error(null, false, false);
            }

            @Override
            public void inited(DataEntityRegion region) {
                callback.inited(region);
            }
        });
    }
}
