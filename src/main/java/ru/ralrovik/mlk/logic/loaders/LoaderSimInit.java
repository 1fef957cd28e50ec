/*
 * Starts a SIM order with an optional captcha and reports the outcome as an EntitySimInitResult.
 * load() passes the captcha to DataSim.orderInit. In its callback it stores the init result. On
 * success it also detects the region; in either case it checks for the "sim.order.timeExpired"
 * error. Finally it publishes the entity with data().
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySimInitResult;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;

public class LoaderSimInit extends BaseLoaderWithCache<EntitySimInitResult> {

    /**
     * Stays null until captcha() is called and is passed on as is.
     */
    private String captcha;

    public LoaderSimInit() {
        super(new ProfileApiImpl());
    }

    public LoaderSimInit captcha(String captcha) {
        this.captcha = captcha;
        return this;
    }

    @Override
    protected void load() {
        DataSim.orderInit(captcha, disposer, result -> {
            EntitySimInitResult entitySimResult = new EntitySimInitResult();
            entitySimResult.setInitResult(result);

            if (result.isSuccess()) {
                // Region detection runs only after a successful init, inside the callback.
                DataResult<DataEntityRegion> region = DataSim.regionDetect();

                // hasRegion is set to true whatever the region lookup returned.
                entitySimResult.setHasRegion(true);
                entitySimResult.setRegion(region.value);

                // On success the timeout check reads the region answer, not the init answer.
                checkTimeExpiration(entitySimResult, region);
            } else {
                checkTimeExpiration(entitySimResult, result);
            }

            data(entitySimResult);
        });
    }

    private void checkTimeExpiration(EntitySimInitResult entitySimResult,
                                     DataResult<?> initResult) {
        // Only the exact code "sim.order.timeExpired" sets the flag and copies the message; other
        // errors leave both fields untouched.
        if (initResult.isErrorCode("sim.order.timeExpired")) {
            entitySimResult.setIsTimeExpired(true);

            entitySimResult.setError(initResult.getErrorMessage());
        }
    }
}
