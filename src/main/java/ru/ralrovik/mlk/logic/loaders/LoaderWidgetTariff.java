/*
 * Loads the tariff widget for the current profile number together with its MegaPowers data. load()
 * sends both requests in one repository call and attaches the screen name to the
 * MegaPowersRequest. Each combined WidgetTariffResult goes to handleResult, which builds a Result
 * and uses the two resource statuses to decide whether to publish a revalidating snapshot, a final
 * state, or nothing.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.widget_tariff.EntityWidgetTariff;
import ru.ralrovik.mlk.logic.entities.widget_tariff.adapters.EntityWidgetTariffAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepository;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffResult;

public class LoaderWidgetTariff extends BaseLoader<LoaderWidgetTariff.Result> {

    /**
     * Value passed to result: the adapted tariff or null, plus whether either source is still
     * revalidating.
     */
    public static class Result {
        public EntityWidgetTariff widgetTariff;
        public boolean isRevalidating;
    }

    private final WidgetTariffRepository widgetTariffRepository;
    /**
     * Defaults to MAIN; setScreenName changes the screen used by the next load.
     */
    private String screenName = "MAIN";

    @Inject
    public LoaderWidgetTariff(WidgetTariffRepository widgetTariffRepository) {
        super(new ProfileApiImpl());
        this.widgetTariffRepository = widgetTariffRepository;
    }

    private void handleResult(WidgetTariffResult widgetTariffResult) {
        Resource<IWidgetTariffPersistenceEntity> tariffResource = widgetTariffResult.tariffResource;
        Resource<IMegaPowersPersistenceEntity> megaPowersResource = widgetTariffResult.megaPowersResource;

        // The domain tariff is built only when tariff data exists; the MegaPowers data is passed
        // along even when it is null.
        EntityWidgetTariff tariff = tariffResource.getData() != null ? prepareDomain(tariffResource.getData(), megaPowersResource.getData()) : null;

        Result result = new Result();
        result.widgetTariff = tariff;

        boolean isError = tariffResource.getStatus() == Resource.Status.ERROR;

        String errorMessage = null;
        if (isError) {
            errorMessage = tariffResource.getMessage();
        }

        boolean isRevalidating = tariffResource.getStatus() == Resource.Status.REVALIDATE || megaPowersResource.getStatus() == Resource.Status.REVALIDATE;

        // While either source is REVALIDATE and the tariff is not in ERROR, a snapshot with
        // isRevalidating true is published. The later checks then both fail, so this is the only
        // emission for that update.
        if (isRevalidating && !isError) {
            result.isRevalidating = true;

            result(result, null, null);
        }

        // Example: tariff LOADING with cached data and MegaPowers LOADING gives one result with
        // isRevalidating false, while tariff LOADING with MegaPowers SUCCESS publishes nothing.
        boolean isLoadingWithData = tariffResource.getStatus() == Resource.Status.LOADING && megaPowersResource.getStatus() == Resource.Status.LOADING && tariff != null;

        boolean isSuccess = !isLoadingWithData && tariffResource.getStatus() != Resource.Status.LOADING && megaPowersResource.getStatus() != Resource.Status.LOADING && tariffResource.getStatus() != Resource.Status.REVALIDATE && megaPowersResource.getStatus() != Resource.Status.REVALIDATE;

        if (isLoadingWithData || isSuccess) {
            result.isRevalidating = false;

            // On ERROR the tariff is dropped even if stale data was adapted, and the error message
            // goes with the result.
            if (isError) result.widgetTariff = null;

            result(result, errorMessage, null);
        }

    }

    private EntityWidgetTariff prepareDomain(IWidgetTariffPersistenceEntity tariffEntity, IMegaPowersPersistenceEntity megaPowersEntity) {
        return new EntityWidgetTariffAdapter().adaptForWidgetTariff(tariffEntity, megaPowersEntity);
    }

    @Override
    protected void load() {
        long msisdn = ControllerProfile.getMsisdn();

        addDisposable(widgetTariffRepository.load(new LoadDataRequest(msisdn, isRefresh()), new MegaPowersRequest(msisdn, isRefresh()).setScreen(screenName))
                .subscribe(this::handleResult, e -> defaultObservableErrorHandler(e)));
    }

    public LoaderWidgetTariff setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }
}
