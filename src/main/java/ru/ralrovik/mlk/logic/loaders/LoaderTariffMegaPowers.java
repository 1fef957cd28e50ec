/*
 * Requests mega-powers data from MegaPowersRepository for the current profile's msisdn, a screen
 * name and an optional tariff id. Each emitted Resource is adapted into an EntityTariffMegaPowers.
 * handleResult ignores NOT_MODIFIED emissions. It delivers a result only when the adapted entity
 * is non-null or the status is ERROR, and carries the message only in the error case. Both setters
 * configure the request and must be called before load.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowers;
import ru.ralrovik.mlk.logic.entities.tariff.adapters.EntityTariffMegaPowersAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRepository;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;

public class LoaderTariffMegaPowers extends BaseLoader<EntityTariffMegaPowers> {

    private final MegaPowersRepository repository;
    /**
     * Defaults to "MAIN". setScreenName can change it only to "TARIFF" or "AVAILABLE_TARIFF".
     */
    private String screenName = "MAIN";
    private String tariffId;

    @Inject
    public LoaderTariffMegaPowers(MegaPowersRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    private void handleResult(Resource<IMegaPowersPersistenceEntity> result) {
        if (result.getStatus() == Resource.Status.NOT_MODIFIED) {
            return;
        }

        boolean isError = result.getStatus() == Resource.Status.ERROR;
        String message = isError ? result.getMessage() : null;
        // The screen name is passed to the adapter as well as to the request.
        EntityTariffMegaPowers entity = new EntityTariffMegaPowersAdapter().adapt(result.getData(), screenName);

        // A non-error emission whose adapted entity is null is dropped, so nothing is delivered
        // for it.
        if (entity != null || isError) {
            result(entity, message, null);
        }
    }

    @Override
    protected void load() {
        // The subscription is registered through addDisposable, and stream errors go to the base
        // handler.
        addDisposable(
                repository
                        .getMegaPowers(
                                new MegaPowersRequest(ControllerProfile.getMsisdn(), isRefresh())
                                        .setScreen(screenName)
                                        .setTariffId(tariffId)
                        )
                        .subscribe(this::handleResult, this::defaultObservableErrorHandler)
        );
    }

    public LoaderTariffMegaPowers setScreenName(String screenName) {
        // Any other value, including null, is ignored and the previous screen is kept. Example:
        // setScreenName("FOO") leaves "MAIN".
        if ("TARIFF".equals(screenName) || "AVAILABLE_TARIFF".equals(screenName)) {
            this.screenName = screenName;
        }

        return this;
    }

    public LoaderTariffMegaPowers setTariffId(String tariffId) {
        this.tariffId = tariffId;

        return this;
    }
}
