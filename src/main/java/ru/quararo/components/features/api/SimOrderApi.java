/*
 * init takes a captcha string and reports through a callback with four outcomes: a captcha entity,
 * an error with two flags, a bare exception, or the region once ready.
 */
package ru.quararo.components.features.api;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.zenbeno.async.tasks.TasksDisposer;

public interface SimOrderApi {

    void init(String captcha, TasksDisposer disposer, SimOrderApiCallback callback);

    interface SimOrderApiCallback {

        void captcha(EntityCaptcha result);

        void error(String error, boolean isCaptchaInvalidError, boolean isTimeExpired);

        void exception();

        void inited(DataEntityRegion region);
    }
}
